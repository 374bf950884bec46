// Replacement of library MarqueeView (sunfusheng) for this project: shows its texts one at a time, each sliding
// up in turn every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flip interval, slide time and black text are fixed here, while the library's
        // MarqueeView reads them from its XML attributes.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float from, float to) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(500);
        return a;
    }

    public void startWithList(List<String> texts) {
        stopFlipping();
        removeAllViews();
        for (String s : texts) {
            TextView t = new TextView(getContext());
            t.setText(s);
            t.setTextColor(Color.BLACK);
            t.setGravity(Gravity.CENTER_VERTICAL);
            t.setSingleLine();
            t.setEllipsize(TextUtils.TruncateAt.END);
            addView(t);
        }
        if (texts.size() > 1) startFlipping();
    }
}
