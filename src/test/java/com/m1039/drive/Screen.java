package com.m1039.drive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.m1039.drive.ui.activity.ExerciseActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.utils.RandomUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Test helper: lets the main looper run while answers come back, reads what a screen shows, logs a user in, and asks
 * the backend stand-in directly.
 */
final class Screen {

    private Screen() {
    }

    /** runs the main looper for about the given time, so that answers from other threads arrive */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife lets one click through per turn of the main looper and turns clicks back on from a posted task;
     * a test that ends before that task runs would leave the (shared) flag off for the tests after it.
     */
    static void butterKnifeClicksOn() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** clicks a view, with ButterKnife's click guard opened first */
    static void tap(View view) {
        try {
            butterKnifeClicksOn();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** logs the user in through the login screen, and waits until that screen closes on success */
    static void logIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        if (!until(login::isFinishing, 3000)) {
            throw new AssertionError("not logged in as " + account);
        }
    }

    /** the 题库练习 hub of 科目一 as a user opens it: the start screen's home grid, cell 1; the start screen closes again */
    static ExerciseActivity exercise() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        GridView grid = (GridView) main.get().findViewById(R.id.gridview);
        until(() -> grid.getAdapter() != null, 3000);
        grid.performItemClick(null, 1, 1);
        Intent hub = started(main.get(), ExerciseActivity.class);
        main.pause().stop().destroy();
        return Robolectric.buildActivity(ExerciseActivity.class, hub).setup().get();
    }

    /** taps the shown text on the screen and brings up the screen of the given class that the tap starts */
    static <T extends Activity> ActivityController<T> open(Activity from, String text, Class<T> screen) {
        click(from.getWindow().getDecorView(), text);
        Intent intent = started(from, screen);
        if (intent == null) {
            throw new AssertionError(text + " started no " + screen.getSimpleName());
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** the backend stand-in's answer to the query, sent with the time and the sign that the app adds */
    static String ask(String params) {
        String query = params + "&time=" + System.currentTimeMillis();
        query += RandomUtil.setSign(query);
        try (Scanner in = new Scanner(new URL("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** runs the main looper until done holds, at most for the given time; tells whether it holds */
    static boolean until(BooleanSupplier done, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(20);
        }
        return done.getAsBoolean();
    }

    /** the intent with which the activity started a screen of the given class, or null */
    static Intent started(Activity activity, Class<?> screen) {
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** the shown text view under root whose trimmed text is the given one, or null */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** clicks the nearest clickable view around the shown text, and lets the looper run */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no " + text);
        }
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(100);
    }

    /** the text box under root */
    static EditText input(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = input(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** turns the shown address picker (AddressPicker) to its second province, 上海, and confirms */
    static void pickSecondProvince(AlertDialog picker) {
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(1);
        shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), 0, 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(50);
    }

    private static void pickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** the texts of the views that are shown under root */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
