/*
 * Tests the avatar screen reached from the user info screen, which the helpers of
 * MyUserInfoActivityJobsTest open from the main screen's drawer for a logged-in account. The
 * controllers those helpers build are gathered in built and destroyed in tearDown after a last
 * settle, before the Backend stops. One test checks that the decoration button starts the
 * decoration screen and that cancel finishes. The other returns a gallery picture as a picker
 * result and follows it through the success toast, the photo url the Backend stores and the image
 * request the drawer's view holds.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.ui.activity.AvatarInfoActivity;
import com.m1039.drive.ui.activity.ChangeDecorationActivity;
import com.m1039.drive.ui.activity.MyUserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The avatar screen, opened from 我的信息 (drawer header) for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AvatarInfoActivityJobsTest {

    /**
     * Collects every controller the helpers build, so tearDown can destroy them; its first entry
     * is the screen whose image_over view the gallery test checks.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();
    private AvatarInfoActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        MyUserInfoActivity info = MyUserInfoActivityJobsTest.fromTheDrawer("13800000001", "123456", "小明学车", built);
        a = MyUserInfoActivityJobsTest.next(info, R.id.ck_user_avatar, AvatarInfoActivity.class, built);
    }

    @After
    public void tearDown() throws Exception {
        // A last settle runs before the built screens are destroyed.
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void decorationOpensTheDecorationsAndCancelCloses() {
        assertEquals("更换头像", ((TextView) a.findViewById(R.id.ck_change_avatar)).getText().toString());
        // The decoration screen is only checked as started; it is never built.
        Screen.tap(a.findViewById(R.id.ck_change_decoration));
        assertTrue(Screen.started(a, ChangeDecorationActivity.class) != null);

        Screen.tap(a.findViewById(R.id.ck_cancel));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheAvatarAndTheDrawerShowsIt() throws Exception {
        // Choosing the gallery in the sheet starts a picker for a result, and the next
        // started-for-result intent must be an ACTION_GET_CONTENT one.
        Screen.tap(a.findViewById(R.id.ck_change_avatar));
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        Screen.settle(50);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A real 40 by 30 PNG is written to the cache dir, so the screen gets a picture it can
        // decode.
        File picture = new File(a.getCacheDir(), "me.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture's file uri comes back as the data of the picker's OK result.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(Screen.until(() -> ShadowToast.showedToast("更换成功"), 5000));
        // Asks the Backend directly for the user's info and reads user_photo from the first
        // UserInfo entry.
        String photo = JSON.parseObject(Screen.ask("methodName=SearchUserInfo&UserAccount=13800000001")).getJSONArray("UserInfo").getJSONObject(0).getString("user_photo");
        // The stored photo must match an upload path ending in img, digits and .jpg, which shows
        // the picture was uploaded and saved under a new name; the photo is also the assertion
        // message.
        assertTrue(photo, photo.matches("http://api.example:12345/upload/img\\d+\\.jpg"));
        // the drawer's picture: the model of the Glide request that MainActivity's image_over holds
        Field model = Class.forName("com.bumptech.glide.request.GenericRequest").getDeclaredField("model");
        model.setAccessible(true);
        // The drawer image's tag is read as its Glide request, and the private model field holds
        // what that request loads; it must become the new photo url within 3000.
        assertTrue(Screen.until(() -> photo.equals(get(model, built.get(0).get().findViewById(R.id.image_over).getTag())), 3000));
    }

    /**
     * Turns a reflective access failure into an AssertionError, so it fails the test and can be
     * used inside a lambda that may not throw checked exceptions.
     */
    private static Object get(Field field, Object of) {
        try {
            return field.get(of);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

}
