/*
 * A single Robolectric run that prints each screen's texts instead of asserting them. It resolves
 * the launcher activity from the package manager, brings it up and prints the main screen with its
 * checked bottom tab. It then clicks each tab in turn and prints the fragment in frg_frameLayout,
 * returns to the first tab, opens the drawer without animation and prints it. If the launch
 * started BasicActivity, that guide is built from its intent and printed as well. The backend runs
 * for the whole run and is stopped in finally, even when a step throws.
 */
package com.m1039.drive;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The start: brings up the backend stand-in, launches the manifest's launcher activity under Robolectric and
 * prints what the screen shows, then each tab, the drawer and the first-run guide.
 * Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The class name is read from the launch intent's component, so the run follows
            // whatever activity the manifest marks as launcher.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
            // Gives startup work 3000 ms before the first print.
            Screen.settle(3000);
            RadioGroup tabs = (RadioGroup) main.findViewById(R.id.rg_tab_bottom);
            show(main.getClass().getSimpleName() + ", tab on: " + checked(tabs), main);
            // Read before any tab is clicked, so it holds only what the launch itself started, or
            // null when no guide was started.
            Intent guide = Screen.started(main, com.m1039.drive.ui.activity.BasicActivity.class);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).performClick();
                Screen.settle(1500);
                // Uses the framework FragmentManager, so each tab's fragment must be a framework
                // fragment for findFragmentById to return it.
                show("tab " + checked(tabs) + ": " + main.getFragmentManager().findFragmentById(R.id.frg_frameLayout).getClass().getSimpleName(),
                        main.findViewById(R.id.frg_frameLayout));
            }
            tabs.getChildAt(0).performClick();
            DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
            // false opens the drawer without animation, so the short settle is enough before
            // isDrawerOpen is read.
            drawer.openDrawer(GravityCompat.START, false);
            Screen.settle(500);
            show("drawer open: " + drawer.isDrawerOpen(GravityCompat.START), main.findViewById(R.id.nav_view));
            if (guide != null) {
                // The guide is built from the recorded intent, since Robolectric records started
                // activities but does not create them.
                Activity shown = Robolectric.buildActivity(Class.forName(guide.getComponent().getClassName()).asSubclass(Activity.class), guide).setup().get();
                Screen.settle(500);
                show("started on a first start: " + shown.getClass().getSimpleName() + " (" + guide.getStringExtra("type") + ")", shown);
            }
        } finally {
            Backend.stop();
        }
    }

    /**
     * Returns the checked button's label, or "none": with nothing checked the id is -1, and
     * findViewById(-1) finds no view.
     */
    private static String checked(RadioGroup tabs) {
        RadioButton on = (RadioButton) tabs.findViewById(tabs.getCheckedRadioButtonId());
        return on == null ? "none" : on.getText().toString();
    }

    private static void show(String title, Object view) {
        // An activity is printed from its decor view, title bar included; any other argument must
        // be a View, or the cast fails.
        android.view.View root = view instanceof Activity ? ((Activity) view).getWindow().getDecorView() : (android.view.View) view;
        System.out.println("== " + title);
        for (String text : Screen.texts(root)) {
            System.out.println("   " + text);
        }
    }
}
