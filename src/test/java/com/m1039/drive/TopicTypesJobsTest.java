/*
 * Tests the topic-type screens against a local Backend, with 13800000001 logged in through
 * Screen.logIn before each test. Screens are built through open, which records the controller for
 * tearDown and runs one 100 ms frame. List rows are located by row and scan, which scroll a
 * RecyclerView position by position and search each attached child's visible text. Topic beans
 * come from the Backend's own topic list through fastjson, so extras match what the lists hand on.
 * Several tests stop the Backend before opening a screen to check that the loading dialog closes
 * or that posts still load, and they call quiet first.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.ui.activity.ContributeListActivity;
import com.m1039.drive.ui.activity.ExperienceSharingActivity;
import com.m1039.drive.ui.activity.ExperienceSharingDetailsActivity;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.activity.PlayingRewardActivity;
import com.m1039.drive.ui.activity.PublishTopicActivity;
import com.m1039.drive.ui.activity.SendGiftActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerDetailsActivity;
import com.m1039.drive.ui.activity.StudyCarSkillActivity;
import com.m1039.drive.ui.activity.StudyCarSkillChildTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import backend.Backend;

/** The topic-type screens (经验分享, 学车问答, 学车技巧 and its labels), topic and question details, and the 贡献榜. */
@RunWith(RobolectricTestRunner.class)
public class TopicTypesJobsTest {

