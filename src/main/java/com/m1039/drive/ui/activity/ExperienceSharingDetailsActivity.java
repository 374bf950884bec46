package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.bean.TopicCommentBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.ContentId;
import com.m1039.drive.service.HideEditResult;
import com.m1039.drive.service.UpdateAnswer;
import com.m1039.drive.ui.adapter.ExpercienceSharingDetailsCommentAdapter;
import com.m1039.drive.ui.adapter.TopicImagesAdapter;
import com.m1039.drive.ui.adapter.TopicLabelAdapter;
import com.m1039.drive.ui.adapter.TopicPlayAdapter;
import com.m1039.drive.ui.adapter.TopicRxGalleryAdapter;
import com.m1039.drive.ui.view.ActionSheetDialog;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.m1039.drive.utils.emoji.FaceConversionUtil;
import com.m1039.drive.utils.emoji.FaceRelativeLayout;
import com.mingle.widget.ShapeLoadingDialog;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Must stay registered with EventBus from onCreate to onDestroy, because comment-row actions reach
 * this screen only through the three subscriber methods below.
 */
public class ExperienceSharingDetailsActivity extends BaseActivity {

    /**
     * Page number sent as "index" to GetTalkComment; starts at 1, is set back to 1 by
     * pull-to-refresh and is incremented by each load-more before the request is made.
     */
    private int index = 1;
    private Context context;
    private MjiajiaApplication app;
    private TopicBean topicBean;
    /**
     * Backing list of the comment adapter; each fetched page is appended to the end, and it is
     * emptied only by the pull-to-refresh listener.
     */
    private List<TopicCommentBean> commentList = new ArrayList<>();
    private ExpercienceSharingDetailsCommentAdapter adapter;
    /**
     * ParentId of the next reply: "0" targets the topic itself (hint "回复楼主"), other values come
     * from ContentId events; any scroll state change resets it to "0".
     */
    private String reply_id;
    /**
     * Emoji toggle state: true means the next tap on btnFace opens the emoji panel, false means it
     * closes the panel and brings back the keyboard.
     */
    private boolean isFirse = true;
    /**
     * Picture-tool toggle state: true means the next tap on iv_add_img shows faceRl, false means
     * it hides it.
     */
    private boolean isFirseImg = true;
    private TopicRxGalleryAdapter imgAdapter;
    /**
     * Images picked in the gallery and shown by imgAdapter; its size is the number of upload
     * results the Handler waits for before committing a reply.
     */
    private List<MediaBean> topicImageList = new ArrayList<>();
    private InputMethodManager inputManager;
    /**
     * True when the signed-in account equals the topic author's account; computed in initData and
     * handed to the comment adapter.
     */
    private boolean isOwner = false;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Set by whichever of getTalkComment, the send button or commitReply starts first so
     * loadingDialog.show runs once per busy period; cleared when a request finishes or fails.
     */
    private boolean isloading = false;
    private ShapeLoadingDialog loadingDialog;
    /**
     * URLs returned by image uploads, in arrival order; imagesList2Text joins them into the
     * CommentImg parameter.
     */
    private List<String> imageUrlList = new ArrayList<>();
    private List<String> topicLabelList = new ArrayList<>();
    private View headView;
    private ImageView announcer_avatar;
    private ImageView announcer_decoration;
    private TextView announcer_name;
    private ImageView announcer_gender;
    private TextView announcer_time;
    private TextView announcer_school;
    private ImageView announcer_more;
    private TextView announcer_content;
    private RecyclerView announcer_images;// 附图1、2、3、4
    private TextView talk_num;// 评论数
    private ImageView like_image;
    private TextView like_number;
    private TextView reward_num;
    private RecyclerView reward_list;
    private LinearLayout reward_info;
    private WebView content_web;
    private RelativeLayout announcer_video;// 视频视图，布局
    private ImageView announcer_video_image;// 视频封面
    private RecyclerView topic_label;// 话题标签
    private ImageView levelNum;
    private LinearLayout ck_sendGift;
    private LinearLayout ck_give_reward;
    private LinearLayout ck_like_topic;
    /**
     * Whether the current user is shown as liking the topic; seeded from topicBean.isLiked and
     * flipped on every tap of the like button.
     */
    private boolean zaned = false;
    private LinearLayout announcer_level_bg;
    private TextView announcer_level;
    private TextView announcer_level_name;
    private ImageView medal_vip_icon;
    private ImageView medal_study_car_qa_icon;
    private ImageView medal_experience_icon;
    private FrameLayout bannerContainer;
    /**
     * Multipart upload endpoint used by uploadImages; unlike the other requests it is fixed once
     * in init and not signed per call.
     */
    private String requestURL;// 图片上传地址

