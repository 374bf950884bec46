/*
 * Tests ChangeDecorationActivity, the avatar-frame screen. open() seeds the application with an
 * account, nickname, photo, viplevel, a vip text and a txk of "0" before building the activity.
 * pick() chooses a grid position, and wear() taps the adorn button and returns the next dialog
 * that appears. The test registers on the default EventBus, so onEvent counts
 * DecorationUpdateResult posts. A member's wear is expected to store the frame and post once,
 * while a non-member is refused and sent to VipInfoActivity.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.DecorationUpdateResult;
import com.m1039.drive.ui.activity.ChangeDecorationActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

import backend.Backend;

/** Choosing and wearing an avatar frame. */
@RunWith(RobolectricTestRunner.class)
public class ChangeDecorationJobsTest {

    private ActivityController<ChangeDecorationActivity> controller;
    /**
     * Counts DecorationUpdateResult events received; JUnit builds a new instance for each test, so
     * every test starts from zero.
     */
    private int updates;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Unregistering first keeps the default bus from delivering later tests' events to this
        // finished instance.
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Subscribe
    public void onEvent(DecorationUpdateResult event) {
        updates++;
    }

    private ChangeDecorationActivity open(String account, String viplevel) {
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.useraccount = account;
        app.nickname = "小明学车";
        app.user_photo = "http://api.example:12345/upload/head/" + account + ".jpg";
        app.viplevel = viplevel;
        app.vipinfo = "2027-06-30到期";
        app.txk = "0";
        controller = Robolectric.buildActivity(ChangeDecorationActivity.class).setup();
        return controller.get();
    }

    /**
     * The click is sent with no item view, with position passed as both position and id; positions
     * 1 and 2 show a frame, and position 0 hides the preview.
     */
    private static void pick(ChangeDecorationActivity a, int position) {
        ((GridView) a.findViewById(R.id.decoration_list)).performItemClick(null, position, position);
    }

    private static Dialog wear(ChangeDecorationActivity a) {
        // The dialog showing before the tap is remembered, so the wait ends only when a newer
        // dialog appears; getLatestDialog alone could return the old one.
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.ck_adorn).performClick();
        Screen.until(() -> ShadowDialog.getLatestDialog() != before, 3000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startShowsTheMemberStateAndTheFrames() {
        ChangeDecorationActivity a = open("13800000001", "人中龙凤");
        assertEquals("小明学车", ((TextView) a.findViewById(R.id.user_name)).getText().toString());
        assertEquals("2027-06-30到期", ((TextView) a.findViewById(R.id.vip_expire)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.is_vip).getVisibility());
        // The grid is expected to offer four entries to this member.
        assertEquals(4, ((GridView) a.findViewById(R.id.decoration_list)).getAdapter().getCount());
    }

    @Test
    public void pickingAFramePreviewsIt() {
        ChangeDecorationActivity a = open("13800000001", "人中龙凤");
        pick(a, 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.avatar_frame).getVisibility());
        pick(a, 0);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.avatar_frame).getVisibility());
    }

    @Test
    public void wearingAFrameKeepsItAndTellsTheOtherScreens() {
        ChangeDecorationActivity a = open("13800000001", "人中龙凤");
        pick(a, 2);
        Dialog done = wear(a);

        assertEquals("更换头像框成功", ((TextView) done.findViewById(R.id.view_dialog_title)).getText().toString());
        // The worn frame is recorded as its grid position string: picking position 2 gives txk
        // "2", both on the application and under txk in the myjiajia preferences, and exactly one
        // update event.
        assertEquals("2", ((MjiajiaApplication) a.getApplication()).txk);
        assertEquals("2", a.getSharedPreferences("myjiajia", Context.MODE_PRIVATE).getString("txk", ""));
        assertEquals(1, updates);
    }

    @Test
    public void aNonMemberIsRefusedAndSentToMembership() {
        // 普通用户 is the non-member case: the refusal dialog leaves txk at the "0" set by open(), and
        // its right button leads to VipInfoActivity.
        ChangeDecorationActivity a = open("13800000002", "普通用户");
        pick(a, 1);
        Dialog refused = wear(a);

        assertEquals("会员才可以佩戴该挂件", ((TextView) refused.findViewById(R.id.view_dialog_msg)).getText().toString());
        assertEquals("0", ((MjiajiaApplication) a.getApplication()).txk);
        refused.findViewById(R.id.view_dialog_right).performClick();
        assertNotNull(Screen.started(a, VipInfoActivity.class));
    }

    @Test
    public void sharingTheNewFramePostsATopic() {
        ChangeDecorationActivity a = open("13800000001", "人中龙凤");
        pick(a, 1);
        Dialog done = wear(a);
        ((CheckBox) done.findViewById(R.id.view_dialog_check)).setChecked(true);
        done.findViewById(R.id.view_dialog_right).performClick();
        Screen.until(() -> ShadowToast.showedToast("发布成功！"), 3000);

        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(!done.isShowing());
    }

    @Test
    public void closeFinishes() {
        ChangeDecorationActivity a = open("13800000001", "人中龙凤");
        a.findViewById(R.id.ck_close_activity).performClick();
        assertTrue(a.isFinishing());
    }
}
