/*
 * Tests the replies screen for one feedback item. setUp builds the bean directly, with id 1, five
 * agrees, no disagrees and one reply, and waits until a reply held by the backend is listed. The
 * tests check that the feedback shows above its replies and that posting a reply adds it with a
 * success toast. They also check that each vote control counts only once and that back finishes
 * the screen. The one controller is destroyed in tearDown before the backend stops.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m1039.drive.bean.PrizeResearchDetailBean;
import com.m1039.drive.global.MjiajiaApplication;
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

import backend.Backend;

/** The replies to one piece of feedback, opened with its bean from the feedback list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PrizeResearchSupplementActivityJobsTest {

    private ActivityController<PrizeResearchSupplementActivity> controller;
    private PrizeResearchSupplementActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000002";
        // The bean's agree and disagree values are the header's starting counts, which the vote
        // test raises from 5 and 0.
        PrizeResearchDetailBean feedback = new PrizeResearchDetailBean();
        feedback.setId("1");
        feedback.setContent("希望增加夜间灯光模拟练习");
        feedback.setAgree("5");
        feedback.setDisagree("0");
        feedback.setReply("1");
        controller = Robolectric.buildActivity(PrizeResearchSupplementActivity.class, new Intent().putExtra("bean", feedback)).setup();
        a = controller.get();
        // The screen is ready only when the backend's reply to feedback 1 has been listed.
        assertTrue(Screen.until(() -> Screen.texts(a.findViewById(R.id.recyclerview)).contains("同意，夜间考试最难"), 3000));
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void repliesAreListedUnderTheFeedback() {
        // The feedback's own content, taken from the bean, is shown in the window outside the
        // reply list.
        assertTrue(Screen.texts(a.getWindow().getDecorView()).contains("希望增加夜间灯光模拟练习"));
    }

    @Test
    public void aReplyIsAdded() {
        ((EditText) a.findViewById(R.id.et_prize_research_detail)).setText("我也想要");
        Screen.tap(a.findViewById(R.id.tv_prize_research_detail_commit));

        // The reply list reloads with the posted text, and a success toast confirms it.
        assertTrue(Screen.until(() -> Screen.texts(a.findViewById(R.id.recyclerview)).contains("我也想要"), 3000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreeAndAgainstCountOnceEach() {
        // Two rounds of agree then against: agree goes only from 5 to 6 and against only from 0 to
        // 1, so each second tap adds nothing.
        for (int i = 0; i < 2; i++) {
            Screen.tap(a.findViewById(R.id.rl_topic_agree));
            Screen.tap(a.findViewById(R.id.rl_topic_against));
        }
        assertEquals("6", ((TextView) a.findViewById(R.id.tv_prize_research_detail_agree)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_prize_research_detail_against)).getText().toString());
    }

    @Test
    public void backCloses() {
        Screen.tap(a.findViewById(R.id.title_left));
        assertTrue(a.isFinishing());
    }

}
