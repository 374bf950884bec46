/*
 * Robolectric tests for several small screens: the profile shown and edited through
 * ChangeUserInfoActivity, the notice screen read from shared preferences, the password and duty
 * screens' title buttons, and OpenFaceActivity's camera lifecycle. Every activity a test builds
 * goes into built, through open or through the helpers borrowed from MyUserInfoActivityJobsTest,
 * so tearDown can destroy all of them before Backend stops. Profile paths sign in and go through
 * MainActivity's drawer, so built.get(0) is MainActivity and built.get(1) is MyUserInfoActivity.
 * Camera tests register a front camera and fire the preview surface's callbacks by hand.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.AvatarInfoActivity;
import com.m1039.drive.ui.activity.ChangeUserInfoActivity;
import com.m1039.drive.ui.activity.DutyListActivity;
import com.m1039.drive.ui.activity.MyUserInfoActivity;
import com.m1039.drive.ui.activity.NewStudyNoticeActivity;
import com.m1039.drive.ui.activity.PasswordActivity;
import com.m1039.drive.ui.fragment.NewHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Screens with one or two jobs: profile, notice, and the two old title-only screens. */
@RunWith(RobolectricTestRunner.class)
public class MiscScreensJobsTest {

    /**
     * Order matters: when profile() is the first call, index 0 holds MainActivity and index 1
     * holds MyUserInfoActivity.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Screen.butterKnifeClicksOn();
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Screen.settle(0);
        // Destroyed in build order, so MainActivity goes first and the screens it led to follow.
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void profileShowsTheSignedInUser() {
        // profile() signs in the seed account and opens the edit form; the expected values are
        // that user's stored fields as the form shows them.
        Activity info = profile();
        assertEquals("小明学车", text(info, R.id.user_nickname));
        assertEquals("王小明", text(info, R.id.user_name));
        assertEquals("男", text(info, R.id.user_gender));
        assertEquals("2004-05-12", text(info, R.id.user_birthday));
        assertEquals("北京-北京市", text(info, R.id.user_location));
        assertEquals("13800000001", text(info, R.id.user_phone));
    }

    @Test
    public void anEditedProfileIsSavedAndShownInTheProfileAndTheDrawer() {
        // One path yields three handles: the edit form returned, plus the MainActivity and
        // MyUserInfoActivity that profile() stored at built indexes 0 and 1.
        Activity edit = profile(), main = built.get(0).get(), me = built.get(1).get();
        ((EditText) edit.findViewById(R.id.user_nickname)).setText("小明爱学车");
        Screen.tap(edit.findViewById(R.id.ck_change_gender));
        // Gender is chosen by clicking its text in the latest dialog's view tree.
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        Screen.tap(edit.findViewById(R.id.ck_change_birthday));
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so (2003, 0, 2) is January 2 and reads
        // 2003-01-02 on the form.
        day.updateDate(2003, 0, 2);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.tap(edit.findViewById(R.id.ck_change_label));
        Dialog label = ShadowDialog.getLatestDialog();
        ((EditText) label.findViewById(R.id.et_comment)).setText("耐心");
        Screen.tap(label.findViewById(R.id.commit));
        Screen.tap(edit.findViewById(R.id.ck_change_location));
        Screen.pickSecondProvince(ShadowAlertDialog.getLatestAlertDialog());
        // All four edits must show on the form before saving, which keeps display checks apart
        // from the stored result checked after the save.
        assertEquals(Arrays.asList("女", "2003-01-02", "耐心", "上海-上海"), Arrays.asList(text(edit, R.id.user_gender),
                text(edit, R.id.user_birthday), text(edit, R.id.user_label), text(edit, R.id.user_location)));

        Screen.tap(edit.findViewById(R.id.ck_save));
        // The success toast is awaited with a 3000 bound before the follow-up state is checked.
        assertTrue(Screen.until(() -> ShadowToast.showedToast("修改成功"), 3000));
        assertTrue(edit.isFinishing());
        // MainActivity's drawer header must already hold the new nickname, while the
        // MyUserInfoActivity screen is polled because it may update later.
        assertEquals("小明爱学车", text(main, R.id.user_name));
        assertTrue(Screen.until(() -> "小明爱学车".equals(text(me, R.id.user_name)), 3000));
        assertEquals(Arrays.asList("女", "上海", "上海", "耐心"), Arrays.asList(text(me, R.id.user_gender), text(me, R.id.user_province),
                text(me, R.id.user_city), text(me, R.id.user_lable_1)));
        // The backend is queried directly, so the birthday is proven stored and not only
        // displayed.
        assertTrue(Screen.ask("methodName=SearchUserInfo&UserAccount=13800000001").contains("\"user_birthday\":\"2003-01-02\""));

        // the home tab's refresh reports the device's position; the picked place stays the user's
        for (android.app.Fragment f : main.getFragmentManager().getFragments())
            if (f instanceof NewHomeFragment) ((NewHomeFragment) f).onRefresh();
        Screen.settle(1000);
        // After the refresh the stored city must still be the picked one, and a fresh
        // MyUserInfoActivity opened from the drawer must show it too.
        assertTrue(Screen.ask("methodName=SearchUserInfo&UserAccount=13800000001").contains("\"user_city\":\"上海\""));
        // Goes through MyUserInfoActivityJobsTest.next with built, so the new screen is destroyed
        // in tearDown.
        Activity again = MyUserInfoActivityJobsTest.next(main, R.id.ll_login_layout, MyUserInfoActivity.class, built);
        assertTrue(Screen.until(() -> "上海".equals(text(again, R.id.user_city)), 3000));
    }

    @Test
    public void aNicknameWithAnAmpersandIsSavedWhole() {
        Activity edit = profile();
        ((EditText) edit.findViewById(R.id.user_nickname)).setText("小明&小红 #1");
        Screen.tap(edit.findViewById(R.id.ck_save));
        assertTrue(Screen.until(() -> ShadowToast.showedToast("修改成功"), 3000));
        assertTrue(Screen.ask("methodName=SearchUserInfo&UserAccount=13800000001").contains("\"nickname\":\"小明&小红 #1\""));
    }

    @Test
    public void theProfileFormOpensTheAvatarAndLogsOut() {
        Activity edit = profile();
        Screen.tap(edit.findViewById(R.id.ck_change_avatar));
        // The photo extra is the avatar address formed from the account number.
        assertEquals("http://api.example:12345/upload/head/13800000001.jpg", Screen.started(edit, AvatarInfoActivity.class).getStringExtra("photo"));
        Screen.tap(edit.findViewById(R.id.ck_sign_out));
        assertTrue(edit.isFinishing());
        // Signing out sets the application's useraccount to the empty string.
        assertEquals("", ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount);
        // MainActivity, held at built index 0, must switch to the signed-out label.
        assertTrue(Screen.until(() -> "未登录".equals(text(built.get(0).get(), R.id.user_name)), 3000));
    }

    @Test
    public void noticeShowsTheStoredTextOrNone() {
        // With no "notice" key in the myjiajia preferences, the screen shows its placeholder text.
        assertEquals("暂无公告", text(open(NewStudyNoticeActivity.class, new Intent()), R.id.tv_new_notice));
        // commit writes synchronously, so the screen built on the next line reads the new value
        // during its setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit()
                .putString("notice", "周六考场关闭").commit();
        Activity notice = open(NewStudyNoticeActivity.class, new Intent());
        assertEquals("周六考场关闭", text(notice, R.id.tv_new_notice));
        notice.findViewById(R.id.title_left).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void passwordAndDutyScreensOnlyGoBack() {
        // Both screens get the same check: the right title button leaves the screen open and the
        // left one finishes it.
        for (Class<? extends Activity> screen : Arrays.asList(PasswordActivity.class, DutyListActivity.class)) {
            Activity a = open(screen, new Intent());
            a.findViewById(R.id.title_right).performClick();
            assertFalse(a.isFinishing());
            a.findViewById(R.id.title_left).performClick();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void backFromTheCameraReleasesItAndAnswersPathOne() {
        // Building the screen alone does not open the camera; the surface is created first.
        Activity face = cameraScreen();
        surface(face, true);
        assertTrue(Screen.until(() -> camera(face) != null, 3000));
        // The camera is kept before back is pressed, so its release can still be checked if the
        // field is cleared.
        android.hardware.Camera camera = camera(face);
        face.findViewById(R.id.iv_back).performClick();
        // Back answers with result code 3 and a path extra of "1", finishes, and releases the
        // camera it held.
        assertEquals(3, shadowOf(face).getResultCode());
        assertEquals("1", shadowOf(face).getResultIntent().getStringExtra("path"));
        assertTrue(face.isFinishing());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void theCameraOpensOnThePreviewSurfaceAndIsFreedWhileItIsGone() {
        Activity face = cameraScreen();
        // Before any surface exists, myCamera stays null even after settling.
        Screen.settle(300);
        assertEquals(null, camera(face));
        surface(face, true);
        assertTrue(Screen.until(() -> camera(face) != null, 3000));
        android.hardware.Camera first = camera(face);
        assertTrue(shadowOf(first).isPreviewing());

        // Destroying the surface releases the first camera, and creating it again opens a new one
        // that previews.
        surface(face, false);
        assertTrue(shadowOf(first).isReleased());
        surface(face, true);
        assertTrue(Screen.until(() -> camera(face) != null, 3000));
        assertTrue(shadowOf(camera(face)).isPreviewing());
    }

    @Test
    public void takingAPictureBeforeTheCameraIsOpenDoesNothing() {
        Activity face = cameraScreen();
        // No surface was created, so myCamera is still null and the take button must leave the
        // screen open.
        face.findViewById(R.id.iv_take).performClick();
        assertFalse(face.isFinishing());
    }

    /** the camera screen on a device with a front camera */
    private Activity cameraScreen() {
        // The package manager is made to report a camera and id 0 is registered as front facing
        // before the screen is built, so the screen finds a front camera.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(
                android.content.pm.PackageManager.FEATURE_CAMERA, true);
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        return open(com.m1039.drive.ui.activity.OpenFaceActivity.class, new Intent());
    }

    /** the preview surface made (the screen shown) or gone (the screen hidden), as the system tells the screen */
    private static void surface(Activity face, boolean made) {
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder =
                (org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder) ((android.view.SurfaceView) face.findViewById(R.id.camera_surfaceview)).getHolder();
        // The callback list is copied before the loop, so callbacks that register or unregister
        // during the call do not disturb it.
        for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            if (made) {
                callback.surfaceCreated(holder);
            } else {
                callback.surfaceDestroyed(holder);
            }
        }
    }

    private static android.hardware.Camera camera(Activity face) {
        try {
            // Reads the screen's private myCamera field by reflection; a missing or inaccessible
            // field becomes an AssertionError so the test fails plainly.
            java.lang.reflect.Field f = face.getClass().getDeclaredField("myCamera");
            f.setAccessible(true);
            return (android.hardware.Camera) f.get(face);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** 编辑资料 as a user opens it: 我的信息 (drawer header), 编辑资料 */
    private Activity profile() {
        // Signs in with the seed account and password and waits for the nickname on
        // MyUserInfoActivity, then opens the edit form through ck_edit_info.
        MyUserInfoActivity me = MyUserInfoActivityJobsTest.fromTheDrawer("13800000001", "123456", "小明学车", built);
        return MyUserInfoActivityJobsTest.next(me, R.id.ck_edit_info, ChangeUserInfoActivity.class, built);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume; the controller is kept so tearDown can destroy it.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        built.add(c);
        return c.get();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the
        // view is absent.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
