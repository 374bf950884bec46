package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.ui.activity.VipInfoActivity;
import com.m1039.drive.ui.activity.YueyueJiluActivity;
import com.m1039.drive.ui.fragment.AppointmentFragmentYuYue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/** 我的订单 (YueyueJiluActivity) and its 预约中 page: booked lessons, the VIP banner, calling the coach, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class YueyueJiluJobsTest {

    private ActivityController<YueyueJiluActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() throws Exception {
        Screen.settle(500);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void ordersOpenOnTheFirstOfTheirTabs() {
        YueyueJiluActivity a = open("13800000001", "123456");
        assertEquals("我的订单", ((TextView) a.findViewById(R.id.title_center)).getText().toString());
        assertTrue(Screen.texts(a.findViewById(R.id.mAbSlidingTabView)).containsAll(java.util.Arrays.asList("上车认证", "预约中", "已培训", "已取消")));
        assertEquals(0, ((com.ab.view.sliding.AbSlidingTabView) a.findViewById(R.id.mAbSlidingTabView)).getViewPager().getCurrentItem());
    }

    @Test
    public void backCloses() {
        YueyueJiluActivity a = open("13800000001", "123456");
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void bookedLessonsAreListed() {
        ListView list = lessons(open("13800000001", "123456"));
        assertTrue(Screen.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2, 3000));
        assertNotNull(row(list, "刘教练"));
        assertNotNull(row(list, "陈教练"));
    }

    @Test
    public void vipBannerOpensVipForANonVip() {
        YueyueJiluActivity a = open("13800000003", "pass333");
        View banner = page(a).getView().findViewById(R.id.alert_open_vip);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        assertNotNull(Screen.started(a, VipInfoActivity.class));
    }

    @Test
    public void callingTheCoachDialsTheirNumber() {
        YueyueJiluActivity a = open("13800000001", "123456");
        ListView list = lessons(a);
        assertTrue(Screen.until(() -> row(list, "刘教练") != null, 3000));
        row(list, "刘教练").findViewById(R.id.ycanphone).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void cancellingALessonDropsItFromTheBooked() {
        YueyueJiluActivity a = open("13800000001", "123456");
        ListView list = lessons(a);
        assertTrue(Screen.until(() -> row(list, "刘教练") != null, 3000));
        row(list, "刘教练").findViewById(R.id.yquxiao).performClick();
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        assertTrue(Screen.until(() -> ShadowToast.showedToast("退约成功！"), 3000));
        assertTrue(Screen.until(() -> row(list, "刘教练") == null && row(list, "陈教练") != null, 3000));
    }

    private YueyueJiluActivity open(String account, String password) {
        Screen.logIn(account, password);
        controller = Robolectric.buildActivity(YueyueJiluActivity.class, new Intent().putExtra("haveorder", 0)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller.get();
    }

    private static AppointmentFragmentYuYue page(YueyueJiluActivity a) {
        for (Fragment f : a.getFragmentManager().getFragments()) {
            if (f instanceof AppointmentFragmentYuYue && f.getView() != null) {
                return (AppointmentFragmentYuYue) f;
            }
        }
        throw new AssertionError("no 预约中 page");
    }

    private static ListView lessons(YueyueJiluActivity a) {
        return (ListView) page(a).getView().findViewById(R.id.yuyue);
    }

    /** the row of the list that shows the text, laid out by the list's adapter */
    private static View row(ListView list, String text) {
        if (list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (find(v, text) != null && list.getAdapter().getItem(i) != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
