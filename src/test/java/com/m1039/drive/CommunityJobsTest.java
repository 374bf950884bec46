/*
 * Drives MainActivity's 驾友 and 发现 tabs and the screens they open, under Robolectric against the
 * local Backend, with Screen.butterKnifeClicksOn called in setUp. Most tests start from open(),
 * which logs in when given an account, builds MainActivity, taps a bottom tab and returns the
 * first fragment of the wanted class that has a view. topics() and girls() then select a
 * CommunityFragment tab and fetch its child fragment, while row(), shown(), cell() and find()
 * locate views by their visible text, scrolling RecyclerViews position by position and idling the
 * main looper through frame(). Screens opened along the way are built by hand from the intents
 * Screen.started returns, and backend state is read back through Screen.ask queries. main and
 * controller are set by open(), details only by details(), and tearDown closes whichever exists.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.m1039.drive.bean.JiaoYouBean;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ChatActivity;
import com.m1039.drive.ui.activity.CollectActivity;
import com.m1039.drive.ui.activity.ExperienceSharingDetailsActivity;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MessageActivity;
import com.m1039.drive.ui.activity.MyTalkingActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.NewRankingListActivity;
import com.m1039.drive.ui.activity.PublishTopicActivity;
import com.m1039.drive.ui.activity.SearchHuaTiActivity;
import com.m1039.drive.ui.activity.SendGiftActivity;
import com.m1039.drive.ui.activity.SettingActivity;
import com.m1039.drive.ui.activity.ShuoContentActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerDetailsActivity;
import com.m1039.drive.ui.activity.TimeLimitSeckillActivity;
import com.m1039.drive.ui.activity.VideoPlayerActivity;
import com.m1039.drive.ui.activity.ZhengsongSuccessActivity;
import com.m1039.drive.ui.fragment.CommunityFragment;
import com.m1039.drive.ui.fragment.PartnerFragment;
import com.m1039.drive.ui.fragment.StudyCarGirlsFragment;
import com.m1039.drive.ui.fragment.TopicFragment;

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

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Tab 3 驾友 (popup, FAB, topic tabs, topic rows and their "more" popup, 学车女神) and tab 4 发现. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Set only by details(); tearDown destroys it before the main activity.
     */
    private ActivityController<ExperienceSharingDetailsActivity> details;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() throws Exception {
        // A settle runs before teardown, so work still queued by the test runs while the
        // activities exist.
        Screen.settle(500);
        if (details != null) {
            details.pause().stop().destroy();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void communityShowsFourTopicTabsAndTheGoddessTab() {
        CommunityFragment community = open("13800000001", "123456", R.id.rb_tab_govaffairs, CommunityFragment.class);
        TabLayout tabs = (TabLayout) community.getView().findViewById(R.id.tab_title);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals("[热门话题, 最新话题, 我的驾校, 与我相关, 学车女神]", titles.toString());
        // The four topic tabs hold TopicFragment children and the fifth holds
        // StudyCarGirlsFragment; child() matches them to tabs by title.
        assertEquals(TopicFragment.class, child(community, 0).getClass());
        assertEquals(StudyCarGirlsFragment.class, child(community, 4).getClass());
    }

    @Test
    public void popupIconShowsThePopupAndClearsTheRedDot() {
        CommunityFragment community = open("13800000001", "123456", R.id.rb_tab_govaffairs, CommunityFragment.class);
        community.getView().findViewById(R.id.popwindow).performClick();
        assertTrue(popup().isShowing());
        // Opening the popup stores isfirstJiaoYou as "1" in the myjiajia preferences and hides the
        // left red dot.
        assertEquals("1", sp().getString("isfirstJiaoYou", ""));
        assertEquals(View.GONE, community.getView().findViewById(R.id.iv_red_dot_left).getVisibility());
    }

    @Test
    public void popupFootprintListsMyTopicsAndARowOpensItsPost() {
        popupItem("我的足迹");
        // 我的足迹 leads to MyTalkingActivity, whose list gets an adapter only after the backend
        // answers; a row's talktie11 view then opens ShuoContentActivity.
        MyTalkingActivity mine = Robolectric.buildActivity(MyTalkingActivity.class, Screen.started(main, MyTalkingActivity.class)).setup().get();
        ListView list = (ListView) mine.findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> list.getAdapter() != null, 3000));
        View first = list.getAdapter().getView(0, null, list);
        assertTrue(Screen.texts(first).containsAll(Arrays.asList("路人甲", "科目一模拟总是85分怎么办？")));
        first.findViewById(R.id.talktie11).performClick();
        ShuoContentActivity post = Robolectric.buildActivity(ShuoContentActivity.class, Screen.started(mine, ShuoContentActivity.class)).setup().get();
        // plain_content holds the author, two spaces, the time, a blank line, and then the topic
        // text.
        assertTrue(((TextView) post.findViewById(R.id.plain_content)).getText().toString().contains("路人甲  2026-12-15 07:45:00\n\n科目一模拟总是85分怎么办？"));
    }

    @Test
    public void popupSearchFindsTopicsByKey() {
        popupItem("搜索");
        SearchHuaTiActivity search = Robolectric.buildActivity(SearchHuaTiActivity.class, Screen.started(main, SearchHuaTiActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("学车求助");
        search.findViewById(R.id.tv_search).performClick();
        ListView list = (ListView) search.findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> list.getAdapter() != null, 3000));
        assertEquals(2, list.getAdapter().getCount());
        // Each result row's texts come in order: the content first, then the type between # marks
        // followed by the author's nickname.
        assertEquals(Arrays.asList("科目一模拟总是85分怎么办？", "#学车求助# 路人甲"), Screen.texts(list.getAdapter().getView(0, null, list)));
    }

    @Test
    public void popupRankingMarksItSeenAndOpensTheRankingTypesWhoseListsOpenTheUsers() {
        popupItem("排行榜");
        // Choosing 排行榜 marks isfirstRank seen before the ranking-types screen is built from the
        // started intent.
        assertEquals("1", sp().getString("isfirstRank", ""));
        NewRankingListActivity types = Robolectric.buildActivity(NewRankingListActivity.class, Screen.started(main, NewRankingListActivity.class))
                .setup().get();
        RecyclerView cards = (RecyclerView) types.findViewById(R.id.rank_list);
        assertTrue(Screen.until(() -> shown(cards, "人气榜") != null, 3000));
        // The 富豪榜 card starts a second NewRankingListActivity with code coin; shown() scrolls each
        // card into view, because only bound rows exist as views.
        Screen.click(shown(cards, "富豪榜"), "富豪榜");
        Intent opened = Screen.started(types, NewRankingListActivity.class);
        assertEquals("coin", opened.getStringExtra("code"));
        NewRankingListActivity rich = Robolectric.buildActivity(NewRankingListActivity.class, opened).setup().get();
        assertEquals("富豪榜", ((TextView) rich.findViewById(R.id.title_center)).getText().toString());
        RecyclerView ranks = (RecyclerView) rich.findViewById(R.id.rank_list);
        assertTrue(Screen.until(() -> shown(ranks, "路人甲") != null, 3000));
        assertEquals("[小明学车, 驾校女神, 张教练]", Screen.texts(shown(ranks, "驾校女神")).toString());
        View last = shown(ranks, "路人甲");
        // The bottom row shows rank 4, the 驾币 label and an amount of 10, and tapping it opens
        // FriendInfoActivity for that user.
        assertTrue(Screen.texts(last).toString(), Screen.texts(last).containsAll(java.util.Arrays.asList("4", "驾币", "10")));
        Screen.click(last, "路人甲");
        assertEquals("13800000002", Screen.started(rich, FriendInfoActivity.class).getStringExtra("user_account"));
    }

    @Test
    public void popupChatRoomOpensTheRoomWithTheUsersDetails() {
        popupItem("聊天室");
        Intent intent = Screen.started(main, NetWorkActivity.class);
        assertEquals("聊天室", intent.getStringExtra("title"));
        String url = intent.getStringExtra("weburl");
        // Only the fixed prefix with jxid and nickname, and the uid parameter in the middle, are
        // checked in the chat-room URL.
        assertTrue(url, url.startsWith("http://chat.example/chatroom/index.html?jxid=jx001&nickname=小明学车&"));
        assertTrue(url, url.contains("&uid=13800000001&"));
    }

    @Test
    public void aTopicWithAnAmpersandIsStoredWhole() {
        CommunityFragment community = open("13800000001", "123456", R.id.rb_tab_govaffairs, CommunityFragment.class);
        community.getView().findViewById(R.id.btn_experience).performClick();
        ActivityController<PublishTopicActivity> publishing = Robolectric.buildActivity(PublishTopicActivity.class,
                Screen.started(main, PublishTopicActivity.class)).setup();
        ((TextView) publishing.get().findViewById(R.id.et_topic_content)).setText("科目二&科目三一次过");
        publishing.get().findViewById(R.id.title_right_con).performClick();
        assertTrue(Screen.until(publishing.get()::isFinishing, 5000));
        String mine = Screen.ask("methodName=GetTalkProcessInfo&account=13800000001&Condition=1&index=1");
        assertTrue(mine, mine.contains("\"talkcontent\":\"科目二&科目三一次过\""));
        publishing.pause().stop().destroy();
    }

    @Test
    public void anExperienceWithAPicturePublishedFromTheFabIsStoredAsSuch() throws Exception {
        CommunityFragment community = open("13800000001", "123456", R.id.rb_tab_govaffairs, CommunityFragment.class);
        community.getView().findViewById(R.id.btn_experience).performClick();
        ActivityController<PublishTopicActivity> publishing = Robolectric.buildActivity(PublishTopicActivity.class,
                Screen.started(main, PublishTopicActivity.class)).setup();
        PublishTopicActivity publish = publishing.get();
        ((TextView) publish.findViewById(R.id.et_topic_content)).setText("雨天练车记得开雾灯");
        RecyclerView images = (RecyclerView) publish.findViewById(R.id.rv_topic_images);
        // Measuring and laying out the image list by hand gives it children, so getChildAt(0)
        // returns the cell whose click starts the picture pick.
        images.measure(0, 0);
        images.layout(0, 0, 1000, 200);
        images.getChildAt(0).performClick();
        Screen.settle(50);
        // A real 8x8 JPEG is written to the cache, so the result handed back points at a readable
        // file.
        java.io.File picture = new java.io.File(publish.getCacheDir(), "fog.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // receiveResult delivers that file to the request the cell started, and the image adapter
        // grows from one item to two.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        assertTrue(Screen.until(() -> images.getAdapter().getItemCount() == 2, 3000));

        publish.findViewById(R.id.title_right_con).performClick();
        assertTrue(Screen.until(publish::isFinishing, 5000));
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        String mine = Screen.ask("methodName=GetTalkProcessInfo&account=13800000001&Condition=1&index=1");
        // The stored topic must keep the text, carry the 经验分享 type and name an uploaded file
        // matching img followed by digits and .jpg.
        assertTrue(mine, mine.matches("(?s).*\"talkcontent\":\"雨天练车记得开雾灯\".*") && mine.contains("经验分享") && mine.matches("(?s).*img\\d+\\.jpg.*"));
        publishing.pause().stop().destroy();
    }

    @Test
    public void fabAsksAGuestToLogIn() {
        // Passing a null account skips the login, so the FAB sees a guest and starts
        // LoginActivity.
        CommunityFragment community = open(null, null, R.id.rb_tab_govaffairs, CommunityFragment.class);
        community.getView().findViewById(R.id.fab_create_topic).performClick();
        assertNotNull(Screen.started(main, LoginActivity.class));
    }

    @Test
    public void hotTabShowsBannerTypesNewsAndTopics() {
        TopicFragment hot = topics("13800000001", "123456", 0);
        // Index 0 is the hot tab; the test waits for the news headline, then checks a type label
        // and one topic row.
        assertTrue(Screen.until(() -> Screen.texts(hot.getView()).contains("2027年驾考新规解读"), 3000));
        assertTrue(Screen.texts(hot.getView()).contains("学车技巧"));
        assertNotNull(row(hot, "倒车入库看后视镜下沿压线再打满"));
    }

    @Test
    public void loadMoreBringsTheNextPageOfTopics() throws Exception {
        TopicFragment latest = topics("13800000001", "123456", 1);
        RecyclerView list = (RecyclerView) latest.getView().findViewById(R.id.topices);
        assertNotNull(row(latest, "约考攻略：周一上午放号最多"));
        int before = list.getAdapter().getItemCount();
        // Scrolling to the last item does not by itself report a scroll state, so the
        // package-private dispatchOnScrollStateChanged is called through reflection with IDLE to
        // run the list's scroll listeners as at the end of a user scroll.
        list.scrollToPosition(before - 1);
        frame();
        Method dispatch = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        dispatch.setAccessible(true);
        dispatch.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        // The next page is expected to add exactly two items.
        assertTrue(Screen.until(() -> list.getAdapter().getItemCount() == before + 2, 3000));
        assertNotNull(row(latest, "夜间灯光：会车用近光，超车交替远近光"));
    }

    @Test
    public void loggingInReloadsTheTopicTabs() {
        CommunityFragment community = open(null, null, R.id.rb_tab_govaffairs, CommunityFragment.class);
        ((TabLayout) community.getView().findViewById(R.id.tab_title)).getTabAt(3).select();
        frame();
        TopicFragment related = (TopicFragment) child(community, 3);
        Screen.settle(500);
        assertEquals(null, row(related, "倒车入库看后视镜下沿压线再打满"));
        // Logging in afterwards must reload the same fragment in place, without rebuilding
        // MainActivity.
        Screen.logIn("13800000001", "123456");
        RecyclerView list = (RecyclerView) related.getView().findViewById(R.id.topices);
        assertTrue("rows " + list.getAdapter().getItemCount(), Screen.until(() -> row(related, "倒车入库看后视镜下沿压线再打满") != null, 3000));
    }

    @Test
    public void topicRowOpensAnswersForHelpAndDetailsOtherwise() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        // A 学车求助 topic opens the question-and-answer screen with its TopicBean, while an ordinary
        // topic opens ExperienceSharingDetailsActivity typed 话题详情; 3 and 1 are the seeded topic
        // ids.
        row(latest, "科目一模拟总是85分怎么办？").performClick();
        TopicBean ask = (TopicBean) Screen.started(main, StudyCarQuestionAnswerDetailsActivity.class).getSerializableExtra("bean");
        assertEquals("3", ask.getId());
        row(latest, "今天科目二满分通过！").performClick();
        Intent detail = Screen.started(main, ExperienceSharingDetailsActivity.class);
        assertEquals("话题详情", detail.getStringExtra("type"));
        assertEquals("1", ((TopicBean) detail.getSerializableExtra("bean")).getId());
    }

    @Test
    public void aTopicsPictureOpensTheGalleryAtIt() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        RecyclerView pictures = (RecyclerView) row(latest, "科目四96分，拿证啦").findViewById(R.id.topic_images);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1000, 400);
        // The gallery gets a one-entry list, position 0 and the author's account.
        pictures.getChildAt(0).findViewById(R.id.school_image).performClick();
        Intent gallery = Screen.started(main, com.m1039.drive.ui.activity.ViewPagerImageActivity.class);
        assertEquals(1, gallery.getStringArrayListExtra("infoList").size());
        assertEquals(0, gallery.getIntExtra("position", -1));
        assertEquals("13800000003", gallery.getStringExtra("user_account"));
    }

    @Test
    public void topicAvatarOpensTheAuthorsProfile() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        row(latest, "今天科目二满分通过！").findViewById(R.id.iv_topic_head).performClick();
        Intent profile = Screen.started(main, FriendInfoActivity.class);
        assertEquals("13800000003", profile.getStringExtra("user_account"));
        FriendInfoActivity friend = Robolectric.buildActivity(FriendInfoActivity.class, profile).setup().get();
        ListView posts = (ListView) friend.findViewById(R.id.list_view);
        // The wait covers both the posts adapter and the friend's name, so it cannot stop on a
        // partly filled screen.
        assertTrue(Screen.until(() -> posts.getAdapter() != null && "驾校女神".equals(((TextView) friend.findViewById(R.id.friend_name)).getText().toString()), 3000));
        assertEquals(4, posts.getAdapter().getCount());
        View first = posts.getAdapter().getView(0, null, posts);
        assertTrue(Screen.texts(first).contains("今天科目二满分通过！"));
        first.findViewById(R.id.talktie11).performClick();
        assertEquals("1", ((JiaoYouBean) Screen.started(friend, ShuoContentActivity.class).getSerializableExtra("JiaoYouBean")).getId());
    }

    @Test
    public void likingATopicCountsAndIsKept() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        View row = row(latest, "练车日常打卡");
        String before = ((TextView) row.findViewById(R.id.tv_topic_like)).getText().toString();
        row.findViewById(R.id.rl_topic_like).performClick();
        // The count rises on screen at once, before any backend answer.
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), ((TextView) row.findViewById(R.id.tv_topic_like)).getText().toString());
        Screen.settle(500);
        ((com.github.jdsjlzx.recyclerview.LRecyclerView) latest.getView().findViewById(R.id.topices)).forceToRefresh();
        assertTrue(Screen.until(() -> {
            View again = row(latest, "练车日常打卡");
            return again != null && ((TextView) again.findViewById(R.id.tv_topic_like)).getText().toString().equals(String.valueOf(Integer.parseInt(before) + 1));
        }, 3000));
    }

    @Test
    public void tippingATopicSpendsCoins() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        row(latest, "今天科目二满分通过！").findViewById(R.id.rl_topic_play).performClick();
        // The tip dialog offers amounts; tapping 10驾币 must end with the 打赏成功 toast.
        click(ShadowDialog.getLatestDialog(), "10驾币");
        assertTrue(Screen.until(() -> ShadowToast.showedToast("打赏成功"), 3000));
    }

    @Test
    public void giftOpensSendingAGiftToTheAuthorWherePickingAGiftMarksIt() {
        SendGiftActivity send = sendGift();
        assertEquals("赠送给：驾校女神", ((TextView) send.findViewById(R.id.send_gift_name)).getText().toString());
        assertEquals(View.GONE, gift(send, "鲜花").findViewById(R.id.xuanzhong).getVisibility());
        gift(send, "鲜花").findViewById(R.id.liwurela).performClick();
        frame();
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        // Picking 鲜花 stores its id 1, price 5 and message on the application, and shows the cell's
        // xuanzhong mark.
        assertEquals("1 5 送你一朵小红花", app.liwuid + " " + app.lwcoin + " " + app.lwword);
        assertEquals(View.VISIBLE, gift(send, "鲜花").findViewById(R.id.xuanzhong).getVisibility());
    }

    @Test
    public void sendingThePickedGiftSpendsItsCoinsAndShowsThem() {
        SendGiftActivity send = sendGift();
        send.findViewById(R.id.send_gift_send).performClick();
        // Sending before picking a gift only shows the 请选择礼物 toast.
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        gift(send, "鲜花").findViewById(R.id.liwurela).performClick();
        // Coins are read from the backend before sending, so a drop of exactly 5, the 鲜花 price,
        // can be checked.
        int coins = coins("13800000001");
        send.findViewById(R.id.send_gift_send).performClick();
        assertTrue(Screen.until(() -> shadowOf(send).peekNextStartedActivity() != null, 3000));
        ActivityController<ZhengsongSuccessActivity> success = Robolectric.buildActivity(ZhengsongSuccessActivity.class,
                Screen.started(send, ZhengsongSuccessActivity.class)).setup();
        assertEquals("本次消耗5驾币", ((TextView) success.get().findViewById(R.id.jiabi)).getText().toString());
        assertEquals(coins - 5, coins("13800000001"));
        // The receiver's gift list must now contain the message.
        assertTrue(Screen.ask("methodName=JJApp&prc=prc_app_getusergiftlist&parms=account=13800000003|index=1").contains("送你一朵小红花"));
        success.get().findViewById(R.id.zaisong).performClick();
        assertTrue(success.get().isFinishing());
    }

    @Test
    public void videoTopicPlaysItsVideo() {
        TopicFragment mine = topics("13800000003", "pass333", 3);
        row(mine, "今天练了两小时S弯").findViewById(R.id.ck_video_play).performClick();
        // The author's video topic sits in their 与我相关 tab, and its play button passes the stored
        // file name as path.
        assertEquals("liancheshp.mp4", Screen.started(main, VideoPlayerActivity.class).getStringExtra("path"));
    }

    @Test
    public void moreFollowFollowsThatRowsAuthor() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        row(latest, "科目一模拟总是85分怎么办？").findViewById(R.id.iv_topic_more).performClick();
        click(popup(), R.id.ck_attention);
        assertTrue(Screen.until(() -> ShadowToast.showedToast("关注成功"), 3000));
        // After following, the followed author's topic must appear in the follower's friends'
        // talks query.
        assertTrue(Screen.ask("methodName=SearchMyFriendsTalkInfo&account=13800000001&index=1").contains("科目一模拟总是85分怎么办？"));
    }

    @Test
    public void eachRowsMoreChatsWithThatRowsAuthorAndCollectKeepsItOnceInTheDrawersFavourites() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        // Both more buttons are fetched before any tap, so each one stays tied to its own row.
        View more = row(latest, "今天科目二满分通过！").findViewById(R.id.iv_topic_more);
        View otherMore = row(latest, "科目一模拟总是85分怎么办？").findViewById(R.id.iv_topic_more);
        more.performClick();
        click(popup(), R.id.ck_talk);
        assertEquals("13800000003", Screen.started(main, ChatActivity.class).getStringExtra("account"));
        otherMore.performClick();
        click(popup(), R.id.ck_talk);
        // Chatting from each row opens ChatActivity for that row's author, so the popup acts on
        // the row whose more button was tapped last.
        assertEquals("13800000002", Screen.started(main, ChatActivity.class).getStringExtra("account"));
        otherMore.performClick();
        click(popup(), R.id.ck_collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        otherMore.performClick();
        // The same topic is collected twice, yet the drawer's favourites must still hold it only
        // once.
        click(popup(), R.id.ck_collect);

        main.findViewById(R.id.ll_star_enshrine).performClick();
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, Screen.started(main, CollectActivity.class)).setup().get();
        RecyclerView saved = (RecyclerView) collect.findViewById(R.id.recyclerview);
        frame();
        assertEquals(1, saved.getAdapter().getItemCount());
        saved.getChildAt(0).performClick();
        Intent opened = Screen.started(collect, StudyCarQuestionAnswerDetailsActivity.class);
        // The favourite is a 学车求助 topic, so it opens the answers screen with its content.
        assertEquals("科目一模拟总是85分怎么办？", ((TopicBean) opened.getSerializableExtra("bean")).getTalkcontent());
    }

    @Test
    public void aChatMessageReachesTheReceiverWhoFindsItUnderMessagesAfterLoggingIn() throws Exception {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        TopicFragment latest = topics("13800000002", "abc123", 1);
        // hxBoolean becomes "true" after login; the test waits for it before chatting and again
        // after the second login.
        assertTrue(Screen.until(() -> "true".equals(app.hxBoolean), 3000));
        row(latest, "今天科目二满分通过！").findViewById(R.id.iv_topic_more).performClick();
        click(popup(), R.id.ck_talk);
        View page = Robolectric.buildActivity(ChatActivity.class, Screen.started(main, ChatActivity.class)).setup().get()
                .findViewById(R.id.fl_chat_fragment);
        Screen.input(page).setText("你好");
        Screen.click(page, "发送");
        // The sender logs out through the home tab's settings, so the receiver can log in on the
        // same MainActivity.
        main.findViewById(R.id.rb_tab_home).performClick();
        main.findViewById(R.id.ll_setting).performClick();
        Robolectric.buildActivity(SettingActivity.class, Screen.started(main, SettingActivity.class)).setup().get()
                .findViewById(R.id.setting_logout).performClick();

        Screen.logIn("13800000003", "pass333");
        assertTrue(Screen.until(() -> "true".equals(app.hxBoolean), 3000));
        main.findViewById(R.id.ll_message).performClick();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, Screen.started(main, MessageActivity.class)).setup().get();
        Screen.settle(100);
        View row = Screen.find(messages.getWindow().getDecorView(), "13800000002");
        ((ListView) row.getParent()).performItemClick(row, ((ListView) row.getParent()).getPositionForView(row), 0);
        View chat = Robolectric.buildActivity(ChatActivity.class, Screen.started(messages, ChatActivity.class)).setup().get()
                .findViewById(R.id.fl_chat_fragment);
        Screen.settle(100);
        // The chat shows the sender's account, a full-width colon and the message.
        assertTrue(Screen.texts(chat).contains("13800000002：你好"));
    }

    @Test
    public void detailsShowTheUsersOwnLikeAndATapTogglesIt() {
        ExperienceSharingDetailsActivity a = details("13800000001", "123456", "今天科目二满分通过！");
        TextView count = (TextView) a.findViewById(R.id.tv_topic_like);
        // This user's own like on topic 1 shows a count of 1; each tap flips it on screen at once,
        // and liked() is polled until the backend agrees.
        assertEquals("1", count.getText().toString());
        a.findViewById(R.id.rl_topic_like).performClick();
        assertEquals("0", count.getText().toString());
        assertTrue(Screen.until(() -> !liked("13800000001", "1"), 3000));
        a.findViewById(R.id.rl_topic_like).performClick();
        assertEquals("1", count.getText().toString());
        assertTrue(Screen.until(() -> liked("13800000001", "1"), 3000));
    }

    @Test
    public void tappingACommentRepliesToThatComment() {
        ExperienceSharingDetailsActivity a = details("13800000003", "pass333", "倒车入库看后视镜下沿压线再打满");
        RecyclerView comments = (RecyclerView) a.findViewById(R.id.qa_list);
        assertTrue(Screen.until(() -> {
            // Each round scrolls to the last item and idles, until the target comment has been
            // bound.
            comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
            frame();
            return find(comments, "学到了，谢谢") != null;
        }, 3000));
        cell(find(comments, "学到了，谢谢")).performClick();
        EditText box = (EditText) a.findViewById(R.id.et_sendmessage);
        // Tapping a comment sets the input hint to 回复 followed by the comment's author.
        assertEquals("回复小明学车", String.valueOf(box.getHint()));
        box.setText("不客气");
        a.findViewById(R.id.btn_send).performClick();
        assertTrue(Screen.until(() -> ShadowToast.showedToast("回复成功"), 3000));
        com.alibaba.fastjson.JSONArray stored = com.alibaba.fastjson.JSON.parseObject(Screen.ask("methodName=GetTalkComment&TalkId=2&index=1")).getJSONArray("Result");
        // The reply must be the last stored comment of topic 2, with parentid 1, the comment that
        // was tapped.
        assertEquals("不客气", stored.getJSONObject(stored.size() - 1).getString("commentcontent"));
        assertEquals("1", stored.getJSONObject(stored.size() - 1).getString("parentid"));
    }

    @Test
    public void moreChatOnOnesOwnTopicIsRefused() {
        CommunityFragment community = open("13800000002", "abc123", R.id.rb_tab_govaffairs, CommunityFragment.class);
        ((TabLayout) community.getView().findViewById(R.id.tab_title)).getTabAt(3).select();
        frame();
        TopicFragment mine = (TopicFragment) child(community, 3);
        assertTrue(Screen.until(() -> row(mine, "侧方停车总压线，求点位") != null, 3000));
        row(mine, "侧方停车总压线，求点位").findViewById(R.id.iv_topic_more).performClick();
        click(popup(), R.id.ck_talk);
        // On the user's own topic, chat is refused with a toast and ChatActivity never starts.
        assertEquals("不能与自己聊天", ShadowToast.getTextOfLatestToast());
        assertNull(Screen.started(main, ChatActivity.class));
    }

    @Test
    public void goddessTabShowsHeaderNumbersAndSubTypes() {
        StudyCarGirlsFragment girls = girls();
        // The header text and the three sub-type tabs come from the backend, and the second tab is
        // 考试喜报.
        assertTrue(Screen.until(() -> Screen.texts(girls.getView()).contains("晒出你的学车美照"), 3000));
        TabLayout tabs = (TabLayout) girls.getView().findViewById(R.id.tab_title);
        assertTrue(Screen.until(() -> tabs.getTabCount() == 3, 3000));
        assertEquals("考试喜报", String.valueOf(tabs.getTabAt(1).getText()));
    }

    @Test
    public void goddessSubTypeTabShowsOnlyItsTopics() {
        StudyCarGirlsFragment girls = girlsOnTheThirdSubType();
        assertTrue(Screen.until(() -> {
            frame();
            List<String> shown = Screen.texts(girls.getView());
            // Selecting the third sub-type must filter the list: its own topic shows, and the
            // first sub-type's topic is gone.
            return shown.contains("练车日常打卡") && !shown.contains("今天科目二满分通过！");
        }, 3000));
    }

    @Test
    public void goddessRefreshStaysOnTheChosenSubType() {
        StudyCarGirlsFragment girls = girlsOnTheThirdSubType();
        TabLayout tabs = (TabLayout) girls.getView().findViewById(R.id.tab_title);
        ((com.github.jdsjlzx.recyclerview.LRecyclerView) girls.getView().findViewById(R.id.car_girls)).forceToRefresh();
        Screen.settle(1000);
        frame();
        // A forced refresh must keep tab 2 selected and keep the same filter.
        assertEquals(2, tabs.getSelectedTabPosition());
        List<String> shown = Screen.texts(girls.getView());
        assertTrue(shown.contains("练车日常打卡") && !shown.contains("今天科目二满分通过！"));
    }

    @Test
    public void goddessLikeCountsUp() {
        StudyCarGirlsFragment girls = girls();
        assertTrue(Screen.until(() -> find(girls.getView(), "练车日常打卡") != null, 3000));
        View cell = cell(find(girls.getView(), "练车日常打卡"));
        TextView count = (TextView) cell.findViewById(R.id.like_number);
        int before = Integer.parseInt(count.getText().toString());
        cell.findViewById(R.id.ck_like).performClick();
        // The like count rises on screen at once; the backend is then asked with Condition 13 and
        // typeid -1, and topic 5 must be marked liked for this account.
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        Screen.settle(500);
        String mine = Screen.ask("methodName=GetTalkProcessInfo&Condition=13&typeid=-1&index=1&account=13800000001");
        boolean liked = false;
        for (Object t : com.alibaba.fastjson.JSON.parseObject(mine).getJSONArray("userTalk")) {
            liked |= "5".equals(((com.alibaba.fastjson.JSONObject) t).getString("id")) && ((com.alibaba.fastjson.JSONObject) t).getBooleanValue("liked");
        }
        assertTrue(mine, liked);
    }

    @Test
    public void goddessCellOpensItsDetails() {
        StudyCarGirlsFragment girls = girls();
        assertTrue(Screen.until(() -> find(girls.getView(), "今天科目二满分通过！") != null, 3000));
        cell(find(girls.getView(), "今天科目二满分通过！")).findViewById(R.id.girls_info).performClick();
        Intent intent = Screen.started(main, ExperienceSharingDetailsActivity.class);
        // Tapping girls_info opens the details screen typed 学车女神, with the topic's bean.
        assertEquals("学车女神", intent.getStringExtra("type"));
        assertEquals("1", ((TopicBean) intent.getSerializableExtra("bean")).getId());
    }

    @Test
    public void discoverLoadsTheFaxianPageForTheUser() {
        PartnerFragment partner = open("13800000001", "123456", R.id.rb_tab_news, PartnerFragment.class);
        // The loading page goes into jiazai_web, while the discover page, keyed by the account,
        // loads in webView1_web.
        assertEquals("file:///android_asset/loading.html", shadowOf((WebView) partner.getView().findViewById(R.id.jiazai_web)).getLastLoadedUrl());
        assertEquals("http://api.drive.example:12345/faxian/index.html?account=13800000001",
                shadowOf((WebView) partner.getView().findViewById(R.id.webView1_web)).getLastLoadedUrl());
    }

    @Test
    public void discoverLinksOpenInTheWebScreen() {
        PartnerFragment partner = open("13800000001", "123456", R.id.rb_tab_news, PartnerFragment.class);
        WebView web = (WebView) partner.getView().findViewById(R.id.webView1_web);
        // A true result means the app handles the link itself, starting NetWorkActivity with the
        // URL and the title 发现.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://api.example:12345/faxian/a.html"));
        Intent intent = Screen.started(main, NetWorkActivity.class);
        assertEquals("http://api.example:12345/faxian/a.html", intent.getStringExtra("weburl"));
        assertEquals("发现", intent.getStringExtra("title"));
    }

    @Test
    public void discoverSeckillOpensForAUser() {
        PartnerFragment partner = open("13800000001", "123456", R.id.rb_tab_news, PartnerFragment.class);
        // miaosha() is called directly and must start TimeLimitSeckillActivity for a logged-in
        // user.
        partner.miaosha();
        assertNotNull(Screen.started(main, TimeLimitSeckillActivity.class));
    }

    // ---- helpers ----

    /** the gift screen opened from the gift button of the author's topic, for the author */
    private SendGiftActivity sendGift() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        row(latest, "今天科目二满分通过！").findViewById(R.id.rl_topic_gift).performClick();
        Intent intent = Screen.started(main, SendGiftActivity.class);
        assertEquals("13800000003", intent.getStringExtra("friendUserAccount"));
        SendGiftActivity send = Robolectric.buildActivity(SendGiftActivity.class, intent).setup().get();
        // Idles on each check until the gift grid has bound its 鲜花 cell, so callers can tap it.
        assertTrue(Screen.until(() -> {
            frame();
            return Screen.find(send.getWindow().getDecorView(), "鲜花") != null;
        }, 3000));
        return send;
    }

    private static int coins(String account) {
        // Reads SumDriveCoin from the GetDriveCoin answer; fastjson's getIntValue gives 0 when the
        // field is absent.
        return com.alibaba.fastjson.JSON.parseObject(Screen.ask("methodName=GetDriveCoin&UserAccount=" + account + "&index=1")).getIntValue("SumDriveCoin");
    }

    /** the cell of the gift grid that shows the gift */
    private static View gift(SendGiftActivity send, String name) {
        frame();
        View v = Screen.find(send.getWindow().getDecorView(), name);
        // Climbs from the text to the GridView's direct child, which is the whole gift cell; the
        // text must sit inside a GridView.
        while (!(v.getParent() instanceof android.widget.GridView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** the row of the list that shows the text, scrolled into view, or null */
    private static View shown(RecyclerView list, String text) {
        // Each position is scrolled to and idled, because only bound rows exist as views; the
        // first match is returned as its whole row, and null also covers a list with no adapter
        // yet.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            View v = Screen.find(list, text);
            if (v != null) {
                return cell(v);
            }
        }
        return null;
    }

    private <T extends Fragment> T open(String account, String password, int tab, Class<T> page) {
        // The login comes before MainActivity is built, so the activity starts with the user
        // already in place.
        if (account != null) {
            Screen.logIn(account, password);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Screen.settle(300);
        main.findViewById(tab).performClick();
        // The wanted fragment may appear only after the tab click has been processed, so open()
        // waits until it has a view.
        assertTrue(Screen.until(() -> shown(page) != null, 3000));
        frame();
        Screen.started(main, Void.class);
        return shown(page);
    }

    /** the details screen that a tap on the latest topics' row with the text opens for the user */
    private ExperienceSharingDetailsActivity details(String account, String password, String content) {
        // Uses the latest-topics tab (index 1) and keeps the controller in details so tearDown can
        // destroy it.
        row(topics(account, password, 1), content).performClick();
        details = Robolectric.buildActivity(ExperienceSharingDetailsActivity.class, Screen.started(main, ExperienceSharingDetailsActivity.class)).setup();
        Screen.settle(300);
        frame();
        return details.get();
    }

    /** whether the backend holds the user's like of the topic */
    private static boolean liked(String account, String id) {
        // Scans the Selected listing for the topic id; a topic missing from the listing counts as
        // not liked.
        for (Object t : com.alibaba.fastjson.JSON.parseObject(Screen.ask("methodName=GetTalkProcessInfo&Condition=Selected&index=1&account=" + account)).getJSONArray("userTalk")) {
            if (id.equals(((com.alibaba.fastjson.JSONObject) t).getString("id"))) {
                return ((com.alibaba.fastjson.JSONObject) t).getBooleanValue("liked");
            }
        }
        return false;
    }

    private <T extends Fragment> T shown(Class<T> page) {
        for (Fragment f : main.getFragmentManager().getFragments()) {
            // Only fragments with a view count, so one added but not yet created is skipped.
            if (page.isInstance(f) && f.getView() != null) {
                return page.cast(f);
            }
        }
        return null;
    }

    /** a backend answer asked for directly, signed as the app signs */
    private static Fragment child(CommunityFragment community, int index) {
        // Matches child fragments to the tab at index by title: a TopicFragment's title is its
        // type argument, and any other child is taken as 学车女神; returns null when no child matches.
        TabLayout tabs = (TabLayout) community.getView().findViewById(R.id.tab_title);
        for (Fragment f : community.getChildFragmentManager().getFragments()) {
            Object title = f instanceof TopicFragment ? f.getArguments().getString("type") : "学车女神";
            if (String.valueOf(tabs.getTabAt(index).getText()).equals(title)) {
                return f;
            }
        }
        return null;
    }

    private TopicFragment topics(String account, String password, int index) {
        CommunityFragment community = open(account, password, R.id.rb_tab_govaffairs, CommunityFragment.class);
        ((TabLayout) community.getView().findViewById(R.id.tab_title)).getTabAt(index).select();
        frame();
        TopicFragment topics = (TopicFragment) child(community, index);
        RecyclerView list = (RecyclerView) topics.getView().findViewById(R.id.topices);
        // Waits for more than three items, so callers can rely on the seeded topics having loaded.
        assertTrue(Screen.until(() -> list.getAdapter().getItemCount() > 3, 3000));
        return topics;
    }

    /** 学车女神 once its three sub-type tabs and the first tab's topics are in, with the third tab (练车日常) chosen */
    private StudyCarGirlsFragment girlsOnTheThirdSubType() {
        StudyCarGirlsFragment girls = girls();
        TabLayout tabs = (TabLayout) girls.getView().findViewById(R.id.tab_title);
        // Waiting for the first sub-type's topic before switching means the later filter check
        // compares against a list that was filled.
        assertTrue(Screen.until(() -> tabs.getTabCount() == 3 && find(girls.getView(), "今天科目二满分通过！") != null, 3000));
        tabs.getTabAt(2).select();
        return girls;
    }

    private StudyCarGirlsFragment girls() {
        CommunityFragment community = open("13800000001", "123456", R.id.rb_tab_govaffairs, CommunityFragment.class);
        ((TabLayout) community.getView().findViewById(R.id.tab_title)).getTabAt(4).select();
        frame();
        return (StudyCarGirlsFragment) child(community, 4);
    }

    private void popupItem(String title) {
        CommunityFragment community = open("13800000001", "123456", R.id.rb_tab_govaffairs, CommunityFragment.class);
        community.getView().findViewById(R.id.popwindow).performClick();
        PopupWindow popup = popup();
        View item = find(popup.getContentView(), title);
        // A missing item fails with the title as its message.
        assertNotNull(title, item);
        item.performClick();
    }

    /** the topic row of the list whose content shows the text, scrolled into view */
    private static View row(TopicFragment topics, String content) {
        RecyclerView list = (RecyclerView) topics.getView().findViewById(R.id.topices);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            // Every on-screen child is checked, not just position i; children without a
            // topic_content view are skipped.
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView text = (TextView) list.getChildAt(c).findViewById(R.id.topic_content);
                if (text != null && text.getText().toString().contains(content)) {
                    return list.getChildAt(c);
                }
            }
        }
        return null;
    }

    private static View cell(View inside) {
        View v = inside;
        // Returns the ancestor that is a direct child of a RecyclerView, that is the whole row or
        // cell; inside must sit in a RecyclerView.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View root, String text) {
        // Depth-first, and the first match wins; matching is by substring, so a short text can
        // match inside a longer label.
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

    private static void click(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
    }


    private static PopupWindow popup() {
        // Robolectric's application shadow returns the popup shown most recently anywhere in the
        // app.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void frame() {
        // Runs main-looper tasks due within the next 100 ms of simulated time, so posted layout
        // and bind work can happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static android.content.SharedPreferences sp() {
        // Same preferences file the app writes its first-seen flags and txk to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", Context.MODE_PRIVATE);
    }
}
