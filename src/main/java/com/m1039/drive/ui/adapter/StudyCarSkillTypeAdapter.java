/*
 * Lists skill labels as tags, showing no more than FOLDED_COUNT while folded. getItemCount reads
 * isOpened each time the RecyclerView asks. setIsOpend only stores the flag, so the caller must
 * trigger a refresh to show the change. Taps go to an optional listener together with the holder's
 * current adapter position.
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
 * Skill labels: the first eight while folded, all of them when opened; a tap reports its position.
 */
public class StudyCarSkillTypeAdapter extends RecyclerView.Adapter<StudyCarSkillTypeAdapter.TypeViewHolder> {

    /**
     * The number of labels visible while folded.
     */
    private static final int FOLDED_COUNT = 8;

    private Context context;
    /**
     * When true, every label in the list is counted; when false, only the first FOLDED_COUNT.
     */
    private boolean isOpened;
    private List<String> list;
    private onItemClickListener listener;

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public StudyCarSkillTypeAdapter(Context context, boolean isOpened, List<String> list) {
        this.context = context;
        this.isOpened = isOpened;
        this.list = list;
    }

    public void setIsOpend(boolean isOpened) {
        this.isOpened = isOpened;
    }

    /**
     * The listener may be set after binding, because the click lambda reads this field at tap
     * time. A null listener simply drops taps.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, int position) {
        holder.name.setText(list.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read at click time instead of capturing position, so a row
                // that has moved reports its current place. It can be NO_POSITION (-1) while an
                // update is pending.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 12 labels show 8 folded and 12 opened; 5 labels show 5 either way.
        return isOpened ? list.size() : Math.min(list.size(), FOLDED_COUNT);
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        TypeViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_tag);
        }
    }
}
