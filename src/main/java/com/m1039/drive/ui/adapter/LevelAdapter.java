/*
 * Shows a ladder of levels numbered LV1 upward by position. The user's current level uses a
 * distinct layout with their photo, level name and progress towards the next level. Levels above
 * it are styled as not reached with zero progress, and levels below as reached with full progress.
 * The last level shows a coloured bar in place of a progress bar. Row clicks report the holder's
 * layout position to the registered listener.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.EveryLevelBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.view.RoundImageView;

import java.util.List;

/**
 * <p>描述：等级
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHoler>{

    private List<EveryLevelBean> list;
    private Context context;
    private MjiajiaApplication app;
    /**
     * The user's current level as a decimal string. The row at position+1 equal to its value is
     * the current one, so "3" marks the third row.
     */
    private String level;
    private View view;
    private String levelname;
    /**
     * The user's points. The value may arrive as "&nbsp;", which is turned into "0" before
     * parsing.
     */
    private String levelvalue;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public LevelAdapter(Context context,List<EveryLevelBean> list,String level,String levelname,String levelvalue) {
        this.context = context;
        this.list = list;
        this.level = level;
        this.levelname = levelname;
        this.levelvalue = levelvalue;
        // The context's application must be a MjiajiaApplication, or the cast throws.
        this.app = (MjiajiaApplication) context.getApplicationContext();
    }

    @Override
    public LevelViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the parent's layout params are not applied. The field keeps
        // only the most recently inflated view.
        view = View.inflate(context, R.layout.item_level_layout, null);
        LevelViewHoler viewHoler = new LevelViewHoler(view);
        return viewHoler;
    }

    @Override
    public void onBindViewHolder(final LevelViewHoler holder, final int position) {
        final EveryLevelBean everyLevelBean = list.get(position);
        // level is parsed on every bind, and a non-numeric string throws NumberFormatException.
        if (Integer.parseInt(level)==position+1) {
            holder.no_head.setVisibility(View.GONE);
            holder.have_head.setVisibility(View.VISIBLE);
            holder.have_head_level.setText("LV" + level);
            holder.have_head_levelname.setText(levelname);
            if (TextUtils.isEmpty(app.user_photo)) {
                holder.have_head_image.setImageResource(R.drawable.meirenphoto);
            } else {
                Glide.with(context).load(app.user_photo).into(holder.have_head_image);
            }
            // The top level has no next threshold, so the coloured bar replaces the progress bar.
            if (position==list.size()-1){
                holder.have_head_level_ten.setBackgroundColor(Color.parseColor("#fffd53"));
                holder.have_head_level_ten.setVisibility(View.VISIBLE);
                holder.have_head_progressbar.setVisibility(View.GONE);
            } else {
                // Overwrites the field, so the cleaned value persists for later binds.
                if (levelvalue.equals("&nbsp;")){
                    levelvalue="0";
                }
                int value_now = Integer.parseInt(levelvalue);
                int value = Integer.parseInt(everyLevelBean.getLevelvalue());
                // A next entry always exists here, because the last position takes the other
                // branch.
                int value_plus = Integer.parseInt(list.get(position + 1).getLevelvalue());
                int cha=value_now-value;
                int total=value_plus-value;
                // Progress is the fraction of the way from this level's threshold to the next.
                // With thresholds 100 and 300 and 150 points: cha=50, total=200, i=0.25, progress
                // 25.
                double i = (double)cha/(double) total;
                holder.have_head_progressbar.setVisibility(View.VISIBLE);
                holder.have_head_level_ten.setVisibility(View.GONE);
                holder.have_head_progressbar.setProgress((int) (100*i));
            }
            // In the current-level layout only the photo is clickable, yet it reports rl_level as
            // the clicked view.
            holder.have_head_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so it reflects any moves since the
                    // bind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.rl_level,pos);
                }
            });
        } else {
            holder.have_head.setVisibility(View.GONE);
            holder.no_head.setVisibility(View.VISIBLE);
            holder.no_head_level.setText("LV" + (position + 1));
            holder.no_head_levelname.setText(everyLevelBean.getLevelname());
            holder.no_head_levelvalue.setText(everyLevelBean.getLevelvalue());

            // Levels above the user's current one are drawn as not yet reached.
            if (Integer.parseInt(level) < position + 1) {
                holder.no_head_level.setTextColor(Color.parseColor("#007585"));
                holder.rl_level.setBackgroundResource(R.drawable.noget_level);
                if (position==list.size()-1){
                    holder.no_head_progressbar.setVisibility(View.GONE);
                    holder.no_head_level_ten.setVisibility(View.VISIBLE);
                    holder.no_head_level_ten.setBackgroundColor(Color.parseColor("#007585"));
                } else {
                    holder.no_head_progressbar.setVisibility(View.VISIBLE);
                    holder.no_head_level_ten.setVisibility(View.GONE);
                    holder.no_head_progressbar.setProgress(0);
                    holder.no_head_level_ten.setBackgroundColor(Color.parseColor("#fffd53"));
                }
            } else {
                // Only levels below the current one reach this branch, drawn as completed with a
                // full bar.
                holder.no_head_level.setTextColor(Color.parseColor("#fffd53"));
                holder.no_head_progressbar.setVisibility(View.VISIBLE);
                holder.no_head_progressbar.setProgress(100);
                holder.no_head_level_ten.setVisibility(View.GONE);
                holder.rl_level.setBackgroundResource(R.drawable.geted_level);
            }
            holder.rl_level.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.rl_level,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds both layouts of a row. Every bind shows one and hides the other, so a recycled holder
     * never shows both.
     */
    class LevelViewHoler extends RecyclerView.ViewHolder {

        RelativeLayout rl_level;
        //没头像的等级
        RelativeLayout no_head;
        TextView no_head_level;
        TextView no_head_levelvalue;
        TextView no_head_levelname;
        ProgressBar no_head_progressbar;

        //有头像的等级
        RelativeLayout have_head;
        TextView have_head_level;
        TextView have_head_levelname;
        ProgressBar have_head_progressbar;
        RoundImageView have_head_image;

        View no_head_level_ten;

        View have_head_level_ten;

        public LevelViewHoler(View itemView) {
            super(itemView);
            rl_level = (RelativeLayout) itemView.findViewById(R.id.rl_level);
            no_head = (RelativeLayout) itemView.findViewById(R.id.rl_no_head);
            no_head_level = (TextView) itemView.findViewById(R.id.tv_no_head_level);
            no_head_levelvalue = (TextView) itemView.findViewById(R.id.tv_no_head_levelvalue);
            no_head_levelname = (TextView) itemView.findViewById(R.id.tv_no_head_levelname);
            no_head_progressbar = (ProgressBar) itemView.findViewById(R.id.pb_no_head_progressbar);
            have_head = (RelativeLayout) itemView.findViewById(R.id.rl_hava_head);
            have_head_level = (TextView) itemView.findViewById(R.id.tv_have_head_level);
            have_head_levelname = (TextView) itemView.findViewById(R.id.tv_have_head_levelname);
            have_head_progressbar = (ProgressBar) itemView.findViewById(R.id.pb_have_head_progressbar);
            have_head_image = (RoundImageView) itemView.findViewById(R.id.rv_have_head_image);
            no_head_level_ten=itemView.findViewById(R.id.view_nohead_level_ten);
            have_head_level_ten=itemView.findViewById(R.id.view_haveheadlevel_ten);
        }

    }

    /**
     * Receives the row view and its layout position. It must be set before any click, since the
     * click handlers call it without a null check.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
