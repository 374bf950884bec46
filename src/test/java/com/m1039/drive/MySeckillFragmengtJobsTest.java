/*
 * Robolectric tests for TimeLimitSeckillActivity's own-entries list and the
 * SpikeGoodsParticipantsActivity it opens. Each test signs in by setting the application's
 * useraccount, builds the host screen and waits until the list inside framelayout shows an entry.
 * openDetails then taps that entry and builds the details screen from the intent the tap started.
 * tearDown destroys details before host, then stops Backend.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.m1039.drive.service.SeckillResult;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.SpikeGoodsParticipantsActivity;
import com.m1039.drive.ui.activity.TimeLimitSeckillActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.Backend;

/** 限时秒杀: 我的秒杀 and the period details it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MySeckillFragmengtJobsTest {

    /**
     * Null unless a test built it, which tearDown checks.
     */
    private ActivityController<TimeLimitSeckillActivity> host;
    private ActivityController<SpikeGoodsParticipantsActivity> details;
    /**
     * The host's framelayout, searched by text to find rows.
     */
    private View list;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000001";
    }

    @After
    public void tearDown() throws Exception {
        if (details != null) {
            details.pause().stop().destroy();
        }
        if (host != null) {
            host.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void myEntriesAreListedAndRefreshedOnASeckillResult() {
        openList();
        assertTrue(Screen.texts(list).contains("第20261201期"));
        // Posting a SeckillResult on the default EventBus must reload the list; the frequency
        // check then proves the reload replaced rows rather than appending a second copy.
        EventBus.getDefault().post(new SeckillResult());
        Screen.settle(100);
        assertTrue(Screen.until(() -> Screen.texts(list).contains("驾考车贴"), 3000));
        assertEquals(1, java.util.Collections.frequency(Screen.texts(list), "驾考车贴"));
    }

    @Test
    public void anEntryOpensItsPeriod() {
        openList();
        // The matched text view may have no listener of its own, so clickAround climbs to the
        // clickable row.
        clickAround(Screen.find(list, "驾考车贴"));
        Intent period = Screen.started(host.get(), SpikeGoodsParticipantsActivity.class);
        // The intent carries the bare period number, without the wording around it in the list,
        // plus the entry's status.
        assertEquals("20261201", period.getStringExtra("periods"));
        assertEquals("未中奖", period.getStringExtra("status"));
    }

    @Test
    public void aPeriodShowsWinnersMyRankAndParticipants() {
        SpikeGoodsParticipantsActivity a = openDetails();
        View root = a.getWindow().getDecorView();
        assertEquals("1024", ((TextView) a.findViewById(R.id.lucky_number_1)).getText().toString());
        assertEquals("2048", ((TextView) a.findViewById(R.id.lucky_number_2)).getText().toString());
        assertTrue(Screen.texts(root).contains("驾校女神"));
        assertEquals("我在第2位", ((TextView) a.findViewById(R.id.my_ranking)).getText().toString());
        // Participants arrive after the ranking, so the list is polled for a known entry time.
        assertTrue(Screen.until(() -> Screen.texts(a.findViewById(R.id.participants_list)).contains("2026-12-01 10:00:03"), 3000));
    }

    @Test
    public void backLeavesThePeriod() {
        SpikeGoodsParticipantsActivity a = openDetails();
        Screen.tap(a.findViewById(R.id.title_left));
        assertTrue(a.isFinishing());
    }

    /** 限时秒杀 (what PartnerFragment's miaosha opens), which shows 我的秒杀 */
    private void openList() {
        host = Robolectric.buildActivity(TimeLimitSeckillActivity.class).setup();
        list = host.get().findViewById(R.id.framelayout);
        assertTrue(Screen.until(() -> Screen.texts(list).contains("驾考车贴"), 3000));
    }

    private SpikeGoodsParticipantsActivity openDetails() {
        openList();
        clickAround(Screen.find(list, "驾考车贴"));
        // Details are built from the intent the host recorded, as the system would start it.
        details = Robolectric.buildActivity(SpikeGoodsParticipantsActivity.class, Screen.started(host.get(), SpikeGoodsParticipantsActivity.class)).setup();
        SpikeGoodsParticipantsActivity a = details.get();
        // A non-empty my_ranking is taken as the sign that the details have loaded.
        assertTrue(Screen.until(() -> ((TextView) a.findViewById(R.id.my_ranking)).getText().length() > 0, 3000));
        return a;
    }

    private static void clickAround(View v) {
        // Climbs parents until one has a click listener; reaching the top without one would cast a
        // non-View parent and throw.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        Screen.tap(v);
    }

}
