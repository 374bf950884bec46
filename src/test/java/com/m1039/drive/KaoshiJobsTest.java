/*
 * Drives a sequential practice from the exercise hub with chosen options, then opens 考试统计 from the
 * same hub and checks its right, wrong, fraction and percentage fields. Each test records its
 * answers through answerInOrder, which destroys the practice screen before the statistics screen
 * is opened. The statistics controller is kept in a field so tearDown can destroy it before
 * Backend is stopped.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.m1039.drive.ui.activity.ExerciseActivity;
import com.m1039.drive.ui.activity.KaoshitongjiActivity;
import com.m1039.drive.ui.activity.SubejctOnePracticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** 考试统计 of the answers given in a practice; 考试历史 is followed from a handed-in exam in SubejctOnePracticeActivityJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class KaoshiJobsTest {

    /**
     * Holds only the statistics screen; it stays null if a test fails before opening it, which
     * tearDown checks for.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void statisticsShowTheCountsOfTheAnswersGiven() {
        ExerciseActivity hub = Screen.exercise();
        // Both questions get option A; the expected one right and one wrong below require the
        // first two questions to have different correct options.
        answerInOrder(hub, R.id.ll_question_a, R.id.ll_question_a);

        ActivityController<KaoshitongjiActivity> c = Screen.open(hub, "考试统计", KaoshitongjiActivity.class);
        controller = c;
        assertEquals("1", text(c.get(), R.id.duicou));
        assertEquals("1", text(c.get(), R.id.cuocou));
        // One right out of two answered is shown as "1/2" and as 50.0%, a percentage with one
        // decimal.
        assertEquals("1/2", text(c.get(), R.id.zhengcou));
        assertEquals("50.0%", text(c.get(), R.id.zhenglv));
    }

    @Test
    public void statisticsAfterOneWrongAnswerShowNoneOfOneRight() {
        ExerciseActivity hub = Screen.exercise();
        // A single answer with option B, which the expected zero right shows is wrong for the
        // first question.
        answerInOrder(hub, R.id.ll_question_b);

        ActivityController<KaoshitongjiActivity> c = Screen.open(hub, "考试统计", KaoshitongjiActivity.class);
        controller = c;
        assertEquals("0", text(c.get(), R.id.duicou));
        assertEquals("0/1", text(c.get(), R.id.zhengcou));
        // Zero of one still formats as "0.0%", so a single wrong answer causes no empty or
        // undefined rate.
        assertEquals("0.0%", text(c.get(), R.id.zhenglv));
    }

    /** 顺序练习 from the hub: the i-th question is answered with the i-th option, then the screen is closed */
    private static void answerInOrder(ExerciseActivity hub, int... options) {
        ActivityController<SubejctOnePracticeActivity> practice = Screen.open(hub, "顺序练习", SubejctOnePracticeActivity.class);
        // The test waits up to 15000 ms for the first question text before clicking, since options
        // on an empty page would not be found.
        assertTrue(Screen.until(() -> !text(practice.get(), R.id.tv_current_timu).isEmpty(), 15000));
        Screen.settle(50);
        for (int i = 0; i < options.length; i++) {
            // page(practice, i) is the i-th question's view, so options[i] answers question i; the
            // pause after each click lets it register before the next page is used.
            SubejctOnePracticeActivityJobsTest.page(practice.get(), i).findViewById(options[i]).performClick();
            Screen.settle(300);
        }
        // The practice is closed here, before 考试统计 is opened, so the statistics are read only
        // after all answers are in.
        practice.pause().stop().destroy();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
