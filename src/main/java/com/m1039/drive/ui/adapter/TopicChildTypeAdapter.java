/*
 * Binds each TalkTopProcessBean to a grid item with a round image, the topic name and an unread
 * count, and sends taps to the screen that matches the topic. The click handler checks in a fixed
 * order: a usable web link first, then three topic names that each have their own activity, and
 * any other topic opens the general talking screen. After starting the activity, it posts
 * ClickHuaTi on EventBus.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TalkTopProcessBean;
import com.m1039.drive.service.ClickHuaTi;
import com.m1039.drive.ui.activity.ExperienceSharingActivity;
import com.m1039.drive.ui.activity.HuatiTalkingActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerActivity;
import com.m1039.drive.ui.activity.StudyCarSkillActivity;
import com.m1039.drive.ui.view.RoundImageView;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Sub-topic grid of the topic page (the RecyclerView form of TopTopicGridAdapter): image, name and
 * unread badge; a tap opens the sub-topic and tells the topic page to reload its counts.
 */
public class TopicChildTypeAdapter extends RecyclerView.Adapter<TopicChildTypeAdapter.ChildTypeViewHolder> {

    private Context context;
    /**
     * Items are shown in list order. The adapter keeps the list reference, so changes need a
     * notify call.
     */
    private List<TalkTopProcessBean> list;

    public TopicChildTypeAdapter(Context context, List<TalkTopProcessBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ChildTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gridview_topic_top, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildTypeViewHolder holder, int position) {
        final TalkTopProcessBean bean = list.get(position);
        holder.name.setText(bean.getTopname());
        // Only a count of exactly "0" hides the badge. Any other value, including null or an empty
        // string, shows it with that text.
        if (TextUtils.equals(bean.getNum(), "0")) {
            holder.num.setVisibility(View.GONE);
        } else {
            holder.num.setVisibility(View.VISIBLE);
            holder.num.setText(bean.getNum());
        }
        // Images are decoded at 200 by 200 and center-cropped, so grid bitmaps stay small whatever
        // the source size.
        Picasso.with(context).load(bean.getTopimg()).resize(200, 200).centerCrop()
                .placeholder(R.drawable.image_loading).into(holder.image);
        // The bean is captured as final, so each tap acts on the item bound to this holder at its
        // latest bind.
        holder.menu.setOnClickListener(v -> {
            String link = bean.getLink();
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(link) && !"&nbsp;".equals(link) && link.contains("http")) {
                intent.putExtra("weburl", link);
                intent.setClass(context, NetWorkActivity.class);
            } else if ("经验分享".equals(bean.getTopname())) {
                intent.putExtra("id", bean.getId());
                intent.setClass(context, ExperienceSharingActivity.class);
            } else if ("学车技巧".equals(bean.getTopname())) {
                intent.putExtra("id", bean.getId());
                intent.setClass(context, StudyCarSkillActivity.class);
            } else if ("学车求助".equals(bean.getTopname())) {
                intent.putExtra("id", bean.getId());
                intent.setClass(context, StudyCarQuestionAnswerActivity.class);
            } else {
                // The general screen gets both the name and the id under the circle keys, while
                // the three special screens get only the id under "id".
                intent.putExtra("circlename", bean.getTopname());
                intent.putExtra("circleid", bean.getId());
                intent.setClass(context, HuatiTalkingActivity.class);
            }
            // Requires a context that can start an activity directly, since the intent carries no
            // new-task flag.
            context.startActivity(intent);
            // The event is posted right after startActivity returns, whichever branch was taken.
            EventBus.getDefault().post(new ClickHuaTi());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ChildTypeViewHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        TextView name;
        TextView num;
        /**
         * Taps are caught on this layout, not on the whole item view.
         */
        RelativeLayout menu;

        ChildTypeViewHolder(View view) {
            super(view);
            image = (RoundImageView) view.findViewById(R.id.iv_topic_top_img);
            name = (TextView) view.findViewById(R.id.tv_topic_top_name);
            num = (TextView) view.findViewById(R.id.type_dot_num);
            menu = (RelativeLayout) view.findViewById(R.id.ll_menu);
        }
    }
}
