// Replacement of library RxGalleryFinal for this project: single picture from the system picker or camera, with
// a centred square crop; camera results come back to the activity with request code 19001.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.BitmapUtils;
import cn.finalteam.rxgalleryfinal.utils.MediaScanner;

import java.io.File;

public class RxGalleryFinalApi {
    public static File fileImagePath;
    private static RxGalleryFinalApi instance;
    private static Context appContext;
    private static String croppedPath;
    private static MediaScanner.ScanCallback cropCallback;
    private Activity activity;
    private boolean crop;
    private IRadioImageCheckedListener cropListener;

    public static RxGalleryFinalApi getInstance(Activity activity) {
        instance = new RxGalleryFinalApi();
        instance.activity = activity;
        appContext = activity.getApplicationContext();
        return instance;
    }

    public static RxGalleryFinalApi onCrop(boolean crop) {
        instance.crop = crop;
        return instance;
    }

    @SuppressWarnings("unchecked")
    public RxGalleryFinalApi openGalleryRadioImgDefault(final RxBusResultDisposable subscriber) {
        PickerFragment.pick(activity, false, items -> {
            final MediaBean item = items.get(0);
            subscriber.onNext(item);
            if (!crop || cropListener == null) return;
            final IRadioImageCheckedListener listener = cropListener;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final File file = cropSquare(item.getOriginalPath(), getModelPath());
                main.post(() -> listener.cropAfter(file));
            }).start();
        });
        return this;
    }

    public void onCropImageResult(IRadioImageCheckedListener listener) {
        cropListener = listener;
    }

    public static void openZKCamera(Activity activity) {
        appContext = activity.getApplicationContext();
        fileImagePath = new File(picturesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileImagePath));
        activity.startActivityForResult(intent, 19001);
    }

    /**
     * Hands back fileImagePath at once, with no media scan as the library runs; it needs
     * openZKCamera to have set fileImagePath earlier in this process.
     */
    public static void openZKCameraForResult(Activity activity, MediaScanner.ScanCallback callback) {
        callback.onScanCompleted(new String[]{fileImagePath.getPath()});
    }

    public static String getModelPath() {
        return new File(picturesDir(), "crop").getPath();
    }

    /**
     * Crops a centred square with no crop screen, unlike the library, which lets the user choose
     * the crop; the result waits in croppedPath until cropActivityForResult supplies the callback,
     * so the two calls may come in either order.
     */
    public static void cropScannerForResult(Activity activity, final String outDir, final String imagePath) {
        new Thread(() -> {
            File file = cropSquare(imagePath, outDir);
            synchronized (RxGalleryFinalApi.class) {
                croppedPath = file != null ? file.getPath() : null;
            }
            deliverCrop();
        }).start();
    }

    public static void cropActivityForResult(Activity activity, MediaScanner.ScanCallback callback) {
        synchronized (RxGalleryFinalApi.class) {
            cropCallback = callback;
        }
        deliverCrop();
    }

    private static void deliverCrop() {
        String path;
        MediaScanner.ScanCallback callback;
        synchronized (RxGalleryFinalApi.class) {
            if (croppedPath == null || cropCallback == null) return;
            path = croppedPath;
            callback = cropCallback;
            croppedPath = null;
            cropCallback = null;
        }
        callback.onScanCompleted(new String[]{path});
    }

    private static File picturesDir() {
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = appContext.getFilesDir();
        dir.mkdirs();
        return dir;
    }

    private static File cropSquare(String imagePath, String outDir) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, o);
        o.inSampleSize = 1;
        while (Math.min(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= 720) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(imagePath, o);
        if (src == null) return null;
        int side = Math.min(src.getWidth(), src.getHeight());
        Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
        new File(outDir).mkdirs();
        File out = new File(outDir, "CROP_" + System.currentTimeMillis() + ".jpg");
        boolean ok = BitmapUtils.saveJpeg(square, out.getPath());
        return ok ? out : null;
    }
}
