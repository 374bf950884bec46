package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.AvatarInfoActivity;
import com.m1039.drive.ui.activity.FriendImgActivity;
import com.m1039.drive.ui.activity.LeaveMessageActivity;
import com.m1039.drive.ui.activity.LevelSpecificationsActivity;
import com.m1039.drive.ui.activity.MyTalkingActivity;
import com.m1039.drive.ui.activity.MyUserInfoActivity;
import com.m1039.drive.ui.activity.UserGiftListActivity;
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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** 我的信息 of the signed-in seed user (a VIP). */
@RunWith(RobolectricTestRunner.class)
public class MyUserInfoActivityJobsTest {

    private ActivityController<MyUserInfoActivity> controller;
    private MyUserInfoActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        a = open();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void theProfileIsShown() {
        assertEquals("科目一一次过", text(R.id.my_signature));
        assertEquals("13800000001", text(R.id.user_account));
        assertEquals("LV3", text(R.id.level_number));
        assertEquals("续费", text(R.id.vip_state));
        assertEquals("小明学车", ((MjiajiaApplication) RuntimeEnvironment.getApplication()).getUserInfo().getNickname());
        android.content.SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", 0);
        assertTrue(Screen.until(() -> "P1001".equals(sp.getString("per_id", null)), 3000));
        assertEquals("T1001", sp.getString("train_id", null));
    }

    @Test
    public void aVipIsSignedInAutomatically() {
        assertTrue(Screen.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("尊贵的会员，今天已自动签到"), 3000));
    }

    @Test
    public void aNewSignatureIsSavedAndKept() {
        Screen.tap(a.findViewById(R.id.ck_edit_signature));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("科目二也要一次过");
        Screen.tap(dialog.findViewById(R.id.commit));

        assertTrue(Screen.until(() -> ShadowToast.showedToast("修改签名成功"), 3000));
        assertEquals("科目二也要一次过", text(R.id.my_signature));
        controller.pause().stop().destroy();
        a = open();
        assertEquals("科目二也要一次过", text(R.id.my_signature));
    }

    @Test
    public void cancellingTheSignatureDialogKeepsTheOldOne() {
        Screen.tap(a.findViewById(R.id.ck_edit_signature));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("不要了");
        Screen.tap(dialog.findViewById(R.id.cancel));

        assertFalse(dialog.isShowing());
        assertEquals("科目一一次过", text(R.id.my_signature));
    }

    @Test
    public void theAvatarAndDecorationOpenTheAvatarScreen() {
        Screen.tap(a.findViewById(R.id.ck_user_avatar));
        Intent avatar = Screen.started(a, AvatarInfoActivity.class);
        assertEquals("13800000001", avatar.getStringExtra("account"));
        assertEquals("http://api.example:12345/upload/head/13800000001.jpg", avatar.getStringExtra("photo"));
        Screen.tap(a.findViewById(R.id.ck_change_decoration));
        assertEquals("13800000001", Screen.started(a, AvatarInfoActivity.class).getStringExtra("account"));
    }

    @Test
    public void levelVipMessagesAndAlbumOpenTheirScreens() {
        Screen.tap(a.findViewById(R.id.ck_account_info));
        assertTrue(Screen.started(a, LevelSpecificationsActivity.class) != null);
        Screen.tap(a.findViewById(R.id.ck_vip_info));
        assertTrue(Screen.started(a, VipInfoActivity.class) != null);
        Screen.tap(a.findViewById(R.id.ck_message_board));
        assertEquals("13800000001", Screen.started(a, LeaveMessageActivity.class).getStringExtra("useraccount"));
        Screen.tap(a.findViewById(R.id.ck_photo_album));
        assertEquals("我的相册", Screen.started(a, FriendImgActivity.class).getStringExtra("title"));
    }

    @Test
    public void giftsFansAndFootprintOpenTheirLists() {
        Screen.tap(a.findViewById(R.id.ck_my_gift));
        assertEquals(1, Screen.started(a, UserGiftListActivity.class).getIntExtra("type", 0));
        Screen.tap(a.findViewById(R.id.ck_my_fans));
        assertEquals(2, Screen.started(a, UserGiftListActivity.class).getIntExtra("type", 0));
        Screen.tap(a.findViewById(R.id.ck_my_footprint));
        assertTrue(Screen.started(a, MyTalkingActivity.class) != null);
    }

    @Test
    public void backCloses() {
        Screen.tap(a.findViewById(R.id.title_left));
        assertTrue(a.isFinishing());
    }

    private MyUserInfoActivity open() {
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000001";
        controller = Robolectric.buildActivity(MyUserInfoActivity.class).setup();
        MyUserInfoActivity opened = controller.get();
        assertTrue(Screen.until(() -> "小明学车".equals(((TextView) opened.findViewById(R.id.user_name)).getText().toString()), 3000));
        return opened;
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

}
