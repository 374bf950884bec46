/*
 * Opens the privilege detail page straight from an intent that carries a position, after setting
 * the application's viplevel, and checks its text, its open button's label and the result it
 * finishes with. No backend is started; setUp only enables ButterKnife clicks. Each test must call
 * open, because tearDown destroys controller without a null check.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.VipPrerogativeDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The privilege detail page opened from the member grid. */
@RunWith(RobolectricTestRunner.class)
public class VipPrerogativeDetailsJobsTest {

    private ActivityController<VipPrerogativeDetailsActivity> controller;

    @Before
    public void setUp() throws Exception {
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private VipPrerogativeDetailsActivity open(int position, String viplevel) {
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).viplevel = viplevel;
        // viplevel is set before the activity is built, so the page already sees it when it is
        // created and labels its button to match.
        controller = Robolectric.buildActivity(VipPrerogativeDetailsActivity.class, new Intent().putExtra("position", position)).setup();
        return controller.get();
    }

    private static String text(VipPrerogativeDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsThePickedPrivilege() {
        // Position 4 is the 抢时段 privilege, and the member level makes the button read 续费.
        VipPrerogativeDetailsActivity details = open(4, "人中龙凤");
        assertEquals("抢时段", text(details, R.id.activity_title));
        assertEquals("会员可设置教练和时段，由系统自动帮你抢约练车时段。", text(details, R.id.details_content));
        assertEquals("续费", text(details, R.id.ck_open));
    }

    @Test
    public void openReturnsCodeTwoAndFinishes() {
        VipPrerogativeDetailsActivity details = open(1, "普通用户");
        assertEquals("开通", text(details, R.id.ck_open));
        // Clicking open must finish the page with result code 2 for whoever started it.
        details.findViewById(R.id.ck_open).performClick();
        assertTrue(details.isFinishing());
        assertEquals(2, shadowOf(details).getResultCode());
    }

    @Test
    public void closeFinishes() {
        VipPrerogativeDetailsActivity details = open(0, "普通用户");
        details.findViewById(R.id.ck_close_activity).performClick();
        assertTrue(details.isFinishing());
        // The expected code is RESULT_CANCELED, which an activity returns when no other result is
        // set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).getResultCode());
    }
}
