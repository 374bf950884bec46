// Replacement of library RxGalleryFinal for this project: picture file helpers.
package cn.finalteam.rxgalleryfinal.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {
    /** Decodes file at 1/sampleSize of its size and writes it as JPEG to path. */
    public static void compressAndSaveImage(File file, String path, int sampleSize) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = Math.max(1, sampleSize);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), o);
        if (bitmap == null) return;
        saveJpeg(bitmap, path);
        bitmap.recycle();
    }

    public static boolean saveJpeg(Bitmap bitmap, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            Log.e("RxGalleryFinal", "cannot write " + path, e);
            return false;
        }
    }
}
