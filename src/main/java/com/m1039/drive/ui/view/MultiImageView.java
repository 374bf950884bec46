/*
 * Lays out a post's images as rows of three equal square cells, rebuilt from scratch on each
 * setList call. setList clears the old rows, starts a new horizontal row at every third name, and
 * adds a SquareImageView per name whose picture Picasso fetches from the poster's upload folder.
 * Each cell's click handler keeps its own index and passes the view and index to the listener. The
 * listener is read at click time, so it may be set before or after setList.
 */
package com.m1039.drive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid of a post's images, three square cells per row. Each file name is loaded from the
 * poster's upload folder; a tap reports the cell's view and index.
 */
public class MultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(ArrayList<String> names, String userAccount) {
        removeAllViews();
        // The 4dp gap in pixels; each cell gets half of it on every side, so neighbouring cells
        // end up a full gap apart.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < names.size(); i++) {
            // Indices 0, 3, 6 and so on open a new row; e.g. five names give rows of 3 and 2, and
            // the second row's cells stay a third wide because the weight sum stays 3.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(COLUMNS);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            SquareImageView image = new SquareImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Zero width with weight 1 makes each cell a third of the row; SquareImageView then
            // sets its height to that width.
            LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(gap / 2, gap / 2, gap / 2, gap / 2);
            row.addView(image, lp);
            // The lambda can't capture the changing loop variable, so each cell gets its own copy
            // of the index.
            final int index = i;
            image.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, index);
            });
            Picasso.with(getContext()).load("http://xy.example:12345/upload/" + userAccount + "/" + names.get(i))
                    .fit().centerCrop().into(image);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }
}
