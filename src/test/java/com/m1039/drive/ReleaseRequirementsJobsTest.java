/*
 * Drives the practice-need form the way a user reaches it, from the find-sparring screen's publish
 * button, and checks each row against what the form then shows. Every screen is built through
 * build(), which records its controller in built so that tearDown can pause, stop and destroy them
 * in build order before the backend stops. The place map and the car type list are built from the
 * intent the form started, and their result goes back into the form through receiveResult. Picker
 * rows are worked through ShadowDialog's latest dialog, so each dialog must be read right after
 * the tap that shows it.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.service.CreateXuQiuPayResult;
import com.m1039.drive.ui.activity.CarTypeActivity;
import com.m1039.drive.ui.activity.FindSparringActivity;
import com.m1039.drive.ui.activity.GaoDeMapActivity;
import com.m1039.drive.ui.activity.PublishSuccessActivity;
import com.m1039.drive.ui.activity.ReleaseRequirementsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Backend;

/** The practice-need form, as 找陪练 opens it: its pickers and fee, the car type and place pickers, and what submitting does. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseRequirementsJobsTest {

    /**
     * A fresh list for each test, since JUnit makes a new instance for every test method; it holds
     * the form, the screen that opened it and any child screens.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        // settle(0) still runs the main looper, because its loop body runs at least once, so tasks
        // posted by the last step run before the screens are destroyed.
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void pickersFillTheFormAndTheFeeFollowsTheMinutes() {
        Activity form = open();
        form.findViewById(R.id.xuqiu_jiazhao).performClick();
        tapInDialog("C2/小型自动挡汽车");
        assertEquals("C2", text(form, R.id.xuqiu_tv_jiazhao));
        form.findViewById(R.id.xuqiu_kemu).performClick();
        tapInDialog("科目三");
        assertEquals("科目三", text(form, R.id.xuqiu_tv_kemu));

        // From 9:00 to 10:30 is 90 minutes; the duration row shows that and the total fee row
        // reads 150.0元 for it.
        pickTime(form, R.id.xuqiu_shidaun, 9, 0);
        pickTime(form, R.id.xuqiu_shidaunEnd, 10, 30);
        assertEquals("90分钟", text(form, R.id.xuqiu_tv_shichang));
        assertEquals("150.0元", text(form, R.id.xuqiu_tv_count_feiyong));
        // An end at 9:30 leaves 30 minutes, under the 60-minute floor, so the duration drops to "0
        // 分钟" and a toast asks for more than 60 minutes.
        pickTime(form, R.id.xuqiu_shidaunEnd, 9, 30);
        assertEquals("0 分钟", text(form, R.id.xuqiu_tv_shichang));
        assertEquals("请选择时间大于60分钟", ShadowToast.getTextOfLatestToast());

        // Each plus tap adds 5元 to the extra fee, so two taps give 10元.
        form.findViewById(R.id.xuqiu_jia).performClick();
        form.findViewById(R.id.xuqiu_jia).performClick();
        assertEquals("10元", text(form, R.id.xuqiu_tv_feiyong));
        // Three minus taps from 10元 would go below zero, but the row stops at 0元.
        for (int i = 0; i < 3; i++) {
            form.findViewById(R.id.xuqiu_jian).performClick();
        }
        assertEquals("0元", text(form, R.id.xuqiu_tv_feiyong));
    }

    @Test
    public void thePlaceIsPickedAmongThePlacesAroundTheUser() {
        Activity form = open();
        Intent place = pickPlace(form);
        assertEquals("116.3977", place.getStringExtra("jingdu"));
        assertEquals("39.9035", place.getStringExtra("weidu"));
        assertEquals("天安门广场", text(form, R.id.xuqiu_tv_didian));
    }

    /** taps 地点, picks 天安门广场 among the places that the map screen lists around the user, and hands its answer back */
    private Intent pickPlace(Activity form) {
        form.findViewById(R.id.xuqiu_didian).performClick();
        // peek leaves the intent queued, so Screen.started below still finds it; 111 is the
        // request code the form starts the map with.
        assertEquals(111, shadowOf(form).peekNextStartedActivityForResult().requestCode);
        // Screen.started consumes the queued intents until it meets one for the map screen.
        Intent intent = Screen.started(form, GaoDeMapActivity.class);
        Activity map = build(GaoDeMapActivity.class, intent);
        View places = map.getWindow().getDecorView();
        // The places arrive from the backend off the main thread, so the looper runs for up to
        // three seconds until the first one is shown.
        assertTrue(Screen.until(() -> Screen.find(places, "天安门广场") != null, 3000));
        // A nearby place is listed as well, while a far one is not.
        assertTrue(Screen.texts(places).contains("故宫博物院"));
        assertFalse(Screen.texts(places).contains("中关村"));

        Screen.click(places, "天安门广场");
        assertTrue(map.isFinishing());
        Intent place = shadowOf(map).getResultIntent();
        // Passing back the very intent the form started lets the shadow match the result to
        // request code 111.
        shadowOf(form).receiveResult(intent, shadowOf(map).getResultCode(), place);
        return place;
    }

    /** taps 车型 and picks the third type in the car type screen, whose answer comes back */
    private void pickCarType(Activity form) {
        form.findViewById(R.id.xuqiu_chexing).performClick();
        // 5 is the request code the form uses for the car type pick.
        assertEquals(5, shadowOf(form).peekNextStartedActivityForResult().requestCode);
        Intent intent = Screen.started(form, CarTypeActivity.class);
        Activity pick = build(CarTypeActivity.class, intent);
        ((ListView) pick.findViewById(R.id.car_type_listview)).performItemClick(null, 2, 2);
        assertTrue(pick.isFinishing());
        shadowOf(form).receiveResult(intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    @Test
    public void theCarTypeRowTakesThePickedOrTypedType() {
        Activity form = open();
        pickCarType(form);
        assertEquals("宝来", text(form, R.id.xuqiu_tv_chexing));

        // A second pick replaces the first: typing a name and tapping commit returns the typed
        // text rather than a list row.
        form.findViewById(R.id.xuqiu_chexing).performClick();
        Intent again = Screen.started(form, CarTypeActivity.class);
        Activity typed = build(CarTypeActivity.class, again);
        ((EditText) typed.findViewById(R.id.car_type_et_commit)).setText("奥迪");
        typed.findViewById(R.id.car_type_tv_commit).performClick();
        assertTrue(typed.isFinishing());
        shadowOf(form).receiveResult(again, shadowOf(typed).getResultCode(), shadowOf(typed).getResultIntent());
        assertEquals("奥迪", text(form, R.id.xuqiu_tv_chexing));
    }

    @Test
    public void submittingChecksTheFormThenPaysAndOnlyAPaidAnswerOpensSuccess() {
        Activity form = open();
        // A blank form is refused before anything is sent.
        form.findViewById(R.id.xuqiu_btn_submit).performClick();
        assertEquals("请完善选项", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.xuqiu_jiazhao).performClick();
        tapInDialog("C1/小型汽车");
        form.findViewById(R.id.xuqiu_kemu).performClick();
        tapInDialog("科目二");
        pickCarType(form);
        pickPlace(form);
        // The day is set to tomorrow; the month is zero-based in both Calendar and updateDate, so
        // it passes through unchanged.
        form.findViewById(R.id.xuqiu_riqi).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        day.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickTime(form, R.id.xuqiu_shidaun, 9, 0);
        pickTime(form, R.id.xuqiu_shidaunEnd, 10, 30);
        ((EditText) form.findViewById(R.id.xuqiu_et_mobile)).setText("1380000000");
        form.findViewById(R.id.xuqiu_btn_submit).performClick();
        assertEquals("请检查手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.xuqiu_et_mobile)).setText("13800000001");
        form.findViewById(R.id.xuqiu_btn_submit).performClick();
        // Payment fails here, so the form stays open and no success screen is started.
        assertEquals("支付未完成：支付服务不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(Screen.started(form, PublishSuccessActivity.class));

        // A CreateXuQiuPayResult on the default EventBus is taken as the paid answer: the form
        // toasts 发布成功, starts the success screen and finishes.
        EventBus.getDefault().post(new CreateXuQiuPayResult());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(Screen.started(form, PublishSuccessActivity.class));
        assertTrue(form.isFinishing());
    }

    /** the form, as 找陪练's 发布需求 opens it */
    private Activity open() {
        // The find-sparring screen is built and its publish button tapped, so the form starts from
        // the exact intent that screen sends.
        Activity find = build(FindSparringActivity.class, new Intent());
        Screen.click(find.getWindow().getDecorView(), "发布需求");
        return build(ReleaseRequirementsActivity.class, Screen.started(find, ReleaseRequirementsActivity.class));
    }

    private Activity build(Class<? extends Activity> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible before it
        // is returned.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, intent).setup();
        built.add(c);
        return c.get();
    }

    private static void pickTime(Activity form, int row, int hour, int minute) {
        form.findViewById(row).performClick();
        // The row tap must leave a TimePickerDialog as the latest dialog, or the cast fails.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run for about 50 ms so the form's reaction to the confirmed time is
        // in place before the caller reads it.
        Screen.settle(50);
    }

    private static void tapInDialog(String label) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Only a shown text view whose trimmed text equals the label matches; the label also
        // serves as the failure message.
        View item = Screen.find(sheet.getWindow().getDecorView(), label);
        assertNotNull(label, item);
        // The matching text view itself is clicked, not a clickable parent as Screen.click would.
        item.performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
