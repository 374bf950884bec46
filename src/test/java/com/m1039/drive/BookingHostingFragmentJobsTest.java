/*
 * Tests the booking-hosting tab of QiangshiduanActivity and the booking screen it opens, with
 * teacher picking, date picking, submitting and deleting. setUp gives the application a user with
 * an account and school id, builds the host, switches to the tab by its label and waits for a seed
 * record; list is that tab's view, searched by every test. Screens the tab starts are built by
 * hand from the started intents, and the picked teacher reaches the booking screen through
 * receiveResult, since Robolectric does neither on its own. tearDown destroys the booking screen
 * if one was built, then the host, then stops the Backend.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.BookingHostingEditActivity;
import com.m1039.drive.ui.activity.BookingHostingSelectTeacherActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.QiangshiduanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import backend.Backend;

/** 预约托管: the records list (the tab of QiangshiduanActivity) and the booking screen it opens, with its 选择教练 list. */
@RunWith(RobolectricTestRunner.class)
public class BookingHostingFragmentJobsTest {

    private ActivityController<QiangshiduanActivity> host;
    private ActivityController<BookingHostingEditActivity> edit;
    private View list;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The account and school id are set twice: on the UserInfoBean passed to setUserInfo, and
        // on the application's own useraccount and jxid fields.
        UserInfoBean user = new UserInfoBean();
        user.setUser_account("13800000001");
        user.setJxid("jx001");
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).setUserInfo(user);
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.useraccount = "13800000001";
        app.jxid = "jx001";
        host = Robolectric.buildActivity(QiangshiduanActivity.class).setup();
        // The tab is chosen by clicking its label; its fragment then sits in tab_content, and that
        // fragment's view is the root for all later searches of the list.
        Screen.click(host.get().getWindow().getDecorView(), "预约托管");
        list = host.get().getFragmentManager().findFragmentById(R.id.tab_content).getView();
        assertTrue(Screen.until(() -> Screen.texts(list).contains("刘教练(科目二)"), 3000));
    }

    @After
    public void tearDown() throws Exception {
        if (edit != null) {
            edit.pause().stop().destroy();
        }
        host.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void recordsAreListed() {
        // The seed record's status and date must both be among the list's texts.
        assertTrue(Screen.texts(list).contains("已预约成功"));
        assertTrue(Screen.texts(list).contains("2026-12-20"));
    }

    @Test
    public void leavingTheRecordsBeforeTheyArriveKeepsTheScreenUp() {
        // Opening the booking tab and leaving at once for the class-time tab, then settling 1500,
        // must not finish the host, even though the records may arrive after the tab is gone.
        Screen.tap(host.get().findViewById(R.id.tab_booking_hosting));
        Screen.tap(host.get().findViewById(R.id.tab_brush_class_time));
        Screen.settle(1500);
        assertFalse(host.get().isFinishing());
    }

    @Test
    public void aRefreshWithoutNetworkStopsSpinning() throws Exception {
        // The Backend is stopped before the refresh, so the refresh has no service to reach.
        Backend.stop();
        LRecyclerView records = (LRecyclerView) list.findViewById(R.id.appointment_list);
        records.forceToRefresh();
        Screen.settle(1000);
        // After the settle the main looper is idled for 100 ms more, so delayed posts run before
        // the wheel check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(spinning(records));
    }

    /** whether a shown progress wheel lies under the view */
    private static boolean spinning(View v) {
        // A hidden view ends the search, so a ProgressBar under a gone parent does not count;
        // children are searched before the view itself is tested. For example, a visible list
        // whose visible header holds a visible ProgressBar gives true.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (spinning(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return v instanceof ProgressBar;
    }

    @Test
    public void theNoteOpensTheHostingPage() {
        // The note must start NetWorkActivity with the hosting page as its weburl extra.
        Screen.tap(find(list, R.id.trustee_remark));
        Intent web = Screen.started(host.get(), NetWorkActivity.class);
        assertEquals("http://app.example:12345/tuoguan.html", web.getStringExtra("weburl"));
    }

    @Test
    public void deletingARecordRemovesItAndNoOther() {
        // Today's date in the app's own format; a booking with no date picked is expected to show
        // it.
        String today = BookingHostingEditActivity.getTime(new Date());
        // A record for today is booked first, and then the seed record, found by its status text,
        // is deleted.
        Screen.tap(openEdit().findViewById(R.id.ck_commit));
        assertTrue(Screen.until(() -> Screen.find(list, today) != null, 3000));
        delete("已预约成功");
        edit.pause().stop().destroy();
        // A new booking screen is built, because the first one finished after its commit and has
        // been destroyed.
        BookingHostingEditActivity a = openEdit();
        Screen.tap(a.findViewById(R.id.ck_select_date));
        // A date three days on is picked, so the second record can be told apart from today's.
        String later = BookingHostingEditActivity.getTime(pick(3).getTime());
        Screen.tap(a.findViewById(R.id.ck_commit));
        assertTrue(Screen.until(() -> Screen.find(list, later) != null, 3000));
        // Deleting the later record must leave today's, which shows that a delete removes only its
        // own row.
        delete(later);
        assertTrue(Screen.until(() -> Screen.find(list, today) != null && Screen.find(list, later) == null, 3000));
    }

    /** 删除 in the sheet of the record that shows the text, and the list without it */
    private void delete(String shown) {
        // The shown text sits in a view that may have no click listener, so clickAround climbs to
        // the clickable row; the sheet's delete entry is clicked the same way.
        clickAround(Screen.find(list, shown));
        clickAround(Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // A delete counts as done only after the success toast and the record's text gone from the
        // list.
        assertTrue(Screen.until(() -> ShadowToast.showedToast("删除成功"), 3000));
        assertTrue(Screen.until(() -> Screen.find(list, shown) == null, 3000));
    }

    @Test
    public void choosingATeacherAmongTheSchoolsShowsHisSubjectsAndCount() {
        BookingHostingEditActivity a = openEdit();
        // The picked teacher's name shows, the subject spinner has two entries, and the count text
        // is awaited until it reports zero people.
        assertEquals("刘教练", ((TextView) a.findViewById(R.id.teacher_name)).getText().toString());
        assertEquals(2, ((android.widget.Spinner) a.findViewById(R.id.spinner_type)).getAdapter().getCount());
        assertTrue(Screen.until(() -> ((TextView) a.findViewById(R.id.had_person_num)).getText().toString().contains("已有0人"), 3000));
    }

    @Test
    public void submittingBooksAndTheListShowsIt() {
        BookingHostingEditActivity a = openEdit();
        // No date is picked, so the commit books today; the list must then show today's date and
        // queue position one.
        Screen.tap(a.findViewById(R.id.ck_commit));

        assertTrue(Screen.until(a::isFinishing, 3000));
        assertEquals("托管成功", ShadowToast.getTextOfLatestToast());
        String today = BookingHostingEditActivity.getTime(new Date());
        assertTrue(Screen.until(() -> Screen.texts(list).contains(today), 3000));
        assertTrue(Screen.texts(list).contains("托管队列中(第1位)"));
    }

    @Test
    public void aLaterDateIsTakenAndAnEarlierOneRefused() {
        BookingHostingEditActivity a = openEdit();
        // A date two days on is accepted and shown in date_time, in getTime's format.
        Screen.tap(a.findViewById(R.id.ck_select_date));
        Calendar later = pick(2);
        assertEquals(BookingHostingEditActivity.getTime(later.getTime()), ((TextView) a.findViewById(R.id.date_time)).getText().toString());

        // A day before today is refused with a toast, and the date picked earlier stays shown.
        Screen.tap(a.findViewById(R.id.ck_select_date));
        pick(-1);
        assertEquals("不能选择今天之前的日期", ShadowToast.getTextOfLatestToast());
        assertEquals(BookingHostingEditActivity.getTime(later.getTime()), ((TextView) a.findViewById(R.id.date_time)).getText().toString());
    }

    @Test
    public void withoutATeacherNothingIsSentAndBackCloses() {
        // book() picks no teacher, so the commit only shows a toast and sends nothing.
        BookingHostingEditActivity a = book();
        Screen.tap(a.findViewById(R.id.ck_commit));
        assertEquals("请先选择教练", ShadowToast.getTextOfLatestToast());
        Screen.tap(a.findViewById(R.id.title_left));
        assertTrue(a.isFinishing());
    }

    /** the booking screen, as the list's 预约 opens it */
    private BookingHostingEditActivity book() {
        // The started booking screen is built from its intent and kept in edit, so tearDown can
        // destroy it.
        Screen.tap(list.findViewById(R.id.ck_appointment));
        edit = Robolectric.buildActivity(BookingHostingEditActivity.class, Screen.started(host.get(), BookingHostingEditActivity.class)).setup();
        return edit.get();
    }

    /** the booking screen with 刘教练 picked in its 选择教练 list */
    private BookingHostingEditActivity openEdit() {
        // The picker's list must hold one named teacher and lack another; clicking the wanted one
        // finishes the picker, and its result code and intent are handed back to the booking
        // screen.
        BookingHostingEditActivity a = book();
        Screen.tap(a.findViewById(R.id.ck_select_teacher));
        Intent pick = Screen.started(a, BookingHostingSelectTeacherActivity.class);
        Activity picker = Robolectric.buildActivity(BookingHostingSelectTeacherActivity.class, pick).setup().get();
        View teachers = picker.findViewById(R.id.teacher_list);
        assertTrue(Screen.until(() -> Screen.texts(teachers).contains("陈教练"), 3000));
        assertTrue(!Screen.texts(teachers).contains("张强"));
        Screen.click(teachers, "刘教练");
        assertTrue(picker.isFinishing());
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return a;
    }

    /** picks the day that lies the given number of days from today in the shown date dialog */
    private static Calendar pick(int days) {
        // Sets the latest dialog, which must be a DatePickerDialog, to today plus the days and
        // confirms; negative days reach earlier dates, so pick(-1) gives yesterday. The returned
        // Calendar keeps the current time of day.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(50);
        return day;
    }

    private static View find(View root, int id) {
        // Fails at once with an assertion when the id is missing, instead of handing a null to the
        // caller.
        View v = root.findViewById(id);
        assertTrue(v != null);
        return v;
    }

    private static void clickAround(View v) {
        // Climbs from the view to its nearest ancestor that has a click listener, and taps that
        // one.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        Screen.tap(v);
    }

}
