/*
 * Robolectric tests that drive DriveCoinActivity against a local Backend. Setup starts the
 * backend, turns on ButterKnife click binding through Screen, and puts the signed-in account and
 * VIP level on the application before the activity is built. It then waits until the national
 * ranking text is filled, so every test begins with the coin data already loaded. Tests click
 * views and poll with Screen.until for the intent the click started, or first change server state
 * with Screen.ask requests (tips, steals) and check how the screen reacts. Teardown destroys
 * whichever controller is current before stopping the backend.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.DriveCoinActivity;
import com.m1039.drive.ui.activity.GoodHandListActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.RichListActivity;
import com.m1039.drive.ui.activity.StealCoinActivity;
import com.m1039.drive.ui.activity.TaskListActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import backend.Backend;

/** 我的驾币: balance and rank, the links out, and the steal entrance with its limit popup. */
@RunWith(RobolectricTestRunner.class)
public class DriveCoinJobsTest {

    /**
     * Replaced by the load-more test when it rebuilds the activity, so tearDown always destroys
     * the latest instance.
     */
    private ActivityController<DriveCoinActivity> controller;
    private DriveCoinActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        // This account appears in the expected URLs and as the receiving or stealing account in
        // the raw requests below.
        app.useraccount = "13800000002";
        app.viplevel = "普通用户";
        controller = Robolectric.buildActivity(DriveCoinActivity.class).setup();
        a = controller.get();
        // An empty ranking means the coin request has not come back yet; the assertions in
        // startShowsTheBalanceTitleAndRank depend on this wait.
        Screen.until(() -> text(R.id.national_ranking).length() > 0, 3000);
    }

    @After
    public void tearDown() throws Exception {
        // The activity is torn down while the backend still answers, so any request still in
        // flight does not hit a stopped server.
        controller.pause().stop().destroy();
        Backend.stop();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and polls for up to 3000 ms for an intent targeting next. The one-slot array
     * lets the lambda keep the result, and the short-circuit stops asking Screen once it is found.
     * Returns null on timeout.
     */
    private Intent started(int id, Class<?> next) {
        a.findViewById(id).performClick();
        Intent[] found = new Intent[1];
        Screen.until(() -> found[0] != null || (found[0] = Screen.started(a, next)) != null, 3000);
        return found[0];
    }

    /**
     * Sends one raw steal request in which account takes coins from the from account.
     */
    private static void steal(String account, String from) throws Exception {
        Screen.ask("methodName=JJApp&prc=prc_app_stealcoin&parms=account=" + account + "|stealaccount=" + from);
    }

    @Test
    public void startShowsTheBalanceTitleAndRank() {
        assertEquals("10", text(R.id.coin_number));
        assertEquals("捉襟见肘", text(R.id.coin_title));
        assertEquals("位列全国4名", text(R.id.national_ranking));
        assertEquals("10", ((MjiajiaApplication) a.getApplication()).coin_number);
    }

    @Test
    public void loadingMoreBringsTheRecordsAfterTheFirstPage() throws Exception {
        // Twelve tips of one coin from 13800000003 to the user each add a coin record, so there
        // are more records than the first page shows.
        for (int i = 0; i < 12; i++) {
            Screen.ask("methodName=JJApp&prc=prc_app_dashang&parms=useraccount=13800000003|talkaccount=13800000002|tid=3|type=talk|coin=1");
        }
        // The records are only fetched when the activity starts, so it is rebuilt after the tips.
        // The taller +h1000dp screen gives the rebuilt list more room to lay out rows.
        controller.pause().stop().destroy();
        RuntimeEnvironment.setQualifiers("+h1000dp");
        controller = Robolectric.buildActivity(DriveCoinActivity.class).setup();
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.drive_coin_record);
        assertTrue(Screen.until(() -> list.getAdapter() != null, 3000));
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Calling the non-public dispatch with SCROLL_STATE_IDLE fires the list's scroll listeners
        // as a stop at the last row would. The test relies on that to make the activity request
        // the next page.
        Method dispatch = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        dispatch.setAccessible(true);
        dispatch.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        Screen.settle(1000);
        // The next page is expected to add exactly two rows after the settle.
        assertEquals(firstPage + 2, list.getAdapter().getItemCount());
    }

    @Test
    public void rulesOpenTheCoinPage() {
        assertEquals("http://api.drive.example:12345/jiabi.html", started(R.id.coin_rules, NetWorkActivity.class).getStringExtra("weburl"));
    }

    @Test
    public void richListShowsTheUsersByTheirCoinsUnderTheUsersRank() {
        // Building from the captured intent hands RichListActivity the same extras
        // DriveCoinActivity sent.
        ActivityController<RichListActivity> rich = Robolectric.buildActivity(RichListActivity.class,
                started(R.id.ck_rich_list, RichListActivity.class)).setup();
        ListView list = (ListView) rich.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> list.getAdapter() != null, 3000));

        // Five rows are expected: a header carrying the user's rank, then four users ordered by
        // coins. Row 4 is the user at rank 4 with the 10 coins shown on the main screen.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(Arrays.asList("我的排名：4"), Screen.texts(list.getAdapter().getView(0, null, list)));
        assertEquals(Arrays.asList("1", "驾校女神", "300驾币"), Screen.texts(list.getAdapter().getView(1, null, list)));
        assertEquals(Arrays.asList("4", "路人甲", "10驾币"), Screen.texts(list.getAdapter().getView(4, null, list)));
        rich.pause().stop().destroy();
    }

    @Test
    public void tasksOpenTheTaskListInsteadOfThisScreen() {
        assertNotNull(started(R.id.ck_coin_task, TaskListActivity.class));
        // Opening tasks also finishes the coin screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void gamesOpenTheGamePageForTheUser() {
        assertEquals("http://games.example/faxian/huodong.html?account=13800000002",
                started(R.id.ck_coin_game, NetWorkActivity.class).getStringExtra("weburl"));
    }

    @Test
    public void stealingWithChancesLeftOpensTheStealScreen() {
        assertNotNull(started(R.id.ck_coin_steal, StealCoinActivity.class));
    }

    @Test
    public void openVipOpensMembership() {
        assertNotNull(started(R.id.ck_open_vip, VipInfoActivity.class));
    }

    @Test
    public void theStoreOpensTheUsersMallPage() {
        assertEquals("http://api.drive.example:12345/duiba/index.html?uid=13800000002",
                started(R.id.title_right_con, NetWorkActivity.class).getStringExtra("weburl"));
    }

    @Test
    public void backFinishes() {
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noChancesLeftShowsTheLimitPopupWithItsWaysOut() throws Exception {
        // Three steals in one day use up the user's chances, so the next click shows the limit
        // popup instead of the steal screen.
        for (int i = 0; i < 3; i++) {
            steal("13800000002", "13800000003");
        }
        a.findViewById(R.id.ck_coin_steal).performClick();
        Screen.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 3000);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View root = popup.getContentView();

        assertEquals(null, Screen.started(a, StealCoinActivity.class));
        assertEquals("今日剩余0次", ((TextView) root.findViewById(R.id.coin_info)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ck_open_vip).getVisibility());
        root.findViewById(R.id.ck_open_vip).performClick();
        assertNotNull(Screen.started(a, VipInfoActivity.class));
        // The popup stays usable after the VIP click, but is expected to be closed once both
        // buttons have been pressed.
        root.findViewById(R.id.ck_good_hand_list).performClick();
        assertNotNull(Screen.started(a, GoodHandListActivity.class));
        assertTrue(!popup.isShowing());
    }
}
