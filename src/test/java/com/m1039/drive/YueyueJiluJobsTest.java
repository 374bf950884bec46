/*
 * Reaches the orders screen the way a student does, from the start screen's tab and its title
 * button, with the local Backend running, and checks its tab pages. These are the booked list with
 * its call, navigate and cancel actions, the VIP banner, the trained list with its evaluation
 * round trip, and a lesson's QR code decoded back with ZXing. open holds the start screen in main
 * and the orders screen in controller, and every further screen built through screen goes into
 * opened. Rows are found by building each adapter position's view and searching its text, so tests
 * wait on backend data through Screen.until and then act on the row that names a coach or a day.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.m1039.drive.ui.activity.ClassPingjiaActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.PingjiaTeacherActivity;
import com.m1039.drive.ui.activity.QrCodeActivity;
import com.m1039.drive.ui.activity.RoutePlanActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;
import com.m1039.drive.ui.activity.YueyueJiluActivity;
import com.m1039.drive.ui.fragment.AppointmentFragmentAll;
import com.m1039.drive.ui.fragment.AppointmentFragmentPeiXun;
import com.m1039.drive.ui.fragment.AppointmentFragmentTuiYue;
import com.m1039.drive.ui.fragment.AppointmentFragmentYuYue;
import com.m1039.drive.ui.fragment.PocketCarFragment;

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
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * 我的订单 (YueyueJiluActivity, from the 掌上学车 tab's orders icon) and its 预约中 and 已培训 pages: booked lessons, the VIP
 * banner, calling and finding the coach, cancelling, evaluating a trained lesson, 上车认证's QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class YueyueJiluJobsTest {

    /**
     * The start screen behind the orders screen, kept so it can be destroyed last.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<YueyueJiluActivity> controller;
    /**
     * Screens built from started intents, plus the booking screens that OrderSureJobsTest opens.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() throws Exception {
        // Settles for 500, then destroys the later screens, the orders screen and the start screen
        // in that order; the backend stops last.
        Screen.settle(500);
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (main != null) {
            main.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void ordersOpenOnTheFirstOfTheirTabs() {
        YueyueJiluActivity a = open("13800000001", "123456");
        assertEquals("我的订单", ((TextView) a.findViewById(R.id.title_center)).getText().toString());
        // The tab strip must list all four pages and start on index 0, whose fragment is
        // AppointmentFragmentAll.
        assertTrue(Screen.texts(a.findViewById(R.id.mAbSlidingTabView)).containsAll(java.util.Arrays.asList("上车认证", "预约中", "已培训", "已取消")));
        assertEquals(0, ((com.ab.view.sliding.AbSlidingTabView) a.findViewById(R.id.mAbSlidingTabView)).getViewPager().getCurrentItem());
        ListView all = (ListView) shown(a, AppointmentFragmentAll.class).getView().findViewById(R.id.yuyue);
        // Both seeded lessons must appear on the first page.
        assertTrue(Screen.until(() -> row(all, "陈教练") != null && row(all, "刘教练") != null, 3000));
    }

    @Test
    public void theBoardingCodeIsAQrCodeOfTheLesson() throws Exception {
        YueyueJiluActivity a = open("13800000001", "123456");
        ListView all = (ListView) shown(a, AppointmentFragmentAll.class).getView().findViewById(R.id.yuyue);
        assertTrue(Screen.until(() -> row(all, "刘教练") != null, 3000));
        row(all, "刘教练").findViewById(R.id.erweima_img).performClick();
        Intent lesson = Screen.started(a, QrCodeActivity.class);
        // The QR screen is built from the exact intent that the row click started.
        QrCodeActivity code = screen(QrCodeActivity.class, lesson);
        assertTrue(Screen.texts(code.getWindow().getDecorView()).toString().contains("刘教练"));

        Bitmap shown = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.qr_code)).getDrawable()).getBitmap();
        // Copies the shown bitmap's ARGB pixels row by row, with a stride equal to its width, for
        // ZXing's RGBLuminanceSource.
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)));
        // Decoding must give back the lesson id passed as id; the next check requires that id to
        // have content, so the match proves something.
        assertEquals(lesson.getStringExtra("id"), new QRCodeReader().decode(image).getText());
        assertFalse(lesson.getStringExtra("id").isEmpty());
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
        // The third account is not a member, so the 预约中 page shows the banner.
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
        // ACTION_CALL with a tel: URI holding the coach's number.
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void cancellingALessonDropsItFromTheBooked() {
        // Books the same coach twice through the confirm screen; first and second are the day
        // texts the two bookings are expected to show.
        OrderSureJobsTest.confirm(OrderSureJobsTest.openBooking(opened, "刘教练"));
        OrderSureJobsTest.confirm(OrderSureJobsTest.openBooking(opened, "刘教练"));
        String first = OrderSureJobsTest.day(1), second = OrderSureJobsTest.day(2);
        YueyueJiluActivity a = open("13800000001", "123456");
        ListView list = lessons(a);
        assertTrue(Screen.until(() -> row(list, second) != null, 3000));
        int booked = rows(list, second).size(); // a seeded lesson may fall on the same day
        row(list, second).findViewById(R.id.yquxiao).performClick();
        // The dialog's confirm button is found among its touchable views by its 确定 label, with no
        // id lookup.
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        assertTrue(Screen.until(() -> ShadowToast.showedToast("退约成功！"), 3000));
        // Exactly one row for the second day must go away, while the first booking stays listed.
        assertTrue(Screen.until(() -> rows(list, second).size() == booked - 1 && row(list, first) != null, 3000));
        Screen.click(a.findViewById(R.id.mAbSlidingTabView), "已取消");
        // The cancelled lesson must then appear on the 已取消 tab.
        ListView cancelled = (ListView) shown(a, AppointmentFragmentTuiYue.class).getView().findViewById(R.id.yuyue);
        assertTrue(Screen.until(() -> row(cancelled, second) != null, 3000));
    }

    @Test
    public void navigateShowsTheWayFromHereToTheCoach() {
        YueyueJiluActivity a = open("13800000001", "123456");
        ListView list = lessons(a);
        assertTrue(Screen.until(() -> row(list, "刘教练") != null, 3000));
        row(list, "刘教练").findViewById(R.id.ydingwei).performClick();
        RoutePlanActivity route = screen(RoutePlanActivity.class, Screen.started(a, RoutePlanActivity.class));
        // The two points differ by about 0.0013 degrees of latitude and 0.0125 of longitude,
        // roughly 0.15 km north and 1.07 km east at this latitude, so about 1.08 km in a straight
        // line, which the expected text gives as 1.1.
        assertEquals("我的位置：39.908692,116.397477\n教练位置：39.91,116.41\n直线距离：1.1公里",
                ((TextView) route.findViewById(R.id.plain_content)).getText().toString());
    }

    @Test
    public void aTrainedLessonIsEvaluatedAndThenShowsItsEvaluation() {
        YueyueJiluActivity a = open("13800000001", "123456");
        Screen.click(a.findViewById(R.id.mAbSlidingTabView), "已培训");
        ListView list = (ListView) shown(a, AppointmentFragmentPeiXun.class).getView().findViewById(R.id.yuyue);
        assertTrue(Screen.until(() -> row(list, "刘教练") != null, 3000));
        // Before evaluating, only the evaluate button shows and the already-evaluated marker is
        // hidden.
        assertEquals(View.GONE, row(list, "刘教练").findViewById(R.id.tv_already_pingjia).getVisibility());
        row(list, "刘教练").findViewById(R.id.tv_pingjia).performClick();
        PingjiaTeacherActivity rate = screen(PingjiaTeacherActivity.class, Screen.started(a, PingjiaTeacherActivity.class));
        ((RatingBar) rate.findViewById(R.id.pingjia_score)).setRating(4);
        ((EditText) rate.findViewById(R.id.pingjia_content)).setText("讲解耐心");
        rate.findViewById(R.id.pingjia_submit).performClick();
        // Submitting finishes the rating screen; the list must then swap which of its two controls
        // is visible.
        assertTrue(Screen.until(rate::isFinishing, 3000));

        assertTrue(Screen.until(() -> row(list, "刘教练").findViewById(R.id.tv_already_pingjia).getVisibility() == View.VISIBLE, 3000));
        assertEquals(View.GONE, row(list, "刘教练").findViewById(R.id.tv_pingjia).getVisibility());
        row(list, "刘教练").findViewById(R.id.tv_already_pingjia).performClick();
        ListView given = (ListView) screen(ClassPingjiaActivity.class, Screen.started(a, ClassPingjiaActivity.class)).findViewById(R.id.pingjia_list);
        assertTrue(Screen.until(() -> given.getAdapter() != null, 3000));
        // The first evaluation's row is built straight from the adapter; its subject and content
        // are joined with a space for one comparison, and its stars must equal 4 exactly.
        View evaluation = given.getAdapter().getView(0, null, given);
        assertEquals("科目二 讲解耐心", text(evaluation, R.id.pjkemu) + " " + text(evaluation, R.id.pjcon));
        assertEquals(4f, ((RatingBar) evaluation.findViewById(R.id.pjstar)).getRating(), 0);
    }

    /** 我的订单 as a school's student opens it: the start screen's 掌上学车 tab, its orders icon */
    private YueyueJiluActivity open(String account, String password) {
        Screen.logIn(account, password);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle(300);
        main.get().findViewById(R.id.rb_tab_smartservice).performClick();
        // The tab's fragment counts only once its view exists, hence the wait.
        assertTrue(Screen.until(() -> shownOrNull(main.get(), PocketCarFragment.class) != null, 3000));
        shown(main.get(), PocketCarFragment.class).getView().findViewById(R.id.title_right).performClick();
        // The orders screen is built from the intent the title button started, so it keeps that
        // intent's extras.
        controller = Robolectric.buildActivity(YueyueJiluActivity.class, Screen.started(main.get(), YueyueJiluActivity.class)).setup();
        // Advances the main looper's clock by 200 ms, so work the orders screen posted during
        // startup runs before the test looks at its pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller.get();
    }

    private <T extends Activity> T screen(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * The 预约中 page, which holds the booked lessons and the VIP banner.
     */
    private static AppointmentFragmentYuYue page(YueyueJiluActivity a) {
        return shown(a, AppointmentFragmentYuYue.class);
    }

    private static <T extends Fragment> T shown(Activity a, Class<T> type) {
        T f = shownOrNull(a, type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f;
    }

    private static <T extends Fragment> T shownOrNull(Activity a, Class<T> type) {
        // Matches the exact class, not subclasses, and only fragments whose view has been created,
        // so a page the pager has not built yet is skipped.
        for (Fragment f : a.getFragmentManager().getFragments()) {
            if (type == f.getClass() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static ListView lessons(YueyueJiluActivity a) {
        return (ListView) page(a).getView().findViewById(R.id.yuyue);
    }

    /** the row of the list that shows the text, laid out by the list's adapter */
    private static View row(ListView list, String text) {
        List<View> rows = rows(list, text);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** every row of the list that shows the text */
    private static List<View> rows(ListView list, String text) {
        List<View> rows = new ArrayList<>();
        // Each position's view is built fresh from the adapter with no convert view, so rows
        // scrolled out of sight are searched too; a null adapter gives an empty list.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            // A position whose item is null is skipped even if its view shows the text.
            if (find(v, text) != null && list.getAdapter().getItem(i) != null) {
                rows.add(v);
            }
        }
        return rows;
    }

    private static View find(View root, String text) {
        // Searches depth first and returns the first TextView whose text contains the given text
        // as a substring.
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
