/*
 * Checks the favourites, wrong-answer and special-training lists reached from the exercise hub.
 * The question bank database in the app's files directory serves both as the fixture and as the
 * evidence. Tests first mark rows of the exam table through exec, setting iscollection or sfcuo to
 * 'yes', then open a screen through fromHub, which records its controller for tearDown. Lists are
 * read by building each adapter row and mapping its name text to its count text. Clicks are
 * checked through the Intent the screen starts: its type, kemu, zhangjie or zhuanxiang extras.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.ui.activity.ExerciseActivity;
import com.m1039.drive.ui.activity.ShoucanglistActivity;
import com.m1039.drive.ui.activity.SubejctOnePracticeActivity;
import com.m1039.drive.ui.activity.ZhuanxiangListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

/** The lists of the 题库练习 hub: favourites, wrong answers, special training. */
@RunWith(RobolectricTestRunner.class)
public class ExamBankScreensJobsTest {

    /**
     * Holds the screen the test last opened through fromHub or start; only that one is destroyed
     * in tearDown.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test never opened a screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void favouritesShowTheCountAndTheChapters() {
        // Ids 5 and 6 fall in 道路交通信号 and id 9 in the safe-driving chapter, which gives the total 3
        // and the chapter counts 2 and 1 below.
        exec("update exam set iscollection='yes' where id in (5, 6, 9)");
        ShoucanglistActivity a = favourites();

        assertEquals("3", ((TextView) a.findViewById(R.id.zongtypecou)).getText().toString());
        Map<String, String> chapters = rows((ListView) a.findViewById(R.id.timing), R.id.type, R.id.typecou);
        assertEquals("2", chapters.get("道路交通信号"));
        assertEquals("1", chapters.get("安全行车、文明驾驶基础知识"));
    }

    @Test
    public void allFavouritesOpensThePracticeAndCloses() {
        ShoucanglistActivity a = favourites();
        // zongpai opens the practice over all favourites and finishes the list screen.
        a.findViewById(R.id.zongpai).performClick();

        Intent practice = Screen.started(a, SubejctOnePracticeActivity.class);
        assertEquals("所有收藏", practice.getStringExtra("type"));
        assertEquals("科目一", practice.getStringExtra("kemu"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void clearingFavouritesEmptiesTheList() {
        exec("update exam set iscollection='yes' where id in (5, 6)");
        ShoucanglistActivity a = favourites();
        // The clear button unmarks the rows; the empty-state view must become visible, and the
        // count query confirms that no row is still marked.
        a.findViewById(R.id.allshouCang).performClick();

        assertEquals("收藏已清空", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.until(() -> a.findViewById(R.id.meiyoushoucang).getVisibility() == View.VISIBLE, 3000));
        assertEquals("0", one("select count(*) from exam where iscollection='yes'"));
    }

    @Test
    public void aFavouriteChapterOpensItsPractice() {
        // With a single favourite, its chapter is the only row, so row 0 is that chapter.
        exec("update exam set iscollection='yes' where id=7");
        ShoucanglistActivity a = favourites();
        ListView list = (ListView) a.findViewById(R.id.timing);
        // Builds row 0 fresh, with no view to recycle, and clicks its cli target, as a tap on the
        // list would.
        list.getAdapter().getView(0, null, list).findViewById(R.id.cli).performClick();

        Intent practice = Screen.started(a, SubejctOnePracticeActivity.class);
        assertEquals("我的收藏", practice.getStringExtra("type"));
        assertEquals("道路交通信号", practice.getStringExtra("zhangjie"));
    }

    @Test
    public void wrongAnswersAreListedByChapterAndOpenTheirPractice() {
        exec("update exam set sfcuo='yes' where id in (5, 6, 9)");
        // The hub shows the wrong-answer total and a per-chapter list itself, without opening
        // another screen.
        ExerciseActivity hub = Screen.exercise();
        assertEquals("3", ((TextView) hub.findViewById(R.id.zongcuocou)).getText().toString());
        ListView list = (ListView) hub.findViewById(R.id.cuoti);
        Map<String, String> chapters = rows(list, R.id.type, R.id.typecou);
        assertEquals("2", chapters.get("道路交通信号"));
        assertEquals("1", chapters.get("安全行车、文明驾驶基础知识"));

        // Clicked by its text in the hub's window; the started intent must name that chapter.
        Screen.click(hub.getWindow().getDecorView(), "道路交通信号");
        Intent wrong = Screen.started(hub, SubejctOnePracticeActivity.class);
        assertEquals("我的错题", wrong.getStringExtra("type"));
        assertEquals("道路交通信号", wrong.getStringExtra("zhangjie"));
        assertEquals("科目一", wrong.getStringExtra("kemu"));
        // The zongcuo control opens the practice over all wrong answers.
        hub.findViewById(R.id.zongcuo).performClick();
        assertEquals("所有错题", Screen.started(hub, SubejctOnePracticeActivity.class).getStringExtra("type"));
    }

    @Test
    public void specialTrainingCountsQuestionsPerTag() {
        ZhuanxiangListActivity a = special();
        Map<String, String> tags = rows((ListView) a.findViewById(R.id.zhuanxiangpra), R.id.type, R.id.typecou);

        // These counts come from the unmarked question bank: 49 questions under 其他 and 12 under
        // each of the other two tags.
        assertEquals("49", tags.get("其他"));
        assertEquals("12", tags.get("扣分"));
        assertEquals("12", tags.get("标线"));
    }

    @Test
    public void specialTrainingListsTheBiggestTagsFirst() {
        ListView list = (ListView) special().findViewById(R.id.zhuanxiangpra);
        // Each row is compared with the one before it; equal neighbours such as 12 and 12 pass, so
        // the order is non-increasing.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            assertTrue(count(list, i - 1) >= count(list, i));
        }
    }

    private static int count(ListView list, int row) {
        // Parses the count text of one freshly built row; text that is not a number fails the test
        // with NumberFormatException.
        return Integer.parseInt(((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.typecou)).getText().toString());
    }

    @Test
    public void aTagOpensItsSpecialPractice() {
        ZhuanxiangListActivity a = special();
        ListView list = (ListView) a.findViewById(R.id.zhuanxiangpra);
        // The tag name is read before the click, so the extra can be compared whatever tag comes
        // first.
        View row = list.getAdapter().getView(0, null, list);
        String tag = ((TextView) row.findViewById(R.id.type)).getText().toString();
        row.findViewById(R.id.cli).performClick();

        Intent practice = Screen.started(a, SubejctOnePracticeActivity.class);
        assertEquals("专项练习", practice.getStringExtra("type"));
        assertEquals(tag, practice.getStringExtra("zhuanxiang"));
        assertEquals("科目一", practice.getStringExtra("kemu"));
    }

    private ShoucanglistActivity favourites() {
        ShoucanglistActivity a = fromHub("我的收藏", ShoucanglistActivity.class);
        // The adapter is set once the data has loaded; returning earlier would let tests read an
        // empty list.
        assertTrue(Screen.until(() -> ((ListView) a.findViewById(R.id.timing)).getAdapter() != null, 3000));
        return a;
    }

    private ZhuanxiangListActivity special() {
        ZhuanxiangListActivity a = fromHub("专项训练", ZhuanxiangListActivity.class);
        assertTrue(Screen.until(() -> ((ListView) a.findViewById(R.id.zhuanxiangpra)).getAdapter() != null, 3000));
        return a;
    }

    /** the screen that the given entry of the 题库练习 hub opens, the hub opened from the start */
    private <T extends android.app.Activity> T fromHub(String entry, Class<T> screen) {
        // Storing the controller hands the screen's lifetime to tearDown.
        ActivityController<T> c = Screen.open(Screen.exercise(), entry, screen);
        controller = c;
        return c.get();
    }

    private <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        controller = c;
        return c.get();
    }

    /** name → count of each row of a list, read from the rows the adapter builds */
    private static Map<String, String> rows(ListView list, int nameId, int countId) {
        // The map is keyed by name, so a duplicate name keeps only the last row's count.
        Map<String, String> out = new HashMap<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.put(((TextView) row.findViewById(nameId)).getText().toString(), ((TextView) row.findViewById(countId)).getText().toString());
        }
        return out;
    }

    private static SQLiteDatabase bank() {
        // The same file the app reads, so updates made here are what the screens load.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "xuechetong.db");
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static void exec(String sql) {
        SQLiteDatabase db = bank();
        // Each call opens and closes its own connection, so no handle stays open while a screen
        // reads the file.
        db.execSQL(sql);
        db.close();
    }

    private static String one(String sql) {
        SQLiteDatabase db = bank();
        try (Cursor c = db.rawQuery(sql, null)) {
            // count(*) always yields one row, so moving to the first row is enough; the cursor and
            // the database are closed even if the read throws.
            c.moveToFirst();
            return c.getString(0);
        } finally {
            db.close();
        }
    }
}
