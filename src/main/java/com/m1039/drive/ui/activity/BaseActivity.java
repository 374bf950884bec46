/*
 * Base activity that draws content under a transparent or translucent status bar, turns on
 * left-edge swipe-back, and records per-account, per-day usage time in SharedPreferences. When the
 * app returns to the front (onResume while static isActive is false) or the user unlocks the
 * screen, it stores a start stamp under account+date+"_st". When the app leaves the foreground
 * (onStop) or the screen turns off, it adds the elapsed span to account+date+"_dif". A five-minute
 * handler timer set on backgrounding makes the next return open ResumeAdShowActivity, and a
 * network-connected flag is kept from inspectNet and onNetChange.
 */
package com.m1039.drive.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.m1039.drive.global.NetBroadcastReceiver;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.NetWorkUtils;
import com.m1039.drive.utils.ScreenListener;

import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class BaseActivity extends SwipeBackActivity implements NetBroadcastReceiver.NetEvevt{

    /**
     * Set by the handler once its delayed message arrives; onResume reads it to decide whether to
     * open the resume ad screen.
     */
    private  boolean ad_show=false;
    /**
     * Any message sets ad_show; onStop posts one delayed by 300000 ms (five minutes) and onResume
     * and onDestroy cancel pending ones, so the flag is only set after that long in the
     * background.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ad_show=true;
        }
    };
    private ScreenListener screenListener;
    SharedPreferences preferences;
    public String useraccount;
    /**
     * Static, so it is shared by every instance: true while the app is in front, it lets onResume
     * run the start stamp and ad check once per return rather than on each switch between
     * activities.
     */
    public static boolean isActive = false;
    /**
     * Holds the most recently created instance as the network-change listener; onDestroy clears it
     * only if it still points at that instance.
     */
    public static NetBroadcastReceiver.NetEvevt evevt;
    // Shared by every activity, so only one screen-off callback closes the session.
    private static boolean screenOffRecorded = false;
    private boolean netConnected;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lollipop and later lay content out behind a transparent status bar; KitKat can only set
        // the translucent status flag, and older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();

            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        screenListener = new ScreenListener(this);
         preferences = getSharedPreferences("myjiajia", MODE_PRIVATE);
         // Read once at creation and used in every time key below; an empty account turns off all
         // time recording for this instance.
         useraccount = preferences.getString("useraccount", "");
        screenListener.begin(new ScreenListener.ScreenStateListener() {

            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {
                // Skips when the app is already backgrounded, since onStop then closed the
                // session, or when another instance already handled this screen-off.
                if (!isActive || screenOffRecorded) {
                } else if (useraccount ==null || TextUtils.isEmpty(useraccount)) {
                } else {
                    screenOffRecorded = true;
                    // Same sum as onStop: start 1000, time 61000 and saved 5000 give 5000 + 60000
                    // = 65000 under "_dif". With no stored start (0), the day's total is written
                    // as 0 rather than adding a raw timestamp.
                    new DateUtil().getOnlyTimeByNetwork((millisecond,date) -> {
                        long start_time = preferences.getLong(useraccount+date + "_st", 0);
                        long end_time = Long.parseLong(millisecond);
                        long online_time = end_time - start_time;
                        long saved_time = preferences.getLong(useraccount+date + "_dif", 0);
                        SharedPreferences.Editor edit = preferences.edit();
                        long total_time = saved_time + online_time;
                        if (start_time == 0) {
                            total_time = 0;
                        }
                        edit.putLong(useraccount+date + "_dif", total_time);
                        edit.apply();
                    });
                }
            }

            @Override
            public void onUserPresent() {
                // Resets the shared guard so the next screen-off can close the session again.
                screenOffRecorded = false;
                if (!isActive) {
                } else if (useraccount ==null || TextUtils.isEmpty(useraccount)) {
                } else {
                    // Opens a new session by overwriting the start stamp; the date is part of the
                    // key, so each day gets its own pair of keys.
                    new DateUtil().getOnlyTimeByNetwork((millisecond,date) -> {
                        long start_time = Long.parseLong(millisecond);
                        preferences = getSharedPreferences("myjiajia", MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putLong(useraccount+date + "_st", start_time);
                        edit.apply();
                    });
                }
            }
        });
        evevt = this;
        inspectNet();
    }

    /**
     * Sets netConnected from a direct availability check; later changes come in through
     * onNetChange.
     */
    public boolean inspectNet() {
        this.netConnected = NetWorkUtils.checkNetworkAvailable(this);
        return isNetConnect();
    }

    @Override
    protected void onResume() {
        // Only the first activity resumed after the app went to the background passes this; moving
        // between activities inside the app leaves isActive true.
        if (!isActive) {
            if (ad_show==true) {
                Intent intent2 = new Intent(getApplicationContext(), ResumeAdShowActivity.class);
                startActivity(intent2);
            }
            ad_show=false;
            // Cancels the five-minute timer, so a return before it fires shows no ad.
            handler.removeCallbacksAndMessages(null);
            isActive = true;
            if (!TextUtils.isEmpty(useraccount) && useraccount!=null) {
                new DateUtil().getOnlyTimeByNetwork(new DateUtil.DateCallOnlyTimeBackListener() {
                    @Override
                    public void onSuccess(String millisecond,String date) {
                        long start_time = Long.parseLong(millisecond);
                        preferences = getSharedPreferences("myjiajia", MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putLong(useraccount+date + "_st", start_time);
                        edit.apply();
                    }
                });
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // While another of the app's screens is showing, the process stays foreground, so stopping
        // one activity then records nothing; only leaving the app closes the session.
        if (!isAppOnForeground()) {
            handler.sendEmptyMessageDelayed(0,300000);
            isActive = false;
            if (!TextUtils.isEmpty(useraccount) && useraccount!=null) {
                new DateUtil().getOnlyTimeByNetwork((millisecond,date) -> {
                    preferences = getSharedPreferences("myjiajia", MODE_PRIVATE);
                    long start_time = preferences.getLong(useraccount+date + "_st", 0);
                    long end_time = Long.parseLong(millisecond);
                    long online_time = end_time - start_time;
                    long saved_time = preferences.getLong(useraccount+date + "_dif", 0);
                    SharedPreferences.Editor edit = preferences.edit();
                    long total_time = saved_time + online_time;
                    if (start_time == 0) {
                        total_time = 0;
                    }
                    edit.putLong(useraccount+date + "_dif", total_time);
                    edit.apply();
                });

            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending timer before the handler is dropped, and unregisters the screen
        // listener so this instance gets no more callbacks.
        handler.removeCallbacksAndMessages(null);
        handler=null;
        screenListener.unregisterListener();
        if (evevt == this) {
            evevt = null;
        }
        super.onDestroy();
    }

    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list is treated as being in the background.
        if (appProcesses == null)
            return false;
        boolean isTop = false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isTop = true;
                break;
            }
        }
        return isTop;
    }


    @Override
    public void onNetChange(boolean connected) {
        // Stores the state passed in by the network receiver; callers read it through
        // isNetConnect.
        this.netConnected = connected;
        isNetConnect();
    }

    /**
     * 判断是否是连接状态
     */
    public boolean isNetConnect() {
        return netConnected;
    }
}
