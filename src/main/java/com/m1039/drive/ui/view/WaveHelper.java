package com.m1039.drive.ui.view;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Runs a {@link WaveView}'s waves sideways in an endless loop between start() and cancel().
 */
public class WaveHelper {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public WaveHelper(WaveView waveView) {
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> waveView.setWaveShiftRatio((Float) a.getAnimatedValue()));
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
