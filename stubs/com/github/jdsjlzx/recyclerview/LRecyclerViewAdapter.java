// Replacement of library LRecyclerView for this project: wraps the app's adapter, showing first the refresh header
// of its LRecyclerView, then the added header views, then the app's items, then the load-more footer.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH = Integer.MIN_VALUE, TYPE_FOOTER = Integer.MIN_VALUE + 1,
            TYPE_HEADER = Integer.MIN_VALUE + 2;
    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    LRecyclerView owner;

    public LRecyclerViewAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // Every change from the wrapped adapter becomes notifyDataSetChanged, so inserts and
        // removals rebind the whole list with no item animations; in the LRecyclerView library,
        // the view passes these ranges on, shifted past the refresh header and the added headers.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private int top() {
        return (owner != null ? 1 : 0) + headers.size();
    }

    @Override
    public int getItemCount() {
        return top() + inner.getItemCount() + (owner != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int top = top();
        if (owner != null && position == 0) return TYPE_REFRESH;
        if (position < top) return TYPE_HEADER + position - (owner != null ? 1 : 0);
        if (position >= top + inner.getItemCount()) return TYPE_FOOTER;
        return inner.getItemViewType(position - top);
    }

    private boolean special(int position) {
        return position < top() || position >= top() + inner.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_REFRESH) view = owner.refreshHeader;
        else if (viewType == TYPE_FOOTER) view = owner.footer;
        else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) view = headers.get(viewType - TYPE_HEADER);
        if (view == null) return inner.onCreateViewHolder(parent, viewType);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (view.getLayoutParams() == null)
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (special(position)) return;
        inner.onBindViewHolder(holder, position - top());
        if (onItemClickListener != null) holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition() - top();
            if (pos >= 0 && pos < inner.getItemCount()) onItemClickListener.onItemClick(v, pos);
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return special(position) ? grid.getSpanCount() : old.getSpanSize(position - top());
                }
            });
        }
    }
}
