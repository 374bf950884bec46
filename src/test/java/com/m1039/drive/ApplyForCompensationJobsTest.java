package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ApplyForCompensationActivity;
import com.m1039.drive.ui.activity.CompensationRecordActivity;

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

/** 申请赔付: the subject sheet, the proof check before sending, the record list with its cancel. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForCompensationJobsTest {

    private ActivityController<ApplyForCompensationActivity> controller;
    private ApplyForCompensationActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000001";
        Screen.butterKnifeClicksOn();
        controller = Robolectric.buildActivity(ApplyForCompensationActivity.class).setup();
        a = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void theSubjectIsPickedFromASheet() {
        a.findViewById(R.id.ck_select_subject).performClick();
        Screen.settle(50);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "科目四");
        assertEquals("科目四", ((TextView) a.findViewById(R.id.subject_type)).getText().toString());
    }

    @Test
    public void sendingWithoutThreeProofImagesIsRefused() {
        ((TextView) a.findViewById(R.id.user_name)).setText("王小明");
        ((TextView) a.findViewById(R.id.phone_num)).setText("13800000001");
        a.findViewById(R.id.ck_commit).performClick();

        assertEquals("证明图片不足，请重新选择", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void recordListsTheClaimsAndAPendingOneIsCancelled() {
        a.findViewById(R.id.title_right_con).performClick();
        ActivityController<CompensationRecordActivity> record = Robolectric.buildActivity(CompensationRecordActivity.class,
                Screen.started(a, CompensationRecordActivity.class)).setup();
        View rows = record.get().findViewById(R.id.recyclerview);
        assertTrue(Screen.until(() -> Screen.texts(rows).contains("(王小明 13800000001)"), 3000));

        Screen.click(rows, "取消申请");
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screen.until(() -> Screen.texts(rows).isEmpty(), 3000));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        record.pause().stop().destroy();
    }

    @Test
    public void backFinishes() {
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }
}
