// Plain stand-in for the Umeng analytics service (an outside service). The served jars fail Robolectric's
// bytecode verification (their classes carry no stack map frames), so this takes their place: it counts
// nothing and sends nothing; it only lets the screens' calls run.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
