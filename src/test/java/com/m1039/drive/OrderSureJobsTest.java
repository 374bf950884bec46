/*
 * Robolectric tests of practice booking against a local Backend. Each test reaches the free-slot
 * list through MainActivity's 口袋学车 tab and its 预约练车 tile (practice). From there it follows each
 * launched intent by building the next activity with open. Every controller built is kept in built
 * and destroyed in tearDown, and the backend runs only for the length of each test. Booking tests
 * confirm in OrderSureActivity and read the intent it sends to YueyueSuccessActivity. They check
 * slot extras, order codes, linked slots, the next free day, and that a slot already taken is
 * refused. The helpers are static and take the list, so any test can share them.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.global.TeacherInfo;
import com.m1039.drive.ui.activity.Ke2XunlianAcitivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.OrderCanActivity;
import com.m1039.drive.ui.activity.OrderSureActivity;
import com.m1039.drive.ui.activity.RoutePlanActivity;
import com.m1039.drive.ui.activity.YueyueSuccessActivity;
import com.m1039.drive.ui.fragment.PocketCarFragment;
import com.m1039.drive.ui.fragment.PocketCarSubjectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.Backend;

/**
 * Practice booking from the 预约练车 tile: a free slot (Ke2XunlianAcitivity) booked in OrderSureActivity, and a coach's
 * bookable times (OrderCanActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSureJobsTest {

    /**
     * Every activity built in a test, in build order, so tearDown can wind each one down.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        // Queued work runs first, and the backend stops only after every activity is destroyed.
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void aSlotRowOpensTheBookingWithTheCoachAndSlot() {
        Activity ke2 = practice(built);
        // rela1 is the slot part of the coach's row, as opposed to the navigate button.
        row(ke2, R.id.kongduan_list, "刘教练").findViewById(R.id.rela1).performClick();
        Intent booking = Screen.started(ke2, OrderSureActivity.class);
        // The first free slot is dated tomorrow, computed with day(1).
        assertEquals(day(1), booking.getStringExtra("yue_date"));
        assertEquals("08:00-10:00", booking.getStringExtra("shiduan"));
        assertEquals("1", booking.getStringExtra("sdcode"));
        assertEquals("t01", ((TeacherInfo) booking.getSerializableExtra("teainfo")).getCode());
    }

    @Test
    public void navigateRoutesFromHereToTheCoach() {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        Activity ke2 = practice(built);
        // Location is set after the slot list is up. The route text prints latitude (weidu) before
        // longitude (jingdu).
        app.jingdu = 116.3977;
        app.weidu = 39.9035;
        row(ke2, R.id.kongduan_list, "刘教练").findViewById(R.id.daohang).performClick();
        Activity route = open(built, RoutePlanActivity.class, Screen.started(ke2, RoutePlanActivity.class));
        // About 3.68 km north and 1.93 km east of here; the straight line is about 4.15 km, shown
        // as 4.2.
        assertEquals("我的位置：39.9035,116.3977\n教练位置：39.9366,116.4203\n直线距离：4.2公里", text(route, R.id.plain_content));
    }

    @Test
    public void afterTheLinkedSlotLookupACoachWithTwoSubjectsAsksForOne() {
        // This coach teaches two subjects, so the booking screen asks which one once its
        // linked-slot lookup returns.
        Activity sure = openBooking(built, "陈教练");
        tapInDialog("科目三");
        assertEquals("科目三", text(sure, R.id.kemu));
    }

    @Test
    public void theSubjectRowPicksAnotherOfTheCoachsSubjects() {
        Activity sure = openBooking(built, "陈教练");
        tapInDialog("科目二");
        // Tapping the subject row reopens the choice and replaces the earlier pick.
        sure.findViewById(R.id.kemu).performClick();
        tapInDialog("科目三");
        assertEquals("科目三", text(sure, R.id.kemu));
    }

    @Test
    public void confirmingBooksTheSlotOnceAndShowsTheBooking() {
        Activity ke2 = practice(built);
        View slot = row(ke2, R.id.kongduan_list, "刘教练").findViewById(R.id.rela1);
        // The same slot is opened twice, giving two booking screens for one slot before either is
        // confirmed.
        slot.performClick();
        Activity sure = open(built, OrderSureActivity.class, Screen.started(ke2, OrderSureActivity.class));
        slot.performClick();
        Activity again = open(built, OrderSureActivity.class, Screen.started(ke2, OrderSureActivity.class));
        Intent done = confirm(sure);
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(done.getStringExtra("ordercode").startsWith("ORDW"));

        // The second screen is given time to load before its confirm is tapped. It must be refused
        // with a toast and stay open.
        Screen.settle(1000);
        again.findViewById(R.id.button1).performClick();
        assertTrue(Screen.until(() -> ShadowToast.showedToast("该时段已被预约"), 3000));
        assertFalse(again.isFinishing());

        // From the success screen, 继续 reopens the slot list, where the coach's next free day has
        // moved to the day after tomorrow.
        Activity success = open(built, YueyueSuccessActivity.class, done);
        success.findViewById(R.id.jixu).performClick();
        Activity next = open(built, Ke2XunlianAcitivity.class, Screen.started(success, Ke2XunlianAcitivity.class));
        assertTrue(Screen.until(() -> list(next, R.id.kongduan_list).getChildCount() > 0, 3000));
        assertEquals(day(2), text(row(next, R.id.kongduan_list, "刘教练"), R.id.text_riqi));
    }

    @Test
    public void eachBookingGetsItsOwnOrderCode() {
        // Each call runs practice again, logging in and building a fresh MainActivity, so the two
        // bookings are independent.
        String first = confirm(openBooking(built, "刘教练")).getStringExtra("ordercode");
        assertNotEquals(first, confirm(openBooking(built, "刘教练")).getStringExtra("ordercode"));
    }

    @Test
    public void aFailedLinkedSlotLookupStillBooksTheSlotOnItsDay() throws Exception {
        Activity ke2 = practice(built);
        row(ke2, R.id.kongduan_list, "刘教练").findViewById(R.id.rela1).performClick();
        Intent booking = Screen.started(ke2, OrderSureActivity.class);
        // The backend is down while the booking screen starts, so its linked-slot lookup fails. It
        // is restarted before confirming.
        Backend.stop();
        Activity sure = open(built, OrderSureActivity.class, booking);
        Screen.settle(1000);
        Backend.start();
        confirm(sure);
        // Reopens the slot list from its own intent to see that the booked day is no longer free.
        Activity next = open(built, Ke2XunlianAcitivity.class, ke2.getIntent());
        assertTrue(Screen.until(() -> list(next, R.id.kongduan_list).getChildCount() > 0, 3000));
        assertEquals(day(2), text(row(next, R.id.kongduan_list, "刘教练"), R.id.text_riqi));
    }

    @Test
    public void aLinkedSlotIsBookedWithTheSlotsLinkedToIt() {
        Activity sure = openBooking(built, "陈教练");
        tapInDialog("科目三");
        // Linked slots are joined with one space, and the same string travels in the xiaoshi
        // extra.
        assertEquals("14:00-15:00 15:00-16:00", text(sure, R.id.shiduann));
        assertEquals("14:00-15:00 15:00-16:00", confirm(sure).getStringExtra("xiaoshi"));
    }

    @Test
    public void cancelClosesAndBackAnswersTen() {
        Activity sure = openBooking(built, "刘教练");
        // button2 cancels the booking by finishing the screen.
        sure.findViewById(R.id.button2).performClick();
        assertTrue(sure.isFinishing());

        // A fresh screen from the same intent, because the first one is already finishing.
        Activity back = open(built, OrderSureActivity.class, sure.getIntent());
        back.findViewById(R.id.title_left).performClick();
        assertEquals(10, shadowOf(back).getResultCode());
        assertTrue(back.isFinishing());
    }

    @Test
    public void aCoachOpensItsSlotsOnlyWhenSignedIn() {
        Activity ke2 = practice(built);
        ke2.findViewById(R.id.rb_teacher).performClick();
        // The teacher tab lists the school's two coaches.
        assertTrue(Screen.until(() -> list(ke2, R.id.teacher_list).getCount() == 2, 3000));
        row(ke2, R.id.teacher_list, "刘教练").findViewById(R.id.dareal).performClick();
        Intent coach = Screen.started(ke2, OrderCanActivity.class);
        assertEquals("t01", coach.getStringExtra("code"));
        assertEquals("北京顺通驾校", coach.getStringExtra("schoolname"));

        // An empty account means signed out: the same tap then asks to log in, and confirming
        // opens LoginActivity.
        MjiajiaApplication.getInstance().useraccount = "";
        row(ke2, R.id.teacher_list, "刘教练").findViewById(R.id.dareal).performClick();
        tapInDialog("确定");
        assertNotNull(Screen.started(ke2, LoginActivity.class));
    }

    @Test
    public void anOpenBoxBooksTheSlotAndATakenOneDoesNot() {
        Activity ke2 = practice(built);
        ke2.findViewById(R.id.rb_teacher).performClick();
        assertTrue(Screen.until(() -> list(ke2, R.id.teacher_list).getCount() == 2, 3000));
        row(ke2, R.id.teacher_list, "刘教练").findViewById(R.id.dareal).performClick();
        Activity can = open(built, OrderCanActivity.class, Screen.started(ke2, OrderCanActivity.class));
        assertTrue(Screen.until(() -> list(can, R.id.shiduan_list).getChildCount() > 0, 3000));
        // The first slot of the coach's timetable starts out bookable.
        assertEquals("可约", text(list(can, R.id.shiduan_list).getChildAt(0), R.id.text1));
        list(can, R.id.shiduan_list).getChildAt(0).findViewById(R.id.text1).performClick();
        Intent booking = Screen.started(can, OrderSureActivity.class);
        assertEquals(day(1), booking.getStringExtra("yue_date"));
        assertEquals("1", booking.getStringExtra("sdcode"));

        // Booking through the success screen must flip that slot to 已约 in the timetable, which is
        // still open.
        open(built, YueyueSuccessActivity.class, confirm(open(built, OrderSureActivity.class, booking)));
        assertTrue(Screen.until(() -> "已约".equals(text(list(can, R.id.shiduan_list).getChildAt(0), R.id.text1)), 3000));
        list(can, R.id.shiduan_list).getChildAt(0).findViewById(R.id.text1).performClick();
        // A taken slot shows a message and opens no booking, so no OrderSureActivity intent is
        // recorded.
        assertTrue(Screen.until(() -> Screen.texts(can.findViewById(android.R.id.content)).contains("当前时段不可约"), 2000));
        assertNull(Screen.started(can, OrderSureActivity.class));
    }

    /** 预约练车 as a signed-in student of a school reaches it: the 科目二 page's first tile under the 口袋学车 tab */
    static Activity practice(List<ActivityController<?>> built) {
        // Logs in before MainActivity is built, so the pocket tab loads the school's pages.
        Screen.logIn("13800000001", "123456");
        MainActivity main = open(built, MainActivity.class, new Intent());
        Screen.settle(300);
        main.findViewById(R.id.rb_tab_smartservice).performClick();
        // A one-element array lets the lambda keep the fragment it finds.
        PocketCarSubjectFragment[] page = new PocketCarSubjectFragment[1];
        // The subject page and its tile label appear only after the tab's fragments are created,
        // so this waits up to 5000 ms.
        assertTrue(Screen.until(() -> (page[0] = subjectTwo(main)) != null
                && "预约练车".equals(text(page[0].getView(), R.id.tv_pocket_car_left)), 5000));
        Screen.tap(page[0].getView().findViewById(R.id.ll_pocket_car_left));
        Activity ke2 = open(built, Ke2XunlianAcitivity.class, Screen.started(main, Ke2XunlianAcitivity.class));
        // Returns only once slot rows exist, so callers can look up rows straight away.
        assertTrue(Screen.until(() -> list(ke2, R.id.kongduan_list).getChildCount() > 0, 3000));
        return ke2;
    }

    /** confirms the booking, and gives the success screen it opens */
    static Intent confirm(Activity sure) {
        // Gives the booking screen's startup lookups time to answer before confirming.
        Screen.settle(1000);
        sure.findViewById(R.id.button1).performClick();
        // The screen finishes only on a successful booking, so a refused one fails this wait.
        assertTrue(Screen.until(sure::isFinishing, 3000));
        return Screen.started(sure, YueyueSuccessActivity.class);
    }

    /**
     * Records the controller so tearDown destroys it even when a test fails.
     */
    static <T extends Activity> T open(List<ActivityController<?>> built, Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        built.add(c);
        return c.get();
    }

    /**
     * The long literal keeps days times 86400000 from overflowing int. The date uses the default
     * time zone, so day(1) is this time tomorrow.
     */
    static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** the booking of the coach's first free slot, as a tap on the slot row opens it */
    static Activity openBooking(List<ActivityController<?>> built, String coach) {
        // Runs the whole path through practice, so each call logs in and builds new activities.
        Activity ke2 = practice(built);
        row(ke2, R.id.kongduan_list, coach).findViewById(R.id.rela1).performClick();
        return open(built, OrderSureActivity.class, Screen.started(ke2, OrderSureActivity.class));
    }

    /**
     * Returns null until the pocket fragment and its 科目二 child both have views, which is why
     * practice polls it.
     */
    private static PocketCarSubjectFragment subjectTwo(MainActivity main) {
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof PocketCarFragment && f.getView() != null) {
                for (Fragment p : ((PocketCarFragment) f).getChildFragmentManager().getFragments()) {
                    // Subject pages are told apart by their "type" argument.
                    if (p instanceof PocketCarSubjectFragment && "科目二".equals(p.getArguments().getString("type")) && p.getView() != null) {
                        return (PocketCarSubjectFragment) p;
                    }
                }
            }
        }
        return null;
    }

    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    /** the row of the list that names the coach, scrolled into view */
    private static View row(Activity a, int id, String coach) {
        // Each position is selected and settled so the ListView lays it out. Its child index is
        // then the position minus the first visible one.
        ListView list = list(a, id);
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            Screen.settle(50);
            View shown = list.getChildAt(i - list.getFirstVisiblePosition());
            if (shown != null && Screen.find(shown, coach) != null) {
                return shown;
            }
        }
        // Fails the test if no row in the whole list names the coach.
        throw new AssertionError("no row of " + coach);
    }

    private static void tapInDialog(String label) {
        // Waits for the latest dialog to show the label, then taps it and settles so the click
        // takes effect.
        assertTrue(label, Screen.until(() -> shownItem(label) != null, 3000));
        shownItem(label).performClick();
        Screen.settle(0);
    }

    private static View shownItem(String label) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Null when no dialog has opened yet or the latest one is dismissed.
        return sheet == null || !sheet.isShowing() ? null : Screen.find(sheet.getWindow().getDecorView(), label);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the content view, so lookups stay within the activity's own layout.
     */
    private static String text(Activity a, int id) {
        return text(a.findViewById(android.R.id.content), id);
    }
}
