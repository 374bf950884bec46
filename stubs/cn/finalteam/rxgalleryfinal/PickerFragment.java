// Replacement of library RxGalleryFinal for this project: a view-less fragment that opens the system picture
// picker and copies the chosen pictures to local files before handing them on (on the main thread).
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Log;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickerFragment extends Fragment {
    interface Done {
        void picked(List<MediaBean> items);
    }

    private static Done pending;

    static void pick(Activity activity, boolean multiple, Done done) {
        pending = done;
        PickerFragment f = new PickerFragment();
        Bundle args = new Bundle();
        args.putBoolean("multiple", multiple);
        f.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(f, "rxgalleryfinal-picker").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getArguments().getBoolean("multiple"));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final Context context = getActivity().getApplicationContext();
        final List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) uris.add(data.getData());
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        final Done done = pending;
        pending = null;
        if (done == null || uris.isEmpty()) return;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final List<MediaBean> items = new ArrayList<>();
            for (Uri uri : uris) {
                MediaBean item = copy(context, uri);
                if (item != null) items.add(item);
            }
            if (!items.isEmpty()) main.post(() -> done.picked(items));
        }).start();
    }

    private static MediaBean copy(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
        } catch (RuntimeException ignored) {
        }
        if (name == null || !name.contains(".")) name = name + ".jpg";
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "pick_" + System.nanoTime() + "_" + name.replace('/', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            return new MediaBean(name, file.getPath());
        } catch (Exception e) {
            Log.e("RxGalleryFinal", "cannot read " + uri, e);
            return null;
        }
    }
}
