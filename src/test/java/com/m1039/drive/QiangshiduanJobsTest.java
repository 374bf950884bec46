/*
 * Tests the auto-booking screen: adding coaches through the coach picker, choosing the subject and
 * dates, switching auto-booking, and starting the grab, which only members may do. Picked coaches
 * are kept in app.seteacher as ids each followed by a comma, which setUp clears along with teaname
 * so each test starts with none. QiangingJobsTest reuses the static helpers pickTeacher and grab.
 * grab sets a member level, picks one coach, selects a subject and returns the intent that starts
 * the grab screen.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.QiangingActivity;
import com.m1039.drive.ui.activity.QiangshiduanActivity;
import com.m1039.drive.ui.activity.SelectTeacherActivity;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/** 自动约车: picking teachers and the subject, then starting the grab (members only). */
@RunWith(RobolectricTestRunner.class)
public class QiangshiduanJobsTest {

    private ActivityController<QiangshiduanActivity> controller;
    private MjiajiaApplication app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.useraccount = "13800000001";
        app.jxid = "jx001";
        app.seteacher = "";
        app.teaname = "";
        controller = Robolectric.buildActivity(QiangshiduanActivity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    /**
     * Each name needs its own click on the add control and its own pick, because one pick hands
     * back one coach.
     */
    private QiangshiduanActivity addTeacher(String... names) {
        QiangshiduanActivity a = controller.get();
        for (String name : names) {
            a.findViewById(R.id.addjiaolian).performClick();
            pickTeacher(a, name);
        }
        return a;
    }

    /** picks the named coach of the school in the 选择教练 list that the host started, and hands the answer back */
    static void pickTeacher(Activity host, String name) {
        Intent pick = Screen.started(host, SelectTeacherActivity.class);
        Activity picker = Robolectric.buildActivity(SelectTeacherActivity.class, pick).setup().get();
        View list = picker.findViewById(R.id.teacher_list);
        assertTrue(Screen.until(() -> Screen.find(list, name) != null, 3000));
        Screen.click(list, name);
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** 开始抢 as a member, with the named coach and the subject at the position: the grab that it starts */
    static Intent grab(String coach, int subject) {
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        // A level that passes the membership check. The refusal test shows that a plain user level
        // is turned away.
        app.viplevel = "人中龙凤";
        app.seteacher = "";
        app.teaname = "";
        QiangshiduanActivity a = Robolectric.buildActivity(QiangshiduanActivity.class).setup().get();
        a.findViewById(R.id.addjiaolian).performClick();
        pickTeacher(a, coach);
        ((Spinner) a.findViewById(R.id.select_kemu)).setSelection(subject);
        a.findViewById(R.id.goqiang).performClick();
        // Returns the start intent only. The grab screen is not built here.
        return Screen.started(a, QiangingActivity.class);
    }

    private static String text(QiangshiduanActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void addingATeacherLoadsTheSubjectsAndTheBookableDays() {
        QiangshiduanActivity a = addTeacher("刘教练");
        // Six days of 86400000 ms each: once loading ends, the end time is the last bookable day,
        // today plus six, at 23:59:59.
        String lastDay = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 6 * 86400000L));
        Screen.until(() -> text(a, R.id.endtime).startsWith(lastDay), 3000);

        assertEquals(lastDay + " 23:59:59", text(a, R.id.endtime));
        // One pick of this coach stores the id t01 followed by a comma.
        assertEquals("t01,", app.seteacher);
        assertEquals("刘教练", text(a, R.id.tea1).trim());
        Spinner subjects = (Spinner) a.findViewById(R.id.select_kemu);
        // The coach offers two subjects, and the second is 科目三.
        assertEquals(2, subjects.getAdapter().getCount());
        assertEquals("科目三", subjects.getAdapter().getItem(1));
    }

    @Test
    public void anEndDateOutsideTheBookableDaysIsRefused() {
        QiangshiduanActivity a = addTeacher("刘教练");
        String lastDay = day(6);
        Screen.until(() -> text(a, R.id.endtime).startsWith(lastDay), 3000);
        // An end date ten days ahead lies beyond the six bookable days. A toast refuses it, and
        // the end time keeps its loaded value.
        a.findViewById(R.id.end_rela).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar late = java.util.Calendar.getInstance();
        late.add(java.util.Calendar.DATE, 10);
        picker.updateDate(late.get(java.util.Calendar.YEAR), late.get(java.util.Calendar.MONTH), late.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(50);

        assertEquals("结束时间超出可约时段范围", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(lastDay + " 23:59:59", text(a, R.id.endtime));

        // A start date two days ahead is inside the range, so it is accepted and shown at
        // 00:00:00.
        a.findViewById(R.id.start_rela).performClick();
        picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.DATE, 2);
        picker.updateDate(next.get(java.util.Calendar.YEAR), next.get(java.util.Calendar.MONTH), next.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(50);
        assertEquals(day(2) + " 00:00:00", text(a, R.id.starttime));
    }

    /**
     * The date after the given number of days, as yyyy-MM-dd. The long literal makes the
     * millisecond product long, so it cannot overflow int.
     */
    private static String day(int after) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + after * 86400000L));
    }

    @Test
    public void removingTheMiddleTeacherKeepsTheOthers() {
        // Three picks give t01,t02,t01, in order. Removing row 2 drops only the middle id, so the
        // third coach moves up to row 2 and row 3 is hidden.
        QiangshiduanActivity a = addTeacher("刘教练", "陈教练", "刘教练");
        assertEquals("t01,t02,t01,", app.seteacher);
        a.findViewById(R.id.deltea2).performClick();

        assertEquals("t01,t01,", app.seteacher);
        assertEquals("刘教练", text(a, R.id.tea2).trim());
        assertEquals(View.GONE, a.findViewById(R.id.tea3).getVisibility());
    }

    @Test
    public void theAutoSwitchTurnsAutoBookingOnAndOff() {
        // Each click flips app.zidongyue, so two clicks return it to false.
        View zidong = controller.get().findViewById(R.id.zidong);
        zidong.performClick();
        assertTrue(app.zidongyue);
        zidong.performClick();
        assertFalse(app.zidongyue);
    }

    @Test
    public void startingTheGrabNeedsATeacherASubjectAndMembership() {
        // A non-member who taps start gets a refusal dialog and no grab. The dialog's right button
        // opens the VIP info screen.
        app.viplevel = "普通用户";
        QiangshiduanActivity a = addTeacher("刘教练");
        a.findViewById(R.id.goqiang).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("不好意思，只有VIP会员才可使用该功能", ((TextView) refused.findViewById(R.id.view_dialog_msg)).getText().toString());
        assertNull(Screen.started(a, QiangingActivity.class));
        refused.findViewById(R.id.view_dialog_right).performClick();
        assertNotNull(Screen.started(a, VipInfoActivity.class));

        // After becoming a member, the same tap starts the grab with the default subject 科目二 and
        // exactly the start and end times shown.
        app.viplevel = "人中龙凤";
        a.findViewById(R.id.goqiang).performClick();
        Intent grab = Screen.started(a, QiangingActivity.class);
        assertEquals("科目二", grab.getStringExtra("kemu"));
        assertEquals(text(a, R.id.starttime), grab.getStringExtra("stime"));
        assertEquals(text(a, R.id.endtime), grab.getStringExtra("etime"));
    }

    @Test
    public void backFinishes() {
        controller.get().findViewById(R.id.title_left).performClick();
        assertTrue(controller.get().isFinishing());
    }
}
