/*
 * Robolectric tests of the question-practice screen in its sequential, random, chapter and
 * mock-exam modes, each opened as a user would from the exercise hub. Checks read and write the
 * exam table of xuechetong.db in the app's files directory, and the tongji and myjiajia shared
 * preferences, to see what each tap stored. page reads the activity's viewList field to get the
 * question view at a position, and answerRight finds a question's right answer in the bank by its
 * body text. Mock-exam tests advance the main looper's clock to run the countdown and the hand-in.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.ui.activity.ExerciseActivity;
import com.m1039.drive.ui.activity.FinishPraActivity;
import com.m1039.drive.ui.activity.KaoshilishiActivity;
import com.m1039.drive.ui.activity.NewSelectQuestionNumberActivity;
import com.m1039.drive.ui.activity.SubejctOnePracticeActivity;
import com.m1039.drive.ui.activity.ZhangjieListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.time.Duration;

import backend.Backend;

/** Practising and mock exams over the question bank xuechetong.db. */
@RunWith(RobolectricTestRunner.class)
public class SubejctOnePracticeActivityJobsTest {

    /**
     * Set by open so tearDown can destroy the screen a test opened last; stays null when a test
     * opens none.
     */
    private ActivityController<SubejctOnePracticeActivity> controller;
    /**
     * The hub from the latest open, reused by the mock-exam test to reach the exam history.
     */
    private ExerciseActivity hub;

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
    public void chapterPracticeLoadsTheChapterAndClearsOldAnswers() {
        // Plants an answer on question 5 before opening, so the test can see that opening the
        // chapter clears it to &nbsp;.
        exec("update exam set xuananswer='3' where id=5");
        SubejctOnePracticeActivity a = open("章节练习");

        // The chapter picked in open has 37 questions, and practice starts at the first.
        assertEquals("1/37", text(a, R.id.tv_current_timu));
        assertTrue(Screen.texts(page(a, 0)).contains("红色圆圈内画一条斜杠的标志一般表示什么？"));
        // &nbsp; is the bank's value for an empty cell, used below for a cleared favourite too.
        assertEquals("&nbsp;", cell("xuananswer", 5));
    }

