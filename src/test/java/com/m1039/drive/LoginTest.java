/*
 * Checks login through LoginActivity against the local Backend: a seed user logs in from the
 * MainActivity drawer and the drawer header shows their nickname, a wrong password is refused with
 * a toast, a request whose MD5 sign does not match its parameters is refused by the service, and
 * NetWorkActivity shows the page and title handed to it. Backend is started before and stopped
 * after each test. Only the MainActivity held in main is torn down; LoginActivity and
 * NetWorkActivity instances are left to the runner.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.global.MD5;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;

import backend.Backend;

/** Logging in through LoginActivity against the backend stand-in, and the pages NetWorkActivity is handed. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * result() appends a query string directly after the trailing '?' of this base.
     */
    private static final String JJXC = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        if (main != null) {
            main.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void aSeedUserLogsInAndTheDrawerShowsTheirName() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the drawer time to fill its header before the name is read.
        Screen.settle(1000);
        TextView userName = (TextView) main.get().findViewById(R.id.user_name);
        assertEquals("未登录", userName.getText().toString());

        main.get().findViewById(R.id.ll_login_layout).performClick();
        LoginActivity login = logIn(Screen.started(main.get(), LoginActivity.class), "13800000001", "123456");

        // A successful login finishes LoginActivity, and the same header TextView fetched before
        // login now holds the nickname of the seed account.
        assertTrue(login.isFinishing());
        assertEquals("小明学车", userName.getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheScreenStays() {
        // An empty Intent is enough here because the screen is not opened from the drawer.
        LoginActivity login = logIn(new Intent(), "13800000001", "654321");

        assertFalse(login.isFinishing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestWithABadSignIsRefused() throws Exception {
        // The current time makes every query string distinct; the sign is the MD5 of the whole
        // parameter string.
        String params = "methodName=UserLogin&UserAccount=13800000001&UserPwd=123456&version=1.0&time=" + System.currentTimeMillis();

        // Signing the parameters plus an extra "x" gives a mismatched sign; a correct sign yields
        // a Result with no result field, so getString returns null.
        assertEquals("签名错误", result(params + "&sign=" + MD5.encrypt(params + "x")));
        assertEquals(null, result(params + "&sign=" + MD5.encrypt(params)));
    }

    @Test
    public void netWorkActivityLoadsThePageItIsHanded() {
        Intent intent = new Intent().putExtra("weburl", "http://api.example:12345/page.html").putExtra("title", "在线客服");
        NetWorkActivity web = Robolectric.buildActivity(NetWorkActivity.class, intent).setup().get();

        assertEquals("http://api.example:12345/page.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("在线客服", ((TextView) web.findViewById(R.id.title_center)).getText().toString());
    }

    /**
     * Builds the screen, fills account and password, presses login and waits 1500 ms for the reply
     * before the caller checks the toast or finishing state.
     */
    private static LoginActivity logIn(Intent intent, String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        Screen.settle(1500);
        return login;
    }

    /** the Result.result text of a UserLogin answer, null when it is the user */
    private static String result(String query) throws Exception {
        try (Scanner in = new Scanner(new URL(JJXC + query).openStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole response as one token for parsing.
            return JSON.parseObject(in.useDelimiter("\\A").next()).getJSONObject("Result").getString("result");
        }
    }
}
