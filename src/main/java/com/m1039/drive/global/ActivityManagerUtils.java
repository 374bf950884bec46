/*
 * Keeps one process-wide list of the screens that register, each at most once, so that exit() can
 * finish every one that is still open and then forget them all.
 */
package com.m1039.drive.global;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the opened activities so that exit() can close them all.
 */
public class ActivityManagerUtils {

    private static final ActivityManagerUtils INSTANCE = new ActivityManagerUtils();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManagerUtils getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Removing first stops an activity that registers twice from being listed twice, and moves
        // it to the end.
        activities.remove(activity);
        activities.add(activity);
    }

    public void exit() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing drops the references so finished screens are not kept alive by the list.
        activities.clear();
    }
}
