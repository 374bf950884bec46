/*
 * Tests the slot-grabbing screen, using the intent that the auto-booking screen builds in
 * QiangshiduanJobsTest.grab for one coach and a subject position. For position 0 the backend has a
 * free slot. The screen stores the slots as JSON in app.shuatime, starts CanyueActivity with the
 * subject and finishes. For position 1 it stays open and reports a miss. setUp clears shuatime so
 * each test can tell whether slots were stored.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.CanyueActivity;
import com.m1039.drive.ui.activity.QiangingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/** 抢时段中, as 自动约车 starts it: asking for the chosen teachers' free slots, and handing them on. */
@RunWith(RobolectricTestRunner.class)
public class QiangingJobsTest {

    private ActivityController<QiangingActivity> controller;
    private MjiajiaApplication app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.useraccount = "13800000001";
        app.jxid = "jx001";
        app.train_learnid = "T1001";
        // Starting from an empty string lets the miss test assert that nothing was stored.
        app.shuatime = "";
    }

    @After
    public void tearDown() throws Exception {
        // closingDropsTheNextRound destroys the controller itself, so the screen is destroyed here
        // only if it still lives.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    /** the grab that 自动约车's 开始抢 starts, for 刘教练 and the subject at the position (0 科目二, 1 科目三) */
    private QiangingActivity grab(int subject) {
        // The intent comes from really clicking through the auto-booking screen, so its extras are
        // the ones that screen sends.
        controller = Robolectric.buildActivity(QiangingActivity.class, QiangshiduanJobsTest.grab("刘教练", subject)).setup();
        return controller.get();
    }

    @Test
    public void aFreeSlotIsHandedToTheSlotList() {
        QiangingActivity a = grab(0);
        // Waits until the screen has finished. The next assertion fails if that did not happen
        // within the limit.
        Screen.until(a::isFinishing, 3000);

        assertTrue(a.isFinishing());
        assertEquals("科目二", Screen.started(a, CanyueActivity.class).getStringExtra("kemu"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The first stored slot's freedate is today in yyyy-MM-dd form, the date of the backend's
        // free slot.
        assertEquals(today, JSON.parseArray(app.shuatime).getJSONObject(0).getString("freedate"));
    }

    @Test
    public void noFreeSlotKeepsGrabbing() {
        QiangingActivity a = grab(1);
        // After one second the screen has made its request and found nothing, so it is still open
        // and shuatime stays empty.
        Screen.settle(1000);

        assertFalse(a.isFinishing());
        assertEquals("", app.shuatime);
        // Only the end of the result text is compared, because text comes before the miss message.
        assertTrue(((TextView) a.findViewById(R.id.qiangresult)).getText().toString().endsWith("抢了一波,没抢着..."));
    }

    @Test
    public void closingDropsTheNextRound() {
        QiangingActivity a = grab(1);
        Screen.settle(1000);
        // Back is pressed and the screen destroyed. Idling the main looper for six seconds then
        // runs anything still scheduled, and qing_tv stays empty, so no further round wrote to the
        // closed screen.
        a.findViewById(R.id.title_left).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("", ((TextView) a.findViewById(R.id.qing_tv)).getText().toString());
    }

    @Test
    public void backFinishes() {
        QiangingActivity a = grab(1);
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }
}
