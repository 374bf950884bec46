// Replacement of library SwipeBackLayout for this project: base activity holding a SwipeBackLayout and the
// swipe-back switch (no gesture is provided).
package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {
    private SwipeBackLayout swipeBackLayout;
    private boolean swipeBackEnable = true;

    public SwipeBackLayout getSwipeBackLayout() {
        if (swipeBackLayout == null) swipeBackLayout = new SwipeBackLayout(this);
        return swipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
