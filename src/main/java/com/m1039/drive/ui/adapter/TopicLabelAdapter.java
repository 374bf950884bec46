/*
 * Shows each label string as one item_new_tag view in a RecyclerView, with no click handling. The
 * RecyclerView creates a holder for each inflated view and rebinds it by position, so each bind
 * only replaces the text.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;

/**
 * The labels of a topic, one tag each.
 */
public class TopicLabelAdapter extends RecyclerView.Adapter<TopicLabelAdapter.LabelViewHolder> {

    private Context context;
    /**
     * The adapter keeps this list by reference; changes to it show after a notify call on this
     * adapter.
     */
    private List<String> list;

    public TopicLabelAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the tag's layout params and
        // leaves the attaching to the RecyclerView.
        return new LabelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        // Position i shows entry i unchanged.
        holder.label.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        LabelViewHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.tv_tag);
        }
    }
}
