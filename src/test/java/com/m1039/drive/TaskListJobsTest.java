/*
 * Tests the 我的任务 list against a local Backend. setUp sets the account and a member level on the
 * application, registers this test on the default EventBus, builds TaskListActivity and waits
 * until 意见反馈 is laid out. Rows are found by text after forcing a tall measure and layout of the
 * decor view, and are clicked through their nearest ancestor that has a click listener. Each task
 * is checked by the activity it starts, by the list that started screen shows, or by the finish
 * together with the JumpFragment event caught into jump. tearDown unregisters from EventBus before
 * destroying the activity and stopping the Backend.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.JumpFragment;
import com.m1039.drive.ui.activity.InviteFriendsActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.SchoolFeedBackActivity;
import com.m1039.drive.ui.activity.TaskListActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** 我的任务: the user's tasks and where each one leads. */
@RunWith(RobolectricTestRunner.class)
public class TaskListJobsTest {

    private ActivityController<TaskListActivity> controller;
    private TaskListActivity a;
    /**
     * Message of the last JumpFragment posted while this test is registered; null until one
     * arrives.
     */
    private String jump;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
        // Registered before the activity is built so that no event it posts is missed; without the
        // unregister in tearDown this instance would stay on the shared default bus beside the
        // next test's.
        EventBus.getDefault().register(this);
        MjiajiaApplication app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        app.useraccount = "13800000001";
        app.viplevel = "人中龙凤";
        controller = Robolectric.buildActivity(TaskListActivity.class).setup();
        a = controller.get();
        // The list is treated as loaded once the 意见反馈 task can be found.
        Screen.until(() -> shown("意见反馈") != null, 3000);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Subscribe
    public void onEvent(JumpFragment event) {
        // Receives every JumpFragment posted on the default bus and keeps only the latest message.
        jump = event.getMsg();
    }

    private View shown(String text) {
        View decor = a.getWindow().getDecorView();
        // Measures and lays out the decor at exactly 1080 by 4000 on each call, so list rows
        // further down than a normal screen are laid out and can be found; Screen.find then
        // searches it by text.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return Screen.find(decor, text);
    }

    /** clicks the task row that shows the title */
    private void clickTask(String title) {
        // Throws NullPointerException if no view shows the title; the loop climbs from the text to
        // the first ancestor with a click listener, which is the task row, and ends in a
        // ClassCastException at the window root if there is none.
        View v = shown(title);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void startListsTheUsersTasks() {
        assertNotNull(shown("每日签到"));
        assertNotNull(shown("任务奖励：50"));
        assertNotNull(shown("看看我的驾校"));
    }

    @Test
    public void theMemberTaskOpensMembership() {
        clickTask("开通会员");
        // Screen.started returns the intent that the task fired for VipInfoActivity.
        assertNotNull(Screen.started(a, VipInfoActivity.class));
    }

    @Test
    public void theInviteTaskListsTheInvitedFriends() {
        clickTask("邀请好友");
        // The invited-friends screen is built from the very intent the task fired, and it is
        // destroyed at the end because tearDown handles only the task list.
        ActivityController<InviteFriendsActivity> invite = Robolectric.buildActivity(InviteFriendsActivity.class,
                Screen.started(a, InviteFriendsActivity.class)).setup();
        View rows = invite.get().findViewById(R.id.list_view);
        // Waits for the entry numbered 2, then requires the entry numbered 1; each one credits
        // +20驾币.
        assertTrue(Screen.until(() -> Screen.texts(rows).contains("2. 路人甲  2026-12-08  +20驾币"), 3000));
        assertTrue(Screen.texts(rows).contains("1. 驾校女神  2026-11-10  +20驾币"));
        invite.pause().stop().destroy();
    }

    @Test
    public void theFeedbackTaskOpensMemberFeedbackWithItsReplies() {
        clickTask("意见反馈");
        ActivityController<SchoolFeedBackActivity> feedback = Robolectric.buildActivity(SchoolFeedBackActivity.class,
                Screen.started(a, SchoolFeedBackActivity.class)).setup();
        View rows = feedback.get().findViewById(R.id.recyclerview);
        assertTrue(Screen.until(() -> Screen.texts(rows).contains("希望增加夜间练车时段"), 3000));
        String shown = Screen.texts(rows).toString();
        // The regex allows one or more spaces after 客服回复:, and the other question's text must be
        // absent from the list; the whole text list is the failure message.
        assertTrue(shown, shown.matches(".*客服回复: +已记录，下月开放夜间时段.*") && !shown.contains("题库能否离线使用"));
        feedback.pause().stop().destroy();
    }

    @Test
    public void feedbackWrittenFromTheStartIsSentAndListed() {
        // Reaches the task list through a real login and MainActivity's 我的任务 entry instead of the
        // setUp activity; a is repointed so that shown and clickTask search this new list.
        Screen.logIn("13800000001", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.until(() -> Screen.find(main.get().getWindow().getDecorView(), "我的任务") != null, 3000);
        ActivityController<TaskListActivity> tasks = Screen.open(main.get(), "我的任务", TaskListActivity.class);
        a = tasks.get();
        Screen.until(() -> shown("意见反馈") != null, 3000);
        clickTask("意见反馈");
        ActivityController<SchoolFeedBackActivity> feedback = Robolectric.buildActivity(SchoolFeedBackActivity.class,
                Screen.started(a, SchoolFeedBackActivity.class)).setup();
        View rows = feedback.get().findViewById(R.id.recyclerview);
        EditText text = (EditText) feedback.get().findViewById(R.id.et_feed_back);
        // The existing feedback has to be listed before sending, so the send is not compared
        // against a list that is still loading.
        assertTrue(Screen.until(() -> Screen.texts(rows).contains("希望增加夜间练车时段"), 3000));
        Screen.tap(feedback.get().findViewById(R.id.tv_send));
        // Sending with an empty field must only toast 请输入反馈内容.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        text.setText("模拟考试能否加时");
        Screen.tap(feedback.get().findViewById(R.id.tv_send));
        assertTrue(Screen.until(() -> Screen.texts(rows).contains("模拟考试能否加时"), 3000));
        // After a successful send the input field is cleared.
        assertEquals("", text.getText().toString());
        // Destroyed newest first; the controller from setUp is left for tearDown.
        for (ActivityController<?> c : new ActivityController<?>[]{feedback, tasks, main}) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void theSchoolTaskGoesBackToTheSchoolTab() {
        clickTask("看看我的驾校");
        // The school task finishes the list and posts a JumpFragment whose message is 驾校, caught
        // by onEvent.
        assertTrue(a.isFinishing());
        assertEquals("驾校", jump);
    }

    @Test
    public void backFinishes() {
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }
}
