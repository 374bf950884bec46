/*
 * Shows a list of PoiInfo places in a RecyclerView, one item_location_list row per place.
 * ButterKnife binds each row's views in the holder constructor. onBindViewHolder writes the name,
 * and also the address unless the name is "不限". Tapping a row's ck_location_info container passes
 * the holder's current layout position to the listener set through setOnItemClickLitener.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.PoiInfo;

import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.LocationListViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount and binding read it live, so the caller must notify the
     * adapter after changing it.
     */
    private List<PoiInfo> list;

    public LocationListAdapter(Context context, List<PoiInfo> list) {
        this.context = context;
        this.list = list;
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * This must be set before any row is tapped, because the click handler calls it without
     * checking for null.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public LocationListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        LocationListViewHolder holder = new LocationListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final LocationListViewHolder holder, int position) {
        PoiInfo poiInfo = list.get(position);
        holder.addressName.setText(poiInfo.getName());
        // getName must be non-null. The address is hidden for "不限" and made visible again
        // otherwise, because a recycled holder may still be GONE.
        if (poiInfo.getName().equals("不限")) {
            holder.addressDetailed.setVisibility(View.GONE);
        } else {
            holder.addressDetailed.setVisibility(View.VISIBLE);
            holder.addressDetailed.setText(poiInfo.getAddress());
        }
        holder.ckLocationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so it stays
                // correct after items move without a rebind.
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemClick(holder.ckLocationInfo, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class LocationListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_name)
        TextView addressName;
        @BindView(R.id.address_detailed)
        TextView addressDetailed;
        @BindView(R.id.ck_location_info)
        LinearLayout ckLocationInfo;

        LocationListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
