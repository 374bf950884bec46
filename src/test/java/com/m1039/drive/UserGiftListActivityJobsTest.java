/*
 * Checks the gift and fan lists that the signed-in user's info screen opens, with the local
 * Backend running. setUp starts the backend, and MyUserInfoActivityJobsTest.fromTheDrawer logs one
 * account in and reaches its info screen. Every activity created along the way, including those
 * made by open and the gift thanks screen, goes into built, which tearDown destroys before
 * stopping the backend. open picks the gift or fan button by type, checks the title extra and
 * waits for an expected row; the tests then click rows and check the intents those clicks start.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.activity.GiftDetailActivity;
import com.m1039.drive.ui.activity.MyUserInfoActivity;
import com.m1039.drive.ui.activity.SendGiftActivity;
import com.m1039.drive.ui.activity.UserGiftListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** 我的礼物 / 我的粉丝 as 我的信息 (drawer header) opens them for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class UserGiftListActivityJobsTest {

    /**
     * Shared with the helpers in MyUserInfoActivityJobsTest, so the screens they build are
     * destroyed here too.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();
    /**
     * The info screen reached in setUp; each call to open starts a new list from it.
     */
    private MyUserInfoActivity info;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        info = MyUserInfoActivityJobsTest.fromTheDrawer("13800000003", "pass333", "驾校女神", built);
    }

    @After
    public void tearDown() throws Exception {
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void giftsAndFansAreListed() {
        UserGiftListActivity gifts = open(1, "我的礼物", "鲜花");
        assertTrue(Screen.texts(gifts.getWindow().getDecorView()).contains("我的礼物"));

        // The fan list is opened from the same info screen, and all of its checks happen inside
        // open.
        open(2, "我的粉丝", "小明学车");
    }

    @Test
    public void aGiftOpensItsThanksAndAFanTheirProfile() {
        UserGiftListActivity gifts = open(1, "我的礼物", "鲜花");
        Screen.click(gifts.getWindow().getDecorView(), "鲜花");
        // The gift row passes the sender's head picture address on as head, and that intent is
        // then used to build the thanks screen directly.
        android.content.Intent gift = Screen.started(gifts, GiftDetailActivity.class);
        assertEquals("http://api.example:12345/upload/head/13800000001.jpg", gift.getStringExtra("head"));
        ActivityController<GiftDetailActivity> thanks = Robolectric.buildActivity(GiftDetailActivity.class, gift).setup();
        built.add(thanks);
        assertTrue(Screen.texts(thanks.get().getWindow().getDecorView()).containsAll(Arrays.asList("答谢", "来自：小明学车", "鲜花", "恭喜过科二")));
        // The thank button must start SendGiftActivity aimed at the sender's account, the same one
        // named in the head address above.
        thanks.get().findViewById(R.id.gift_detail_thank).performClick();
        assertEquals("13800000001", Screen.started(thanks.get(), SendGiftActivity.class).getStringExtra("friendUserAccount"));

        UserGiftListActivity fans = open(2, "我的粉丝", "小明学车");
        Screen.click(fans.getWindow().getDecorView(), "小明学车");
        assertEquals("13800000001", Screen.started(fans, FriendInfoActivity.class).getStringExtra("user_account"));
    }

    @Test
    public void backCloses() {
        UserGiftListActivity gifts = open(1, "我的礼物", "鲜花");
        // title_left is the back control in the title bar, and a click on it must finish the list.
        gifts.findViewById(R.id.title_left).performClick();
        assertTrue(gifts.isFinishing());
    }

    private UserGiftListActivity open(int type, String title, String shown) {
        // Type 1 clicks the gift button and any other value clicks the fan button; next builds the
        // started screen and adds it to built.
        UserGiftListActivity a = MyUserInfoActivityJobsTest.next(info, type == 1 ? R.id.ck_my_gift : R.id.ck_my_fans, UserGiftListActivity.class, built);
        assertEquals(title, a.getIntent().getStringExtra("title"));
        // Waits up to 3000 for the expected text, which shows that the list has loaded and not
        // only opened.
        assertTrue(Screen.until(() -> Screen.texts(a.getWindow().getDecorView()).contains(shown), 3000));
        return a;
    }

}
