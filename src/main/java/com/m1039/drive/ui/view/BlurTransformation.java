package com.m1039.drive.ui.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation: a blurred copy of the image (shrunk by 4, then box-blurred twice).
 */
public class BlurTransformation implements Transformation {
    private static final int SCALE = 4, RADIUS = 6;

    public BlurTransformation(Context context) {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int w = Math.max(1, source.getWidth() / SCALE), h = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        if (small != source) small.recycle();
        for (int pass = 0; pass < 2; pass++) {
            pixels = blur(pixels, w, h, 1, w);
            pixels = blur(pixels, h, w, w, 1);
        }
        Bitmap result = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        source.recycle();
        return result;
    }

    /** Box blur along lines of length len (stride step), for count lines lineStride apart. */
    private static int[] blur(int[] in, int len, int count, int step, int lineStride) {
        int[] out = new int[in.length];
        for (int line = 0; line < count; line++) {
            int base = line * lineStride;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24; r += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }

    @Override
    public String key() {
        return "blur";
    }
}
