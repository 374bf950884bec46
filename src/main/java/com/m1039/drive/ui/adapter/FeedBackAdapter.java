/*
 * Shows feedback entries from a FeedBackBean list, each with a time, the question text and an
 * optional reply block. Holders are plain field containers filled by findViewById in
 * onCreateViewHolder. onBindViewHolder fills them and shows the reply only when one is present.
 * Every row's avatar is the current user's photo from the application singleton, not a value from
 * the bean. type chooses the label placed before the reply text.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.FeedBackBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<FeedBackBean> mData;
    private Context mContext;
    /**
     * Application singleton; only its user_photo is read, once per bind.
     */
    private MjiajiaApplication app;
    /**
     * "jx" selects the school-reply label, and any other value, including null, selects the
     * service-desk label.
     */
    private String type;

    public FeedBackAdapter(Context context, List<FeedBackBean> mData, String type) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.type = type;
        this.mData = mData;
        this.app = MjiajiaApplication.getInstance();
    }

    @Override
    public com.m1039.drive.ui.adapter.FeedBackAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Views are looked up once per inflated row and then reused on every later bind of that
        // holder.
        View view = mInflater.inflate(R.layout.item_feed_back, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.ivHead = (ImageView) view.findViewById(R.id.iv_head);
        viewHolder.tvTime = (TextView) view.findViewById(R.id.tv_time);
        viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_content);
        viewHolder.tvSchoolTime = (TextView) view.findViewById(R.id.time);
        viewHolder.tvSchoolContent = (TextView) view.findViewById(R.id.zishuoname);
        viewHolder.replyBlock = (LinearLayout) view.findViewById(R.id.ll_hot);
        return viewHolder;
    }

    public static interface onItemClickListener {
        public void onItemClick(View view, int position);
    }

    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(com.m1039.drive.ui.adapter.FeedBackAdapter.ViewHolder holder, int position) {
        FeedBackBean feedBackBean = this.mData.get(position);
        holder.tvTime.setText(feedBackBean.getCrdate());
        holder.tvContent.setText(feedBackBean.getQcontent());
        // A blank or null photo falls back to the same drawable used as Picasso's placeholder, so
        // the avatar is never left empty.
        if (!TextUtils.isEmpty(app.user_photo)) {
            Picasso.with(this.mContext).load(app.user_photo).placeholder(R.drawable.meirenphoto)
                    .fit().into(holder.ivHead);
        } else {
            holder.ivHead.setImageResource(R.drawable.meirenphoto);
        }
        String reply = feedBackBean.getReply();
        // The block is hidden first on every bind, so a recycled holder that showed a reply does
        // not keep it for a row without one.
        holder.replyBlock.setVisibility(View.GONE);
        // A reply of exactly "&nbsp;" counts as no reply.
        if (!"&nbsp;".equals(reply)) {
            holder.replyBlock.setVisibility(View.VISIBLE);
            holder.tvSchoolTime.setVisibility(View.VISIBLE);
            holder.tvSchoolTime.setText(feedBackBean.getReplydate());
            String people;
            if ("jx".equals(type)) {
                people = "驾校回复:";
            } else {
                people = "客服回复:";
            }
            // The label and the reply text are given separate HTML colors, with spaces before the
            // reply. Html.fromHtml parses the reply, so any markup inside the reply text is
            // rendered rather than shown literally.
            holder.tvSchoolContent.setText(Html.fromHtml("<font color='#ff3c00'>" + people
                    + "</font><font color='#1e88e5'>   "
                    + feedBackBean.getReply()));
        }
    }

    @Override
    public int getItemCount() {
        // One row per feedback entry, with no cap.
        return this.mData.size();
    }

    /**
     * Field holder for one feedback row. The fields are package-private and are assigned by the
     * adapter, not by this constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        ImageView ivHead;
        TextView tvTime;
        TextView tvContent;
        TextView tvSchoolTime;
        TextView tvSchoolContent;
        LinearLayout replyBlock;
    }
}