    /**
     * Only the screen opened last is kept; when a test opens a second screen, such as the tippers
     * list after the details, the first is not destroyed here.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
        // Logs in after the Backend starts, so every test begins with 13800000001 logged in.
        Screen.logIn("13800000001", "123456");
    }

    @After
    public void tearDown() throws Exception {
        // settle(800) lets answers to requests still in flight arrive before the screen is
        // destroyed and the Backend stops.
        Screen.settle(800);
        // Null when a test built its screen without open; JUnit makes a new instance for each
        // test, so this never holds a controller from another test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    // ---- 经验分享 ----

    @Test
    public void experienceHeaderShowsSloganAndSubTypes() {
        Activity a = open(ExperienceSharingActivity.class, new Intent().putExtra("id", "1"));
        // The slogan appears only after the header loads, hence the wait.
        assertTrue(Screen.until(() -> Screen.texts(a.getWindow().getDecorView()).contains("分享经验，一起拿证"), 3000));
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tab_title);
        // Type 1 is expected to have exactly one sub-type tab, labelled 全部.
        assertTrue(Screen.until(() -> tabs.getTabCount() == 1, 3000));
        assertEquals("全部", String.valueOf(tabs.getTabAt(0).getText()));
    }

    @Test
    public void experiencePostsAreThoseOfTheType() {
        Activity a = open(ExperienceSharingActivity.class, new Intent().putExtra("id", "1"));
        assertNotNull(row(a, "约考攻略：周一上午放号最多"));
        // row waits and returns null when no row matches, so a title from the skill type must be
        // absent from type 1's list.
        assertEquals(null, row(a, "坡道定点"));
    }

    @Test
    public void experiencePostOpensItsDetails() {
        Activity a = open(ExperienceSharingActivity.class, new Intent().putExtra("id", "1"));
        row(a, "约考攻略：周一上午放号最多").findViewById(R.id.ck_look_details).performClick();
        // The details screen receives the whole TopicBean as a serializable extra; id 10
        // identifies the clicked post.
        assertEquals("10", ((TopicBean) Screen.started(a, ExperienceSharingDetailsActivity.class).getSerializableExtra("bean")).getId());
    }

    @Test
    public void experienceShareOpensPublishing() {
        Activity a = open(ExperienceSharingActivity.class, new Intent().putExtra("id", "1"));
        a.findViewById(R.id.title_right_con).performClick();
        assertEquals("经验", Screen.started(a, PublishTopicActivity.class).getStringExtra("topic_type"));
    }

    @Test
    public void experienceContributeOpensTheRankingOfTheType() {
        Activity a = open(ExperienceSharingActivity.class, new Intent().putExtra("id", "1"));
        // The ranking button can be found only once the header is in, so the test waits for it to
        // exist before clicking.
        assertTrue(Screen.until(() -> a.findViewById(R.id.ck_contribute_list) != null, 3000));
        a.findViewById(R.id.ck_contribute_list).performClick();
        Intent intent = Screen.started(a, ContributeListActivity.class);
        assertEquals("1", intent.getStringExtra("type_id"));
        assertEquals("经验分享榜", intent.getStringExtra("title"));
    }

    @Test
    public void experienceBackCloses() {
        Activity a = open(ExperienceSharingActivity.class, new Intent().putExtra("id", "1"));
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void experienceOpenedWithoutNetworkIsNotLeftBehindTheLoadingDialog() throws Exception {
        // Lets the login's requests finish first, so that stopping the Backend makes the screen's
        // own requests fail rather than the login's.
        quiet();
        Backend.stop();
        open(ExperienceSharingActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(Screen.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 3000));
    }

    @Test
    public void experienceListsItsPostsWhenTheShareCountFails() throws Exception {
        quiet();
        Backend.stop();
        Activity a = open(ExperienceSharingActivity.class, new Intent().putExtra("id", "1"));
        // With the Backend down, the sleeps on the test thread and the frame between them give the
        // failed request time to be delivered on the main looper; the Backend is then started
        // again and row keeps polling while the posts load.
        Thread.sleep(500);
        frame();
        Thread.sleep(500);
        Backend.start();
        assertNotNull(row(a, "约考攻略：周一上午放号最多"));
    }

    @Test
    public void experienceOfATypeWithoutSubTypesIsNotLeftBehindTheLoadingDialog() {
        // Type 5 is the case without sub-types; the dialog must still close within the wait.
        open(ExperienceSharingActivity.class, new Intent().putExtra("id", "5"));
        assertTrue(Screen.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 3000));
    }

    @Test
    public void experienceClosedBeforeItsRankingArrivesLoadsNoPhotos() {
        // Built and destroyed at once without open, so controller stays null; there is no
        // assertion, and the test passes if nothing thrown while settling 1500 after destruction
        // reaches it.
        Robolectric.buildActivity(ExperienceSharingActivity.class, new Intent().putExtra("id", "1")).setup().pause().stop().destroy();
        Screen.settle(1500);
    }

    // ---- topic details ----

    @Test
    public void detailsShowTheTopicItWasHanded() {
        // details builds the bean from Backend topic 2 and passes 话题详情 as the type.
        Activity a = details("2");
        assertEquals("话题详情", ((TextView) a.findViewById(R.id.title_center)).getText().toString());
        // The topic text arrives after opening, so the check waits for it.
        assertTrue(Screen.until(() -> Screen.texts(a.getWindow().getDecorView()).contains("倒车入库看后视镜下沿压线再打满"), 3000));
    }

    @Test
    public void detailsListTheComments() {
        Activity a = details("2");
        assertNotNull(row(a, "学到了，谢谢"));
    }

    @Test
    public void detailsTipSpendsCoins() {
        Activity a = details("1");
        a.findViewById(R.id.rl_topic_play).performClick();
        // click first asserts that the 20驾币 option exists, with the text as the failure message,
        // and then clicks it.
        click(ShadowDialog.getLatestDialog(), "20驾币");
        assertTrue(Screen.until(() -> ShadowToast.showedToast("打赏成功"), 3000));
        // topic reads topic 1 again from the Backend, whose reward count must now be 1.
        assertEquals("1", topic("1").getString("reward"));
    }

    @Test
    public void detailsGiftOpensSendingToTheAuthor() {
        Activity a = details("1");
        a.findViewById(R.id.rl_topic_gift).performClick();
        // Topic 1's author is 13800000003, handed on as friendUserAccount.
        assertEquals("13800000003", Screen.started(a, SendGiftActivity.class).getStringExtra("friendUserAccount"));
    }

    @Test
    public void detailsRewardStripListsTheTippersWhoseRowsOpenThem() {
        Activity a = details("2");
        assertEquals(View.VISIBLE, a.findViewById(R.id.reward_info).getVisibility());
        a.findViewById(R.id.reward_info).performClick();
        Intent intent = Screen.started(a, PlayingRewardActivity.class);
        // The reward strip hands on the topic id and the type "talk"; the tippers screen is then
        // opened with that same intent, which replaces controller.
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("talk", intent.getStringExtra("type"));
        Activity tippers = open(PlayingRewardActivity.class, intent);
        assertTrue(Screen.until(() -> Screen.find(tippers.getWindow().getDecorView(), "驾校女神") != null, 3000));
        // The tippers list must contain the text 10 somewhere among its rows.
        assertTrue(Screen.texts(tippers.findViewById(R.id.playing_reward_list)).contains("10"));
        Screen.click(tippers.getWindow().getDecorView(), "驾校女神");
        // A tipper's row opens that user's FriendInfoActivity with their account.
        assertEquals("13800000003", Screen.started(tippers, FriendInfoActivity.class).getStringExtra("user_account"));
    }

    @Test
    public void detailsAvatarOpensTheAuthor() {
        Activity a = details("1");
        a.findViewById(R.id.iv_topic_head).performClick();
        assertEquals("13800000003", Screen.started(a, FriendInfoActivity.class).getStringExtra("user_account"));
    }

    @Test
    public void detailsVideoPlays() {
        Activity a = details("11");
        a.findViewById(R.id.ck_play_video).performClick();
        // Topic 11 has a video, and the player is given its path as the Backend stores it.
        assertEquals("liancheshp.mp4", Screen.started(a, com.m1039.drive.ui.activity.VideoPlayerActivity.class).getStringExtra("path"));
    }

    @Test
    public void detailsSendPostsACommentThatIsListed() {
        Activity a = details("1");
        ((EditText) a.findViewById(R.id.et_sendmessage)).setText("恭喜恭喜");
        // The reply must toast 回复成功 and then show up as a row in the comment list.
        a.findViewById(R.id.btn_send).performClick();
        assertTrue(Screen.until(() -> ShadowToast.showedToast("回复成功"), 3000));
        assertNotNull(row(a, "恭喜恭喜"));
    }

    // ---- 学车问答 ----

    @Test
    public void questionsHeaderShowsAnUrgentQuestion() {
        Activity a = open(StudyCarQuestionAnswerActivity.class, new Intent().putExtra("id", "2"));
        assertTrue(Screen.until(() -> Screen.texts(a.getWindow().getDecorView()).contains("有问必答"), 3000));
        // Which urgent question is shown can differ, so text from either of two questions is
        // accepted.
        assertTrue(Screen.until(() -> urgent(a).contains("怎么办") || urgent(a).contains("求点位"), 3000));
    }

    @Test
    public void questionsListTheTypesQuestions() {
        Activity a = open(StudyCarQuestionAnswerActivity.class, new Intent().putExtra("id", "2"));
        assertNotNull(row(a, "侧方停车总压线，求点位"));
    }

    @Test
    public void switchShowsAnotherUrgentQuestion() {
        Activity a = open(StudyCarQuestionAnswerActivity.class, new Intent().putExtra("id", "2"));
        assertTrue(Screen.until(() -> !urgent(a).isEmpty(), 3000));
        Set<String> seen = new HashSet<>();
        // Clicks switch at most 40 times and stops as soon as two different texts are seen;
        // repeats of one question between clicks are allowed, and the test fails only if 40 clicks
        // never show a second one.
        for (int i = 0; i < 40 && seen.size() < 2; i++) {
            a.findViewById(R.id.ck_swtich_new).performClick();
            seen.add(urgent(a));
        }
        assertEquals(2, seen.size());
    }

    @Test
    public void answerOpensTheShownQuestion() {
        Activity a = open(StudyCarQuestionAnswerActivity.class, new Intent().putExtra("id", "2"));
        assertTrue(Screen.until(() -> !urgent(a).isEmpty(), 3000));
        a.findViewById(R.id.ck_i_reply).performClick();
        TopicBean bean = (TopicBean) Screen.started(a, StudyCarQuestionAnswerDetailsActivity.class).getSerializableExtra("bean");
        // The bean handed on carries exactly the question text that was showing when ck_i_reply
        // was clicked.
        assertEquals(urgent(a), bean.getTalkcontent());
    }

    @Test
    public void askForHelpOpensPublishing() {
        Activity a = open(StudyCarQuestionAnswerActivity.class, new Intent().putExtra("id", "2"));
        a.findViewById(R.id.title_right_con).performClick();
        // The ask-for-help button starts publishing with topic_type 求助, where the experience
        // screen passes 经验.
        assertEquals("求助", Screen.started(a, PublishTopicActivity.class).getStringExtra("topic_type"));
    }

    @Test
    public void questionsContributeOpensTheRanking() {
        Activity a = open(StudyCarQuestionAnswerActivity.class, new Intent().putExtra("id", "2"));
        assertTrue(Screen.until(() -> a.findViewById(R.id.ck_contribute_list) != null, 3000));
        a.findViewById(R.id.ck_contribute_list).performClick();
        Intent intent = Screen.started(a, ContributeListActivity.class);
        // For type 2 the ranking title is the plain 贡献榜, where type 1 passes 经验分享榜.
        assertEquals("2", intent.getStringExtra("type_id"));
        assertEquals("贡献榜", intent.getStringExtra("title"));
    }

    // ---- 问答详情 ----

    @Test
    public void questionDetailsListTheAnswers() {
        // The question details take a bean built from the Backend's topic 3, whose asker is
        // 13800000002.
        Activity a = open(StudyCarQuestionAnswerDetailsActivity.class, new Intent().putExtra("bean", bean("3")));
        assertNotNull(row(a, "把错题集刷三遍"));
    }

    @Test
    public void questionDetailsAvatarOpensTheAsker() {
        Activity a = open(StudyCarQuestionAnswerDetailsActivity.class, new Intent().putExtra("bean", bean("3")));
        a.findViewById(R.id.iv_topic_head).performClick();
        assertEquals("13800000002", Screen.started(a, FriendInfoActivity.class).getStringExtra("user_account"));
    }

    @Test
    public void questionDetailsReplyTargetSetsTheHint() {
        Activity a = open(StudyCarQuestionAnswerDetailsActivity.class, new Intent().putExtra("bean", bean("3")));
        // Posting HideEditResult on the default EventBus is all it takes; the text it carries
        // becomes the input's hint.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.m1039.drive.service.HideEditResult("回复路人甲"));
        assertEquals("回复路人甲", String.valueOf(((EditText) a.findViewById(R.id.et_sendmessage)).getHint()));
    }

    // ---- 学车技巧 ----

    @Test
    public void skillHeaderShowsSloganAndLabels() {
        Activity a = open(StudyCarSkillActivity.class, new Intent().putExtra("id", "3"));
        assertTrue(Screen.until(() -> Screen.texts(a.getWindow().getDecorView()).contains("技巧大全"), 3000));
        // The labels load after the slogan, so each gets its own wait.
        assertTrue(Screen.until(() -> Screen.texts(a.getWindow().getDecorView()).contains("坡道定点"), 3000));
    }

    @Test
    public void skillPostsAreThoseOfTheType() {
        Activity a = open(StudyCarSkillActivity.class, new Intent().putExtra("id", "3"));
        assertNotNull(row(a, "直角转弯：车头盖住直角点再打满"));
        // A title from type 1 must be absent; row returns null after its wait.
        assertEquals(null, row(a, "约考攻略"));
    }

    @Test
    public void skillPostOpensItsDetails() {
        Activity a = open(StudyCarSkillActivity.class, new Intent().putExtra("id", "3"));
        row(a, "直角转弯：车头盖住直角点再打满").findViewById(R.id.ck_look_details).performClick();
        assertEquals("9", ((TopicBean) Screen.started(a, ExperienceSharingDetailsActivity.class).getSerializableExtra("bean")).getId());
    }

    @Test
    public void skillLabelOpensItsPosts() {
        Activity a = open(StudyCarSkillActivity.class, new Intent().putExtra("id", "3"));
        assertTrue(Screen.until(() -> find(a.getWindow().getDecorView(), "侧方停车") != null, 3000));
        // cell climbs from the label's text view to the direct child of the grid's RecyclerView,
        // so the click goes to the whole cell.
        cell(find(a.getWindow().getDecorView(), "侧方停车")).performClick();
        assertEquals("侧方停车", Screen.started(a, StudyCarSkillChildTypeActivity.class).getStringExtra("key"));
    }

    @Test
    public void skillOpenedWithoutNetworkIsNotLeftBehindTheLoadingDialog() throws Exception {
        quiet();
        Backend.stop();
        open(StudyCarSkillActivity.class, new Intent().putExtra("id", "3"));
        assertTrue(Screen.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 3000));
    }

    @Test
    public void skillBackCloses() {
        Activity a = open(StudyCarSkillActivity.class, new Intent().putExtra("id", "3"));
        a.findViewById(R.id.title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void labelListsThePostsWithTheLabel() {
        // The label list is opened by its key, which the screen also shows as its title.
        Activity a = open(StudyCarSkillChildTypeActivity.class, new Intent().putExtra("key", "倒车入库"));
        assertEquals("倒车入库", ((TextView) a.findViewById(R.id.title_center)).getText().toString());
        assertNotNull(row(a, "倒车入库看后视镜下沿压线再打满"));
    }

    @Test
    public void labelPostOpensItsDetails() {
        Activity a = open(StudyCarSkillChildTypeActivity.class, new Intent().putExtra("key", "倒车入库"));
        row(a, "倒车入库看后视镜下沿压线再打满").findViewById(R.id.ck_look_details).performClick();
        assertEquals("2", ((TopicBean) Screen.started(a, ExperienceSharingDetailsActivity.class).getSerializableExtra("bean")).getId());
    }

    // ---- 贡献榜 ----

    @Test
    public void contributeListRanksTheContributors() {
        // Adds a comment by 13800000004 to topic 2 straight through Screen.ask before the ranking
        // opens; the answer must contain ok.
        assertTrue(Screen.ask("methodName=SendTalkComment&TalkId=2&ParentId=0&CommentName=13800000004&CommentContent=ok&CommentImg=&SendAddress=").contains("ok"));
        Activity a = open(ContributeListActivity.class, new Intent().putExtra("type_id", "1").putExtra("title", "经验分享榜"));
        assertTrue(Screen.until(() -> find(a.getWindow().getDecorView(), "张教练") != null, 3000));
        // find returns null when no visible text matches, so 驾校女神 must not be in type 1's ranking.
        assertEquals(null, find(a.getWindow().getDecorView(), "驾校女神"));
    }

    // ---- helpers ----

    /** lets the answers to the login's requests arrive (screens that other tests left open ask again on a login) */
    private static void quiet() {
        // Called before Backend.stop in the no-network tests.
        Screen.settle(500);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Records the controller for tearDown and runs one frame, so work posted during setup runs
        // before the test reads the screen.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        controller = c;
        frame();
        return c.get();
    }

