package com.m1039.drive.ui.view;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation: the image with corners rounded by a tenth of its shorter side.
 */
public class PicassoRoundTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = GlideRoundTransform.roundCrop(source, Math.min(source.getWidth(), source.getHeight()) / 10f);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "round";
    }
}
