/*
 * Backs a grid of topic tiles, one per TalkTopProcessBean. Each tile shows the topic name, a 200
 * by 200 image and a count badge that is hidden when the count is "0". A tap decides the
 * destination: a link containing "http" opens NetWorkActivity with it as weburl. Otherwise the
 * topic name picks one of three fixed screens that receive the id, or HuatiTalkingActivity, which
 * receives the name and id instead. View holders are tagged on first inflation and reused.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TalkTopProcessBean;
import com.m1039.drive.ui.activity.ExperienceSharingActivity;
import com.m1039.drive.ui.activity.HuatiTalkingActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerActivity;
import com.m1039.drive.ui.activity.StudyCarSkillActivity;
import com.m1039.drive.ui.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopTopicGridAdapter extends BaseAdapter {
    private List<TalkTopProcessBean> list;
    private Context context;

    public TopTopicGridAdapter(Context mContext, List<TalkTopProcessBean> list) {
        context = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TalkTopProcessBean talkTopProcessBean = list.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_gridview_topic_top, null);
            viewHolder.image = (RoundImageView) convertView.findViewById(R.id.iv_topic_top_img);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_topic_top_name);
            viewHolder.ll_menu = (RelativeLayout) convertView.findViewById(R.id.ll_menu);
            viewHolder.type_dot_num = (TextView) convertView.findViewById(R.id.type_dot_num);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Captured for the default branch of the tap handler, so that branch gets the name and id
        // as they were when the tile was bound.
        final String name = talkTopProcessBean.getTopname();
        final String id = talkTopProcessBean.getId();
        viewHolder.name.setText(name);
        // Only the exact string "0" hides the badge. Any other value, null included, shows the
        // badge with that text.
        if (TextUtils.equals(talkTopProcessBean.getNum(), "0")) {
            viewHolder.type_dot_num.setVisibility(View.GONE);
        } else {
            viewHolder.type_dot_num.setVisibility(View.VISIBLE);
            viewHolder.type_dot_num.setText(talkTopProcessBean.getNum());
        }
        // image_loading shows until the picture arrives. Picasso cancels an earlier request for
        // the same view, so a recycled tile does not receive the previous topic's image.
        Picasso.with(context).load(talkTopProcessBean.getTopimg()).resize(200, 200).centerCrop().placeholder(R.drawable.image_loading).into(viewHolder.image);
        // A new listener replaces the old one on every call, so a recycled tile always acts on its
        // current bean.
        viewHolder.ll_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Topics with an http link open in the web view, others go to their topic screen
                boolean newLeave = !"&nbsp;".equals(talkTopProcessBean.getLink()) && !TextUtils.isEmpty(talkTopProcessBean.getLink()) && talkTopProcessBean.getLink().contains("http");
                // One Intent is built, and only the extras for the chosen branch are added to it.
                Intent intent = new Intent();
                if (newLeave) {
                    intent.putExtra("weburl", talkTopProcessBean.getLink());
                    intent.setClass(context, NetWorkActivity.class);
                    context.startActivity(intent);
                } else {
                    // topname is read from the list at tap time, while the bean, name and id were
                    // captured at bind time. A switch on a null String throws
                    // NullPointerException, so the name must not be null.
                    String topname = list.get(position).getTopname();
                    switch (topname) {
                        // The three named topics each pass their id under "id"; any other name
                        // falls to the default branch.
                        case "经验分享":
                            intent.putExtra("id", talkTopProcessBean.getId());
                            intent.setClass(context, ExperienceSharingActivity.class);
                            context.startActivity(intent);
                            break;
                        case "学车技巧":
                            intent.putExtra("id", list.get(position).getId());
                            intent.setClass(context, StudyCarSkillActivity.class);
                            context.startActivity(intent);
                            break;
                        case "学车求助":
                            intent.putExtra("id", talkTopProcessBean.getId());
                            intent.setClass(context, StudyCarQuestionAnswerActivity.class);
                            context.startActivity(intent);
                            break;
                        // Only this branch uses circlename and circleid, filled from the name and
                        // id captured at bind time.
                        default:
                            intent.putExtra("circlename", name);
                            intent.putExtra("circleid", id);
                            intent.setClass(context, HuatiTalkingActivity.class);
                            context.startActivity(intent);
                            break;
                    }
                }

            }
        });
        return convertView;
    }


    /**
     * Holds a tile's child views, found once when the tile is inflated.
     */
    private class ViewHolder {
        private RoundImageView image;
        private TextView name;
        private TextView type_dot_num;
        RelativeLayout ll_menu;
    }
}
