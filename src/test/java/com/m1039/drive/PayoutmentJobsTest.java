/*
 * Signs the first seed student in, opens the 补缴费用 screen and checks its two-page ViewPager, where
 * nopay shows page 0 and yipay page 1. It also checks the single fee row that each page's ListView
 * gets from the local Backend.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.m1039.drive.ui.activity.PayoutmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import backend.Backend;

/** 补缴费用: the unpaid and paid tabs, and the unpaid and the paid fees of the student. */
@RunWith(RobolectricTestRunner.class)
public class PayoutmentJobsTest {

    private ActivityController<PayoutmentActivity> controller;
    private PayoutmentActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Signing in happens before the activity is built, so its fee requests are made for this
        // student.
        Screen.logIn("13800000001", "123456");
        controller = Robolectric.buildActivity(PayoutmentActivity.class).setup();
        a = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void tabsSwitchBetweenUnpaidAndPaid() {
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);
        // The screen opens on the unpaid page.
        assertEquals(0, pager.getCurrentItem());
        a.findViewById(R.id.yipay).performClick();
        assertEquals(1, pager.getCurrentItem());
        a.findViewById(R.id.nopay).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backFinishes() {
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void unpaidTabListsTheStudentsFees() {
        ListView list = (ListView) a.findViewById(R.id.nopay_lv);
        // The wait's result is not asserted; if the adapter is still null, the count on the next
        // line throws instead.
        Screen.until(() -> list.getAdapter() != null, 3000);

        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row outside any layout, and
        // Screen.texts collects its texts.
        assertTrue(Screen.texts(list.getAdapter().getView(0, null, list)).contains("补考费(100元)"));
    }

    @Test
    public void paidTabListsThePaidFees() {
        // The paid tab is selected before its list is read.
        a.findViewById(R.id.yipay).performClick();
        ListView list = (ListView) a.findViewById(R.id.yipay_lv);
        Screen.until(() -> list.getAdapter() != null, 3000);

        assertEquals(1, list.getAdapter().getCount());
        // The paid row's texts must be exactly these two, in this order.
        assertEquals(Arrays.asList("报名费(3800元)", "2026-11-01 C1普通班"), Screen.texts(list.getAdapter().getView(0, null, list)));
    }
}
