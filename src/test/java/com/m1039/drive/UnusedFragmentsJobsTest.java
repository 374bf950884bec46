/*
 * Drives three fragments inside bare host activities under Robolectric, against the local Backend
 * that setUp starts and tearDown stops. It covers the hot-topic list after its loading dialog, the
 * user's circle grid and the click that opens a circle's talk, and a subject grid whose cells each
 * start a different screen or none. Every activity built through open is kept in built, so
 * tearDown can pause, stop and destroy it before the backend goes down. The first two tests log in
 * first; the subject test supplies its cells directly and does not log in.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.m1039.drive.bean.SubjectTypeBean;
import com.m1039.drive.ui.activity.AllTalkingActivity;
import com.m1039.drive.ui.activity.HuatiTalkingActivity;
import com.m1039.drive.ui.activity.LightOperateActivity;
import com.m1039.drive.ui.activity.MoniTishiActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.fragment.HotTopicFragment;
import com.m1039.drive.ui.fragment.QuziFragment;
import com.m1039.drive.ui.fragment.SubjectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The three fragments no screen hosts any more: hot topics, circles and the old subject grid. */
@RunWith(RobolectricTestRunner.class)
public class UnusedFragmentsJobsTest {

    /**
     * Controllers built by open, in build order; tearDown walks this list so no screen outlives
     * its test.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        // Settles pending work first, then destroys each built screen, and only then stops the
        // backend.
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void hotTopicsRunTheWholeChainAndListTheTopics() {
        logIn();
        Activity host = open(Activity.class);
        // A plain Activity can host HotTopicFragment because it is added through the framework
        // fragment manager; commit is asynchronous, so the settle below gives it time to attach
        // and start loading.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, HotTopicFragment.newInstance()).commit();
        Screen.settle(50);
        // The latest dialog right after attaching is taken as the loading dialog: it must be
        // showing now and must close within the 4000 limit before any topic is looked for.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        assertTrue(Screen.until(() -> !loading.isShowing(), 4000));
        // The topic text is searched across the RecyclerView's views through Screen.texts, with
        // its own 3000 limit after the dialog has closed.
        RecyclerView list = (RecyclerView) host.findViewById(R.id.hot_recyclerview);
        assertTrue(Screen.until(() -> Screen.texts(list).contains("倒车入库看后视镜下沿压线再打满"), 3000));
    }

    @Test
    public void circlesOfTheUserFillTheGridAndACellOpensItsTalk() {
        logIn();
        FragmentActivity host = open(FragmentActivity.class);
        // QuziFragment goes through the support manager, so the host is a FragmentActivity;
        // commitNow attaches it at once, and the wait covers the adapter being set only after
        // loading.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuziFragment()).commitNow();
        assertTrue(Screen.until(() -> gridOf(host).getAdapter() != null, 3000));
        // The logged-in user is expected to have three circles, and clicking position 1 must start
        // AllTalkingActivity with that circle's name in circlename.
        assertEquals(3, gridOf(host).getAdapter().getCount());

        gridOf(host).performItemClick(null, 1, 1);
        Intent talk = Screen.started(host, AllTalkingActivity.class);
        assertEquals("我的驾校", talk.getStringExtra("circlename"));
    }

    @Test
    public void subjectCellsOpenTheirScreenByName() {
        // Five cells, one per branch: one with a web address, three whose names each lead to a
        // screen, and one whose name matches nothing.
        ArrayList<SubjectTypeBean> cells = new ArrayList<>();
        cells.add(cell("驾考攻略", "http://api.example:12345/gonglue.html", "科目一"));
        cells.add(cell("全真模拟", "", "科目四"));
        cells.add(cell("灯光操作", "", "科目三"));
        cells.add(cell("科二社区", "", "科目二"));
        cells.add(cell("别的", "", "科目二"));
        Activity host = open(Activity.class);
        host.getFragmentManager().beginTransaction().add(android.R.id.content, SubjectFragment.newInstance(0, cells)).commit();
        Screen.settle(50);
        GridView grid = (GridView) host.findViewById(R.id.gv_subject_list);

        // getNextStartedActivity pops the oldest recorded start, so each click is checked against
        // the intent that click alone produced.
        grid.performItemClick(null, 0, 0);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(NetWorkActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.example:12345/gonglue.html", web.getStringExtra("weburl"));
        assertEquals("驾考攻略", web.getStringExtra("title"));
        grid.performItemClick(null, 1, 1);
        // The cell's subject, not its name, is what is passed on as kemu.
        assertEquals("科目四", Screen.started(host, MoniTishiActivity.class).getStringExtra("kemu"));
        grid.performItemClick(null, 2, 2);
        assertEquals(LightOperateActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(null, 3, 3);
        Intent circle = Screen.started(host, HuatiTalkingActivity.class);
        // For the community cell, circleid is expected to be the string 3, with the cell name as
        // circlename.
        assertEquals("3", circle.getStringExtra("circleid"));
        assertEquals("科二社区", circle.getStringExtra("circlename"));
        grid.performItemClick(null, 4, 4);
        // The unmatched name starts nothing, so no intent is left to pop.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    private static GridView gridOf(Activity host) {
        return (GridView) host.findViewById(R.id.gridview);
    }

    /**
     * Builds a subject cell by setting the three public fields this test varies: menu name, open
     * function (a web address or empty) and subject.
     */
    private static SubjectTypeBean cell(String name, String function, String subject) {
        SubjectTypeBean b = new SubjectTypeBean();
        b.menuname = name;
        b.openfunction = function;
        b.subject = subject;
        return b;
    }

    private void logIn() {
        // After the shared login, checks that the application's useraccount is no longer empty, so
        // a failed login stops the test here and not in a later wait.
        Screen.logIn("13800000001", "123456");
        assertFalse(com.m1039.drive.global.MjiajiaApplication.getInstance().useraccount.isEmpty());
    }

    private <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start and resume; the controller is kept in
        // built for tearDown.
        ActivityController<T> c = Robolectric.buildActivity(screen, new Intent()).setup();
        built.add(c);
        return c.get();
    }
}
