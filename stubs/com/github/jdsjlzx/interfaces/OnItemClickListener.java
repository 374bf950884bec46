// Replacement of library LRecyclerView for this project: click on an item of LRecyclerViewAdapter; the position is
// the wrapped adapter's own index.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
