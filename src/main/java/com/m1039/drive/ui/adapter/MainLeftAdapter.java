/*
 * Lists menu strings in a RecyclerView, one item_left_main row per string, and picks each row's
 * icon by its position. The holder looks up the text, container and icon views once, when it is
 * created. onBindViewHolder fills them and, if a listener is set, makes a click on the container
 * report the bound position. The listener must be set before rows are bound, because rows bound
 * earlier get no click handler until they are bound again.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;

public class MainLeftAdapter extends RecyclerView.Adapter<MainLeftAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mData;
    private LayoutInflater mInflater;


    public interface onItemClickListener {
        void onItemClick(View view, int position);

    }

    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MainLeftAdapter(Context context, List<String> data) {
        // The inflater is created once from the context and reused for every row.
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = data;


    }

    /**
     * The child views are found once per holder, so rebinding a recycled row needs no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;
        LinearLayout ll_study_car_info;
        ImageView icon;

        public ViewHolder(View view) {
            super(view);

            tvContent = (TextView) view.findViewById(R.id.tv_content);
            ll_study_car_info = (LinearLayout) view.findViewById(R.id.ll_study_car_info);
            icon = (ImageView) view.findViewById(R.id.iv_img);
        }
    }


    @Override
    public MainLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false keeps the RecyclerView's layout params and
        // leaves attaching the row to it.
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_left_main, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvContent.setText(mData.get(position));
        // Icons follow the position, not the string: positions 0 to 5 get ce0, ce1, ce2, ce3, ce5
        // and ce8. Rows at position 6 or later get no icon here, so they show whatever the view
        // last held.
        switch (position) {
            case 0:
                holder.icon.setImageResource(R.drawable.ce0);
                break;
            case 1:
                holder.icon.setImageResource(R.drawable.ce1);

                break;
            case 2:
                holder.icon.setImageResource(R.drawable.ce2);

                break;
            case 3:
                holder.icon.setImageResource(R.drawable.ce3);

                break;
            case 4:
                holder.icon.setImageResource(R.drawable.ce5);

                break;
            case 5:
                holder.icon.setImageResource(R.drawable.ce8);

                break;
        }


        if (mOnItemClickListener != null) {
            // The lambda captures the position as it was at bind time; for example, the third
            // string reports 2.
            holder.ll_study_car_info.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.ll_study_car_info, position));
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


}
