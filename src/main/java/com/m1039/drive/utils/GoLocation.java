package com.m1039.drive.utils;

import android.content.Context;

import com.m1039.drive.global.MjiajiaApplication;

/**
 * The user's last located position, which the home screen keeps in the application.
 */
public class GoLocation {

    /** "longitude,latitude", or "" while no position is known. */
    public String getlat(Context context) {
        MjiajiaApplication app = (MjiajiaApplication) context.getApplicationContext();
        if (app.jingdu == 0 && app.weidu == 0) {
            return "";
        }
        return app.jingdu + "," + app.weidu;
    }
}