    @BindView(R.id.shuocang)
    ImageView shuocang;
    @BindView(R.id.face_rl)
    RelativeLayout faceRl;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.qa_list)
    LRecyclerView recyclerview;
    @BindView(R.id.btn_face)
    ImageButton btnFace;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.et_sendmessage)
    EditText etSendmessage;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.rl_input)
    LinearLayout rlInput;
    @BindView(R.id.vp_contains)
    ViewPager vpContains;
    @BindView(R.id.ll_facechoose)
    RelativeLayout llFacechoose;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView idRecyclerviewHorizontal;
    @BindView(R.id.iv_image)
    LinearLayout ivImage;
    @BindView(R.id.faceRelativeLayout)
    FaceRelativeLayout faceRelativeLayout;
    /**
     * Used to toggle the soft keyboard open, while inputManager is used to hide it; both come from
     * the same system service.
     */
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_sharing_details);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        // The Intent must carry a TopicBean under "bean"; the header code reads its fields
        // directly.
        topicBean = (TopicBean) getIntent().getSerializableExtra("bean");
        // "0" makes the first reply go to the topic itself rather than to a comment.
        reply_id = "0";
        requestURL = "http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?methodName=UploadImg&UserAccount=YOUR_ACCOUNT&remark=test&sign=YOUR_SIGN";
        // Order matters: initView builds headView through addHeadView, and initData then attaches
        // that header to the list adapter.
        setMultiImageCheckedListener();
        initView();
        initData();
    }

    private void initView() {
        shuocang.setVisibility(View.GONE);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        titleCenter.setText(getIntent().getStringExtra("type"));
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        loadingDialog = new ShapeLoadingDialog(context);
        // The dialog cannot be dismissed by touching outside, so it stays until a request callback
        // dismisses it.
        loadingDialog.setLoadingText("正在加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setRefreshProgressStyle(23);
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerview.setLoadingMoreProgressStyle(22);
        recyclerview.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerview.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerview.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //下拉刷新
        recyclerview.setOnRefreshListener(() -> {
            // Pull-to-refresh throws away the draft reply text, the picked images and every loaded
            // comment, redraws the emptied lists, then reloads page 1; forceToRefresh elsewhere
            // uses this to show a fresh state after a tip or reply.
            index = 1;
            etSendmessage.setText("");//清空回复
            imageUrlList.clear();//清空回复的图片
            topicImageList.clear();//清空选中图片列表
            faceRl.setVisibility(View.GONE);//关闭工具
            faceRelativeLayout.hideFaceView();//关闭表情
            commentList.clear();
            if (imgAdapter != null) {
                imgAdapter.notifyDataSetChanged();
            }
            if (mLRecyclerViewAdapter != null) {
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            getTalkComment();
        });
        //加载更多
        recyclerview.setOnLoadMoreListener(() -> {
            // Load-more advances the page number; the new page is appended to commentList when it
            // arrives.
            index++;
            getTalkComment();
        });
        //滑动关闭软件盘
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change, including the start of a drag, points the reply back at
                // the topic owner and hides the keyboard.
                etSendmessage.setHint("回复楼主");
                reply_id = "0";
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(etSendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // 水平方向的
        idRecyclerviewHorizontal = (RecyclerView) findViewById(R.id.id_recyclerview_horizontal);
        // Horizontal strip showing the picked images; the 5 passed to the adapter is the same
        // count as maxSize(5) in openImageGallery.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        idRecyclerviewHorizontal.setLayoutManager(linearLayoutManager);
        imgAdapter = new TopicRxGalleryAdapter(context, 5, topicImageList);
        idRecyclerviewHorizontal.setAdapter(imgAdapter);
        // Tapping any thumbnail reopens the gallery, and its result replaces the whole selection
        // rather than adding to it.
        imgAdapter.setOnItemClickListener((view, position) -> {
            openImageGallery();
        });
        //添加头部
        addHeadView();
    }

    /**
     * 添加顶部头信息
     */
    private void addHeadView() {
        // Inflated without a parent because it is handed to LRecyclerViewAdapter.addHeaderView as
        // the list header in initData.
        headView = View.inflate(context, R.layout.experience_sharing_head_layout, null);
        announcer_avatar = (ImageView) headView.findViewById(R.id.iv_topic_head);
        announcer_decoration = (ImageView) headView.findViewById(R.id.iv_topic_vip);
        announcer_name = (TextView) headView.findViewById(R.id.iv_topic_name);
        announcer_gender = (ImageView) headView.findViewById(R.id.sex);
        announcer_level_bg = (LinearLayout) headView.findViewById(R.id.ll_vip);
        announcer_level = (TextView) headView.findViewById(R.id.viplelve_iv);
        announcer_level_name = (TextView) headView.findViewById(R.id.text_vip);
        announcer_time = (TextView) headView.findViewById(R.id.iv_topic_time);
        announcer_school = (TextView) headView.findViewById(R.id.tv_topic_school_name);
        announcer_more = (ImageView) headView.findViewById(R.id.iv_topic_more);
        announcer_content = (TextView) headView.findViewById(R.id.announcer_content);
        announcer_images = (RecyclerView) headView.findViewById(R.id.experience_image);
        announcer_video = (RelativeLayout) headView.findViewById(R.id.ck_play_video);
        announcer_video_image = (ImageView) headView.findViewById(R.id.iv_video);
        topic_label = (RecyclerView) headView.findViewById(R.id.owner_topic_label);
        ck_sendGift = (LinearLayout) headView.findViewById(R.id.rl_topic_gift);
        ck_give_reward = (LinearLayout) headView.findViewById(R.id.rl_topic_play);
        talk_num = (TextView) headView.findViewById(R.id.tv_topic_reply);
        ck_like_topic = (LinearLayout) headView.findViewById(R.id.rl_topic_like);
        like_image = (ImageView) headView.findViewById(R.id.iv_like);
        like_number = (TextView) headView.findViewById(R.id.tv_topic_like);
        reward_num = (TextView) headView.findViewById(R.id.tv_topic_play_num);
        reward_list = (RecyclerView) headView.findViewById(R.id.rl_topic_play_head);
        reward_info = (LinearLayout) headView.findViewById(R.id.reward_info);
        content_web = (WebView) headView.findViewById(R.id.content_web);
        levelNum = (ImageView) headView.findViewById(R.id.level_num);
        medal_vip_icon = (ImageView) headView.findViewById(R.id.medal_vip_icon);
        medal_study_car_qa_icon = (ImageView) headView.findViewById(R.id.medal_study_car_qa_icon);
        medal_experience_icon = (ImageView) headView.findViewById(R.id.medal_experience_icon);
        bannerContainer = (FrameLayout) headView.findViewById(R.id.bannerContainer);
        // Must run after every findViewById above, since it fills these fields with topic data and
        // click handlers.
        setHeadViewDate();
    }

    /**
     * 设置头布局数据
     */
    private void setHeadViewDate() {
        //广告
        BannerView bv = new BannerView(this, ADSize.BANNER, "YOUR_APP_ID", "YOUR_POS_ID");
        // 设置广告轮播时间
        bv.setRefresh(30);
        // The ad listener only logs; a missing ad leaves bannerContainer holding an empty banner
        // view.
        bv.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(int errorCode) {
                Log.i("AD_DEMO", "BannerNoAD，eCode=" + errorCode);
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        // The banner is attached to its container before loadAD is called.
        bannerContainer.addView(bv);
        bv.loadAD();

        // The VIP medal appears only when the level text is exactly "人中龙凤"; any other value hides
        // it.
        if (topicBean.getViplevel().equals("人中龙凤")) {
            medal_vip_icon.setImageResource(R.drawable.medal_vip);
            medal_vip_icon.setVisibility(View.VISIBLE);
        } else {
            medal_vip_icon.setVisibility(View.GONE);
        }
        // Both the avatar and its frame open FriendInfoActivity for the topic author's account.
        announcer_avatar.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("user_account", topicBean.getUser_account());
            intent.setClass(context, FriendInfoActivity.class);
            context.startActivity(intent);
        });
        announcer_decoration.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("user_account", topicBean.getUser_account());
            intent.setClass(context, FriendInfoActivity.class);
            context.startActivity(intent);
        });
        BasicUtil.setMedalStudyCarQa(topicBean.getWdhz(), medal_study_car_qa_icon);
        BasicUtil.setMedalExperience(topicBean.getFxhz(), medal_experience_icon);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topic_label.setLayoutManager(linearLayoutManager);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        reward_list.setLayoutManager(manager);
        // Avatar is cropped to a circle with meirenphoto shown while it loads.
        Glide.with(this).load(topicBean.getUser_photo()).transform(new GlideCircleTransform(context)).placeholder(R.drawable.meirenphoto).into(announcer_avatar);//头像
        CommonUtil.setHeadFrame(context, topicBean.getTxk(), announcer_decoration);//头像框
        announcer_name.setText(topicBean.getNickname());//昵称
        // "1" selects the male icon and any other non-empty value the female icon; an empty or
        // missing value hides the icon.
        if (BasicUtil.checkNotNull(topicBean.getUser_sex())) {
            announcer_gender.setVisibility(View.VISIBLE);//性别
            if ("1".equals(topicBean.getUser_sex())) {
                announcer_gender.setImageResource(R.drawable.dananren);//男
            } else {
                announcer_gender.setImageResource(R.drawable.xiaonvren);//女
            }
        } else {
            announcer_gender.setVisibility(View.GONE);//性别位空隐藏
        }
        BasicUtil.setLevel(topicBean.getLevel(), levelNum);
        // The post time is shown in a friendly relative format, or the view is hidden when no date
        // is present.
        if (BasicUtil.checkNotNull(topicBean.getTalkdate())) {
            announcer_time.setText(DateKit.friendlyFormat(topicBean.getTalkdate()));//发布时间
        } else {
            announcer_time.setVisibility(View.GONE);//发布时间为空隐藏
        }
        announcer_school.setText(topicBean.getJxname());//驾校名称
        announcer_more.setVisibility(View.GONE);
        // A non-empty weburl makes the WebView load that page and hides the text view; talkimg
        // attachments are not read in this branch.
        if (BasicUtil.checkNotNull(topicBean.getWeburl())) {//内容为网页
            content_web.setVisibility(View.VISIBLE);
            announcer_content.setVisibility(View.GONE);
            content_web.loadUrl(topicBean.getWeburl());
        } else {
            content_web.setVisibility(View.GONE);
            announcer_content.setVisibility(View.VISIBLE);
            // Emoji codes in the text are turned into image spans before display.
            SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(context, topicBean.getTalkcontent());
            announcer_content.setText(spannableString);//内容
            String talkimg = topicBean.getTalkimg();//图片 显示视频
            // talkimg is comma-separated; if it contains "mp4" anywhere it is a video, with
            // element 0 the video path and element 1 the cover, so "a.mp4,b.jpg" shows cover b.jpg
            // and plays a.mp4.
            if (BasicUtil.checkNotNull(talkimg)) {
                String[] imgUrls = talkimg.split(",");
                if (talkimg.contains("mp4")) {
                    announcer_video.setVisibility(View.VISIBLE);
                    announcer_images.setVisibility(View.GONE);
                    Glide.with(context.getApplicationContext()).load(imgUrls[1]).into(announcer_video_image);
                    announcer_video.setOnClickListener(view -> {
                        context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra("path", imgUrls[0]));
                    });
                } else {
                    announcer_video.setVisibility(View.GONE);
                    announcer_images.setVisibility(View.VISIBLE);
                    // Otherwise every comma piece is an image in a 3-column grid, each cell a
                    // third of the screen width, e.g. 1080 px wide gives 360.
                    List<String> images = new ArrayList<>();
                    Collections.addAll(images, imgUrls);
                    int window_width = context.getResources().getDisplayMetrics().widthPixels / 3;
                    announcer_images.setLayoutManager(new GridLayoutManager(context, 3));
                    announcer_images.setAdapter(new TopicImagesAdapter(context, topicBean.getUser_account(), images, window_width, 0));
                }
            } else {
                announcer_video.setVisibility(View.GONE);//视频
                announcer_images.setVisibility(View.GONE);//照片
            }
        }
        // Tags are comma-separated; Arrays.asList gives a fixed-size list backed by the split
        // array.
        String label = topicBean.getTag();
        if (BasicUtil.checkNotNull(label)) {
            topicLabelList = Arrays.asList(label.split(","));
            TopicLabelAdapter adapter = new TopicLabelAdapter(context, topicLabelList);
            topic_label.setAdapter(adapter);
        } else {
            topic_label.setVisibility(View.GONE);//话题标签
        }
        // Gifts need a login; the author's photo, nickname and account are passed to
        // SendGiftActivity, otherwise the login prompt is shown.
        ck_sendGift.setOnClickListener(view -> {
            if (BasicUtil.isLogin(context)) {
                Intent intent = new Intent();
                intent.putExtra("head", topicBean.getUser_photo());
                intent.putExtra("friendName", topicBean.getNickname());
                intent.putExtra("friendUserAccount", topicBean.getUser_account());
                intent.setClass(context, SendGiftActivity.class);
                context.startActivity(intent);
            } else {
                CommonUtil.showLogin(context);
            }
        });
        // After login check, a sheet offers 10, 20 or 50 coins, passed to playReward as strings.
        ck_give_reward.setOnClickListener(view -> {
            if (BasicUtil.isLogin(context)) {
                new ActionSheetDialog(context).builder().setCancelable(true).setTitle("请选择打赏驾币数量").setCanceledOnTouchOutside(true).addSheetItem("10驾币", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    playReward("10");
                }).addSheetItem("20驾币", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    playReward("20");
                }).addSheetItem("50驾币", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    playReward("50");
                }).show();
            } else {
                CommonUtil.showLogin(context);
            }
        });
        // Updates the screen before the server answers: liked shows count minus one (never below
        // 0) and sends type "3"; not liked shows count plus one and sends "1". E.g. "5" while
        // liked becomes "4".
        ck_like_topic.setOnClickListener(view -> {
            int i = Integer.parseInt(like_number.getText().toString().trim());
            if (zaned) {
                if (i != 0) {
                    like_number.setText(String.valueOf(i - 1));
                    like_image.setImageResource(R.drawable.topic_like_false);
                } else {
                    like_number.setText("0");
                    like_image.setImageResource(R.drawable.topic_like_false);
                }
                sendLike("3");
            } else {
                ToastUtils.showToast("您赞了此话题！");
                like_number.setText(String.valueOf(i + 1));
                like_image.setImageResource(R.drawable.topic_like_true);
                sendLike("1");
            }
            zaned = !zaned;
        });

        // Initial counters and like state come from the bean; zaned is read at tap time, so the
        // first tap acts on this value.
        talk_num.setText(topicBean.getCommentnum());
        like_number.setText(topicBean.getZan());
        zaned = topicBean.isLiked();
        like_image.setImageResource(zaned ? R.drawable.topic_like_true : R.drawable.topic_like_false);
        reward_num.setText("已有" + topicBean.getReward() + "人打赏");
        // dsuser is a semicolon-separated list of rewarders shown horizontally; when empty the
        // whole reward block is hidden.
        String dsuser = topicBean.getDsuser();
        if (BasicUtil.checkNotNull(dsuser)) {
            String[] dsuseres = dsuser.split(";");
            List<String> rewarder = new ArrayList<>();
            rewarder.addAll(Arrays.asList(dsuseres));
            TopicPlayAdapter adapter = new TopicPlayAdapter(context, rewarder);
            reward_list.setAdapter(adapter);
        } else {
            reward_info.setVisibility(View.GONE);
        }
        // Opens the full reward list for this topic with type "talk".
        reward_info.setOnClickListener(view -> {
            Intent intent = new Intent(context, PlayingRewardActivity.class);
            intent.putExtra("id", topicBean.getId());
            intent.putExtra("type", "talk");
            context.startActivity(intent);
        });
    }

    //赞和取消赞接口
    private void sendLike(String type) {
        // The network time value is appended directly after the account in the parameter string,
        // and the signature of that string is added to the URL. Both callbacks are empty, so the
        // like count already shown is kept whatever the server returns.
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=SendZanToTalk&type=" + type + "&TalkId=" + topicBean.getId() + "&ZanAccount=" + app.useraccount + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                }
            });
        });
    }

    //打赏驾币
    private void playReward(String coin) {
        // parms packs account, topic author, topic id, type and coin as pipe-separated pairs
        // inside one query value, followed by the time value.
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=prc_app_dashang&parms=useraccount=" + app.useraccount + "|talkaccount=" + topicBean.getUseraccount() + "|tid=" + topicBean.getId() + "|type=talk|coin=" + coin + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // Success requires head.stateinfo "有数据" and body[0].result "ok", which toasts
                    // and reloads the list; another result string is shown as the message, and any
                    // other stateinfo shows nothing.
                    JSONObject object = JSON.parseObject(response);
                    if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        String string = object.getJSONArray("body").getJSONObject(0).getString("result");
                        if (TextUtils.equals(string, "ok")) {
                            ToastUtils.showToast("打赏成功");
                            recyclerview.forceToRefresh();
                        } else {
                            ToastUtils.showToast(string);
                        }
                    }
                }
            });
        });
    }

    /**
     * 对数据进行初始化
     */
    private void initData() {
        // The adapter is created only once; the header is added after the adapter is set on the
        // list, then page index is requested.
        isOwner = TextUtils.equals(app.useraccount, topicBean.getUser_account());
        if (adapter == null) {
            adapter = new ExpercienceSharingDetailsCommentAdapter(context, topicBean, commentList, isOwner);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            recyclerview.setAdapter(mLRecyclerViewAdapter);//添加评论列表
            mLRecyclerViewAdapter.addHeaderView(headView);//添加头布局
        }
        getTalkComment();
    }

    /**
     * EventBus 回调,处理回复输入框
     *
     * @param event 0,获取焦点；1,刷新评论；其他,作为输入框提示并弹出软键盘
     */
    @Subscribe
    public void onEventMainThread(HideEditResult event) {
        // "0" makes the input focusable, "1" reloads the comments, and any other text becomes the
        // input hint (e.g. whom the reply goes to), closes the picture tools and emoji panel,
        // resets isFirse so the next face tap opens emoji, and toggles the keyboard.
        String msg = event.msg;
        if ("0".equals(msg)) {
            etSendmessage.setFocusable(true);
        } else if ("1".equals(msg)) {
            recyclerview.forceToRefresh();
        } else {
            etSendmessage.setHint(msg);
            shuocang.setVisibility(View.GONE);//关闭工具
            btnFace.setImageResource(R.drawable.emoj);//关闭表情
            faceRl.setVisibility(View.GONE);//关闭工具
            isFirse = true;
            faceRelativeLayout.hideFaceView();//关闭表情
            etSendmessage.requestFocus();
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * EventBus 回调
     *
     * @param event 传递过来的REPLY_ID
     */
    @Subscribe
    public void onEventMainThread(ContentId event) {
        // The id becomes ParentId of the next reply and stays until a scroll resets it or another
        // event replaces it.
        reply_id = event.msg;
    }

    /**
     * EventBus 回调刷新答案信息列表
     *
     * @param event 传递过来是否刷新显示数据
     */
    @Subscribe
    public void onEventMainThread(UpdateAnswer event) {
        // Every UpdateAnswer event reloads the list; its content is not read.
        recyclerview.forceToRefresh();
    }

    /**
     * 获取话题评论
     */
    private void getTalkComment() {

        // Shows the dialog only if no other request already did; the flag is cleared in both
        // callbacks.
        if (!isloading) {
            isloading = true;
            loadingDialog.show();
        }
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            // Requests comments for this topic at page index, with the time value appended and
            // signed.
            String params = "methodName=GetTalkComment&TalkId=" + topicBean.getId() + "&index=" + index + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure the refresh spinner stops and the dialog closes; already loaded
                    // comments are kept.
                    recyclerview.refreshComplete();
                    isloading = false;
                    loadingDialog.dismiss();
                    ToastUtils.showToast("获取评论失败");
                }

                @Override
                public void onResponse(String s, int i) {
                    // Each element of the "Result" array becomes a TopicCommentBean appended to
                    // commentList; a non-empty page ends the refresh and redraws. An empty or
                    // missing array, e.g. page 4 of a 3-page topic, puts the footer in its no-more
                    // state.
                    JSONObject result = JSON.parseObject(s);
                    // 添加数据，设置列表
                    if (result != null) {
                        JSONArray jsonArray = result.getJSONArray("Result");
                        if (jsonArray != null) {
                            for (int j = 0; j < jsonArray.size(); j++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                TopicCommentBean bean = JSON.parseObject(jsonObject1.toString(), TopicCommentBean.class);
                                commentList.add(bean);
                            }
                            if (jsonArray.size() > 0) {
                                recyclerview.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                if (mLRecyclerViewAdapter != null) {
                                    recyclerview.setNoMore(true);
                                } else {
                                    ToastUtils.showToast("未查询到回复");
                                }
                            }
                        } else {
                            if (mLRecyclerViewAdapter != null) {
                                recyclerview.setNoMore(true);
                            } else {
                                ToastUtils.showToast("未查询到回复");
                            }
                        }

                    } else {
                        if (mLRecyclerViewAdapter != null) {
                            recyclerview.setNoMore(true);
                        } else {
                            // If the body does not parse and no adapter exists yet, the list and
                            // header are set up here so the header still shows.
                            adapter = new ExpercienceSharingDetailsCommentAdapter(context, topicBean, commentList, isOwner);
                            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                            recyclerview.setAdapter(mLRecyclerViewAdapter);//添加评论列表
                            mLRecyclerViewAdapter.addHeaderView(headView);//添加头布局
                            ToastUtils.showToast("未查询到回复");
                        }
                    }
                    // Reached after every parsed response, so the dialog closes whether or not
                    // comments were found.
                    isloading = false;
                    loadingDialog.dismiss();
                }
            });
        });

    }

    /**
     * 开启图片选择器
     */
    private void openImageGallery() {
        // Opens a multi-select picker limited to 5 images using Glide; the picked MediaBeans
        // replace topicImageList and the thumbnail strip is redrawn.
        RxGalleryFinal
                .with(ExperienceSharingDetailsActivity.this)
                .image()
                .multiple()
                .maxSize(5)
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        topicImageList.clear();
                        topicImageList.addAll(imageMultipleResultEvent.getResult());
                        Log.e("DetailsDebug", "topicImageList=" + topicImageList.size());
                        imgAdapter.notifyDataSetChanged();
                    }
                })
                .openGallery();
    }

    /**
     * Installs a listener on the gallery's singleton that toasts when the user tries to pick more
     * than maxSize images; onDestroy sets it back to null so the singleton drops this activity.
     */
    public void setMultiImageCheckedListener() {
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object item, boolean isChecked) {

            }

            @Override
            public void selectedImgMax(Object item, boolean isChecked, int maxSize) {
                Toast.makeText(ExperienceSharingDetailsActivity.this.getBaseContext(), "你最多只能选择" + maxSize + "张图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.title_left, R.id.et_sendmessage, R.id.btn_face, R.id.iv_add_img, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back arrow closes the screen.
            case R.id.title_left:
                finish();
                break;
            case R.id.et_sendmessage:
                // Tapping the input closes the picture tools and emoji panel and sets isFirseImg
                // so the next picture tap opens the tools.
                faceRl.setVisibility(View.GONE);//关闭工具
                isFirseImg = true;
                faceRelativeLayout.hideFaceView();//关闭表情
                break;
            case R.id.btn_face:
                // Switches between the emoji panel, with the keyboard hidden and a keyboard icon
                // shown, and the keyboard, with the emoji icon shown; the picture tools are always
                // closed.
                faceRl.setVisibility(View.GONE);//关闭工具
                isFirseImg = true;
                if (isFirse) {
                    faceRelativeLayout.showFaceView();
                    btnFace.setImageResource(R.drawable.publish_topic_keyboard);
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(this.getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    faceRelativeLayout.hideFaceView();
                    btnFace.setImageResource(R.drawable.emoj);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                isFirse = !isFirse;
                break;
            case R.id.iv_add_img:
                // Shows or hides the picture tool area in turn, closing the emoji panel and the
                // keyboard each time.
                if (isFirseImg) {
                    faceRl.setVisibility(View.VISIBLE);//开启工具
                } else {
                    faceRl.setVisibility(View.GONE);//关闭工具
                }
                isFirseImg = !isFirseImg;
                faceRelativeLayout.hideFaceView();//关闭表情
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(this.getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.btn_send:
                // Replies need a login and non-empty text even when images are attached.
                if (!BasicUtil.isLogin(context)) {
                    ToastUtils.showToast("登录后才能发表回复");
                    CommonUtil.showLogin(context);
                    return;
                }
                String reply_text = etSendmessage.getText().toString().trim();
                if (BasicUtil.checkNotNull(reply_text)) {
                    // Without pictures the reply is sent at once; with pictures every file is
                    // uploaded first and the Handler commits once all URLs have arrived.
                    if (topicImageList.size() == 0) {
                        commitReply(reply_text);
                    } else {
                        if (!isloading) {
                            isloading = true;
                            loadingDialog.show();
                        }
                        // 图片全部上传后由 handler 提交回复
                        imageUrlList.clear();
                        for (int i = 0; i < topicImageList.size(); i++) {
                            MediaBean mediaBean = topicImageList.get(i);
                            uploadImages(mediaBean.getTitle(), mediaBean.getOriginalPath());
                        }
                    }
                } else {
                    ToastUtils.showToast("回复内容不能为空");
                }
                break;
        }
    }

    /**
     * @param reply_text 回复评论
     */
    private void commitReply(String reply_text) {
        // Reuses the loading dialog if the uploads already opened it.
        if (!isloading) {
            isloading = true;
            loadingDialog.show();
        }
        // CommentImg is read from imageUrlList now, before the time callback runs; it is "" when
        // the reply has no pictures.
        String imageurl = imagesList2Text();
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            // Two strings are built: query, used in the URL, carries the reply text encoded by
            // Uri.encode, while params, with the raw text, is what RandomUtil.setSign receives;
            // SendAddress carries the time value.
            String params = "methodName=SendTalkComment&TalkId=" + topicBean.getId() + "&ParentId=" + reply_id + "&CommentName=" + app.useraccount + "&CommentContent=" + reply_text + "&CommentImg=" + imageurl + "&SendAddress=" + millisecond;
            String query = "methodName=SendTalkComment&TalkId=" + topicBean.getId() + "&ParentId=" + reply_id + "&CommentName=" + app.useraccount + "&CommentContent=" + Uri.encode(reply_text) + "&CommentImg=" + imageurl + "&SendAddress=" + millisecond;
            Log.e("DetailsDebug", "reply_id=" + reply_id);
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    isloading = false;
                    loadingDialog.dismiss();
                    ToastUtils.showToast("回复失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    // "ok" in Result.result toasts success and reloads the list, which also clears
                    // the draft and picked images; any other value drops the uploaded URLs and
                    // reports failure.
                    JSONObject object = JSON.parseObject(response);
                    String resultdata = object.getJSONObject("Result").getString("result");
                    if (TextUtils.equals(resultdata, "ok")) {
                        ToastUtils.showToast("回复成功");
                        recyclerview.forceToRefresh();
                    } else {
                        imageUrlList.clear();
                        ToastUtils.showToast("回复失败");
                    }
                    isloading = false;
                    loadingDialog.dismiss();
                }
            });
        });
    }

    /**
     * Joins the uploaded URLs with commas, e.g. ["a","b","c"] gives "a,b,c"; an empty list gives
     * "".
     */
    private String imagesList2Text() {
        String url = "";
        if (imageUrlList.size() > 0) {
            for (int i = 0; i < imageUrlList.size(); i++) {
                if (i == 0) {
                    url += imageUrlList.get(i);
                } else {
                    url += "," + imageUrlList.get(i);
                }
            }
        }
        return url;
    }

    /**
     * Sends one file as a multipart POST field "mFile" named by title; params and headers are
     * empty maps.
     */
    private void uploadImages(String title, String originalPath) {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        OkHttpUtils.post().addFile("mFile", title, new File(originalPath)).url(requestURL).params(params).headers(headers).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed upload drops every URL collected so far and closes the dialog.
                imageUrlList.clear();
                isloading = false;
                loadingDialog.dismiss();
                ToastUtils.showToast("图片上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject object = JSON.parseObject(response);
                // Only a head.issuccess of "True" forwards body.result to the Handler; other
                // responses send no message, so the count is not reached and no reply is
                // committed.
                if (TextUtils.equals(object.getJSONObject("head").getString("issuccess"), "True")) {
                    String head_result = object.getJSONObject("body").getString("result");
                    Message message = new Message();
                    message.what = 1;
                    message.obj = head_result;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so messages run one at a time
     * on the main looper, which keeps imageUrlList and the count check in step.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Each upload result adds one URL; with three picked images the third message
                    // triggers commitReply using the current input text.
                    imageUrlList.add((String) msg.obj);
                    if (imageUrlList.size() == topicImageList.size()) {
                        String reply_text = etSendmessage.getText().toString().trim();//回复内容（不可空）
                        commitReply(reply_text);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        RxGalleryListener.getInstance().setMultiImageCheckedListener(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
