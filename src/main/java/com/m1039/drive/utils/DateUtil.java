package com.m1039.drive.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.global.HttpInterfaceConstants;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The current time as the app's backend tells it: GET jjxc.ashx?methodName=GetServerTime answers
 * {"Result":{"time":"<milliseconds since 1970>"}}. Listeners are called on the main thread. When
 * the backend can't be reached the device clock stands in, so the request that waits for the time
 * still runs and reports its own failure.
 */
public class DateUtil {

    public interface DateCallBackListener {
        /** millisecond: "&time=<ms>", appended as is to the query; date: the day, yyyy-MM-dd. */
        void onSuccess(String millisecond, String date);
    }

    public interface DateCallOnlyTimeBackListener {
        /** millisecond: the time in ms; date: the day, yyyy-MM-dd. */
        void onSuccess(String millisecond, String date);
    }

    private interface TimeListener {
        void onTime(long millis);
    }

    private static final String TIME_URL = HttpInterfaceConstants.REQUEST_URL + "methodName=GetServerTime";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void getTimeByNetwork(final DateCallBackListener listener) {
        fetch(millis -> listener.onSuccess("&time=" + millis, day(millis)));
    }

    public void getOnlyTimeByNetwork(final DateCallOnlyTimeBackListener listener) {
        fetch(millis -> listener.onSuccess(String.valueOf(millis), day(millis)));
    }

    /** The local date and time, yyyy-MM-dd HH:mm:ss. */
    public static String getLocalDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    private void fetch(final TimeListener listener) {
        CLIENT.newCall(new Request.Builder().url(TIME_URL).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(System.currentTimeMillis());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long millis;
                try {
                    millis = Long.parseLong(JSON.parseObject(response.body().string())
                            .getJSONObject("Result").getString("time"));
                } catch (RuntimeException | IOException e) {
                    millis = System.currentTimeMillis();
                } finally {
                    response.close();
                }
                answer(millis);
            }

            private void answer(final long millis) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onTime(millis));
            }
        });
    }
}
