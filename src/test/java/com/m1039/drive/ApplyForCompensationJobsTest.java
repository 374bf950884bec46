package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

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

import java.io.File;
import java.nio.file.Files;

/** 申请赔付: the subject sheet, the proof check before sending, the upload and the claim, the record list with its cancel. */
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
    public void threeProofImagesAreUploadedAndTheClaimIsFiled() throws Exception {
        Screen.logIn("13800000001", "123456");
        ((TextView) a.findViewById(R.id.user_name)).setText("王小明");
        ((TextView) a.findViewById(R.id.phone_num)).setText("13800000001");
        a.findViewById(R.id.ck_select_subject).performClick();
        Screen.settle(50);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "科目一");
        RecyclerView images = (RecyclerView) a.findViewById(R.id.compensation_images);
        images.measure(0, 0);
        images.layout(0, 0, 1000, 200);
        images.getChildAt(0).findViewById(R.id.topic_image).performClick();
        Screen.settle(50);
        ClipData picked = null;
        for (int i = 1; i <= 3; i++) {
            File file = new File(a.getCacheDir(), "proof" + i + ".jpg");
            Files.write(file.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) i});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (picked == null) {
                picked = new ClipData("proof", new String[]{"image/jpeg"}, item);
            } else {
                picked.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        Screen.settle(300);

        Screen.tap(a.findViewById(R.id.ck_commit));
        assertTrue(Screen.until(a::isFinishing, 5000));
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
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
