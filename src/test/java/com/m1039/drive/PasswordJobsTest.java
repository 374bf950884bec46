/*
 * Tests the signed-in password change, reached through the drawer's user info and profile screens,
 * and the forgot-password screen reached from login, against a local Backend started and stopped
 * around each test. Results are checked by toast and by the screen closing. They are also checked
 * by posting UserLogin to the backend through Screen.ask, where a null result means the account
 * and password were accepted. For the SMS reset, sendCode first posts SendSMS to the same handler,
 * so that the code typed later is one the backend knows. Controllers opened on the way are
 * collected in built for tearDown.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.global.MD5;
import com.m1039.drive.ui.activity.ChangePasswordActivity;
import com.m1039.drive.ui.activity.ChangeUserInfoActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MyUserInfoActivity;
import com.m1039.drive.ui.activity.WangjimimaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Changing the password when signed in, and setting a new one with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {

    /**
     * Handler the SendSMS post in sendCode goes to; the fields travel in the form body, not after
     * the "?".
     */
    private static final String JJXC = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";

    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test means each test starts with the seed users' original passwords.
        Backend.start();
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() throws Exception {
        // Activities are destroyed before the backend stops, so requests they still make find it
        // running.
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void changingThePasswordStoresTheNewOne() throws Exception {
        // Checks the stored password itself: the new one now logs in (null result), and the old
        // one gets 账号或密码错误.
        change(changePassword(), "123456", "abcdef");
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertNull(login("abcdef"));
        assertEquals("账号或密码错误", login("123456"));
    }

    @Test
    public void aSecondChangeTakesTheNewPasswordAsTheOriginal() throws Exception {
        change(changePassword(), "123456", "abcdef");
        // The second-to-last controller in built is the profile screen that opened the first
        // change screen. Clicking its 修改密码 again opens a fresh change screen without a new
        // sign-in, and the original field must now take abcdef.
        change(MyUserInfoActivityJobsTest.next(built.get(built.size() - 2).get(), R.id.ck_change_password, ChangePasswordActivity.class, built),
                "abcdef", "654321");
        assertNull(login("654321"));
    }

    @Test
    public void backLeavesThePasswordUnchanged() throws Exception {
        Activity change = changePassword();
        type(change, R.id.change_name, "123456");
        type(change, R.id.change_new_name, "abcdef");
        change.findViewById(R.id.title_left).performClick();
        assertTrue(change.isFinishing());
        assertNull(login("123456"));
    }

    @Test
    public void askingForACodeSendsItAndCountsDown() {
        Activity forgot = forgotPassword();
        type(forgot, R.id.phone, "13800000001");
        forgot.findViewById(R.id.chongxin).performClick();

        TextView again = (TextView) forgot.findViewById(R.id.chongxin);
        assertTrue(Screen.until(() -> again.getText().toString().matches("\\d+重新发送"), 3000));
        assertEquals("发送成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isClickable());
    }

    @Test
    public void theTextedCodeSetsTheNewPassword() throws Exception {
        resetWithTheTextedCode("newpass");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Screen.logIn("13800000001", "newpass");
    }

    @Test
    public void aNewPasswordWithAmpersandAndHashIsKeptWhole() throws Exception {
        resetWithTheTextedCode("ab&cd+1#");
        Screen.logIn("13800000001", "ab&cd+1#");
    }

    /** 找回密码 for 13800000001 with the code texted to it; the screen closes */
    private void resetWithTheTextedCode(String password) throws Exception {
        // The code is planted before the screen opens, so 246810 typed into yanzhengma matches
        // what the backend holds for this phone.
        sendCode("13800000001", "246810");
        Activity forgot = forgotPassword();
        type(forgot, R.id.phone, "13800000001");
        type(forgot, R.id.yanzhengma, "246810");
        type(forgot, R.id.password, password);
        forgot.findViewById(R.id.zhuce).performClick();
        // The screen only finishes after the backend answers, so the test waits for that instead
        // of checking at once.
        assertTrue(Screen.until(forgot::isFinishing, 3000));
    }

    @Test
    public void theEyeShowsAndHidesThePasswordAndBackCloses() {
        Activity forgot = forgotPassword();
        EditText password = (EditText) forgot.findViewById(R.id.password);
        forgot.findViewById(R.id.seeorno).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        forgot.findViewById(R.id.seeorno).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        forgot.findViewById(R.id.title_left).performClick();
        assertTrue(forgot.isFinishing());
    }

    /** fills 修改密码 with the original and twice the new password and saves; the screen closes */
    private static void change(Activity change, String original, String password) {
        type(change, R.id.change_name, original);
        type(change, R.id.change_new_name, password);
        // The new password goes into both change_new_name and change_new_name2, so the two always
        // match here.
        type(change, R.id.change_new_name2, password);
        change.findViewById(R.id.title_right_con).performClick();
        assertTrue(Screen.until(change::isFinishing, 3000));
    }

    /** 修改密码 as a user opens it: 我的信息 (drawer header), 编辑资料, 修改密码 */
    private Activity changePassword() {
        // fromTheDrawer, next and the change screen all add their controllers to built, so the
        // last two entries are the profile and change screens.
        MyUserInfoActivity info = MyUserInfoActivityJobsTest.fromTheDrawer("13800000001", "123456", "小明学车", built);
        ChangeUserInfoActivity profile = MyUserInfoActivityJobsTest.next(info, R.id.ck_edit_info, ChangeUserInfoActivity.class, built);
        return MyUserInfoActivityJobsTest.next(profile, R.id.ck_change_password, ChangePasswordActivity.class, built);
    }

    /** 找回密码 as a user opens it: the login screen's 忘记密码 link */
    private Activity forgotPassword() {
        // LoginActivity is built without an intent and recorded, so tearDown destroys it along
        // with the screen it opens.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        built.add(login);
        return MyUserInfoActivityJobsTest.next(login.get(), R.id.tv_forget_password, WangjimimaActivity.class, built);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** the Result.result of a UserLogin for the first seed user, null when it is the user */
    private static String login(String password) throws Exception {
        // The password is concatenated without encoding, so only letters and digits are passed
        // here.
        return JSON.parseObject(Screen.ask("methodName=UserLogin&UserAccount=13800000001&UserPwd=" + password + "&version=1.0")).getJSONObject("Result").getString("result");
    }

    /** what the SMS gateway gets when the app sends a code */
    private static void sendCode(String phone, String code) throws Exception {
        // The post sets the backend up the way the app's code request would, without going through
        // the app.
        HttpURLConnection post = (HttpURLConnection) new URL(JJXC).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // For 13800000001 and 246810, key is 246810, remark is 13800000001246810, and sign is the
        // URL-encoded MD5.encrypt of that same joined string.
        String body = "methodName=SendSMS&SendMobile=" + phone + "&key=" + code + "&remark=" + phone + code
                + "&sign=" + URLEncoder.encode(MD5.encrypt(phone + code), "UTF-8");
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        // Reading the status sends the request; the input stream is then closed so the connection
        // is released before the test goes on.
        assertEquals(200, post.getResponseCode());
        post.getInputStream().close();
    }
}
