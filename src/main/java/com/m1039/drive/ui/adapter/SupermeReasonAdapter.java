/*
 * Binds each SupermeReasonBean to an item_new_icon_text row: Picasso loads the image, and the
 * title and remark are set as text. Holders are built once per inflated row and rebound by
 * position. The adapter keeps the list reference, so edits to the list appear only after a notify
 * call.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.SupermeReasonBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Reasons to take the supreme card: image, title and remark of each.
 */
public class SupermeReasonAdapter extends RecyclerView.Adapter<SupermeReasonAdapter.ReasonViewHolder> {

    private Context context;
    private List<SupermeReasonBean> list;

    public SupermeReasonAdapter(Context context, List<SupermeReasonBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout that SubjectListAdapter uses; here all three of its views are
        // filled.
        return new ReasonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_icon_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        SupermeReasonBean bean = list.get(position);
        // A new into() on the same ImageView replaces any request still running for a recycled
        // holder, so an old image does not land on the new row.
        Picasso.with(context).load(bean.getImgurl()).placeholder(R.drawable.image_loading).into(holder.image);
        holder.title.setText(bean.getTitle());
        // The remark line of the shared layout is shown and filled here, not hidden.
        holder.remark.setText(bean.getRemark());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the image, title and remark views once when the holder is created.
     */
    static class ReasonViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView remark;

        ReasonViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_icon);
            title = (TextView) view.findViewById(R.id.tv_title);
            remark = (TextView) view.findViewById(R.id.tv_remark);
        }
    }
}
