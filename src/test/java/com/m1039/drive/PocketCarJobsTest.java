/*
 * Signs in, opens MainActivity, switches to the tab hosting PocketCarFragment and waits for its
 * four subject tabs, then checks what the subject pages show and where their tiles, banner, icons
 * and cards lead. Pages are found among the pocket fragment's child fragments by their "type"
 * argument. Launches are read back as intents through Screen.started; some tests then build the
 * next screen from the captured intent to go one step further. The light exam controller is a
 * field so tearDown can destroy it with the main one before the backend stops.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.bean.CacheBean;
import com.m1039.drive.ui.activity.HuatiTalkingActivity;
import com.m1039.drive.ui.activity.LightOperateActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MoniTishiActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.SparringOrderDetailActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerDetailsActivity;
import com.m1039.drive.ui.activity.SubejctOnePracticeActivity;
import com.m1039.drive.ui.activity.SupremeCardActivity;
import com.m1039.drive.ui.activity.YueyueJiluActivity;
import com.m1039.drive.ui.fragment.PocketCarFragment;
import com.m1039.drive.ui.fragment.PocketCarSubjectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Tab 2 掌上学车: the subject tabs, their tiles (the light exam among them), pictures, guides, videos and the supreme card. */
@RunWith(RobolectricTestRunner.class)
public class PocketCarJobsTest {

