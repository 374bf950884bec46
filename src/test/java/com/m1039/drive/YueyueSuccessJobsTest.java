/*
 * Robolectric tests of the screen shown after a lesson booking is confirmed, and of the screen
 * shown after a need is published. Each test runs against the local Backend server, which setUp
 * starts and tearDown stops. open() books a slot through OrderSureJobsTest's helpers. The tests
 * then click the success screen's buttons and check the texts it shows, the intents it starts, and
 * the UpdateCanOrDer event that reaches this test through EventBus. Every ActivityController built
 * goes into built, so tearDown can shut it down.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.provider.AlarmClock;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.bean.YuYueZhongBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.UpdateCanOrDer;
import com.m1039.drive.ui.activity.Ke2XunlianAcitivity;
import com.m1039.drive.ui.activity.PublishSuccessActivity;
import com.m1039.drive.ui.activity.YueyueJiluActivity;
import com.m1039.drive.ui.activity.YueyueSuccessActivity;
import com.m1039.drive.ui.fragment.AppointmentFragmentYuYue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The booking confirmation (from OrderSureActivity, reached from the 预约练车 tile) and the published-need confirmation. */
@RunWith(RobolectricTestRunner.class)
public class YueyueSuccessJobsTest {

    /**
     * Controllers of every activity the tests open. The list is passed to OrderSureJobsTest's
     * helpers, and tearDown pauses, stops and destroys the controllers in the order they were
     * built.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();
    /**
     * UpdateCanOrDer events delivered to onEvent; the list stays empty unless the test has
     * registered itself on EventBus first.
     */
    private final List<Object> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        // Only one test registers. The default EventBus is a single shared instance, so leaving
        // this object registered would let events from later tests reach it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Backend.stop drops the in-memory data. The next setUp then reloads the seed, and a slot
        // booked here is free again.
        Backend.stop();
    }

    @Subscribe
    public void onEvent(UpdateCanOrDer event) {
        posted.add(event);
    }

    @Test
    public void showsTheBookingAndTellsTheSlotListToUpdate() {
        // Registered before open(), because the event is expected while the booking goes through.
        EventBus.getDefault().register(this);
        Activity done = open();

        assertTrue(Screen.texts(done.findViewById(android.R.id.content)).containsAll(java.util.Arrays.asList(
                "保存成功", "北京顺通驾校 010-60000001", "北京市东城区东直门外大街8号", OrderSureJobsTest.day(1), "08:00-10:00", "科目二", "刘教练",
                "(京A1234学)", "13900000001")));
        assertEquals(1, posted.size());
    }

    @Test
    public void alarmAndCallOpenTheClockAndDialTheCoach() {
        Activity done = open();
        done.findViewById(R.id.naozhong).performClick();
        assertEquals(AlarmClock.ACTION_SET_ALARM, shadowOf(done).getNextStartedActivity().getAction());

        done.findViewById(R.id.rl_call_phone).performClick();
        Intent call = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void historyContinueAndBackLeaveTheScreen() {
        Activity done = open();
        done.findViewById(R.id.lishi).performClick();
        // The history click starts YueyueJiluActivity without finishing the success screen. The
        // booking only has to show up in that list once it has loaded, hence the polling.
        Activity history = OrderSureJobsTest.open(built, YueyueJiluActivity.class, Screen.started(done, YueyueJiluActivity.class));
        assertTrue(!done.isFinishing());
        assertTrue(Screen.until(() -> listsTheBooking(history), 3000));

        done.findViewById(R.id.jixu).performClick();
        Intent again = Screen.started(done, Ke2XunlianAcitivity.class);
        // Continue goes back to Ke2XunlianAcitivity with FLAG_ACTIVITY_CLEAR_TOP set, and finishes
        // this screen.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(done.isFinishing());

        // done is already finishing, so a second success screen is opened from the same intent to
        // test the back button.
        Activity other = OrderSureJobsTest.open(built, YueyueSuccessActivity.class, done.getIntent());
        other.findViewById(R.id.title_left).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void publishedNeedLinksToTheOrderList() {
        ActivityController<PublishSuccessActivity> c = Robolectric.buildActivity(PublishSuccessActivity.class).setup();
        built.add(c);
        Activity done = c.get();
        assertEquals("发布成功", ((TextView) done.findViewById(R.id.title_center)).getText().toString());

        done.findViewById(R.id.tv_look_order).performClick();
        assertEquals(4, Screen.started(done, YueyueJiluActivity.class).getIntExtra("haveorder", 0));
        assertTrue(done.isFinishing());
    }

    /** whether the 预约中 page of 我的订单 lists the lesson booked for tomorrow */
    private static boolean listsTheBooking(Activity history) {
        for (Fragment f : history.getFragmentManager().getFragments()) {
            ListView list = f instanceof AppointmentFragmentYuYue && f.getView() != null ? (ListView) f.getView().findViewById(R.id.yuyue) : null;
            // The loop condition rechecks the list and its adapter, so a fragment that is not the
            // 预约中 page, or has no view yet, adds nothing.
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object lesson = list.getAdapter().getItem(i);
                if (lesson instanceof YuYueZhongBean && OrderSureJobsTest.day(1).equals(((YuYueZhongBean) lesson).ddate)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** the success screen of a slot booked from the 预约练车 tile */
    private Activity open() {
        Activity sure = OrderSureJobsTest.openBooking(built, "刘教练");
        MjiajiaApplication.getInstance().train_learnid = "T1001"; // the learner id that 我的信息 stores for this student
        Activity done = OrderSureJobsTest.open(built, YueyueSuccessActivity.class, OrderSureJobsTest.confirm(sure));
        Screen.started(done, Void.class);
        return done;
    }
}
