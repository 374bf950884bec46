/*
 * Shows one study-car Q&A post as a header above a paged, pull-to-refresh list of its replies, and
 * lets a logged-in user send a text reply with up to five images. onCreate binds views and
 * registers for EventBus, then init reads the TopicBean extra, builds the list and header, and
 * initData creates the adapter and loads page 1. When images are selected, sending uploads each
 * one separately, collects the returned URLs through the handler and, once their count matches the
 * selection, commitReply sends them comma-joined with the text. EventBus events set the reply
 * target, adjust the input box or force a refresh. The isloading flag and loadingDialog are shared
 * by comment loading, image upload and reply sending so that only one progress dialog is shown.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.m1039.drive.service.AdoptAnswerResult;
import com.m1039.drive.service.ContentId;
import com.m1039.drive.service.HideEditResult;
import com.m1039.drive.service.UpdateAnswer;
import com.m1039.drive.ui.adapter.StudyCarQADetailsCommentAdapter;
import com.m1039.drive.ui.adapter.TopicImagesAdapter;
import com.m1039.drive.ui.adapter.TopicRxGalleryAdapter;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyCarQuestionAnswerDetailsActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.qa_list)
    LRecyclerView recyclerview;
    @BindView(R.id.et_sendmessage)
    EditText etSendmessage;
    @BindView(R.id.btn_face)
    ImageButton btnFace;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.ll_facechoose)
    RelativeLayout llFacechoose;
    @BindView(R.id.face_rl)
    RelativeLayout faceRl;
    @BindView(R.id.shuocang)
    ImageView shuocang;
    @BindView(R.id.rl_input)
    LinearLayout rlInput;
    @BindView(R.id.vp_contains)
    ViewPager vpContains;
    @BindView(R.id.faceRelativeLayout)
    FaceRelativeLayout faceRelativeLayout;
    @BindView(R.id.iv_image)
    LinearLayout ivImage;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView idRecyclerviewHorizontal;
    private ShapeLoadingDialog loadingDialog;
    private Context context;
    private MjiajiaApplication app;
    private InputMethodManager imm;
    /**
     * Page number sent to GetTalkComment. Refresh resets it to 1 and load-more raises it by one.
     */
    private int index = 1;
    private List<TopicCommentBean> commentList = new ArrayList<>();
    private boolean havaBest = false; // 是否有最佳回复评论
    private boolean isOwner = false;  // 是否是发布人

    /**
     * 底部评论相关
     */
    private InputMethodManager inputManager;

    /**
     * True while a request owns loadingDialog, so overlapping calls do not show the dialog twice.
     * Every success and failure path resets it.
     */
    private boolean isloading = false;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private StudyCarQADetailsCommentAdapter adapter;
    private View headView;
    private ImageView announcer_avatar;
    private ImageView announcer_decoration;
    private TextView announcer_name;
    private ImageView announcer_gender;
    private LinearLayout announcer_level_bg;
    private TextView announcer_level;
    private TextView announcer_level_name;
    private TextView announcer_time;
    private TextView announcer_school;
    private ImageView announcer_more;
    private TextView announcer_content;
    private RecyclerView announcer_images;
    private RelativeLayout announcer_video;
    private ImageView announcer_video_image;
    private TopicBean topicBean;
    private ImageView levelNum;

    private ImageView medal_study_car_qa_icon; // 学车问答勋章图标
    private ImageView medal_vip_icon; // vip图标
    private ImageView medal_experience_icon; // 分享等级图标
    /**
     * Parent comment id sent as ParentId. "0" means a reply to the poster, any other value is set
     * from a ContentId event.
     */
    private String reply_id;

    /**
     * picture
     */
    private TopicRxGalleryAdapter imgAdapter;
    private String requestURL;
    /**
     * True while the emoji panel is hidden, so the next face-button tap shows it.
     */
    private boolean isFirse = true;
    /**
     * True while the image panel (faceRl) is hidden, so the next add-image tap shows it.
     */
    private boolean isFirseImg = true;
    /**
     * Images currently chosen in the gallery. It backs imgAdapter, and its size is the target
     * count the upload handler waits for.
     */
    private List<MediaBean> topicImageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_car_question_answer_details);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. The @Subscribe methods below only receive
        // events while this activity is registered.
        EventBus.getDefault().register(this);
        init();
    }

    // "0" 使输入框可获取焦点，"1" 刷新列表，其他内容作为回复提示并弹出键盘
    @Subscribe
    public void onEventMainThread(HideEditResult event) {
        String msg = event.msg;
        if ("0".equals(msg)) {
            etSendmessage.setFocusable(true);
        } else if ("1".equals(msg)) {
            recyclerview.forceToRefresh();
        } else {
            etSendmessage.setHint(msg);
            shuocang.setVisibility(View.GONE);
            btnFace.setImageResource(R.drawable.emoj);
            faceRl.setVisibility(View.GONE);
            isFirse = true;
            faceRelativeLayout.hideFaceView();
            etSendmessage.requestFocus();
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Subscribe
    public void onEventMainThread(ContentId event) {
        // Only stores the target. The next commitReply sends it as ParentId until a scroll or
        // refresh resets it to "0".
        reply_id = event.msg;
    }

    @Subscribe
    public void onEventMainThread(UpdateAnswer event) {
        // forceToRefresh runs the refresh listener, which clears the list and reloads from page 1.
        recyclerview.forceToRefresh();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        // The post is required. init, addHeadView and every request read its id, account and
        // content, so starting without a "bean" extra fails.
        topicBean = (TopicBean) getIntent().getSerializableExtra("bean");

        // Default reply target is the poster until a comment is chosen.
        reply_id = "0";
        topicImageList = new ArrayList<>();
        requestURL = "http://api.service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?methodName=UploadImg&UserAccount=example_account&remark=test&sign=YOUR_SIGN";
        // Registered before any gallery opens, so exceeding the selection limit shows a toast.
        // onDestroy clears it again.
        setMultiImageCheckedListener();
        initView();
        initData();
    }

    private void initView() {
        shuocang.setVisibility(View.GONE);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        titleCenter.setText("问答详情");

        /**
         * 评论相关
         */
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        loadingDialog = new ShapeLoadingDialog(context);
        loadingDialog.setLoadingText("正在加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);

        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setRefreshProgressStyle(23);
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerview.setLoadingMoreProgressStyle(22);
        recyclerview.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerview.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerview.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Full reset: clears comments and page index, the draft text, uploaded URLs and selected
        // images, and hides the panels and keyboard before reloading page 1. A successful reply
        // relies on this to empty the input.
        recyclerview.setOnRefreshListener(() -> {
            commentList.clear();
            index = 1;

            etSendmessage.setText("");
            // Clearing the uploaded URLs keeps the next send's count match in the handler starting
            // from zero.
            imageUrlList.clear();
            topicImageList.clear();
            faceRl.setVisibility(View.GONE);
            faceRelativeLayout.hideFaceView();

            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            if (imgAdapter != null) {
                imgAdapter.notifyDataSetChanged();
            }

            if (mLRecyclerViewAdapter != null) {
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            getTalkComment();
        });
        // Raises the page before loading. If the request fails, onError steps it back, so a retry
        // asks for the same page.
        recyclerview.setOnLoadMoreListener(() -> {
            index++;
            getTalkComment();
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll drops a pending comment reply and returns the input to replying to
                // the poster.
                etSendmessage.setHint("回复楼主");
                reply_id = "0";
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        /**
         * pic
         */
        idRecyclerviewHorizontal = (RecyclerView) findViewById(R.id.id_recyclerview_horizontal);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        idRecyclerviewHorizontal.setLayoutManager(linearLayoutManager);
        // The 5 matches the gallery's maxSize. The adapter shows topicImageList, so changes to
        // that list only need notifyDataSetChanged.
        imgAdapter = new TopicRxGalleryAdapter(context, 5, topicImageList);
        idRecyclerviewHorizontal.setAdapter(imgAdapter);
        // Tapping any thumbnail reopens the gallery, and the new selection replaces the old one.
        imgAdapter.setOnItemClickListener((view, position) -> {
            openImageGallery();
        });
        addHeadView();
    }

    private void initData() {
        // Owner status is fixed once at load and passed to the adapter, which receives havaBest at
        // the same time.
        isOwner = TextUtils.equals(app.useraccount, topicBean.getUser_account());// 当前用户是否为发帖人
        if (adapter == null) {
            adapter = new StudyCarQADetailsCommentAdapter(context, commentList, topicBean, havaBest, isOwner);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            recyclerview.setAdapter(mLRecyclerViewAdapter);
            // The header is added after setAdapter so the post content sits at position 0 above
            // all comments.
            mLRecyclerViewAdapter.addHeaderView(headView);
        }
        getTalkComment();
    }

    private void getTalkComment() {
        // Shows the dialog only if no other request already holds it. The callbacks below always
        // clear the flag.
        if (!isloading) {
            isloading = true;
            loadingDialog.show();
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The signature is computed from this same parameter string plus the network time, and
            // RandomUtil.setSign appends it to the URL.
            String params = "methodName=GetTalkComment" + "&TalkId=" + topicBean.getId() + "&index=" + index + millisecond;

            OkHttpUtils.get().url("http://api.service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("获取评论失败");
                    // Undoes the load-more increment, for example a failed page 3 returns index to
                    // 2, so the next load-more asks for page 3 again. Page 1 is never reduced.
                    if (index > 1) {
                        index--;
                    }
                    recyclerview.refreshComplete();
                    isloading = false;
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject object = JSON.parseObject(response);
                    if (object != null) {
                        JSONArray result = object.getJSONArray("Result");
                        if (result != null) {
                            for (int i = 0; i < result.size(); i++) {
                                // Appends, so pages accumulate. Only the refresh listener clears
                                // commentList.
                                commentList.add(JSON.parseObject(result.getJSONObject(i).toString(), TopicCommentBean.class));
                            }
                            if (result.size() > 0) {
                                // Taken from the first comment of the whole list, so later pages
                                // do not change it.
                                havaBest = TextUtils.equals(commentList.get(0).getBest(), "1"); // 是否有最佳评论
                                recyclerview.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                recyclerview.refreshComplete();
                                // An empty page marks the end of the list, so load-more stops
                                // until the next refresh.
                                if (mLRecyclerViewAdapter != null) {
                                    recyclerview.setNoMore(true);
                                } else {
                                    ToastUtils.showToast("未查询到评论");
                                }
                            }
                        } else {
                            if (mLRecyclerViewAdapter != null) {
                                recyclerview.setNoMore(true);
                            } else {
                                ToastUtils.showToast("未查询到评论");
                            }
                        }
                    } else {
                        if (mLRecyclerViewAdapter != null) {
                            recyclerview.setNoMore(true);
                        } else {
                            // If no adapter exists yet, this builds one with the header so the
                            // post still shows even with no comments.
                            adapter = new StudyCarQADetailsCommentAdapter(context, commentList, topicBean, havaBest, isOwner);
                            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                            recyclerview.setAdapter(mLRecyclerViewAdapter);
                            mLRecyclerViewAdapter.addHeaderView(headView);
                            ToastUtils.showToast("未查询到评论");
                        }
                    }
                    // Reached on every parsed response, so the dialog never stays open after a
                    // reply arrives.
                    isloading = false;
                    loadingDialog.dismiss();
                }
            });
        });
    }

    private void addHeadView() {
        headView = View.inflate(context, R.layout.study_car_qs_head_layout, null);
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
        levelNum = (ImageView) headView.findViewById(R.id.level_num);

        medal_vip_icon = (ImageView) headView.findViewById(R.id.medal_vip_icon);
        medal_study_car_qa_icon = (ImageView) headView.findViewById(R.id.medal_study_car_qa_icon);
        medal_experience_icon = (ImageView) headView.findViewById(R.id.medal_experience_icon);

        announcer_more.setVisibility(View.GONE);

        Glide.with(this).load(topicBean.getUser_photo()).transform(new GlideCircleTransform(context)).placeholder(R.drawable.meirenphoto).into(announcer_avatar);
        CommonUtil.setHeadFrame(context, topicBean.getTxk(), announcer_decoration);
        announcer_name.setText(topicBean.getNickname());
        // The avatar and its frame both open the poster's profile, keyed by account.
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

        // vip 等级勋章
        if (topicBean.getViplevel().equals("人中龙凤")) {
            medal_vip_icon.setImageResource(R.drawable.medal_vip);
            medal_vip_icon.setVisibility(View.VISIBLE);
        } else {
            medal_vip_icon.setVisibility(View.GONE);
        }

        // 学车问答勋章
        BasicUtil.setMedalStudyCarQa(topicBean.getWdhz(), medal_study_car_qa_icon);


        // 分享等级勋章
        BasicUtil.setMedalExperience(topicBean.getFxhz(), medal_experience_icon);
        // "1" selects the male icon. Any other non-empty value selects the female one, and an
        // empty value hides the icon.
        if (BasicUtil.checkNotNull(topicBean.getUser_sex())) {
            announcer_gender.setVisibility(View.VISIBLE);
            if ("1".equals(topicBean.getUser_sex())) {
                announcer_gender.setImageResource(R.drawable.dananren);
            } else {
                announcer_gender.setImageResource(R.drawable.xiaonvren);
            }
        } else {
            announcer_gender.setVisibility(View.GONE);
        }

        BasicUtil.setLevel(topicBean.getLevel(), levelNum);

        if (BasicUtil.checkNotNull(topicBean.getTalkdate())) {
            announcer_time.setText(DateKit.friendlyFormat(topicBean.getTalkdate()));
        } else {
            announcer_time.setVisibility(View.GONE);
        }
        announcer_school.setText(topicBean.getJxname());
        SpannableString contentSpan = FaceConversionUtil.getInstace().getExpressionString(context, topicBean.getTalkcontent());
        announcer_content.setText(contentSpan);

        // 视频时第一项为视频地址，第二项为封面图
        String talkimg = topicBean.getTalkimg();
        if (BasicUtil.checkNotNull(talkimg)) {
            // Image posts hold comma-separated URLs. Video posts hold "video,cover", which is why
            // parts[1] is read below.
            String[] parts = talkimg.split(",");
            // Any occurrence of "mp4" in the string selects video mode, so a video value needs at
            // least two comma parts.
            if (talkimg.contains("mp4")) {
                announcer_video.setVisibility(View.VISIBLE);
                announcer_images.setVisibility(View.GONE);
                Glide.with(context.getApplicationContext()).load(parts[1]).into(announcer_video_image);
                announcer_video.setOnClickListener(view -> context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra("path", parts[0])));
            } else {
                announcer_video.setVisibility(View.GONE);
                announcer_images.setVisibility(View.VISIBLE);
                List<String> images = new ArrayList<>();
                Collections.addAll(images, parts);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                int window_width = dm.widthPixels;
                // Each grid cell gets a third of the screen width, for example 1080 px gives 360
                // px per image in the 3-column grid.
                int width = window_width / 3;
                announcer_images.setLayoutManager(new GridLayoutManager(context, 3));
                announcer_images.setAdapter(new TopicImagesAdapter(context, topicBean.getUser_account(), images, width, 0));
            }
        } else {
            announcer_video.setVisibility(View.GONE);
            announcer_images.setVisibility(View.GONE);
        }
    }

    /**
     * rx图片添加回调
     */
    public void setMultiImageCheckedListener() {
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {
            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {
                // Fires when the user tries to pick more than maxSize images, for example a sixth
                // image when the limit is 5.
                Toast.makeText(StudyCarQuestionAnswerDetailsActivity.this.getBaseContext(), "你最多只能选择" + maxSize + "张图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * choose iamge
     */
    private void openImageGallery() {
        // Opens a multi-select picker capped at 5 images. The result arrives in onEvent below.
        RxGalleryFinal
                .with(this)
                .image()
                .multiple() // 多选
                .maxSize(5) // 最大选择图片数量
                .imageLoader(ImageLoaderType.GLIDE) // 指定使用其作为图片加载器
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        // Replaces the previous selection instead of adding to it, so the list
                        // never exceeds the picker's cap.
                        topicImageList.clear();
                        topicImageList.addAll(imageMultipleResultEvent.getResult());
                        imgAdapter.notifyDataSetChanged();
                    }
                })
                .openGallery();
    }

    @OnClick({R.id.title_left, R.id.btn_send,R.id.et_sendmessage, R.id.iv_add_img, R.id.btn_face})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.et_sendmessage:
                faceRl.setVisibility(View.GONE);
                isFirseImg = true;
                faceRelativeLayout.hideFaceView();
                break;
            case R.id.btn_face:
                faceRl.setVisibility(View.GONE);
                isFirseImg = true;
                // isFirse true means the emoji panel is hidden. This branch shows it and hides the
                // keyboard, and the else branch reverses both.
                if (isFirse) {
                    faceRelativeLayout.showFaceView();
                    btnFace.setImageResource(R.drawable.publish_topic_keyboard);
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    faceRelativeLayout.hideFaceView();
                    btnFace.setImageResource(R.drawable.emoj);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Flips the toggle, so taps alternate between the emoji panel and the keyboard.
                isFirse = isFirse ? false : true;
                break;
            case R.id.iv_add_img:
                // Alternates the image panel. It also always closes the emoji panel and the
                // keyboard, but leaves isFirse unchanged.
                if (isFirseImg) {
                    faceRl.setVisibility(View.VISIBLE);
                } else {
                    faceRl.setVisibility(View.GONE);
                }
                isFirseImg = isFirseImg ? false : true;
                faceRelativeLayout.hideFaceView();
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.btn_send:
                if (!BasicUtil.isLogin(context)) {
                    CommonUtil.showLogin(context);
                    return;
                }

                // Text is required even when images are selected. Whitespace alone is trimmed away
                // and rejected.
                String reply_text = etSendmessage.getText().toString().trim();
                if (!BasicUtil.checkNotNull(reply_text)) {
                    ToastUtils.showToast("回复内容不能为空");
                } else {
                    // 有图片时先上传图片，全部上传完成后再提交回复
                    if (topicImageList.size() == 0) {
                        commitReply(reply_text);
                    } else {
                        // The dialog opens once here and stays open across all uploads.
                        // commitReply skips showing it again because isloading is already true.
                        if (!isloading) {
                            isloading = true;
                            loadingDialog.show();
                        }
                        // Uploads start together and may finish in any order, so the handler
                        // counts returned URLs rather than tracking positions.
                        for (int i = 0; i < topicImageList.size(); i++) {
                            MediaBean localMedia = topicImageList.get(i);
                            uploadImages(localMedia.getTitle(), localMedia.getOriginalPath());
                        }
                    }
                }
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(AdoptAnswerResult event) {
        // Marks the post as adopted locally, then reloads so the comments reflect the adopted
        // answer.
        topicBean.setAdopted("1");
        recyclerview.forceToRefresh();
    }

    private void commitReply(String replyText) {
        if (!isloading) {
            isloading = true;
            loadingDialog.show();
        }
        // Read before the network-time callback. With no uploads it is "", so CommentImg is sent
        // empty.
        String imageurl = imagesList2Text();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // This raw string is used only for the signature. The query below sends the same
            // fields in the same order with encoded values, so both must change together.
            String params = "methodName=SendTalkComment" + "&TalkId=" + topicBean.getId() + "&ParentId="
                    + reply_id + "&CommentName=" + app.useraccount + "&CommentContent=" + replyText + "&CommentImg=" + imageurl
                    + "&SendAddress=" + millisecond;
            // Encoding keeps commas, spaces, emoji codes and '&' in the reply text from breaking
            // the query string.
            String query = "methodName=SendTalkComment" + "&TalkId=" + encodeQueryValue(String.valueOf(topicBean.getId())) + "&ParentId="
                    + encodeQueryValue(reply_id) + "&CommentName=" + encodeQueryValue(app.useraccount) + "&CommentContent=" + encodeQueryValue(replyText)
                    + "&CommentImg=" + encodeQueryValue(imageurl) + "&SendAddress=" + millisecond;
            Log.e("QADetails", "reply_id=" + reply_id);
            OkHttpUtils.get().url("http://api.service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    isloading = false;
                    loadingDialog.dismiss();
                    ToastUtils.showToast("回复失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Success requires Result.result to equal "ok". Any other value is treated as
                    // a failed reply.
                    JSONObject result = jsonObject.getJSONObject("Result");
                    String result_sign = result.getString("result");
                    if (TextUtils.equals(result_sign, "ok")) {
                        ToastUtils.showToast("回复成功");
                        // The refresh clears the input, the selected images and the uploaded URLs
                        // ready for the next reply.
                        recyclerview.forceToRefresh();
                    } else {
                        // Clears the URLs so that pressing send again uploads every image from
                        // scratch and the count starts at zero.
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
     * Null becomes an empty string, and anything else is UTF-8 form-encoded. UTF-8 is always
     * supported, so the catch only wraps a checked exception.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 上传文件服务器时返回参数
     */
    private List<String> imageUrlList = new ArrayList<>();

    private String imagesList2Text() {
        String url = "";
        // Joins the URLs with commas, for example ["a","b","c"] gives "a,b,c". An empty list gives
        // "".
        if (imageUrlList.size() > 0) {
            for (int i = 0; i < imageUrlList.size(); i++) {
                if (i == 0) {
                    url = imageUrlList.get(i);
                } else {
                    url += "," + imageUrlList.get(i);
                }
            }
        }
        return url;
    }

    /**
     * Runs on the thread that created the activity and collects each uploaded image URL sent from
     * uploadImages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 图片
                    imageUrlList.add((String) msg.obj);
                    // Commits only when every selected image has returned a URL, for example the
                    // third URL of three. The reply text is read from the box at that moment.
                    if (imageUrlList.size() == topicImageList.size()) {
                        String reply_text = etSendmessage.getText().toString().trim();
                        commitReply(reply_text);
                    }
                    break;
            }
        }
    };

    /**
     * Posts one file as multipart field "mFile". The params and headers maps are sent empty.
     */
    private void uploadImages(String title, String originalPath) {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        OkHttpUtils.post()
                .addFile("mFile", title, new File(originalPath))
                .url(requestURL)
                .params(params)
                .headers(headers)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any upload failure discards the URLs collected so far and releases the
                        // dialog, so the whole send must be retried.
                        imageUrlList.clear();
                        isloading = false;
                        loadingDialog.dismiss();
                        ToastUtils.showToast("图片上传失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject head = jsonObject.getJSONObject("head");
                        String head_sign = head.getString("issuccess");
                        // Success requires head.issuccess to equal "True". The uploaded URL is
                        // body.result and is passed to the handler as message 1.
                        if (TextUtils.equals(head_sign, "True")) {
                            JSONObject body = jsonObject.getJSONObject("body");
                            String head_result = body.getString("result");
                            Message message = new Message();
                            message.what = 1;
                            message.obj = head_result;
                            handler.sendMessage(message);
                        } else {
                            imageUrlList.clear();
                            isloading = false;
                            loadingDialog.dismiss();
                            ToastUtils.showToast("图片上传失败");
                        }
                    }
                });
        // 然后根据 返回的图片url 调用 提交review 接口
    }
    @Override
    protected void onDestroy() {
        // Clears the gallery's limit listener, which holds this activity, before the activity is
        // destroyed.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