    private ActivityController<MainActivity> controller;
    /**
     * Set only by light(); it stays null in tests that never open the light exam.
     */
    private ActivityController<LightOperateActivity> lightExam;
    private PocketCarFragment pocket;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
        Screen.logIn("13800000001", "123456");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle(300);
        controller.get().findViewById(R.id.rb_tab_smartservice).performClick();
        // The fragment's view appears later than setup, so shown() is polled and its result
        // assigned to pocket inside the condition.
        assertTrue(Screen.until(() -> (pocket = shown()) != null, 3000));
        // All later steps rely on the four subject pages having been added.
        assertTrue(Screen.until(() -> tabs().getTabCount() == 4, 3000));
        Screen.started(controller.get(), Void.class);
    }

    @After
    public void tearDown() throws Exception {
        // The long settle lets the pages' requests and cache writes end before the activities go
        // away.
        Screen.settle(500);
        if (lightExam != null) {
            lightExam.pause().stop().destroy();
        }
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void subjectTabsComeInSortOrderAndAreCached() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs().getTabCount(); i++) {
            titles.add(String.valueOf(tabs().getTabAt(i).getText()));
        }
        assertEquals("[科目一, 科目二, 科目三, 科目四]", titles.toString());
        // The CacheBean rows, read in the order findAll returns them, must carry the same types as
        // the tabs in the same order.
        List<String> cached = new ArrayList<>();
        for (CacheBean c : DataSupport.findAll(CacheBean.class)) {
            cached.add(c.getType());
        }
        assertEquals(titles, cached);
        // The settle lets the cache writes end; the rebuilt screen must still show four tabs and
        // leave four rows, so a second load adds no duplicates.
        Screen.settle(1000);
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rb_tab_smartservice).performClick();
        assertTrue(Screen.until(() -> (pocket = shown()) != null, 3000));
        Screen.settle(1000);
        assertEquals(4, tabs().getTabCount());
        assertEquals(4, DataSupport.findAll(CacheBean.class).size());
    }

    @Test
    public void ordersIconOpensTheBookingRecordsForASchoolStudent() {
        pocket.getView().findViewById(R.id.title_right).performClick();
        Intent intent = Screen.started(controller.get(), YueyueJiluActivity.class);
        assertNotNull(intent);
        assertEquals(0, intent.getIntExtra("haveorder", -1));
    }

    @Test
    public void ordersIconShowsTheSparringRequestsAndOrdersOfAUserWithoutSchool() {
        // The second seed user has no school, so the same icon leads to the sparring orders
        // instead of the booking records.
        Screen.logIn("13800000002", "abc123");
        pocket.getView().findViewById(R.id.title_right).performClick();
        // The captured intent is turned into a real activity so its list can be loaded from the
        // backend.
        ActivityController<SparringOrderDetailActivity> orders = Robolectric.buildActivity(SparringOrderDetailActivity.class,
                Screen.started(controller.get(), SparringOrderDetailActivity.class)).setup();
        ListView rows = (ListView) orders.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> rows.getCount() == 2, 3000));
        Screen.settle(100);
        // The four texts cover the open request and the accepted order, two rows in all.
        assertTrue(Screen.texts(rows).containsAll(java.util.Arrays.asList("发布需求 C1 科目三 待接单", "2026-12-20 09:00-11:00 北京市朝阳区望京西路 ￥240",
                "C1科目二陪练2小时 已接单", "张教练 13800000004 北京市朝阳区望京西路 ￥200")));
        orders.pause().stop().destroy();
    }

    @Test
    public void avatarOpensTheDrawer() {
        DrawerLayout drawer = (DrawerLayout) controller.get().findViewById(R.id.drawer_layout);
        pocket.getView().findViewById(R.id.title_left).performClick();
        // Nothing drives the drawer's animation frames here, so up to 50 steps of 20 ms (one
        // second of looper time) are run, each followed by computeScroll.
        for (int i = 0; i < 50 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void subjectPageShowsItsSixFunctionTiles() {
        PocketCarSubjectFragment page = page("科目四");
        // The first tile's label arrives with the page data, so it is waited for before the other
        // labels are read at once.
        assertTrue(Screen.until(() -> "模拟考试".equals(text(page, R.id.tv_pocket_car_left)), 3000));
        assertEquals("安全文明速记", text(page, R.id.tv_pocket_car_left_bottom));
        assertEquals("考场指南", text(page, R.id.tv_pocket_car_right_bottom));
    }

    @Test
    public void bannerOpensItsLinkInTheWebScreen() {
        PocketCarSubjectFragment page = page("科目二");
        // The banner only gets a click listener once its data has loaded, so clicking earlier
        // would do nothing.
        assertTrue(Screen.until(() -> page.getView().findViewById(R.id.iv_pocket_car_top).hasOnClickListeners(), 3000));
        page.getView().findViewById(R.id.iv_pocket_car_top).performClick();
        assertEquals("http://api.example:12345/faxian/km2top1.html", web().getStringExtra("weburl"));
    }

    @Test
    public void offlineEachSubjectShowsItsOwnCachedBanner() throws Exception {
        // After a settle that lets the banners be cached, the screen is rebuilt with the backend
        // stopped, so the banners must come from the cache.
        Screen.settle(1000);
        controller.pause().stop().destroy();
        Backend.stop();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rb_tab_smartservice).performClick();
        assertTrue(Screen.until(() -> (pocket = shown()) != null, 3000));
        Screen.settle(500);
        for (int km = 1; km <= 2; km++) {
            page(km == 1 ? "科目一" : "科目二").getView().findViewById(R.id.iv_pocket_car_top).performClick();
            // km 1 must open km1top1.html and km 2 km2top1.html, which shows that each page reads
            // its own cached banner.
            assertEquals("http://api.example:12345/faxian/km" + km + "top1.html", web().getStringExtra("weburl"));
        }
    }

    @Test
    public void guidesAreListedForTheSubject() {
        PocketCarSubjectFragment page = page("科目三");
        assertTrue(Screen.until(() -> Screen.texts(page.getView()).contains("灯光考试要点"), 3000));
    }

    @Test
    public void videosAreListedForSubjectTwo() {
        PocketCarSubjectFragment page = page("科目二");
        assertTrue(Screen.until(() -> Screen.texts(page.getView()).contains("侧方停车"), 3000));
        // A video that belongs to no listed entry must not appear on 科目二.
        assertTrue(!Screen.texts(page.getView()).contains("直线行驶"));
    }

    @Test
    public void openedSupremeCardShowsItsBadge() {
        PocketCarSubjectFragment page = page("科目一");
        assertTrue(Screen.until(() -> page.getView().findViewById(R.id.superme_card_state).isShown(), 3000));
        // 科目四's badge must stay hidden, so the badge follows each subject's card.
        assertTrue(!page("科目四").getView().findViewById(R.id.superme_card_state).isShown());
    }

    @Test
    public void pullToRefreshReloadsTheTiles() {
        PocketCarSubjectFragment page = page("科目一");
        assertTrue(Screen.until(() -> "模拟考试".equals(text(page, R.id.tv_pocket_car_left)), 3000));
        ((TextView) page.getView().findViewById(R.id.tv_pocket_car_left)).setText("");
        // The label is blanked first, so it only comes back if the refresh reloads the tiles.
        page.onRefresh();
        assertTrue(Screen.until(() -> "模拟考试".equals(text(page, R.id.tv_pocket_car_left)), 3000));
    }

    @Test
    public void webTileOpensItsPage() {
        PocketCarSubjectFragment page = page("科目一");
        assertTrue(Screen.until(() -> "交规速记".equals(text(page, R.id.tv_pocket_car_left_bottom)), 3000));
        page.getView().findViewById(R.id.ll_pocket_car_left_bottom).performClick();
        Intent intent = web();
        assertEquals("http://api.example:12345/faxian/km1jg.html", intent.getStringExtra("weburl"));
        assertEquals("交规速记", intent.getStringExtra("title"));
    }

    @Test
    public void topicTileListsTheTalksOfItsCircleWhoseRowsOpenThem() {
        PocketCarSubjectFragment page = page("科目一");
        // Screen.find is non-null once a view with that text is on the page, and the wait is for
        // that.
        assertTrue(Screen.until(() -> Screen.find(page.getView(), "科目一话题") != null, 3000));
        Screen.click(page.getView(), "科目一话题");
        ActivityController<HuatiTalkingActivity> talks = Robolectric.buildActivity(HuatiTalkingActivity.class,
                Screen.started(controller.get(), HuatiTalkingActivity.class)).setup();
        assertEquals("科目一话题", ((TextView) talks.get().findViewById(R.id.title_center)).getText().toString());
        RecyclerView list = (RecyclerView) talks.get().findViewById(R.id.topic_list);
        View[] row = new View[1];
        // The lambda cannot assign a local, so the found row is passed out through a one-element
        // array.
        assertTrue(Screen.until(() -> (row[0] = row(list, "侧方停车总压线，求点位")) != null, 3000));
        assertNotNull(row(list, "科目一模拟总是85分怎么办？"));
        // A talk of another circle must not appear in this circle's list.
        assertNull(row(list, "倒车入库看后视镜下沿压线再打满"));

        row[0].performClick();
        Intent details = Screen.started(talks.get(), StudyCarQuestionAnswerDetailsActivity.class);
        // The opened details carry the tapped talk's TopicBean, whose id is "8".
        assertEquals("8", ((com.m1039.drive.bean.TopicBean) details.getSerializableExtra("bean")).getId());
        talks.pause().stop().destroy();
    }

    @Test
    public void examNoticeTileStartsTheMockExam() {
        PocketCarSubjectFragment page = page("科目一");
        assertTrue(Screen.until(() -> Screen.find(page.getView(), "考前须知") != null, 3000));
        Screen.click(page.getView(), "考前须知");
        Intent tip = Screen.started(controller.get(), MoniTishiActivity.class);
        MoniTishiActivity notice = Robolectric.buildActivity(MoniTishiActivity.class, tip).setup().get();
        // The notice screen is built from the captured intent and must give 45 minutes as the exam
        // time.
        assertTrue(((TextView) notice.findViewById(R.id.plain_content)).getText().toString().contains("时间：45分钟"));

        notice.findViewById(R.id.moni_start).performClick();
        // Its start button opens the practice screen as a 科目一 模拟考试.
        Intent exam = Screen.started(notice, SubejctOnePracticeActivity.class);
        assertEquals("模拟考试", exam.getStringExtra("type"));
        assertEquals("科目一", exam.getStringExtra("kemu"));
    }

    @Test
    public void lightTileOpensTheLightExamWhoseButtonsShowQuestionsAndPlayPrompts() {
        LightOperateActivity a = light();
        a.findViewById(R.id.light1).performClick();

        ListAdapter adapter = ((ListView) a.findViewById(R.id.light_t)).getAdapter();
        // The adapter's items are maps, and the first question sits under "timu".
        assertEquals("1.夜间在没有路灯，照明不良的条件下行驶", ((Map<?, ?>) adapter.getItem(0)).get("timu"));
        // The SoundPool is read from the activity's private field, and its shadow records which
        // resources were played.
        ShadowSoundPool pool = shadowOf(sound(a));
        assertTrue(pool.wasResourcePlayed(R.raw.sound1));
    }

    @Test
    public void backLeavesTheLightExam() {
        LightOperateActivity a = light();
        // Back called directly on the activity must finish it.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void supremeCardOpensForItsSubject() {
        page("科目四").getView().findViewById(R.id.superme_card).performClick();
        assertEquals("科目四", Screen.started(controller.get(), SupremeCardActivity.class).getStringExtra("type"));
    }

    private PocketCarFragment shown() {
        // Only a PocketCarFragment that already has a view counts, so this returns null until the
        // fragment is on screen.
        for (Fragment f : controller.get().getFragmentManager().getFragments()) {
            if (f instanceof PocketCarFragment && f.getView() != null) {
                return (PocketCarFragment) f;
            }
        }
        return null;
    }

    private TabLayout tabs() {
        return (TabLayout) pocket.getView().findViewById(R.id.tab_pocket_car);
    }

    private PocketCarSubjectFragment page(String type) {
        for (Fragment f : pocket.getChildFragmentManager().getFragments()) {
            // Pages are told apart by their "type" argument, the subject name shown on the tab.
            if (f instanceof PocketCarSubjectFragment && type.equals(f.getArguments().getString("type"))) {
                return (PocketCarSubjectFragment) f;
            }
        }
        // An unknown subject fails the test with its name instead of returning null.
        throw new AssertionError("no page " + type);
    }

    /** the light exam, opened by 科目三's 灯光模拟 tile */
    private LightOperateActivity light() {
        PocketCarSubjectFragment page = page("科目三");
        // The left tile of 科目三 reads 灯光模拟 once loaded, and clicking it before then would not open
        // the light exam.
        assertTrue(Screen.until(() -> "灯光模拟".equals(text(page, R.id.tv_pocket_car_left)), 3000));
        page.getView().findViewById(R.id.ll_pocket_car_left).performClick();
        Intent intent = Screen.started(controller.get(), LightOperateActivity.class);
        assertNotNull(intent);
        // The exam is built from the captured intent and kept in lightExam so tearDown destroys
        // it.
        lightExam = Robolectric.buildActivity(LightOperateActivity.class, intent).setup();
        return lightExam.get();
    }

    private static SoundPool sound(LightOperateActivity a) {
        try {
            // Reflection reads the private soundPool field; a missing or renamed field is turned
            // into an AssertionError.
            java.lang.reflect.Field f = LightOperateActivity.class.getDeclaredField("soundPool");
            f.setAccessible(true);
            return (SoundPool) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Intent web() {
        Intent intent = Screen.started(controller.get(), NetWorkActivity.class);
        assertNotNull(intent);
        return intent;
    }

    /** the topic row of the list whose content shows the text, scrolled into view, or null */
    private static View row(RecyclerView list, String content) {
        // Each position is scrolled to and the looper idled 100 ms, so that its row is laid out.
        // Then every child on screen is checked, since several rows are visible at once. A null
        // adapter or no match gives null.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView text = (TextView) list.getChildAt(c).findViewById(R.id.topic_content);
                if (text != null && text.getText().toString().contains(content)) {
                    return list.getChildAt(c);
                }
            }
        }
        return null;
    }

    private static String text(PocketCarSubjectFragment page, int id) {
        // The text is read when called, so callers poll it inside Screen.until until the page data
        // has loaded.
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
