/*
 * Covers binding a school from the select-school screen: the full list at start, narrowing by a
 * picked city, search and clear, confirming a school to bind, and back. setUp turns ButterKnife
 * clicks on, starts the Backend and logs one account in before any screen is built. open builds
 * BasicActivity with the select type and waits until four names are listed. names and row read the
 * list only after laidOut forces a 600 by 3000 layout, so the rows have view holders to read from.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** The jobs of BindDriveSchoolFragment, BasicActivity("选择驾校") from the drawer's 我的学车信息. */
@RunWith(RobolectricTestRunner.class)
public class BindDriveSchoolJobsTest {

    /**
     * The full list in the exact order that the start test requires.
     */
    private static final List<String> ALL = Arrays.asList("北京顺通驾校", "海淀安行驾校", "京城通达驾校", "浦东平安驾校");

    private ActivityController<BasicActivity> controller;
    private MjiajiaApplication app;

    @Before
    public void setUp() throws Exception {
        Screen.butterKnifeClicksOn();
        Backend.start();
        app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        // Logs the account in on the Backend; the bind test later reads the bound school back
        // through this same account's login answer.
        Screen.logIn("13800000002", "abc123");
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void startListsAllSchoolsByTheirPinyin() {
        BasicActivity bind = open();
        assertEquals(ALL, names(bind));
    }

    @Test
    public void aPickedCityListsOnlyItsSchools() {
        BasicActivity bind = open();
        tap(bind, R.id.ck_select_school);
        // Confirms the city dialog's default choice with its positive button; after that only
        // three schools are expected and the city label must read 北京.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The count is awaited before the order is compared, because the narrowed list shows up
        // after the dialog closes.
        assertTrue(Screen.until(() -> names(bind).size() == 3, 3000));
        assertEquals(Arrays.asList("北京顺通驾校", "海淀安行驾校", "京城通达驾校"), names(bind));
        assertEquals("北京", ((TextView) bind.findViewById(R.id.city_name)).getText().toString());
    }

    @Test
    public void searchFiltersTheListAndClearBringsAllBack() {
        BasicActivity bind = open();
        ((EditText) bind.findViewById(R.id.et_search_school)).setText("顺通");
        tap(bind, R.id.ck_search);
        // The search result is asserted right after the tap's settle, without until.
        assertEquals(Arrays.asList("北京顺通驾校"), names(bind));

        tap(bind, R.id.ck_clear_edit);
        // After the clear tap, the test waits until all four names are back, then checks that the
        // search box is empty.
        assertTrue(Screen.until(() -> names(bind).size() == 4, 3000));
        assertEquals("", ((EditText) bind.findViewById(R.id.et_search_school)).getText().toString());
    }

    @Test
    public void aConfirmedSchoolIsBoundAndKept() throws Exception {
        BasicActivity bind = open();
        // Position 2 is the third school in the list; clicking its info area must open a dialog
        // that asks to bind that school.
        row(bind, 2).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.texts(dialog).contains("绑定\"京城通达驾校\"?"));
        Screen.click(dialog, "确定");

        // A bind is checked in four places: the screen finishing with the success toast, the
        // myjiajia preferences with id, platform flag and name, the application's jxid, and the
        // Backend's login answer for the account.
        assertTrue(Screen.until(bind::isFinishing, 3000));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        SharedPreferences sp = app.getSharedPreferences("myjiajia", Context.MODE_PRIVATE);
        assertEquals("jx002", sp.getString("jxid", ""));
        assertEquals("否", sp.getString("platform", ""));
        assertEquals("京城通达驾校", sp.getString("schname", ""));
        assertEquals("jx002", app.jxid);
        assertEquals("jx002", userJxid());

        // A fresh MainActivity must leave the application's jxid and sch_name at the bound school,
        // so the binding holds across a restart.
        ActivityController<MainActivity> restart = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("jx002", app.jxid);
        assertEquals("京城通达驾校", app.sch_name);
        // Only this local controller is destroyed here; tearDown handles the bind screen.
        restart.pause().stop().destroy();
    }

    @Test
    public void backFinishes() {
        BasicActivity bind = open();
        tap(bind, R.id.ck_back);
        assertTrue(bind.isFinishing());
    }

    private BasicActivity open() {
        controller = Robolectric.buildActivity(BasicActivity.class, new Intent().putExtra("type", "选择驾校")).setup();
        BasicActivity bind = controller.get();
        assertTrue(Screen.until(() -> names(bind).size() == 4, 3000));
        return bind;
    }

    /** a click on a ButterKnife-bound view; the looper then runs, so the next bound click is taken too */
    private static void tap(BasicActivity bind, int id) {
        bind.findViewById(id).performClick();
        Screen.settle(50);
    }

    private static RecyclerView laidOut(BasicActivity bind) {
        RecyclerView list = (RecyclerView) bind.findViewById(R.id.school_list);
        // Exact specs of 600 by 3000 make the RecyclerView lay out its rows;
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 3000);
        return list;
    }

    private static List<String> names(BasicActivity bind) {
        RecyclerView list = laidOut(bind);
        List<String> out = new ArrayList<>();
        // A list without an adapter counts as empty, so names returns an empty list instead of
        // throwing while the first load is pending.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.school_name)).getText().toString());
        }
        return out;
    }

    private static View row(BasicActivity bind, int position) {
        // ck_school_info is the area of the row that the bind test clicks to get the bind dialog.
        return laidOut(bind).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ck_school_info);
    }

    private static String userJxid() throws Exception {
        // Logs in again through the Backend and reads Result.jxid from its answer, which is the
        // school the service holds for the account.
        return JSON.parseObject(Screen.ask("methodName=UserLogin&UserAccount=13800000002&UserPwd=abc123&version=1.0")).getJSONObject("Result").getString("jxid");
    }
}
