/*
 * Shows a list of place names as single-select tabs. The tapped row gets the selected background
 * and white text, and every other row gets the unselected background and grey text. The selection
 * is one shared index, layoutPosition, which each bind compares against its own position. A click
 * stores the row's current position and then calls notifyDataSetChanged so every visible row
 * rebinds and restyles. Only after that does it report the view, the place name and the position
 * to the registered listener. Because the index starts at 0, the first place shows as selected
 * before any tap.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;

public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>{
    private List<String> list;
    //上下文
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    private View view;
    private int layoutPosition;

    //构造方法，传入数据
    public PlaceListAdapter(Context context,List<String> placelist){
        this.mContext=context;
        this.list=placelist;
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化展示的view
        view=View.inflate(mContext,R.layout.item_place_list_layout,null);
        //实例化viewholder
        PlaceViewHolder viewHoler=new PlaceViewHolder(view);
        return viewHoler;
    }
    @Override
    public void onBindViewHolder(final PlaceViewHolder holder, int position) {
        holder.place_name.setText(list.get(position));
        // Stores the name in the tag so the click handler can pass it to the listener without
        // indexing the list again.
        holder.place_name.setTag(list.get(position));
        holder.place_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the row at position 2 sets layoutPosition to 2, and the rebind
                // then styles row 2 as selected and rows 0, 1, 3 and on as unselected.
                layoutPosition= holder.getLayoutPosition();
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(holder.place_name, (String) holder.place_name.getTag(), layoutPosition);
            }
        });
        // Both branches always set background and colour, so a recycled view never keeps the
        // styling of the row it showed before.
        if (position==layoutPosition) {
            holder.place_name.setBackgroundResource(R.drawable.place_list_selected);
            holder.place_name.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.place_name.setBackgroundResource(R.drawable.place_list_no_selected);
            holder.place_name.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class PlaceViewHolder extends RecyclerView.ViewHolder{
        TextView place_name;
        public PlaceViewHolder(View itemView) {
            super(itemView);
            place_name= (TextView) itemView.findViewById(R.id.tv_place_name);

        }
    }
    //暴露借口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String tag, int postion);
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
