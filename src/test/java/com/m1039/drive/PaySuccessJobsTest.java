/*
 * Opens BasicActivity with type 支付成功 and money 99, which shows the pay success fragment, after the
 * first seed account is written to shared preferences and loaded through BasicUtil. The tests
 * check the title and amount, the voucher list fetched from the local Backend, the web screen a
 * voucher opens, and the back button. One controller per test is held in controller and destroyed
 * before the backend stops.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.utils.BasicUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** The jobs of PaySuccessFragment, shown by BasicActivity("支付成功"). */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessJobsTest {

    private ActivityController<BasicActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The account goes into the "myjiajia" preferences with commit, which writes at once, so
        // setUserInfo on the next line can read it.
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit().putString("useraccount", "13800000001").commit();
        BasicUtil.setUserInfo(app);
    }

    @After
    public void tearDown() throws Exception {
        // controller stays null if open never ran or failed before assigning it.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void showsTheAmountAndTheUsersVouchers() {
        BasicActivity pay = open();

        assertEquals("支付成功", ((TextView) pay.findViewById(R.id.title_center)).getText().toString());
        // The money extra "99" is shown as 支付金额：99元.
        assertEquals("支付金额：99元", ((TextView) pay.findViewById(R.id.pay_success_figure)).getText().toString());
        // The welfare section only becomes visible once the vouchers arrive, so the count is read
        // after that wait; the seed data gives one voucher.
        assertTrue(Screen.until(() -> pay.findViewById(R.id.welfare).getVisibility() == View.VISIBLE, 3000));
        assertEquals(1, ((RecyclerView) pay.findViewById(R.id.welfare_list)).getAdapter().getItemCount());
    }

    @Test
    public void aVoucherOpensItsLink() {
        BasicActivity pay = open();
        Screen.until(() -> pay.findViewById(R.id.welfare).getVisibility() == View.VISIBLE, 3000);
        RecyclerView list = (RecyclerView) pay.findViewById(R.id.welfare_list);
        // Measuring and laying out at 600×1000 creates the view holder for position 0 so its image
        // can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.discount_coupon_imgae).performClick();

        Intent web = Screen.started(pay, NetWorkActivity.class);
        assertEquals("优惠券", web.getStringExtra("title"));
        // The web screen gets 优惠券 as its title and the seed voucher's link passed through as an
        // empty string.
        assertEquals("", web.getStringExtra("weburl"));
    }

    @Test
    public void backFinishes() {
        BasicActivity pay = open();
        pay.findViewById(R.id.title_left).performClick();
        // The finish is only checked after a 50 ms settle.
        Screen.settle(50);
        assertTrue(pay.isFinishing());
    }

    private BasicActivity open() {
        controller = Robolectric.buildActivity(BasicActivity.class,
                new Intent().putExtra("type", "支付成功").putExtra("money", "99")).setup();
        // The 100 ms settle lets the fragment start its voucher request before the test reads the
        // screen.
        Screen.settle(100);
        return controller.get();
    }
}
