/*
 * Drives the agent application screen under Robolectric against the local Backend, for one account
 * set on the application and a school id passed as the jxid extra. One test fills the form, checks
 * that the commit button is enabled only once the reason also holds text, then clicks it and waits
 * for the confirmation toast. The other checks that the title's left button finishes the screen.
 * Each test gets a fresh activity from setUp, and tearDown destroys it before the Backend stops.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ApplyAgentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** 申请代理, opened from a school's page with its jxid. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAgentActivityJobsTest {

    private ActivityController<ApplyAgentActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Started first, so the service is up before setup() brings the activity through its
        // creation.
        Backend.start();
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000002";
        controller = Robolectric.buildActivity(ApplyAgentActivity.class, new Intent().putExtra("jxid", "jx001")).setup();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void aFilledApplicationIsSentAndAnswered() {
        ApplyAgentActivity a = controller.get();
        ((EditText) a.findViewById(R.id.et_user_name)).setText("路人甲");
        ((EditText) a.findViewById(R.id.et_user_phone)).setText("13800000002");
        ((EditText) a.findViewById(R.id.et_user_idcard)).setText("110101200702011234");
        // With the reason still empty the commit button stays disabled; the setText that follows
        // is what enables it.
        assertTrue(!a.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) a.findViewById(R.id.et_user_reason)).setText("认识很多想学车的同学");
        assertTrue(a.findViewById(R.id.tv_commit).isEnabled());

        a.findViewById(R.id.tv_commit).performClick();
        assertTrue(Screen.until(() -> ShadowToast.showedToast("申请已提交，请等待审核"), 3000));
    }

    @Test
    public void backCloses() {
        controller.get().findViewById(R.id.title_left).performClick();
        assertTrue(controller.get().isFinishing());
    }
}
