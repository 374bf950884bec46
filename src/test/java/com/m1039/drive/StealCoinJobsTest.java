/*
 * Robolectric tests of the steal-coin screen, each against a fresh StealCoinActivity that setUp
 * builds for a fixed account set on the application. setUp waits until the top thief's name and
 * the third victim row are shown, so each test starts on a loaded screen. stealFromTheFirst taps
 * the first victim and returns the content of the popup that appears, spotted by comparing the
 * application's latest popup with the one seen before the tap. tearDown destroys the activity
 * before stopping the backend.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.GoodHandListActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.StealCoinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import backend.Backend;

/** 偷驾币: the best thieves, the victims, a steal with its success popup. */
@RunWith(RobolectricTestRunner.class)
public class StealCoinJobsTest {

    /**
     * The one screen under test; setUp creates it fresh for each test.
     */
    private ActivityController<StealCoinActivity> controller;
    private StealCoinActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Called before the activity is built, so it takes effect on the views that setup creates.
        Screen.butterKnifeClicksOn();
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000002";
        // The account must be set before setup, since the screen loads its data for that user as
        // it starts.
        controller = Robolectric.buildActivity(StealCoinActivity.class).setup();
        a = controller.get();
        // The wait's result is not asserted; each test then checks the data it depends on.
        Screen.until(() -> text(a.findViewById(android.R.id.content), R.id.sheng_name).length() > 0
                && a.findViewById(R.id.ck_user_three).getVisibility() == View.VISIBLE, 3000);
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View stealFromTheFirst() {
        // Taken before the tap so the wait can tell a new popup from one left by an earlier steal.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        a.findViewById(R.id.ck_user_one).performClick();
        Screen.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before, 3000);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void startShowsTheBestThievesAndTheVictims() {
        View root = a.findViewById(android.R.id.content);
        assertEquals("小明学车", text(root, R.id.sheng_name));
        assertEquals("驾校女神", text(root, R.id.xia_name));
        assertEquals("小明学车", text(root, R.id.user_one_name));
        assertEquals("张教练", text(root, R.id.user_three_name));
        // For this data the fourth victim row must not be visible.
        assertTrue(a.findViewById(R.id.ck_user_four).getVisibility() != View.VISIBLE);
    }

    @Test
    public void stealingTakesCoinsAndShowsWhatIsLeft() {
        View popup = stealFromTheFirst();
        assertEquals("小明学车", text(popup, R.id.steal_name));
        // The popup names the victim and shows the coins taken and the chances left.
        assertEquals("13", text(popup, R.id.coin_number));
        assertEquals("2", text(popup, R.id.chance_number));
    }

    @Test
    public void completeListOpensTheThiefRanking() {
        a.findViewById(R.id.ck_complete_list).performClick();
        ActivityController<GoodHandListActivity> ranking = Robolectric.buildActivity(GoodHandListActivity.class,
                Screen.started(a, GoodHandListActivity.class)).setup();
        View rows = ranking.get().findViewById(R.id.recyclerview);
        // Waits for the rows to bind, since the ranking loads after the activity is set up.
        assertTrue(Screen.until(() -> Screen.texts(rows).containsAll(Arrays.asList("小明学车", "偷驾币：0")), 3000));
        assertEquals(4, ((RecyclerView) rows).getAdapter().getItemCount());
        ranking.pause().stop().destroy();
    }

    @Test
    public void theVictimsStayTappableAfterTheRanking() {
        a.findViewById(R.id.ck_complete_list).performClick();
        // Opening the ranking must leave the first victim tappable on the steal screen.
        assertTrue(a.findViewById(R.id.ck_user_one).isClickable());
    }

    @Test
    public void backFinishes() {
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void successPopupStealsAgainOrExchangesGifts() {
        // Steal again closes the popup and steals once more, after which the first victim's coin
        // count reads 107.
        stealFromTheFirst().findViewById(R.id.ck_steal_again).performClick();
        PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertFalse(first.isShowing());
        Screen.until(() -> "107".equals(text(a.findViewById(android.R.id.content), R.id.user_one_coin)), 3000);
        assertEquals("107", text(a.findViewById(android.R.id.content), R.id.user_one_coin));

        // A short settle before the second steal, so its popup can be told apart from first.
        Screen.settle(50);
        View popup = stealFromTheFirst();
        // The second steal must show a new popup window, not the first one again.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != first);
        popup.findViewById(R.id.ck_exchange_gift).performClick();
        // Exchanging finishes the steal screen at once; the mall intent may be recorded a little
        // later.
        assertTrue(a.isFinishing());
        Intent[] mall = new Intent[1];
        // The one-element array lets the lambda keep the intent once it is found; the
        // short-circuit stops any later lookup from overwriting it.
        Screen.until(() -> mall[0] != null || (mall[0] = Screen.started(a, NetWorkActivity.class)) != null, 3000);
        // The mall's web URL must carry the signed-in account as uid.
        assertEquals("http://api.drive.example:12345/duiba/index.html?uid=13800000002", mall[0].getStringExtra("weburl"));
    }
}
