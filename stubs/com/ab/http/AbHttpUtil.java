// Replacement of library andbase for this project: form posts over OkHttp; onStart, then onSuccess (HTTP 200) or
// onFailure, then onFinish, all on the main thread.
package com.ab.http;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AbHttpUtil {
    private static AbHttpUtil instance;
    private OkHttpClient client = OkHttpUtils.client();

    public static synchronized AbHttpUtil getInstance(Context context) {
        if (instance == null) instance = new AbHttpUtil();
        return instance;
    }

    public void setTimeout(int ms) {
        client = OkHttpUtils.client().newBuilder().connectTimeout(ms, TimeUnit.MILLISECONDS)
                .readTimeout(ms, TimeUnit.MILLISECONDS).writeTimeout(ms, TimeUnit.MILLISECONDS).build();
    }

    public void post(String url, AbRequestParams params, final AbStringHttpResponseListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null)
            for (Map.Entry<String, String> e : params.fields.entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
        listener.onStart();
        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                OkHttpUtils.runOnMain(() -> {
                    listener.onFailure(600, e.getMessage(), e);
                    listener.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                final String content = body;
                OkHttpUtils.runOnMain(() -> {
                    if (code == 200) listener.onSuccess(code, content);
                    else listener.onFailure(code, content, new IOException("HTTP " + code));
                    listener.onFinish();
                });
            }
        });
    }
}
