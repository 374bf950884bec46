/*
 * Robolectric tests of the sign-up orders screen: each test logs in, opens the order kinds list,
 * taps its 报名订单 row and builds SignUpOrderActivity from the intent that tap started. Every
 * activity built through open is recorded in built, so tearDown can pause, stop and destroy it
 * after the backend has settled. For the length of each test the instance is subscribed to the
 * default EventBus and counts CommentSchoolResult events, so the comment test can check that
 * exactly one was posted.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.m1039.drive.service.CommentSchoolResult;
import com.m1039.drive.ui.activity.CommentSchoolActivity;
import com.m1039.drive.ui.activity.LeftOrderActivity;
import com.m1039.drive.ui.activity.SignUpOrderActivity;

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
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** 我的订单 → the sign-up orders of the signed-in user, with call and comment on each row. */
@RunWith(RobolectricTestRunner.class)
public class SignUpOrderJobsTest {

    /**
     * Every controller that open created, in creation order; tearDown walks this list so no
     * activity from one test stays resumed into the next.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();
    /**
     * Count of CommentSchoolResult events received; JUnit makes a new instance per test, so it
     * starts at zero in each test.
     */
    private int commented;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Pairs the register in setUp; otherwise this instance would stay subscribed on the shared
        // default bus after its test.
        EventBus.getDefault().unregister(this);
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Subscribe
    public void onEvent(CommentSchoolResult event) {
        commented++;
    }

    @Test
    public void listsTheUsersSignUpOrders() {
        Activity orders = openOrders();
        List<String> shown = Screen.texts(orders.findViewById(android.R.id.content));
        // The screen must show the heading, the order's class name, its price and its paid status;
        // on failure the message prints every text found.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("报名订单", "北京顺通驾校C1普通班", "￥4980", "已支付")));
    }

    @Test
    public void aRowCallsTheSchool() {
        Activity orders = openOrders();
        // findViewById returns the first ck_call under the content view, so this taps the call
        // button of the first order row.
        orders.findViewById(R.id.ck_call).performClick();
        // The call is only recorded by the shadow; it must be an ACTION_CALL intent with a tel:
        // URI.
        Intent call = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void aCommentOnTheSchoolJoinsItsCommentsAndTheOrdersReload() {
        Activity orders = openOrders();
        orders.findViewById(R.id.ck_comment).performClick();
        // Tapping comment only records the started intent; the test builds CommentSchoolActivity
        // from it, and open adds it to built.
        Activity comment = open(CommentSchoolActivity.class, Screen.started(orders, CommentSchoolActivity.class));
        ((RatingBar) comment.findViewById(R.id.rb_school_score)).setRating(4);
        ((EditText) comment.findViewById(R.id.et_school_comment)).setText("报名很顺利");
        comment.findViewById(R.id.tv_commit).performClick();

        // Committing must finish the comment screen within the 3000 ms the wait allows.
        assertTrue(Screen.until(comment::isFinishing, 3000));
        // A single commit must deliver exactly one CommentSchoolResult to onEvent.
        assertEquals(1, commented);
        Screen.settle(1500);
        // After the reload the order must appear once, not again beside its old row.
        assertEquals(1, Collections.frequency(Screen.texts(orders.findViewById(android.R.id.content)), "北京顺通驾校C1普通班"));
        // Queries the school's comment list from the backend directly to confirm that score 4 and
        // the text were stored against that school.
        String comments = Screen.ask("methodName=JJApp&prc=prc_app_GetUserTalkToJXList&parms=jxid=jx001|index=1");
        assertTrue(comments, comments.contains("\"score\":\"4\",\"talkcontent\":\"报名很顺利\""));
    }

    @Test
    public void backCloses() {
        Activity orders = openOrders();
        orders.findViewById(R.id.title_left).performClick();
        assertTrue(orders.isFinishing());
    }

    /** 我的订单 (the drawer's entry) and its 报名订单 row */
    private Activity openOrders() {
        Screen.logIn("13800000001", "123456");
        // Built with an empty intent, as the drawer entry would start it.
        Activity kinds = open(LeftOrderActivity.class, new Intent());
        // The kinds list loads asynchronously, so the test waits up to 3000 ms for its 报名订单 row
        // before clicking it.
        assertTrue(Screen.until(() -> Screen.find(kinds.findViewById(android.R.id.content), "报名订单") != null, 3000));
        Screen.click(kinds.findViewById(android.R.id.content), "报名订单");
        Activity orders = open(SignUpOrderActivity.class, Screen.started(kinds, SignUpOrderActivity.class));
        // ck_call exists only once an order row is inflated, so its presence marks the list as
        // loaded.
        assertTrue(Screen.until(() -> orders.findViewById(R.id.ck_call) != null, 3000));
        return orders;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume; tearDown later reverses this
        // for each recorded controller.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        built.add(c);
        return c.get();
    }
}
