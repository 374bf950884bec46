/*
 * Reads an asset file fully into memory through a 4 KB buffer and decodes it as UTF-8, returning
 * null instead of throwing when opening or reading fails.
 */
package com.m1039.drive.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {

    /** The whole asset file as UTF-8 text; null when it can't be read. */
    public static String readText(Context context, String fileName) {
        // try-with-resources closes the asset stream on both the normal and the failing path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
