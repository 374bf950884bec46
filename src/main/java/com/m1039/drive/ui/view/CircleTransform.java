package com.m1039.drive.ui.view;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation: the centre square of the image, cut to a circle.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = GlideCircleTransform.circleCrop(source);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "circle";
    }
}