    @Test
    public void aWrongAnswerIsMarkedCountedAndExplained() {
        SubejctOnePracticeActivity a = open("顺序练习");
        View first = page(a, 0);
        // Tapping option b stores 2 as the chosen answer; since sfcuo must then read yes, b is a
        // wrong answer to the first question.
        first.findViewById(R.id.ll_question_b).performClick();
        Screen.settle(300);

        assertEquals("2", cell("xuananswer", 1));
        assertEquals("yes", cell("sfcuo", 1));
        assertEquals("1", prefs("tongji").getString("yicuo", null));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_question_jieshi).getVisibility());
        // A wrong answer keeps the pager on question 1, while a right one moves on.
        assertEquals("1/110", text(a, R.id.tv_current_timu));
    }

    @Test
    public void aRightAnswerIsCountedAndMovesOn() {
        SubejctOnePracticeActivity a = open("顺序练习");
        page(a, 0).findViewById(R.id.ll_question_a).performClick();

        // The move to question 2 is checked only after 300 ms of main-looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("2/110", text(a, R.id.tv_current_timu));
        assertEquals("1", prefs("tongji").getString("yidui", null));
        assertEquals("1", cell("xuananswer", 1));
    }

    @Test
    public void randomPracticeShowsTheWholeBankAndAllowsNoSkipping() {
        SubejctOnePracticeActivity a = open("随机练习");
        assertEquals("1/110", text(a, R.id.tv_current_timu));

        a.findViewById(R.id.ll_select_timu).performClick();
        // Random mode refuses the number picker with a toast and starts nothing.
        assertEquals("随机练习不允许跳过题目", ShadowToast.getTextOfLatestToast());
        assertNull(Screen.started(a, NewSelectQuestionNumberActivity.class));
    }

    @Test
    public void pickingANumberJumpsToThatQuestion() {
        SubejctOnePracticeActivity a = open("章节练习");
        a.findViewById(R.id.ll_select_timu).performClick();
        Intent pick = Screen.started(a, NewSelectQuestionNumberActivity.class);
        NewSelectQuestionNumberActivity numbers = Robolectric.buildActivity(NewSelectQuestionNumberActivity.class, pick).setup().get();
        RecyclerView grid = (RecyclerView) numbers.findViewById(R.id.rv_question_number_grid);
        // Waits until all 37 numbers are bound and at least three cells are laid out, since child
        // 2 is tapped next.
        assertTrue(Screen.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 37 && grid.getChildCount() > 2, 3000));

        // Cell index 2 is question 3, hence 3/37 once the result is delivered.
        grid.getChildAt(2).findViewById(R.id.ll_parent).performClick();
        assertTrue(numbers.isFinishing());
        // Results do not pass between activities built separately, so the picker's result code and
        // intent are handed to the practice screen by hand.
        shadowOf(a).receiveResult(pick, shadowOf(numbers).getResultCode(), shadowOf(numbers).getResultIntent());
        Screen.settle(100);
        assertEquals("3/37", text(a, R.id.tv_current_timu));
    }

    @Test
    public void excludingDropsTheQuestionFromTheBank() {
        SubejctOnePracticeActivity a = open("顺序练习");
        // Excluding sets isexclude and moves the pager from question 1 to question 2.
        a.findViewById(R.id.ll_paichu_timu).performClick();
        Screen.settle(100);

        assertEquals("yes", cell("isexclude", 1));
        assertEquals("排除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2/110", text(a, R.id.tv_current_timu));
    }

    @Test
    public void favouriteTogglesInTheBank() {
        SubejctOnePracticeActivity a = open("顺序练习");
        a.findViewById(R.id.ll_shoucang_timu).performClick();
        assertEquals("yes", cell("iscollection", 1));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // A second tap on a favourite clears iscollection back to &nbsp;.
        a.findViewById(R.id.ll_shoucang_timu).performClick();
        assertEquals("&nbsp;", cell("iscollection", 1));
    }

    @Test
    public void explanationShowsAndHides() {
        SubejctOnePracticeActivity a = open("顺序练习");
        View explanation = page(a, 0).findViewById(R.id.ll_question_jieshi);
        // The toolbar's explanation button switches the explanation on the current page between
        // VISIBLE and GONE.
        a.findViewById(R.id.ll_jieshi_timu).performClick();
        assertEquals(View.VISIBLE, explanation.getVisibility());

        a.findViewById(R.id.ll_jieshi_timu).performClick();
        assertEquals(View.GONE, explanation.getVisibility());
    }

    @Test
    public void aHandedInMockExamShowsItsResultAndThenTheHistory() throws Exception {
        Screen.logIn("13800000001", "123456");
        // Two earlier hand-ins are stored through the backend so the history has two rows; the
        // first's begin and end are 12 minutes 30 seconds apart.
        handIn("1", "92", "2026-12-10 09:00:00", "2026-12-10 09:12:30");
        handIn("4", "80", "2026-12-11 09:00:00", "2026-12-11 09:20:00");
        SubejctOnePracticeActivity a = open("模拟考试");
        // In mock-exam mode the explanation button reads 交卷 and opens the hand-in dialog.
        assertEquals("交卷", text(a, R.id.tv_jieshi));
        answerRight(page(a, 0));
        Screen.settle(300);

        a.findViewById(R.id.ll_jieshi_timu).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // With 1 of 100 answered, the confirm dialog quotes 99 still undone.
        assertTrue(Screen.texts(dialog).contains("还有99没做，确认交卷？"));
        // view_dialog_right confirms the hand-in; the next test uses view_dialog_left to cancel.
        dialog.findViewById(R.id.view_dialog_right).performClick();

        assertTrue(Screen.until(a::isFinishing, 3000));
        assertEquals("提交考卷成功！", ShadowToast.getTextOfLatestToast());
        Intent handedIn = Screen.started(a, FinishPraActivity.class);
        FinishPraActivity result = Robolectric.buildActivity(FinishPraActivity.class, handedIn).setup().get();
        // One right answer gives a score of 1.
        assertTrue(text(result, R.id.plain_content).contains("得分：1"));

        ListView history = (ListView) Screen.open(hub, "考试历史", KaoshilishiActivity.class).get().findViewById(R.id.sclist);
        assertTrue(Screen.until(() -> history.getAdapter() != null, 3000));
        assertEquals(2, history.getAdapter().getCount());
        // The first row shows 12分30秒, the span of the first stored hand-in.
        assertTrue(Screen.texts(history.getAdapter().getView(0, null, history)).contains("12分30秒"));
        assertTrue(Screen.texts(history.getAdapter().getView(1, null, history)).contains("1分"));
    }

    @Test
    public void aMockExamTakesAHundredQuestionsCountsDownFrom45MinutesAndHandsItselfInAtZero() {
        Screen.logIn("13800000001", "123456");
        SubejctOnePracticeActivity a = open("模拟考试");
        assertEquals("1/100", text(a, R.id.tv_current_timu));
        assertEquals("44:59", text(a, R.id.title_right_con)); // the first tick comes as the exam opens at 45:00
        answerRight(page(a, 0));
        // One second of looper time takes one second off the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("44:58", text(a, R.id.title_right_con));
        answerRight(page(a, 1));
        Screen.settle(50);
        a.findViewById(R.id.ll_jieshi_timu).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.texts(dialog).contains("还有98没做，确认交卷？"));
        // Cancelling keeps the exam running so the countdown can reach zero.
        dialog.findViewById(R.id.view_dialog_left).performClick();

        // Steps one second at a time, for at most 46 minutes, until the clock reads 00:00; the
        // bound is longer than the 45-minute exam.
        for (int s = 0; s < 46 * 60 && !"00:00".equals(text(a, R.id.title_right_con)); s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("00:00", text(a, R.id.title_right_con));
        // At zero the exam hands itself in and the screen finishes; two right answers score 2 over
        // the full 45 minutes.
        assertTrue(Screen.until(a::isFinishing, 3000));
        Intent handedIn = Screen.started(a, FinishPraActivity.class);
        FinishPraActivity result = Robolectric.buildActivity(FinishPraActivity.class, handedIn).setup().get();
        assertTrue(text(result, R.id.plain_content).contains("得分：2\n用时：45分钟"));
    }

    @Test
    public void aMockExamThatCannotBeHandedInStopsAtZeroAndSaysSo() throws Exception {
        SubejctOnePracticeActivity a = open("模拟考试");
        // Stopping the backend before time runs out makes the automatic hand-in fail.
        Backend.stop();
        // A single 46-minute jump takes the clock past the 45-minute limit in one step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(46));
        assertTrue(Screen.until(() -> "提交考卷失败！".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals("00:00", text(a, R.id.title_right_con));
    }

    @Test
    public void sequentialPracticeResumesWhereItWasLeftAndBackCloses() {
        SubejctOnePracticeActivity a = open("顺序练习");
        ((ViewPager) a.findViewById(R.id.vp_questions)).setCurrentItem(3);
        // The pager position is stored zero-based under 科目一position, so position 3 reopens as
        // 4/110.
        assertEquals(3, prefs("myjiajia").getInt("科目一position", -1));
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
        // Destroyed here because the next open replaces controller, leaving tearDown to destroy
        // only the second screen.
        controller.pause().stop().destroy();

        SubejctOnePracticeActivity again = open("顺序练习");
        assertEquals("4/110", text(again, R.id.tv_current_timu));
    }

    /** the practice of the given type as a user opens it from the 题库练习 hub; 章节练习 through its list, chapter 道路交通信号 */
    private SubejctOnePracticeActivity open(String type) {
        // Each open builds a new hub and keeps it in hub.
        hub = Screen.exercise();
        if ("章节练习".equals(type)) {
            ZhangjieListActivity chapters = Screen.open(hub, type, ZhangjieListActivity.class).get();
            controller = Screen.open(chapters, "道路交通信号", SubejctOnePracticeActivity.class);
            // Choosing a chapter starts practice and finishes the chapter list.
            assertTrue(chapters.isFinishing());
        } else {
            controller = Screen.open(hub, type, SubejctOnePracticeActivity.class);
        }
        SubejctOnePracticeActivity a = controller.get();
        // The counter text and the pager adapter are both set only once the questions are loaded;
        // up to 15000 ms is allowed for reading the bank.
        assertTrue(Screen.until(() -> !text(a, R.id.tv_current_timu).isEmpty()
                && ((ViewPager) a.findViewById(R.id.vp_questions)).getAdapter() != null, 15000));
        Screen.settle(50);
        return a;
    }

    /** the question view the screen built for the given position */
    @SuppressWarnings("unchecked")
    static View page(Activity a, int position) {
        try {
            // viewList is private to the activity, so it is read by reflection; a lookup failure
            // becomes an AssertionError and fails the test.
            java.lang.reflect.Field views = SubejctOnePracticeActivity.class.getDeclaredField("viewList");
            views.setAccessible(true);
            return ((java.util.List<View>) views.get(a)).get(position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** taps the right answer of the shown question, looked up in the bank by its text */
    private static void answerRight(View page) {
        String body = ((TextView) page.findViewById(R.id.tv_question_body)).getText().toString();
        SQLiteDatabase db = bank();
        String right;
        // The question is matched by its body text, and the first row found is used.
        try (Cursor c = db.rawQuery("select rightanswer from exam where questionbody=?", new String[]{body})) {
            assertTrue(c.moveToFirst());
            right = c.getString(0);
        } finally {
            db.close();
        }
        int[] options = {R.id.ll_question_a, R.id.ll_question_b, R.id.ll_question_c, R.id.ll_question_d};
        // Right answers are 1-based option numbers, comma-separated when there are several, so 2
        // taps ll_question_b.
        for (String n : right.split(",")) {
            page.findViewById(options[Integer.parseInt(n) - 1]).performClick();
        }
        // Answers with several options need an explicit commit after the taps.
        if (right.contains(",")) {
            page.findViewById(R.id.tv_subject_commit).performClick();
        }
    }

    /** an exam handed in earlier, as the practice hands it in */
    private static void handIn(String km, String score, String begin, String end) throws Exception {
        // Spaces in the times are written as %20 so the URL parses.
        String url = "http://api.example:12345/drivingServcie/rest/driving_json/Default.ashx?methodName=jiaojuan&useraccount=13800000001&km="
                + km + "&score=" + score + "&bt=" + begin.replace(" ", "%20") + "&et=" + end.replace(" ", "%20");
        // Opening and closing the stream sends the request; the reply is not read.
        new URL(url).openStream().close();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static android.content.SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SQLiteDatabase bank() {
        // Opens the bank file in the app's files directory read-write, so tests can both check and
        // change it.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "xuechetong.db");
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static void exec(String sql) {
        SQLiteDatabase db = bank();
        db.execSQL(sql);
        // Closed after each statement, so each call opens its own handle.
        db.close();
    }

    private static String cell(String column, int id) {
        SQLiteDatabase db = bank();
        // The column name is concatenated, since SQL parameters cannot name a column; callers pass
        // only the fixed names xuananswer, sfcuo, isexclude and iscollection.
        try (Cursor c = db.rawQuery("select " + column + " from exam where id=?", new String[]{String.valueOf(id)})) {
            assertTrue(c.moveToFirst());
            return c.getString(0);
        } finally {
            db.close();
        }
    }
}
