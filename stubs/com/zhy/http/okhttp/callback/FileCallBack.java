// Replacement of library okhttputils for this project: saves the response body to destDir/destName, reporting
// progress as a 0..1 fraction; 1.0 is reported once the file is complete.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destDir;
    private final String destName;

    public FileCallBack(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        final long total = response.body().contentLength();
        File dir = new File(destDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destName);
        long done = 0;
        long lastPost = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                // Progress is posted at most every 100 ms and only when the length is known, then
                // 1.0 at the end; okhttputils posts after every read.
                if (total > 0 && done < total && now - lastPost > 100) {
                    lastPost = now;
                    final float progress = done * 1f / total;
                    OkHttpUtils.runOnMain(() -> inProgress(progress, total, id));
                }
            }
        }
        final long size = done;
        OkHttpUtils.runOnMain(() -> inProgress(1f, total > 0 ? total : size, id));
        return file;
    }
}