    private Activity details(String id) {
        // The type extra 话题详情 is what the title check expects.
        Intent intent = new Intent().putExtra("bean", bean(id)).putExtra("type", "话题详情");
        Activity a = open(ExperienceSharingDetailsActivity.class, intent);
        // settle(300) plus one more frame gives the comments and reward data time to arrive.
        Screen.settle(300);
        frame();
        return a;
    }

    private static String urgent(Activity a) {
        // Empty until the header has loaded, which the question tests wait on.
        return ((TextView) a.findViewById(R.id.exigency_bailout_q)).getText().toString();
    }

    /** a topic as the lists hand it on, read from the backend the way the lists read it */
    private static TopicBean bean(String id) {
        // Writing the JSONObject out and parsing it again lets fastjson map its fields onto
        // TopicBean.
        return JSON.parseObject(topic(id).toJSONString(), TopicBean.class);
    }

    private static com.alibaba.fastjson.JSONObject topic(String id) {
        // Fetches the Selected topics for 13800000001 and searches the userTalk array by id; an
        // unknown id fails the test with an AssertionError instead of returning null.
        JSONArray all = JSON.parseObject(Screen.ask("methodName=GetTalkProcessInfo&Condition=Selected&account=13800000001")).getJSONArray("userTalk");
        for (int i = 0; i < all.size(); i++) {
            if (id.equals(all.getJSONObject(i).getString("id"))) {
                return all.getJSONObject(i);
            }
        }
        throw new AssertionError("no topic " + id);
    }

