/*
 * Drives the coin store screen against the local backend. setUp logs in and walks from the home
 * screen through the sign-in page to the store. Each test then checks one thing: the tabs, the
 * goods, the balance, the orders, the lucky-draw link or the back button. The three controllers
 * are kept so tearDown can close them newest first before stopping the backend. Balances are read
 * from the backend with a GetDriveCoin query, so the screen and the application can be compared
 * with what the server holds after an exchange.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.DriveCoinStoreActivity;
import com.m1039.drive.ui.activity.JiaBiDetailsActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MyorderActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** 驾币商城, from the sign-in page: a tab per goods type, the goods of each, orders and the lucky draw. */
@RunWith(RobolectricTestRunner.class)
public class DriveCoinStoreJobsTest {

    /**
     * The controllers hold the chain home → sign-in → store that setUp builds; each stays open
     * until tearDown, because the next screen was started from it.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<SignInActivity> signIn;
    private ActivityController<DriveCoinStoreActivity> controller;
    /**
     * The store activity under test, shared by every test and by shown().
     */
    private DriveCoinStoreActivity a;

    /** opens the store as a user does: the home title menu's 每日签到, then the sign-in page's shopping row */
    @Before
    public void setUp() throws Exception {
        // Started before the login and before any screen, so their requests find it running.
        Backend.start();
        Screen.butterKnifeClicksOn();
        Screen.logIn("13800000001", "123456");
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle(300);
        main.get().findViewById(R.id.frg_frameLayout).findViewById(R.id.title_right).performClick();
        // The title button opens a popup window; the 每日签到 entry is clicked inside the content of
        // the latest popup.
        Screen.click(shadowOf(app).getLatestPopupWindow().getContentView(), "每日签到");
        Intent signInPage = Screen.started(main.get(), SignInActivity.class);
        assertNotNull(signInPage);
        signIn = Robolectric.buildActivity(SignInActivity.class, signInPage).setup();
        signIn.get().findViewById(R.id.sign_shopping).performClick();
        Intent store = Screen.started(signIn.get(), DriveCoinStoreActivity.class);
        assertNotNull(store);
        // Cleared before the store starts, so the wait below ends only once the store has written
        // a fresh coin count into the application.
        app.coin_number = "";
        controller = Robolectric.buildActivity(DriveCoinStoreActivity.class, store).setup();
        a = controller.get();
        // Waits, bounded by 3000, until a goods row is laid out and the balance has arrived; the
        // tests expect both to be ready.
        Screen.until(() -> shown("驾考车贴") != null && app.coin_number.length() > 0, 3000);
    }

    @After
    public void tearDown() throws Exception {
        Screen.settle(300);
        // Destroyed in reverse order of creation: store first, home last.
        controller.pause().stop().destroy();
        signIn.pause().stop().destroy();
        main.pause().stop().destroy();
        Backend.stop();
    }

    /**
     * Lays out the whole store window at 1080×4000, so rows below a normal screen height are
     * measured too, then looks the text up; callers treat a null result as not shown.
     */
    private View shown(String text) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return Screen.find(decor, text);
    }

    /** the user's coins as the backend holds them (the start has added the day's sign-in coins to the seed's) */
    private static String balance() {
        // Parses the backend's JSON reply and returns its SumDriveCoin field as text, so tests can
        // compare it with coin_number as a string or turn it into an int.
        return com.alibaba.fastjson.JSON.parseObject(Screen.ask("methodName=GetDriveCoin&UserAccount=13800000001&index=1")).getString("SumDriveCoin");
    }

    @Test
    public void startMakesATabPerGoodsType() {
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tab_title);
        // The backend's goods data gives exactly two types, in the order 实物 then 优惠券.
        assertEquals(2, tabs.getTabCount());
        assertEquals("实物", tabs.getTabAt(0).getText().toString());
        assertEquals("优惠券", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void ordersListTheUsersCoinStoreOrders() {
        // The title's right control opens the order list.
        a.findViewById(R.id.title_right_con).performClick();
        ActivityController<MyorderActivity> orders = Robolectric.buildActivity(MyorderActivity.class,
                Screen.started(a, MyorderActivity.class)).setup();
        ListView list = (ListView) orders.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> list.getAdapter() != null, 3000));

        // Before any exchange, the user has exactly one order: shipped, with a carrier and a
        // tracking number.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(Arrays.asList("驾考车贴 ×1  80驾币", "订单号：DH202612010001  2026-12-01 12:00:00", "已发货  顺丰速运 SF1000000001"),
                Screen.texts(list.getAdapter().getView(0, null, list)));
        orders.pause().stop().destroy();
    }

    @Test
    public void luckyDrawOpensTheSignedDrawPage() {
        a.findViewById(R.id.ck_lucky_draw).performClick();
        String url = Screen.started(a, NetWorkActivity.class).getStringExtra("weburl");
        // Only the shape of the sign is checked: 32 hexadecimal digits after the account.
        assertTrue(url, url.matches("http://lottery\\.example/choujiang/index\\.html\\?account=13800000001&sign=[0-9a-fA-F]{32}"));
    }

    @Test
    public void backFinishes() {
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachTabListsTheGoodsOfItsTypeAndKeepsTheBalance() {
        // A goods price and a coupon name are both found, so rows of both goods types are laid
        // out.
        assertNotNull(shown("80驾币"));
        assertNotNull(shown("报名立减50元券"));
        // The balance the store put into the application must match the backend's, both as
        // strings.
        assertEquals(balance(), ((MjiajiaApplication) a.getApplication()).coin_number);
    }

    @Test
    public void aGoodsIsExchangedForItsCoinsIntoACoinStoreOrder() {
        View v = shown("驾考车贴");
        // The text view has no listener of its own; climbing its parents reaches the row that
        // handles the tap.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Read after the tap and before the exchange, so it is the balance the details page should
        // show.
        int before = Integer.parseInt(balance());
        ActivityController<JiaBiDetailsActivity> details = Robolectric.buildActivity(JiaBiDetailsActivity.class,
                Screen.started(a, JiaBiDetailsActivity.class)).setup();
        View page = details.get().findViewById(android.R.id.content);
        // Texts in page order: the title, the goods block (name, 80 coins, real price), the user's
        // coins and the exchange button.
        assertEquals(Arrays.asList("驾考车贴", "驾考车贴\n80驾币\n实际价格：10元", "我的驾币：" + before, "立即兑换"), Screen.texts(page));

        details.get().findViewById(R.id.jiabi_exchange).performClick();
        assertTrue(Screen.until(() -> ShadowToast.showedToast("兑换成功"), 3000));
        // With 120 coins before, for example, the backend must now hold 40 and the page must show
        // 我的驾币：40.
        assertEquals(String.valueOf(before - 80), balance());
        assertTrue(Screen.texts(page).contains("我的驾币：" + (before - 80)));
        details.pause().stop().destroy();

        a.findViewById(R.id.title_right_con).performClick();
        ActivityController<MyorderActivity> orders = Robolectric.buildActivity(MyorderActivity.class,
                Screen.started(a, MyorderActivity.class)).setup();
        ListView list = (ListView) orders.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> list.getAdapter() != null, 3000));
        // The new order joins the earlier one and is read at position 1, so the older shipped
        // order is expected first; the new one is still 待发货.
        assertEquals(2, list.getAdapter().getCount());
        List<String> order = Screen.texts(list.getAdapter().getView(1, null, list));
        assertEquals("驾考车贴 ×1  80驾币", order.get(0));
        assertEquals("待发货", order.get(2));
        orders.pause().stop().destroy();
    }
}
