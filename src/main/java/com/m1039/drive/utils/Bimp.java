package com.m1039.drive.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The images picked for a post, and how many of them the strip has shown so far (max).
 */
public class Bimp {

    public static int max = 0;
    public static List<ImageItem> tempSelectBitmap = new ArrayList<>();

    public static class ImageItem {
        private final Bitmap bitmap;

        public ImageItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