    /** the list row that shows the text, scrolled into view once the answers are in; null when no row does */
    private static View row(Activity a, String content) {
        RecyclerView list = null;
        // Keeps the first id in this order that the activity has; later ids are looked up only
        // while none has been found, and if none is present list stays null.
        for (int id : new int[]{R.id.recyclerview, R.id.qa_list, R.id.skill_list, R.id.topic_list}) {
            list = list != null ? list : (RecyclerView) a.findViewById(id);
        }
        // Copied into an effectively final local for the lambda, and row is a one-element array
        // for the same reason, carrying the match out of it.
        RecyclerView found = list;
        View[] row = new View[1];
        // The result of until is ignored; row[0] holds whatever the last scan found, null on
        // timeout.
        Screen.until(() -> (row[0] = scan(found, content)) != null, 3000);
        return row[0];
    }

    private static View scan(RecyclerView list, String content) {
        // Scrolls to each position in turn and runs a frame so the RecyclerView binds it, then
        // checks every attached child; with no adapter yet the loop does not run. Five items with
        // no match cost five scrolls and 500 ms of looper time.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (find(list.getChildAt(c), content) != null) {
                    return list.getChildAt(c);
                }
            }
        }
        return null;
    }

    private static View cell(View inside) {
        View v = inside;
        // Climbs parents until the next one is a RecyclerView; a view outside any RecyclerView
        // reaches the window root and fails on the cast to View.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View root, String text) {
        // Depth-first, returning the first match in child order; a view that is not VISIBLE hides
        // its whole subtree, and matching is by substring, so a short text also matches a longer
        // label.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Dialog dialog, String text) {
        View item = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, item);
        item.performClick();
    }

    private static void frame() {
        // Advances the main looper's clock by 100 ms, running every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
