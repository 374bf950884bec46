/*
 * Helpers shared by screens: a whole-number check, the avatar frame picked by a frame number, and
 * opening the login screen from any context.
 */
package com.m1039.drive.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.m1039.drive.bean.AvatarDecorationBean;
import com.m1039.drive.ui.activity.LoginActivity;

import java.util.List;

public class CommonUtil {

    /** True for a whole number, optionally negative, such as "12" or "-3". */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+");
    }

    /** Shows avatar frame number txk (see BasicUtil.getAvatarDecoration); no frame hides the view. */
    public static void setHeadFrame(Context context, String txk, ImageView view) {
        List<AvatarDecorationBean> frames = BasicUtil.getAvatarDecoration();
        int index = isNumeric(txk) ? Integer.parseInt(txk) : 0;
        // Frame 0 is never shown. Non-numeric text maps to 0, and 0, negative numbers and numbers
        // past the list's end all hide the view. With five frames, "3" shows entry 3 and "5" hides
        // it.
        if (index > 0 && index < frames.size()) {
            view.setImageResource(frames.get(index).getDecoration());
            view.setVisibility(View.VISIBLE);
        } else {
            view.setImageDrawable(null);
            // INVISIBLE keeps the frame's space in the layout, so the avatar around it doesn't
            // shift.
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void showLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
