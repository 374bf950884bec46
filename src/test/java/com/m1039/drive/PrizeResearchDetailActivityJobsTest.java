/*
 * Tests the survey feedback screen under Robolectric against the local Backend, which setUp starts
 * and tearDown stops around each test. Each test calls open(), which builds the screen with a
 * survey bean whose id is r1 and waits until NEW is listed, so each test starts from a loaded
 * list. Every controller is kept in opened, so tearDown destroys any second screen a test opens as
 * well. The tests tap views through Screen and check the list texts, the sort popup, toasts and
 * the intents the screen starts.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.m1039.drive.bean.PrizeResearchBean;
import com.m1039.drive.bean.PrizeResearchDetailBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.PrizeResearchDetailActivity;
import com.m1039.drive.ui.activity.PrizeResearchSupplementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The feedback of one survey, opened from the survey list with its bean. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PrizeResearchDetailActivityJobsTest {

    /**
     * Two feedback contents the backend returns. The ordering tests compare where these two appear
     * in the list.
     */
    private static final String HOT = "希望增加夜间灯光模拟练习";
    private static final String NEW = "希望可以在线预约练车";
    /**
     * Every controller that open() builds, including repeat opens within one test, so tearDown can
     * pause, stop and destroy each one.
     */
    private final List<ActivityController<PrizeResearchDetailActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000001";
    }

    @After
    public void tearDown() throws Exception {
        // Each opened screen is destroyed before the backend stops, in the order the screens were
        // opened.
        for (ActivityController<PrizeResearchDetailActivity> c : opened) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void feedbackIsListedHottestFirst() {
        PrizeResearchDetailActivity a = open();
        List<String> shown = Screen.texts(a.findViewById(R.id.recyclerview));
        // By default, HOT is listed above NEW.
        assertTrue(shown.indexOf(HOT) < shown.indexOf(NEW));
        // The question from the bean passed in open() appears somewhere in the window, not only in
        // the list.
        assertTrue(Screen.texts(a.getWindow().getDecorView()).contains("你最希望增加哪些学车功能？"));
    }

    @Test
    public void sortingByTimePutsTheNewestFirst() {
        PrizeResearchDetailActivity a = open();
        // Tapping the sort control shows a popup. Robolectric returns it as the latest popup
        // window, and the test then taps its time option.
        Screen.tap(a.findViewById(R.id.ll_prize_research_detail_sort));
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screen.tap(sort.getContentView().findViewById(R.id.tv_pop_prize_time));

        // The sort label changes at once, but the reordered list arrives later, so the order is
        // polled within the 3000 limit.
        assertEquals("按时间排序", ((TextView) a.findViewById(R.id.tv_prize_research_detail_sort)).getText().toString());
        assertTrue(Screen.until(() -> {
            List<String> shown = Screen.texts(a.findViewById(R.id.recyclerview));
            // After sorting by time, the newest feedback, NEW, must sit above HOT, and HOT must
            // still be listed.
            return shown.contains(HOT) && shown.indexOf(NEW) < shown.indexOf(HOT);
        }, 3000));
    }

    @Test
    public void submittedFeedbackIsAdded() {
        PrizeResearchDetailActivity a = open();
        ((EditText) a.findViewById(R.id.et_prize_research_detail)).setText("题库可以按错题重练");
        // Commit sends the typed text. The list then has to show it, and a success toast has to
        // appear.
        Screen.tap(a.findViewById(R.id.tv_prize_research_detail_commit));

        assertTrue(Screen.until(() -> Screen.texts(a.findViewById(R.id.recyclerview)).contains("题库可以按错题重练"), 3000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreeingCountsOnceAndIsKept() {
        PrizeResearchDetailActivity a = open();
        View row = row(a, HOT);
        // Two taps on the same row's agree control count only once, so the second tap leaves the
        // count unchanged.
        Screen.tap(row.findViewById(R.id.rl_topic_agree));
        Screen.tap(row.findViewById(R.id.rl_topic_agree));
        assertEquals("6", ((TextView) row.findViewById(R.id.tv_prize_research_detail_agree)).getText().toString());
        // Gives the agreement time to reach the backend before a second screen reads it.
        Screen.settle(500);

        // A fresh screen loads the list again from the backend, so a 6 here shows that the
        // agreement was stored and not only drawn.
        PrizeResearchDetailActivity again = open();
        assertEquals("6", ((TextView) row(again, HOT).findViewById(R.id.tv_prize_research_detail_agree)).getText().toString());
    }

    @Test
    public void anAgreementStaysSingleAfterTheListReloads() {
        PrizeResearchDetailActivity a = open();
        // Agrees once, then submits feedback so the list reloads.
        Screen.tap(row(a, HOT).findViewById(R.id.rl_topic_agree));
        ((EditText) a.findViewById(R.id.et_prize_research_detail)).setText("题库可以按错题重练");
        Screen.tap(a.findViewById(R.id.tv_prize_research_detail_commit));
        assertTrue(Screen.until(() -> Screen.texts(a.findViewById(R.id.recyclerview)).contains("题库可以按错题重练"), 3000));

        // The row is looked up again after the reload. A second agree on the reloaded HOT row must
        // still leave 6, so the earlier agreement is remembered across the reload.
        Screen.tap(row(a, HOT).findViewById(R.id.rl_topic_agree));
        assertEquals("6", ((TextView) row(a, HOT).findViewById(R.id.tv_prize_research_detail_agree)).getText().toString());
    }

    @Test
    public void aRowOpensItsRepliesAndBackCloses() {
        PrizeResearchDetailActivity a = open();
        // Tapping a row's menu area starts the replies screen with that row's detail bean. Id 1
        // belongs to the HOT feedback.
        Screen.tap(row(a, HOT).findViewById(R.id.ll_menu));
        Intent replies = Screen.started(a, PrizeResearchSupplementActivity.class);
        assertEquals("1", ((PrizeResearchDetailBean) replies.getSerializableExtra("bean")).getId());

        // The title bar's left control finishes the screen.
        Screen.tap(a.findViewById(R.id.title_left));
        assertTrue(a.isFinishing());
    }

    /**
     * Builds the screen with a survey bean (id r1 and its question) and records the controller for
     * tearDown. It returns only after the backend's feedback has been listed.
     */
    private PrizeResearchDetailActivity open() {
        PrizeResearchBean survey = new PrizeResearchBean();
        survey.setId("r1");
        survey.setQuestion("你最希望增加哪些学车功能？");
        ActivityController<PrizeResearchDetailActivity> c =
                Robolectric.buildActivity(PrizeResearchDetailActivity.class, new Intent().putExtra("bean", survey)).setup();
        opened.add(c);
        PrizeResearchDetailActivity a = c.get();
        assertTrue(Screen.until(() -> Screen.texts(a.findViewById(R.id.recyclerview)).contains(NEW), 3000));
        return a;
    }

    /** the list row that shows the given feedback */
    private static View row(PrizeResearchDetailActivity a, String content) {
        android.view.ViewGroup list = (android.view.ViewGroup) a.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (Screen.texts(child).contains(content)) {
                return child;
            }
        }
        // A missing row fails the test, and the message names the content that was searched for.
        throw new AssertionError("no row " + content);
    }

}
