package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.DriveCoinStoreActivity;
import com.m1039.drive.ui.activity.JiaBiDetailsActivity;
import com.m1039.drive.ui.activity.MyorderActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** 驾币商城: a tab per goods type, the goods of each, orders and the lucky draw. */
@RunWith(RobolectricTestRunner.class)
public class DriveCoinStoreJobsTest {

    private ActivityController<DriveCoinStoreActivity> controller;
    private DriveCoinStoreActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.useraccount = "13800000001";
        app.password = "123456";
        app.coin_number = "";
        controller = Robolectric.buildActivity(DriveCoinStoreActivity.class).setup();
        a = controller.get();
        Screen.until(() -> shown("驾考车贴") != null && app.coin_number.length() > 0, 3000);
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    private View shown(String text) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return Screen.find(decor, text);
    }

    @Test
    public void startMakesATabPerGoodsType() {
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tab_title);
        assertEquals(2, tabs.getTabCount());
        assertEquals("实物", tabs.getTabAt(0).getText().toString());
        assertEquals("优惠券", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void ordersOpenTheOrderList() {
        a.findViewById(R.id.title_right_con).performClick();
        assertNotNull(Screen.started(a, MyorderActivity.class));
    }

    @Test
    public void luckyDrawOpensTheSignedDrawPage() {
        a.findViewById(R.id.ck_lucky_draw).performClick();
        String url = Screen.started(a, NetWorkActivity.class).getStringExtra("weburl");
        assertTrue(url, url.matches("http://lottery\\.example/choujiang/index\\.html\\?account=13800000001&sign=[0-9a-fA-F]{32}"));
    }

    @Test
    public void backFinishes() {
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachTabListsTheGoodsOfItsTypeAndKeepsTheBalance() {
        assertNotNull(shown("80驾币"));
        assertNotNull(shown("报名立减50元券"));
        assertEquals("120", ((MjiajiaApplication) a.getApplication()).coin_number);
    }

    @Test
    public void aGoodsRowOpensItsDetailsWithTheBalanceAndPrice() {
        View v = shown("驾考车贴");
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Intent details = Screen.started(a, JiaBiDetailsActivity.class);
        assertEquals("g1", details.getStringExtra("shopId"));
        assertEquals(120, details.getIntExtra("jiaBi", -1));
        assertEquals(80, details.getIntExtra("shopGold", -1));
    }
}
