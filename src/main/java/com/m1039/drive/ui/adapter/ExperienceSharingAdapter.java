/*
 * Shows a list of TopicBean posts as experience-sharing rows in a RecyclerView. onCreateViewHolder
 * inflates a row, and the holder's constructor binds its views through ButterKnife.
 * onBindViewHolder fills in the text and reads talkimg to choose between a video thumbnail and a
 * three-column image grid. It also sets click handlers that open video playback or a details
 * screen. The list is kept by reference, so the caller's later changes appear once the adapter is
 * notified. type is not used for display and is only forwarded to the details screen.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.DisplayMetrics;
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
import com.m1039.drive.ui.activity.ExperienceSharingDetailsActivity;
import com.m1039.drive.ui.activity.VideoPlayerActivity;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.emoji.FaceConversionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExperienceSharingAdapter extends RecyclerView.Adapter<ExperienceSharingAdapter.ExperienceSharingViewHolder> {
    private List<TopicBean> questionList;
    private Context context;
    /**
     * Opaque value passed unchanged as the "type" extra to the details activity.
     */
    private String type;

    public ExperienceSharingAdapter(Context context,String type,List<TopicBean> questionList) {
        this.context = context;
        this.type=type;
        this.questionList = questionList;
    }

    static class ExperienceSharingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.experience_content)
        TextView experienceContent;
        @BindView(R.id.experience_image)
        RecyclerView experienceImage;
        @BindView(R.id.user_information)
        TextView userInformation;
        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.ck_play_video)
        RelativeLayout ckPlayVideo;
        @BindView(R.id.publish_time)
        TextView publishTime;
        @BindView(R.id.praise_number)
        TextView praiseNumber;
        @BindView(R.id.ck_praise)
        LinearLayout ckPraise;
        @BindView(R.id.comment_number)
        TextView commentNumber;
        @BindView(R.id.ck_comment)
        LinearLayout ckComment;
        @BindView(R.id.ck_look_details)
        LinearLayout ckLookDetails;

        ExperienceSharingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ExperienceSharingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExperienceSharingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_experience_sharing_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ExperienceSharingViewHolder holder, int position) {
        TopicBean bean = questionList.get(position);
        // The post text is converted to a SpannableString by the emoji helper before it is shown.
        SpannableString spannableString = FaceConversionUtil.getInstace()
                .getExpressionString(context, bean.getTalkcontent());
        holder.experienceContent.setText(spannableString);

        // Nickname and school name are joined by a middle dot, as in "nick·school".
        holder.userInformation.setText(bean.getNickname() + "·" + bean.getJxname());
        holder.publishTime.setText(DateKit.friendlyFormat(bean.getTalkdate())); //date
        holder.praiseNumber.setText(bean.getZan());  //点赞数
        holder.commentNumber.setText(bean.getCommentnum()); //评论数

        // talkimg holds comma-separated media paths. A value that fails the null check hides both
        // media areas.
        String talkimg = bean.getTalkimg();
        if (BasicUtil.checkNotNull(talkimg)) {
            String[] dataSource = talkimg.split(",");
            // Any value containing "mp4" is treated as a video. Such a value must hold at least
            // two comma-separated parts: part 0 is the video path sent to the player, and part 1
            // is the thumbnail loaded into ivVideo.
            if (talkimg.contains("mp4")) {  //视频
                holder.ckPlayVideo.setVisibility(View.VISIBLE);
                holder.experienceImage.setVisibility(View.GONE);
                // The application context is used for Glide, so the image load is not tied to the
                // lifetime of the context this adapter was given.
                Glide.with(context.getApplicationContext()).load(dataSource[1]).into(holder.ivVideo);
                holder.ckPlayVideo.setOnClickListener(view -> {
                    // The lambda captures this bind's dataSource. A recycled holder gets a new
                    // listener on its next video bind.
                    context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra("path", dataSource[0]));
                });
            } else {    //图片
                holder.ckPlayVideo.setVisibility(View.GONE);
                holder.experienceImage.setVisibility(View.VISIBLE);
                List<String> dataSources = new ArrayList<>();
                // In the image branch every comma-separated part becomes one grid cell, so
                // "a.jpg,b.jpg" gives two cells.
                Collections.addAll(dataSources, dataSource);
                //根据分辨率设置每个格子的大小
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                // Each cell is one third of the screen width in pixels; for example, 1080 px gives
                // 360 px cells, matching the three grid columns.
                int ImgWidth = metrics.widthPixels / 3;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);    //3个格子
                holder.experienceImage.setLayoutManager(gridLayoutManager);
                // A new layout manager and image adapter are built on every bind, so a recycled
                // row shows only this post's images.
                TopicImagesAdapter mTopicImageAdapter = new TopicImagesAdapter(context, bean.getUser_account(), dataSources, ImgWidth, 0);
                holder.experienceImage.setAdapter(mTopicImageAdapter);
            }
        } else {
            // Both media areas are hidden explicitly because a recycled holder may still show the
            // media of an earlier post.
            holder.experienceImage.setVisibility(View.GONE);
            holder.ckPlayVideo.setVisibility(View.GONE);
        }
        // Opens the details screen with the whole bean, which putExtra accepts as Serializable or
        // Parcelable, plus the adapter's type.
        holder.ckLookDetails.setOnClickListener(v -> {
            Intent intent = new Intent(context, ExperienceSharingDetailsActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("type", type);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the full list size, with no cap.
        return questionList.size();
    }
}
