/*
 * Binds each TopicBean in a list to one card in a RecyclerView feed. The card shows the author
 * header, badges, body text, media, labels, counters and reward info, and its click actions are
 * wired here. onBindViewHolder does all per-row work and builds fresh listeners, a new more-popup
 * and new child adapters on every bind, because row views are reused. Tap actions start another
 * activity, save the bean locally, or call the remote service through sendLike, playReward and
 * attention. Each of those three first gets the network time from DateUtil, builds a query string,
 * appends that time and the RandomUtil.setSign output, and sends a GET with OkHttpUtils.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ChatActivity;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.activity.PlayingRewardActivity;
import com.m1039.drive.ui.activity.SendGiftActivity;
import com.m1039.drive.ui.activity.VideoPlayerActivity;
import com.m1039.drive.ui.view.ActionSheetDialog;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.ui.view.TopicMorePopupWindow;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.m1039.drive.utils.emoji.FaceConversionUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * Keeps the caller's list by reference. Later changes to that list show up on the next bind,
 * getItemCount reads its size directly, and like toggles write back into the caller's beans.
 */
public class NewTopicAdapter extends RecyclerView.Adapter<NewTopicAdapter.NewTopicViewHolder> {
    private Context context;
    private List<TopicBean> list;
    private TopicMorePopupWindow popupWindow;
    /**
     * Application object that supplies the signed-in useraccount to every request and to
     * addFriend.
     */
    private MjiajiaApplication app;

    public NewTopicAdapter(Context context, List<TopicBean> list) {
        this.context = context;
        this.list = list;
        // The context's application context must be a MjiajiaApplication or this cast throws
        // ClassCastException. The same context inflates rows and starts every activity launched
        // from a card.
        app = (MjiajiaApplication) context.getApplicationContext();
    }

