/*
 * Drives the 刷课时 tab of QiangshiduanActivity under Robolectric against the local Backend. setUp
 * blanks the application's teacher fields, builds the activity and switches to the tab. It then
 * adds 陈教练 and 刘教练 through the add button and QiangshiduanJobsTest.pickTeacher, so every test
 * starts with two coaches chosen. The tests read the fragment's views through page and check
 * removing a coach, the VIP gate before a grab, and the start-date picker.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.QiangingActivity;
import com.m1039.drive.ui.activity.QiangshiduanActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** 自动约车 as a fragment: the 刷课时 tab of QiangshiduanActivity, with its coaches picked in 选择教练. */
@RunWith(RobolectricTestRunner.class)
public class BrushClassTimeFragmentJobsTest {

    private ActivityController<QiangshiduanActivity> host;
    private View page;
    private MjiajiaApplication app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.jxid = "jx001";
        // Both fields start empty so the two picks below are the only chosen coaches; after the
        // first is removed, seteacher is expected to hold exactly "t01," for the one left.
        app.seteacher = "";
        app.teaname = "";
        host = Robolectric.buildActivity(QiangshiduanActivity.class).setup();
        Screen.click(host.get().getWindow().getDecorView(), "刷课时");
        // The fragment is looked up in tab_content only after the tab click, so page is the 刷课时
        // fragment's view, and every id lookup in the tests goes through it.
        page = host.get().getFragmentManager().findFragmentById(R.id.tab_content).getView();
        for (String name : new String[]{"陈教练", "刘教练"}) {
            Screen.tap(page.findViewById(R.id.ck_add_teacher));
            QiangshiduanJobsTest.pickTeacher(host.get(), name);
        }
    }

    @After
    public void tearDown() throws Exception {
        host.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void chosenTeachersAreShownAndCanBeRemoved() {
        assertEquals("陈教练", text(R.id.teacher_1_name));
        assertEquals("刘教练", text(R.id.teacher_2_name));
        // With two coaches picked, the third slot stays hidden; removing the first shifts 刘教练 into
        // slot one and hides slot two.
        assertEquals(View.GONE, page.findViewById(R.id.ck_teacher_3).getVisibility());

        Screen.tap(page.findViewById(R.id.ck_teacher_1_remove));
        assertEquals("t01,", app.seteacher);
        assertEquals("刘教练", text(R.id.teacher_1_name));
        assertEquals(View.GONE, page.findViewById(R.id.ck_teacher_2).getVisibility());
    }

    @Test
    public void grabbingNeedsVipAndThenStartsTheGrab() {
        Screen.tap(page.findViewById(R.id.ck_start_grab));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.texts(dialog).contains("不好意思，只有VIP会员才可使用该功能"));
        // The 去开会员 text may carry no listener itself, so clickAround taps its nearest clickable
        // ancestor instead.
        clickAround(Screen.find(dialog, "去开会员"));
        assertTrue(Screen.started(host.get(), VipInfoActivity.class) != null);
        assertEquals(2, ((Spinner) page.findViewById(R.id.class_type)).getAdapter().getCount());

        // A member level lets the second tap pass the gate, so QiangingActivity starts with 科目二
        // and the start time shown on the page.
        app.viplevel = "人中龙凤";
        Screen.tap(page.findViewById(R.id.ck_start_grab));
        Intent grab = Screen.started(host.get(), QiangingActivity.class);
        assertEquals("科目二", grab.getStringExtra("kemu"));
        assertEquals(text(R.id.start_time), grab.getStringExtra("stime"));
    }

    @Test
    public void tappingTheStartDateTextPicksANewStartDate() {
        Screen.tap(page.findViewById(R.id.start_time));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        // Two days ahead differs from today, so a changed text shows that the picker's choice was
        // applied; the expected text is that date as yyyy-MM-dd followed by a fixed 00:00:00.
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.DATE, 2);
        picker.updateDate(next.get(java.util.Calendar.YEAR), next.get(java.util.Calendar.MONTH), next.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(50);
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(next.getTime()) + " 00:00:00", text(R.id.start_time));
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Walks up the parent chain until it reaches a view with a click listener, then taps that
     * view; some ancestor must have a listener.
     */
    private static void clickAround(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        Screen.tap(v);
    }

}
