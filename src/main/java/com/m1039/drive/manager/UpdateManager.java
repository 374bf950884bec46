/*
 * Asks the backend for the newest version and offers it when it differs from the running one.
 * checkUpdate first gets the time from the network, then builds the query from the current version
 * and that time, signs it and sends it. If the reply has a body row whose version is not empty,
 * differs from currentVersion, and arrives while the activity is still open, offer shows the
 * dialog. Request errors and empty bodies end the check silently.
 */
package com.m1039.drive.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.global.HttpInterfaceConstants;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Asks the backend for the newest app version (JJApp prc_app_getversion, parms=version=<current>,
 * answered as body[0] {version, url, info}) and, when it differs from the running one, offers to
 * open its download page.
 */
public class UpdateManager {

    /**
     * Used both as the dialog's context and to start the download page.
     */
    private final Activity activity;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void checkUpdate() {
        // Read once, before the network calls, so the comparison uses the version that was running
        // when the check started.
        final String current = MjiajiaApplication.getInstance().currentVersion;
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The time is appended straight after the version with no separator; for example,
            // version "1.0" and millisecond 123 give "parms=version=1.0123".
            String params = "methodName=JJApp&prc=prc_app_getversion&parms=version=" + current + millisecond;
            // setSign is computed over the same params text that goes into the query, so the two
            // must stay identical.
            OkHttpUtils.get().url(HttpInterfaceConstants.REQUEST_URL + params + RandomUtil.setSign(params)).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject json = JSON.parseObject(response);
                            // A missing object, or an absent or empty body, ends the check without
                            // showing a dialog.
                            JSONArray body = json == null ? null : json.getJSONArray("body");
                            if (body == null || body.isEmpty()) {
                                return;
                            }
                            JSONObject latest = body.getJSONObject(0);
                            String version = latest.getString("version");
                            // The comparison is plain text inequality, so any version string that
                            // differs is offered. The isFinishing check keeps the dialog off a
                            // screen that is closing.
                            if (!TextUtils.isEmpty(version) && !version.equals(current) && !activity.isFinishing()) {
                                offer(version, latest.getString("info"), latest.getString("url"));
                            }
                        }
                    });
        });
    }

    private void offer(String version, String info, final String url) {
        // Without info the dialog asks a default question; the negative button only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version)
                .setMessage(TextUtils.isEmpty(info) ? "是否现在更新？" : info)
                .setNegativeButton("以后再说", null);
        // Without a url, only the dismiss button is shown.
        if (!TextUtils.isEmpty(url)) {
            // ACTION_VIEW lets the system choose an app, such as a browser, to open the download
            // page.
            builder.setPositiveButton("立即更新", (dialog, which) ->
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
        builder.show();
    }
}