    @Override
    public NewTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false so that the RecyclerView, not the inflater, adds
        // the row to parent.
        return new NewTopicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_topic_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final NewTopicViewHolder holder, final int position) {
        // The click lambdas below capture position. The like handler calls list.get(position)
        // again when tapped rather than keeping the bean fetched here.
        final TopicBean bean = list.get(position);
        //弹出更多框
        final TopicMorePopupWindow popupWindow = new TopicMorePopupWindow(context);
        // A new popup is built on each bind so its listener acts on this row's bean. The switch
        // handles three item ids and ignores any other id.
        popupWindow.setOnItemClickListener(new TopicMorePopupWindow.OnItemClickListener() {
            @Override
            public void setOnItemClick(View v) {
                switch (v.getId()) {
                    case R.id.ck_attention:
                        attention(bean);
                        break;
                    case R.id.ck_talk:
                        addFriend(bean);
                        break;
                    case R.id.ck_collect:
                        // Removes any stored row with the same id before saving, so collecting one
                        // topic twice leaves a single local copy.
                        DataSupport.deleteAll(TopicBean.class, "id = ?", bean.getId());
                        DataSupport.saveAll(Collections.singletonList(bean));
                        ToastUtils.showToast("收藏成功");
                        break;
                }
            }
        });
        //加载头像-----------------------------------------------------------------------------------------------
        Glide.with(context).load(bean.getUser_photo()).transform(new GlideCircleTransform(context)).placeholder(R.drawable.meirenphoto).into(holder.ivTopicHead);
        // The head frame is shown only when txk passes checkNotNull. Otherwise the view is hidden
        // so a reused row does not keep another user's frame.
        if (BasicUtil.checkNotNull(bean.getTxk())) {
            holder.ivTopicVip.setVisibility(View.VISIBLE);
            CommonUtil.setHeadFrame(context, bean.getTxk(), holder.ivTopicVip);
        } else {
            holder.ivTopicVip.setVisibility(View.GONE);
        }
        // The frame and the avatar both open the author's profile by user_account, so a tap on
        // either overlapping view leads to the same screen.
        holder.ivTopicVip.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("user_account", bean.getUser_account());
            intent.setClass(context, FriendInfoActivity.class);
            context.startActivity(intent);
        });
        holder.ivTopicHead.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("user_account", bean.getUser_account());
            intent.setClass(context, FriendInfoActivity.class);
            context.startActivity(intent);
        });
        //名称------------------------------------------------------------------------------------------------
        holder.ivTopicName.setText(bean.getNickname());
        // Only the exact top VIP level string turns the name red. Every other level resets it to
        // the default colour, which reused rows need.
        if (bean.getViplevel().equals("人中龙凤")) {
            holder.ivTopicName.setTextColor(ContextCompat.getColor(context, R.color.text_red));
        } else {
            holder.ivTopicName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
        //性别------------------------------------------------------------------------------------------------
        if (bean.getUser_sex().equals("1")) {
            // A sex value of "1" picks the male icon, and any other string picks the female icon.
            holder.sex.setImageResource(R.drawable.dananren);
        } else {
            holder.sex.setImageResource(R.drawable.xiaonvren);
        }
        //等级------------------------------------------------------------------------------------------------
        BasicUtil.setLevel(bean.getLevel(), holder.levelNum);
        //贵宾标识------------------------------------------------------------------------------------------------
        if (bean.getViplevel().equals("人中龙凤")) {
            // Uses the same VIP level check as the name colour, so the medal and the red name
            // always appear together.
            holder.medalVipIcon.setImageResource(R.drawable.medal_vip);
            holder.medalVipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.medalVipIcon.setVisibility(View.GONE);
        }
        //学车问答------------------------------------------------------------------------------------------------
        BasicUtil.setMedalStudyCarQa(bean.getWdhz(), holder.medalStudyCarQaIcon);
        //经验分享------------------------------------------------------------------------------------------------
        BasicUtil.setMedalExperience(bean.getFxhz(), holder.medalExperienceIcon);

        holder.ivTopicTime.setText(DateKit.friendlyFormat(bean.getTalkdate()));
        holder.tvTopicSchoolName.setText(bean.getJxname());
        //弹出更多按钮------------------------------------------------------------------------------------------------
        holder.ivTopicMore.setOnClickListener(v -> popupWindow.showAsDropDown(v));

        //求助标识
        if (TextUtils.equals(bean.getTag(), "学车求助")) {
            // The ask tag shows only for this exact tag text. TextUtils.equals treats null as
            // unequal, so a null tag hides it.
            holder.typeAsk.setVisibility(View.VISIBLE);
        } else {
            holder.typeAsk.setVisibility(View.GONE);
        }
        //悬赏&所在地
        List<String> labeles = new ArrayList<>();
        // A talkcoin of exactly "0" hides the reward tag. Any other value shows it and adds a
        // label, so talkcoin "20" gives 悬赏20驾币. Labels end up ordered as reward, then address,
        // then tag.
        if (TextUtils.equals(bean.getTalkcoin(), "0")) {
            holder.typeReward.setVisibility(View.GONE);
        } else {
            holder.typeReward.setVisibility(View.VISIBLE);
            labeles.add("悬赏" + bean.getTalkcoin() + "驾币");
        }
        if (BasicUtil.checkNotNull(bean.getSendaddress()))
            labeles.add(bean.getSendaddress());
        // Must run after the typeAsk and typeReward visibility is set, because the padding choice
        // below reads that visibility.
        SpannableString contentSpan = FaceConversionUtil.getInstace().getExpressionString(context, bean.getTalkcontent());
        //根据求助悬赏标识显示文字的位置-----------------------------------------------------------------------------------------------
        if (BasicUtil.isVisible(holder.typeAsk) && BasicUtil.isVisible(holder.typeReward)) {
            // Padding depends on which tags are visible. Both tags give four ideographic spaces,
            // ask alone gives one ideographic space plus one ASCII space, reward alone gives
            // three, and neither gives no padding.
            holder.topicContent.setText("　　　　" + contentSpan);
        } else if (BasicUtil.isVisible(holder.typeAsk) && !BasicUtil.isVisible(holder.typeReward)) {
            holder.topicContent.setText("　 " + contentSpan);
        } else if (!BasicUtil.isVisible(holder.typeAsk) && BasicUtil.isVisible(holder.typeReward)) {
            holder.topicContent.setText("　　　" + contentSpan);
        } else {
            holder.topicContent.setText(contentSpan);
        }
        //如果有关系标识则显示-----------------------------------------------------------------------------------------------
        if (BasicUtil.checkNotNull(bean.getRelation())) {
            // Shows the relation text only when it passes checkNotNull, and hides it otherwise so
            // reused rows drop the old text.
            holder.focusIt.setVisibility(View.VISIBLE);
            holder.focusIt.setText(bean.getRelation());
        } else {
            holder.focusIt.setVisibility(View.GONE);
        }
        //如果话题中包含图片或视频显示并获取到地址-----------------------------------------------------------------------------------------------
        if (BasicUtil.checkNotNull(bean.getTalkimg())) {
            // Splits the media field on commas. In video mode paths[0] goes to the player and
            // paths[1] is loaded as the cover, so a video entry needs at least two parts. For
            // example, "v.mp4,c.jpg" shows c.jpg and plays v.mp4.
            final String[] paths = bean.getTalkimg().split(",");
            // contains checks the whole joined string, so "mp4" anywhere in any part selects video
            // mode for the row.
            if (bean.getTalkimg().contains("mp4")) {
                holder.ckVideoPlay.setVisibility(View.VISIBLE);
                holder.topicImages.setVisibility(View.GONE);
                Glide.with(context).load(paths[1]).into(holder.topicVideo);
                holder.ckVideoPlay.setOnClickListener(v -> context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra("path", paths[0])));
            } else {
                holder.ckVideoPlay.setVisibility(View.GONE);
                holder.topicImages.setVisibility(View.VISIBLE);
                //返回一个含有多个图片的集合
                List<String> images = new ArrayList<>();
                // In image mode every comma-separated part becomes one grid item, in the order
                // given.
                Collections.addAll(images, paths);
                // Integer one third of the screen width in pixels, so a 1080 screen gives 360. It
                // is passed to TopicImagesAdapter along with the author account, to match the
                // three-column grid.
                int window_width = context.getResources().getDisplayMetrics().widthPixels / 3;
                holder.topicImages.setLayoutManager(new GridLayoutManager(context, 3));
                holder.topicImages.setAdapter(new TopicImagesAdapter(context, bean.getUser_account(), images, window_width, 0));
            }
        } else {
            // Hides both media views when talkimg is empty so a reused row does not keep earlier
            // media.
            holder.ckVideoPlay.setVisibility(View.GONE);
            holder.topicImages.setVisibility(View.GONE);
        }
        //标签-----------------------------------------------------------------------------------------------
        labeles.add(bean.getTag());
        // The tag is added after reward and address, so it is always the last label in the
        // horizontal strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.topicLabel.setLayoutManager(layoutManager);
        TopicLabelAdapter labeladapter = new TopicLabelAdapter(context, labeles);
        holder.topicLabel.setAdapter(labeladapter);

        // The like text set here is later parsed as an int by the like handler, so zan must be a
        // plain integer string or Integer.parseInt throws on tap.
        holder.tvTopicReply.setText(bean.getCommentnum());
        holder.tvTopicLike.setText(bean.getZan());

        // Gift sending needs login. It passes the author's photo, nickname and account to
        // SendGiftActivity, and otherwise shows the login prompt.
        holder.rlTopicGift.setOnClickListener(v -> {
            if (BasicUtil.isLogin(context)) {
                Intent intent = new Intent();
                intent.putExtra("head", bean.getUser_photo());
                intent.putExtra("friendName", bean.getNickname());
                intent.putExtra("friendUserAccount", bean.getUser_account());
                intent.setClass(context, SendGiftActivity.class);
                context.startActivity(intent);
            } else {
                CommonUtil.showLogin(context);
            }
        });
        // Offers three fixed amounts, 10, 20 and 50. Each sheet item calls playReward with its
        // amount as a string.
        holder.rlTopicPlay.setOnClickListener(v -> {
            if (BasicUtil.isLogin(context)) {
                new ActionSheetDialog(context)
                        .builder()
                        .setCancelable(true)
                        .setTitle("请选择打赏驾币数量")
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("10驾币", ActionSheetDialog.SheetItemColor.Blue, (which) -> playReward("10", bean))
                        .addSheetItem("20驾币", ActionSheetDialog.SheetItemColor.Blue, (which) -> playReward("20", bean))
                        .addSheetItem("50驾币", ActionSheetDialog.SheetItemColor.Blue, (which) -> playReward("50", bean))
                        .show();
            } else {
                CommonUtil.showLogin(context);
            }
        });
        //点赞
        if (list.get(position).isLiked()) {
            // The like colour comes from the bean's isLiked flag at bind time, so it matches the
            // state left by earlier taps.
            holder.tvTopicLike.setTextColor(Color.parseColor("#ff6a5c"));
        } else {
            holder.tvTopicLike.setTextColor(Color.parseColor("#999999"));
        }
        holder.rlTopicLike.setOnClickListener(v -> {
            if (BasicUtil.isLogin(context)) {
                // Reads the count from the view, not the bean, so repeated taps build on the shown
                // value. Liked with 5 shows 4 and sends "3", unliked with 5 shows 6 and sends "1",
                // and liked with 0 stays at 0.
                int num = Integer.parseInt(holder.tvTopicLike.getText().toString().trim());
                if (list.get(position).isLiked()) {
                    if (num != 0) {
                        holder.tvTopicLike.setText(String.valueOf(num - 1));
                    } else {
                        holder.tvTopicLike.setText("0");
                    }
                    // The flag flips on the bean before the request. sendLike's callbacks are
                    // empty, so the flag and count stay changed whatever the server answers.
                    list.get(position).setLiked(false);
                    sendLike("3", list.get(position).getId());
                } else {
                    holder.tvTopicLike.setText(String.valueOf(num + 1));
                    list.get(position).setLiked(true);
                    sendLike("1", list.get(position).getId());
                }
            } else CommonUtil.showLogin(context);
        });
        // Builds the count text from reward as given by the bean, with no parsing.
        holder.tvTopicPlayNum.setText("已有" + bean.getReward() + "人打赏");
        final String dsuser = bean.getDsuser();
        if (BasicUtil.checkNotNull(bean.getDsuser())) {
            holder.rewardInfo.setVisibility(View.VISIBLE);
            Log.e("NewTopicAdapter", "bean.getDsuser()=" + bean.getDsuser());
            // Splits dsuser on ';' to give one entry per rewarder. For example, "a;b;c" gives
            // three heads in the horizontal list handled by TopicPlayAdapter.
            List<String> rewarder = Arrays.asList(dsuser.split(";"));
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rlTopicPlayHead.setLayoutManager(manager);
            TopicPlayAdapter adapter = new TopicPlayAdapter(context, rewarder);
            holder.rlTopicPlayHead.setAdapter(adapter);
        } else {
            holder.rewardInfo.setVisibility(View.GONE);
        }
        // Opens the reward list for this topic by id, with type "talk" to match the type sent by
        // playReward.
        holder.rewardInfo.setOnClickListener(v -> {
            Intent intent = new Intent(context, PlayingRewardActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("type", "talk");
            context.startActivity(intent);
        });
        // Shows the hot comment block only when text exists, with two ideographic spaces placed
        // before the comment.
        if (BasicUtil.checkNotNull(bean.getHotcomments())) {
            holder.llTopicHotMenu.setVisibility(View.VISIBLE);
            holder.hotReply.setText("\u3000\u3000" + bean.getHotcomments());
        } else {
            holder.llTopicHotMenu.setVisibility(View.GONE);
        }
    }

    /**
     * type is "1" to like and "3" to unlike, as passed by the like handler. Both response
     * callbacks are empty, so neither outcome is reported to the user.
     */
    private void sendLike(String type, String id) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String longTime, String time) {
                // longTime is appended directly after the account value with no separator. The
                // setSign output for exactly this params string then follows it in the URL.
                String params = "methodName=SendZanToTalk&type=" + type + "&TalkId=" + id + "&ZanAccount=" + app.useraccount + longTime;
                OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
            }
        });
    }

    /**
     * Runs only from the reward sheet after the login check. coin is one of "10", "20" or "50".
     */
    private void playReward(String coin, TopicBean bean) {
        new DateUtil().getTimeByNetwork((longTime, time) -> {
            // The parms value joins key=value pairs with '|'. The author here comes from
            // getUseraccount, and the time string is attached after coin.
            String params = "methodName=JJApp&prc=prc_app_dashang&parms=useraccount=" + app.useraccount + "|talkaccount=" + bean.getUseraccount() + "|tid=" + bean.getId() + "|type=talk|coin=" + coin + longTime;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // Shows nothing unless head.stateinfo equals the data-present text, and shows
                    // nothing on network error either.
                    JSONObject object = JSON.parseObject(response);
                    if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        // The first body element's result of "ok" gives the success toast. Any
                        // other text is shown to the user as is.
                        String string = object.getJSONArray("body").getJSONObject(0).getString("result");
                        if (TextUtils.equals(string, "ok")) {
                            ToastUtils.showToast("打赏成功");
                        } else {
                            ToastUtils.showToast(string);
                        }
                    }
                }
            });
        });
    }

    /**
     * An empty useraccount means nobody is signed in and shows the login prompt. The user's own
     * account is refused with a toast, and any other account opens ChatActivity with the name and
     * account.
     */
    private void addFriend(TopicBean bean) {
        // TextUtils.isEmpty covers both null and "", so the equals call below never runs on a null
        // account.
        if (TextUtils.isEmpty(app.useraccount)) {
            CommonUtil.showLogin(context);
        } else {
            if (app.useraccount.equals(bean.getUser_account())) {
                ToastUtils.showToast("不能与自己聊天");
            } else {
                Intent intent = new Intent();
                intent.putExtra("name", bean.getNickname());
                intent.putExtra("account", bean.getUser_account());
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Sends the signed-in account and the author account. It runs straight from the popup item
     * with no login check in this method.
     */
    private void attention(TopicBean bean) {
        new DateUtil().getTimeByNetwork((longTime, time) -> {
            String params = "methodName=PayAttentionTo&UserAccount=" + app.useraccount + "&PayAttentionAccount=" + bean.getUser_account() + longTime;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("关注失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    // Reads Result.result from the response. "ok" gives the success toast and any
                    // other text is shown directly, while a network error shows the failure toast.
                    String result = JSON.parseObject(response).getJSONObject("Result").getString("result");
                    if (TextUtils.equals(result, "ok")) {
                        ToastUtils.showToast("关注成功");
                    } else {
                        ToastUtils.showToast(result);
                    }
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every field is bound by id from item_new_topic_layout. ButterKnife requires each id to exist
     * in that layout, or binding fails when the holder is created.
     */
    static class NewTopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topic_head)
        ImageView ivTopicHead;
        @BindView(R.id.iv_topic_vip)
        ImageView ivTopicVip;
        @BindView(R.id.iv_topic_name)
        TextView ivTopicName;
        @BindView(R.id.viplelve_iv)
        TextView viplelveIv;
        @BindView(R.id.text_vip)
        TextView textVip;
        @BindView(R.id.sex)
        ImageView sex;
        @BindView(R.id.level_num)
        ImageView levelNum;
        @BindView(R.id.medal_vip_icon)
        ImageView medalVipIcon;
        @BindView(R.id.medal_study_car_qa_icon)
        ImageView medalStudyCarQaIcon;
        @BindView(R.id.medal_experience_icon)
        ImageView medalExperienceIcon;
        @BindView(R.id.iv_topic_time)
        TextView ivTopicTime;
        @BindView(R.id.tv_topic_school_name)
        TextView tvTopicSchoolName;
        @BindView(R.id.iv_topic_more)
        ImageView ivTopicMore;
        @BindView(R.id.type_ask)
        TextView typeAsk;
        @BindView(R.id.type_reward)
        TextView typeReward;
        @BindView(R.id.ll_vip)
        LinearLayout llVip;
        @BindView(R.id.topic_content)
        TextView topicContent;
        @BindView(R.id.focus_it)
        TextView focusIt;
        @BindView(R.id.topic_video)
        ImageView topicVideo;
        @BindView(R.id.topic_images)
        RecyclerView topicImages;
        @BindView(R.id.topic_label)
        RecyclerView topicLabel;
        @BindView(R.id.tv_topic_reply)
        TextView tvTopicReply;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_topic_like)
        TextView tvTopicLike;
        @BindView(R.id.tv_topic_play_num)
        TextView tvTopicPlayNum;
        @BindView(R.id.rl_topic_play)
        LinearLayout rlTopicPlay;
        @BindView(R.id.rl_topic_reply)
        LinearLayout rlTopicReply;
        @BindView(R.id.rl_topic_like)
        LinearLayout rlTopicLike;
        @BindView(R.id.ll_topic_hot_menu)
        LinearLayout llTopicHotMenu;
        @BindView(R.id.rl_topic_play_head)
        RecyclerView rlTopicPlayHead;
        @BindView(R.id.rl_topic_gift)
        LinearLayout rlTopicGift;
        @BindView(R.id.reward_info)
        LinearLayout rewardInfo;
        @BindView(R.id.content_web)
        WebView contentWeb;
        @BindView(R.id.hot_reply)
        TextView hotReply;
        @BindView(R.id.bannerContainer)
        FrameLayout bannerContainer;
        @BindView(R.id.ck_video_play)
        RelativeLayout ckVideoPlay;

        NewTopicViewHolder(View view) {
            super(view);
            // Must run in the constructor so that all fields are set before onBindViewHolder first
            // reads them.
            ButterKnife.bind(this, view);
        }
    }
}
