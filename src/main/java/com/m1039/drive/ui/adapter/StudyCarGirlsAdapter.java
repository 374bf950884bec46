/*
 * Fills a RecyclerView list of topic posts. Each row shows the first attached picture, the
 * poster's round avatar, the nickname with a relative post time, the text and a like counter.
 * onBindViewHolder reads the TopicBean at the position, sets the views, and installs two click
 * handlers. The heart area flips the bean's liked flag, moves the shown count by one and reports
 * the change through sendLike. The info area opens a detail screen carrying the bean. The adapter
 * keeps the caller's list reference, so the rows reflect whatever that list holds.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ExperienceSharingDetailsActivity;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.ui.view.GlideRoundTransform;
import com.m1039.drive.ui.view.SquareImageView;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class StudyCarGirlsAdapter extends RecyclerView.Adapter<StudyCarGirlsAdapter.StudyCarGirlsViewHolder> {

    private Context context;
    private List<TopicBean> list;
    /**
     * Application object, cast once in the constructor, which sendLike reads the current user
     * account from.
     */
    private MjiajiaApplication app;

    public StudyCarGirlsAdapter(Context context, List<TopicBean> list) {
        this.context = context;
        this.list = list;
        // The context's application object must be a MjiajiaApplication, or this cast throws
        // ClassCastException.
        app = (MjiajiaApplication) context.getApplicationContext();
    }

    @Override
    public StudyCarGirlsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_car_grils_layout, parent, false);
        return new StudyCarGirlsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StudyCarGirlsViewHolder holder, int position) {
        final TopicBean bean = list.get(position);

        // talkimg is split on commas and only the first entry is loaded; for example,
        // "a.jpg,b.jpg" shows a.jpg.
        String[] imgs = bean.getTalkimg().split(",");
        Glide.with(context).load(imgs[0]).bitmapTransform(new GlideRoundTransform(context, 5)).into(holder.girlsImage);
        Glide.with(context).load(bean.getUser_photo()).bitmapTransform(new GlideCircleTransform(context)).into(holder.userImage);
        holder.userInformation.setText(bean.getNickname() + "·" + DateKit.friendlyFormat(bean.getTalkdate()));

        // Colour and heart icon are set on every bind for both states, because a recycled holder
        // may still show the previous row's state.
        if (bean.isLiked()) {
            holder.likeNumber.setTextColor(Color.parseColor("#ffffff"));
            holder.heart.setImageResource(R.drawable.study_car_girls_like);
        } else {
            holder.likeNumber.setTextColor(Color.parseColor("#999999"));
            holder.heart.setImageResource(R.drawable.study_car_girls_unlike);
        }

        // Counts above 99 show as 99. Otherwise a liked bean shows its stored count plus one, so
        // zan "5" shows 5 when not liked and 6 when liked.
        if (Integer.parseInt(bean.getZan()) > 99) {
            holder.likeNumber.setText("99");
        } else {
            if (bean.isLiked()) {
                holder.likeNumber.setText(String.valueOf(Integer.parseInt(bean.getZan()) + 1));
            } else {
                holder.likeNumber.setText(bean.getZan());
            }
        }

        holder.topicContent.setText(bean.getTalkcontent());
        holder.ckLike.setOnClickListener(v -> {
            // The toggle starts from the number on screen, not from the bean's zan, so each tap
            // moves it by one. For example, 6 liked becomes 5, and the next tap brings it back to
            // 6.
            int likeNumber = Integer.parseInt(holder.likeNumber.getText().toString().trim());

            if (bean.isLiked()) {
                // Keeps the shown count from going below zero when unliking.
                if (likeNumber != 0) {
                    holder.likeNumber.setText(String.valueOf(likeNumber -1));
                } else {
                    holder.likeNumber.setText("0");
                }

                holder.likeNumber.setTextColor(Color.parseColor("#999999"));
                holder.heart.setImageResource(R.drawable.study_car_girls_unlike);
                bean.setLiked(false);
                // Unliking sends type "3"; the like branch below sends "1". In both cases the
                // bean's flag changes first, so a later rebind shows the new state.
                sendLike("3", bean.getId());
            } else {
                holder.likeNumber.setText(String.valueOf(likeNumber + 1));
                holder.likeNumber.setTextColor(Color.parseColor("#ffffff"));
                holder.heart.setImageResource(R.drawable.study_car_girls_like);
                bean.setLiked(true);
                sendLike("1", bean.getId());
            }
        });

        // 点击事件
        holder.girlsInfo.setOnClickListener(v -> {
            Intent intent = new Intent(context, ExperienceSharingDetailsActivity.class);
            // Passing the bean as an extra needs TopicBean to be Serializable or Parcelable; the
            // detail screen also gets a fixed type string.
            intent.putExtra("bean", bean);
            intent.putExtra("type", "学车女神");
            context.startActivity(intent);
        });
    }

    private void sendLike(String type, String id) {
        // The query is built inside the network-time callback, so no request goes out until that
        // time arrives.
        new DateUtil().getTimeByNetwork((timeByNetwork, dateByNetwork) -> {
            // The account is followed directly by the network time with no separator. setSign
            // receives this exact params string, and its result is appended right after it in the
            // URL.
            String params = "methodName=SendZanToTalk" + "&type=" + type + "&TalkId=" +
                    id + "&ZanAccount=" + app.useraccount + timeByNetwork;
            OkHttpUtils.get()
                    .url("http://driving.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params
                            + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                        }
                    });
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list on each call.
        return list.size();
    }


    /**
     * Fields are left non-private so ButterKnife.bind in the constructor can assign them.
     */
    static class StudyCarGirlsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.girls_image)
        SquareImageView girlsImage;
        @BindView(R.id.heart)
        ImageView heart;
        @BindView(R.id.like_number)
        TextView likeNumber;
        @BindView(R.id.ck_like)
        RelativeLayout ckLike;
        @BindView(R.id.topic_content)
        TextView topicContent;
        @BindView(R.id.user_image)
        ImageView userImage;
        @BindView(R.id.user_information)
        TextView userInformation;
        @BindView(R.id.girls_info)
        LinearLayout girlsInfo;

        StudyCarGirlsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
