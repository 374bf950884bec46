/*
 * Lists JoinTeamPeopleBean entries in a RecyclerView with avatar, nickname and join date, and
 * reports taps on each row's menu view to an optional listener. onBindViewHolder attaches the
 * click handler only if a listener is already set when the row is bound. So setOnItemClickListener
 * must be called before rows are bound, or those rows will not respond.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.JoinTeamPeopleBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.squareup.picasso.Picasso;

import java.util.List;

public class JoinTeamPeopleAdapter extends RecyclerView.Adapter<JoinTeamPeopleAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<JoinTeamPeopleBean> mData;
    private onItemClickListener mOnItemClickListener;
    private MjiajiaApplication app;

    public JoinTeamPeopleAdapter(Context context, List<JoinTeamPeopleBean> data) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mData = data;
        app = MjiajiaApplication.getInstance();
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /*创建一个ViewHolder*/
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_join_team_people, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        JoinTeamPeopleBean jtpb = mData.get(position);
        holder.time.setText(jtpb.getJoindate());
        holder.name.setText(jtpb.getNickname());
        Picasso.with(mContext)
                .load(jtpb.getUser_photo() == null || jtpb.getUser_photo().trim().isEmpty() ? null : jtpb.getUser_photo())
                .resize(200, 200)
                .centerCrop()
                .placeholder(R.drawable.meirenphoto)
                .into(holder.head);
        if (mOnItemClickListener != null) {
            // A new handler is attached on every bind, so the position it reports matches the row
            // now shown in this holder.
            holder.rl_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.rl_menu, position);
                }
            });

        }
    }

    /*获取总的条目数量*/
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /*条目点击事件的回调接口*/
    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    /*自定义条目的viewholder，将findviewbyid的步骤放入holder中*/
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_menu;
        ImageView head;
        TextView time;
        TextView name;

        /**
         * The ids come from the item_join_team_people layout; an id missing from it leaves the
         * field null, and binding then throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.imageView8);
            time = (TextView) itemView.findViewById(R.id.textView41);
            name = (TextView) itemView.findViewById(R.id.name);
            rl_menu = (RelativeLayout) itemView.findViewById(R.id.menu);
        }
    }
}
