package com.m1039.drive.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The images picked for a post (shown, and the file to upload), and how many of them the strip has shown so far (max).
 */
public class Bimp {

    public static int max = 0;
    public static List<ImageItem> tempSelectBitmap = new ArrayList<>();

    public static class ImageItem {
        private final Bitmap bitmap;
        private final String path;

        public ImageItem(Bitmap bitmap, String path) {
            this.bitmap = bitmap;
            this.path = path;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getPath() {
            return path;
        }
    }
}
