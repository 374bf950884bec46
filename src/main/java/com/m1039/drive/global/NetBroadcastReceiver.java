/*
 * Listens for connectivity broadcasts and tells the listener held in BaseActivity.evevt whether a
 * network is now available. Nothing is passed on when no listener is set or when a different
 * action arrives.
 */
package com.m1039.drive.global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.m1039.drive.ui.activity.BaseActivity;
import com.m1039.drive.utils.NetWorkUtils;

/**
 * Tells the most recently created screen (BaseActivity.evevt) when the connection comes or goes.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface NetEvevt {
        void onNetChange(boolean connected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action check ignores other broadcasts. The null check covers the time before any
        // screen has set a listener.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && BaseActivity.evevt != null) {
            BaseActivity.evevt.onNetChange(NetWorkUtils.checkNetworkAvailable(context));
        }
    }
}
