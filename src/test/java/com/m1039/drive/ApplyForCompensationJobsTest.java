/*
 * Exercises the compensation claim screen and its record list under Robolectric against the local
 * Backend, for one account set on the application. The tests pick a subject from a dialog, check
 * that sending without proof images is refused with a toast, and file a full claim through
 * fileClaim, waiting for the screen to finish. The longest test opens the record list, cancels
 * claims and checks which rows go and which stay. ButterKnife clicks are switched on before the
 * activity is built, and tearDown destroys the controller made in setUp before stopping the
 * Backend.
 */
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
        // Called before the activity is built; the tests then click bound views such as the
        // subject and commit buttons.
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
        // The settle comes before the latest dialog is read, because the click is expected to have
        // shown the subject sheet.
        Screen.settle(50);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "科目四");
        assertEquals("科目四", ((TextView) a.findViewById(R.id.subject_type)).getText().toString());
    }

    @Test
    public void sendingWithoutThreeProofImagesIsRefused() {
        ((TextView) a.findViewById(R.id.user_name)).setText("王小明");
        ((TextView) a.findViewById(R.id.phone_num)).setText("13800000001");
        // Only the name and phone are filled and no image is picked, so the claim must be refused
        // with the toast while the screen stays open.
        a.findViewById(R.id.ck_commit).performClick();

        assertEquals("证明图片不足，请重新选择", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void threeProofImagesAreUploadedAndTheClaimIsFiled() throws Exception {
        // Logs the account in on the Backend before filing, because the upload and the claim are
        // sent for that account.
        Screen.logIn("13800000001", "123456");
        fileClaim(a, "王小明");
        // Success is taken as the screen finishing within 5000; only after that is the success
        // toast read.
        assertTrue(Screen.until(a::isFinishing, 5000));
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordListsTheClaimsAndAPendingOneIsCancelled() throws Exception {
        Screen.logIn("13800000001", "123456");
        fileClaim(a, "张三");
        assertTrue(Screen.until(a::isFinishing, 5000));
        // The finished activity is not reused: a fresh one is built, both to open the record list
        // from and to file the next claim with.
        a = Robolectric.buildActivity(ApplyForCompensationActivity.class).setup().get();
        ActivityController<CompensationRecordActivity> record = record();
        View rows = record.get().findViewById(R.id.recyclerview);
        // Waits until the list shows the row whose text is a name and phone in brackets; the
        // cancel below is expected to remove that row.
        assertTrue(Screen.until(() -> Screen.texts(rows).contains("(王小明 13800000001)"), 3000));

        // Clicks the first cancel button in the list, then confirms in the dialog that the click
        // opens.
        Screen.click(rows, "取消申请");
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The cancel counts as done only when that row has left the list and the success toast was
        // the latest one.
        assertTrue(Screen.until(() -> !Screen.texts(rows).contains("(王小明 13800000001)"), 3000));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        record.pause().stop().destroy();

        // a claim filed after a cancel is cancelled on its own row, the earlier claim staying
        fileClaim(a, "李四");
        assertTrue(Screen.until(a::isFinishing, 5000));
        a = Robolectric.buildActivity(ApplyForCompensationActivity.class).setup().get();
        record = record();
        View again = record.get().findViewById(R.id.recyclerview);
        // tall() lays the list out on an 8000-high area before reading it, so rows below a normal
        // screen height also have views whose texts can be read.
        assertTrue(Screen.until(() -> tall(again).contains("(李四 13800000001)"), 3000));
        // getChildAt(1) is the second laid-out row, so its own cancel button is clicked and not
        // the first row's; the checks that follow expect the newer claim gone and the earlier one
        // kept.
        Screen.click(((RecyclerView) again).getChildAt(1), "取消申请");
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screen.until(() -> !tall(again).contains("(李四 13800000001)"), 3000));
        assertTrue(tall(again).contains("(张三 13800000001)"));
        record.pause().stop().destroy();
    }

    /**
     * Robolectric records the record screen that the title's right button starts but does not
     * launch it, so the screen is built by hand from that started intent.
     */
    private ActivityController<CompensationRecordActivity> record() {
        Screen.tap(a.findViewById(R.id.title_right_con));
        return Robolectric.buildActivity(CompensationRecordActivity.class, Screen.started(a, CompensationRecordActivity.class)).setup();
    }

    /** the texts of all the rows, laid out on a tall screen */
    private static java.util.List<String> tall(View rows) {
        // Exact specs of 1080 by 8000 force a measure and layout, so the RecyclerView binds enough
        // rows for the texts to include the later claims.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        return Screen.texts(rows);
    }

    /** files a 科目一 claim under the name with three picked proof images */
    private static void fileClaim(ApplyForCompensationActivity a, String name) throws Exception {
        ((TextView) a.findViewById(R.id.user_name)).setText(name);
        ((TextView) a.findViewById(R.id.phone_num)).setText("13800000001");
        a.findViewById(R.id.ck_select_subject).performClick();
        Screen.settle(50);
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "科目一");
        RecyclerView images = (RecyclerView) a.findViewById(R.id.compensation_images);
        // measure(0, 0) passes unspecified specs, and the layout that follows gives the list a
        // 1000 by 200 area, so its first child, the image slot, exists to be clicked.
        images.measure(0, 0);
        images.layout(0, 0, 1000, 200);
        // Clicking the first image slot starts a picker for a result, and the loop below builds
        // the answer to it.
        images.getChildAt(0).findViewById(R.id.topic_image).performClick();
        Screen.settle(50);
        ClipData picked = null;
        // Three small files, each with its own last byte, are written to the cache dir and
        // gathered as the items of one ClipData, the form a multi-pick result arrives in.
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
        // receiveResult delivers the three picked files as an OK result for the intent the picker
        // was started with, as if the user had chosen them.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // A longer settle follows the result, ahead of the commit tap, so the screen can take in
        // the three images first.
        Screen.settle(300);
        Screen.tap(a.findViewById(R.id.ck_commit));
    }

    @Test
    public void backFinishes() {
        // The title's left button must finish the claim screen straight away, with nothing filled
        // in.
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }
}
