package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ChatActivity;
import com.m1039.drive.ui.activity.ExperienceSharingDetailsActivity;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MyTalkingActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.NewRankingListActivity;
import com.m1039.drive.ui.activity.PublishTopicActivity;
import com.m1039.drive.ui.activity.SendGiftActivity;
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
import java.util.List;

import backend.Backend;

/** Tab 3 驾友 (popup, FAB, topic tabs, topic rows and their "more" popup, 学车女神) and tab 4 发现. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() throws Exception {
        Screen.settle(500);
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
        assertEquals(TopicFragment.class, child(community, 0).getClass());
        assertEquals(StudyCarGirlsFragment.class, child(community, 4).getClass());
    }

    @Test
    public void popupIconShowsThePopupAndClearsTheRedDot() {
        CommunityFragment community = open("13800000001", "123456", R.id.rb_tab_govaffairs, CommunityFragment.class);
        community.getView().findViewById(R.id.popwindow).performClick();
        assertTrue(popup().isShowing());
        assertEquals("1", sp().getString("isfirstJiaoYou", ""));
        assertEquals(View.GONE, community.getView().findViewById(R.id.iv_red_dot_left).getVisibility());
    }

    @Test
    public void popupFootprintOpensMyTopicsForAUser() {
        popupItem("我的足迹");
        assertNotNull(Screen.started(main, MyTalkingActivity.class));
    }

    @Test
    public void popupRankingMarksItSeenAndOpensTheRankingTypesWhoseListsOpenTheUsers() {
        popupItem("排行榜");
        assertEquals("1", sp().getString("isfirstRank", ""));
        NewRankingListActivity types = Robolectric.buildActivity(NewRankingListActivity.class, Screen.started(main, NewRankingListActivity.class))
                .setup().get();
        RecyclerView cards = (RecyclerView) types.findViewById(R.id.rank_list);
        assertTrue(Screen.until(() -> shown(cards, "人气榜") != null, 3000));
        Screen.click(shown(cards, "富豪榜"), "富豪榜");
        Intent opened = Screen.started(types, NewRankingListActivity.class);
        assertEquals("coin", opened.getStringExtra("code"));
        NewRankingListActivity rich = Robolectric.buildActivity(NewRankingListActivity.class, opened).setup().get();
        assertEquals("富豪榜", ((TextView) rich.findViewById(R.id.title_center)).getText().toString());
        RecyclerView ranks = (RecyclerView) rich.findViewById(R.id.rank_list);
        assertTrue(Screen.until(() -> shown(ranks, "路人甲") != null, 3000));
        assertEquals("[小明学车, 驾校女神, 张教练]", Screen.texts(shown(ranks, "驾校女神")).toString());
        View last = shown(ranks, "路人甲");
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
        assertTrue(url, url.startsWith("http://chat.example/chatroom/index.html?jxid=jx001&nickname=小明学车&"));
        assertTrue(url, url.contains("&uid=13800000001&"));
    }

    @Test
    public void fabExperienceOpensPublishingOfThatType() {
        CommunityFragment community = open("13800000001", "123456", R.id.rb_tab_govaffairs, CommunityFragment.class);
        community.getView().findViewById(R.id.btn_experience).performClick();
        assertEquals("经验", Screen.started(main, PublishTopicActivity.class).getStringExtra("topic_type"));
    }

    @Test
    public void fabAsksAGuestToLogIn() {
        CommunityFragment community = open(null, null, R.id.rb_tab_govaffairs, CommunityFragment.class);
        community.getView().findViewById(R.id.fab_create_topic).performClick();
        assertNotNull(Screen.started(main, LoginActivity.class));
    }

    @Test
    public void hotTabShowsBannerTypesNewsAndTopics() {
        TopicFragment hot = topics("13800000001", "123456", 0);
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
        list.scrollToPosition(before - 1);
        frame();
        Method dispatch = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        dispatch.setAccessible(true);
        dispatch.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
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
        Screen.logIn("13800000001", "123456");
        RecyclerView list = (RecyclerView) related.getView().findViewById(R.id.topices);
        assertTrue("rows " + list.getAdapter().getItemCount(), Screen.until(() -> row(related, "倒车入库看后视镜下沿压线再打满") != null, 3000));
    }

    @Test
    public void topicRowOpensAnswersForHelpAndDetailsOtherwise() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        row(latest, "科目一模拟总是85分怎么办？").performClick();
        TopicBean ask = (TopicBean) Screen.started(main, StudyCarQuestionAnswerDetailsActivity.class).getSerializableExtra("bean");
        assertEquals("3", ask.getId());
        row(latest, "今天科目二满分通过！").performClick();
        Intent detail = Screen.started(main, ExperienceSharingDetailsActivity.class);
        assertEquals("话题详情", detail.getStringExtra("type"));
        assertEquals("1", ((TopicBean) detail.getSerializableExtra("bean")).getId());
    }

    @Test
    public void topicAvatarOpensTheAuthorsProfile() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        row(latest, "今天科目二满分通过！").findViewById(R.id.iv_topic_head).performClick();
        assertEquals("13800000003", Screen.started(main, FriendInfoActivity.class).getStringExtra("user_account"));
    }

    @Test
    public void likingATopicCountsAndIsKept() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        View row = row(latest, "练车日常打卡");
        String before = ((TextView) row.findViewById(R.id.tv_topic_like)).getText().toString();
        row.findViewById(R.id.rl_topic_like).performClick();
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
        assertEquals("1 5 送你一朵小红花", app.liwuid + " " + app.lwcoin + " " + app.lwword);
        assertEquals(View.VISIBLE, gift(send, "鲜花").findViewById(R.id.xuanzhong).getVisibility());
    }

    @Test
    public void sendingThePickedGiftSpendsItsCoinsAndShowsThem() {
        SendGiftActivity send = sendGift();
        send.findViewById(R.id.send_gift_send).performClick();
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        gift(send, "鲜花").findViewById(R.id.liwurela).performClick();
        int coins = coins("13800000001");
        send.findViewById(R.id.send_gift_send).performClick();
        assertTrue(Screen.until(() -> shadowOf(send).peekNextStartedActivity() != null, 3000));
        ActivityController<ZhengsongSuccessActivity> success = Robolectric.buildActivity(ZhengsongSuccessActivity.class,
                Screen.started(send, ZhengsongSuccessActivity.class)).setup();
        assertEquals("本次消耗5驾币", ((TextView) success.get().findViewById(R.id.jiabi)).getText().toString());
        assertEquals(coins - 5, coins("13800000001"));
        assertTrue(Screen.ask("methodName=JJApp&prc=prc_app_getusergiftlist&parms=account=13800000003|index=1").contains("送你一朵小红花"));
        success.get().findViewById(R.id.zaisong).performClick();
        assertTrue(success.get().isFinishing());
    }

    @Test
    public void videoTopicPlaysItsVideo() {
        TopicFragment mine = topics("13800000003", "pass333", 3);
        row(mine, "今天练了两小时S弯").findViewById(R.id.ck_video_play).performClick();
        assertEquals("liancheshp.mp4", Screen.started(main, VideoPlayerActivity.class).getStringExtra("path"));
    }

    @Test
    public void moreFollowFollowsThatRowsAuthor() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        row(latest, "科目一模拟总是85分怎么办？").findViewById(R.id.iv_topic_more).performClick();
        click(popup(), R.id.ck_attention);
        assertTrue(Screen.until(() -> ShadowToast.showedToast("关注成功"), 3000));
        assertTrue(Screen.ask("methodName=SearchMyFriendsTalkInfo&account=13800000001&index=1").contains("科目一模拟总是85分怎么办？"));
    }

    @Test
    public void moreChatOpensAChatWithTheAuthorAndCollectSaysSaved() {
        TopicFragment latest = topics("13800000001", "123456", 1);
        View more = row(latest, "今天科目二满分通过！").findViewById(R.id.iv_topic_more);
        more.performClick();
        click(popup(), R.id.ck_talk);
        Intent chat = Screen.started(main, ChatActivity.class);
        assertEquals("13800000003", chat.getStringExtra("account"));
        more.performClick();
        click(popup(), R.id.ck_collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goddessTabShowsHeaderNumbersAndSubTypes() {
        StudyCarGirlsFragment girls = girls();
        assertTrue(Screen.until(() -> Screen.texts(girls.getView()).contains("晒出你的学车美照"), 3000));
        TabLayout tabs = (TabLayout) girls.getView().findViewById(R.id.tab_title);
        assertTrue(Screen.until(() -> tabs.getTabCount() == 3, 3000));
        assertEquals("考试喜报", String.valueOf(tabs.getTabAt(1).getText()));
    }

    @Test
    public void goddessSubTypeTabShowsOnlyItsTopics() {
        StudyCarGirlsFragment girls = girls();
        TabLayout tabs = (TabLayout) girls.getView().findViewById(R.id.tab_title);
        assertTrue(Screen.until(() -> tabs.getTabCount() == 3 && find(girls.getView(), "今天科目二满分通过！") != null, 3000));
        tabs.getTabAt(2).select();
        assertTrue(Screen.until(() -> {
            frame();
            List<String> shown = Screen.texts(girls.getView());
            return shown.contains("练车日常打卡") && !shown.contains("今天科目二满分通过！");
        }, 3000));
    }

    @Test
    public void goddessLikeCountsUp() {
        StudyCarGirlsFragment girls = girls();
        assertTrue(Screen.until(() -> find(girls.getView(), "练车日常打卡") != null, 3000));
        View cell = cell(find(girls.getView(), "练车日常打卡"));
        TextView count = (TextView) cell.findViewById(R.id.like_number);
        int before = Integer.parseInt(count.getText().toString());
        cell.findViewById(R.id.ck_like).performClick();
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
        assertEquals("学车女神", intent.getStringExtra("type"));
        assertEquals("1", ((TopicBean) intent.getSerializableExtra("bean")).getId());
    }

    @Test
    public void discoverLoadsTheFaxianPageForTheUser() {
        PartnerFragment partner = open("13800000001", "123456", R.id.rb_tab_news, PartnerFragment.class);
        assertEquals("file:///android_asset/loading.html", shadowOf((WebView) partner.getView().findViewById(R.id.jiazai_web)).getLastLoadedUrl());
        assertEquals("http://api.drive.example:12345/faxian/index.html?account=13800000001",
                shadowOf((WebView) partner.getView().findViewById(R.id.webView1_web)).getLastLoadedUrl());
    }

    @Test
    public void discoverLinksOpenInTheWebScreen() {
        PartnerFragment partner = open("13800000001", "123456", R.id.rb_tab_news, PartnerFragment.class);
        WebView web = (WebView) partner.getView().findViewById(R.id.webView1_web);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://api.example:12345/faxian/a.html"));
        Intent intent = Screen.started(main, NetWorkActivity.class);
        assertEquals("http://api.example:12345/faxian/a.html", intent.getStringExtra("weburl"));
        assertEquals("发现", intent.getStringExtra("title"));
    }

    @Test
    public void discoverSeckillOpensForAUser() {
        PartnerFragment partner = open("13800000001", "123456", R.id.rb_tab_news, PartnerFragment.class);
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
        assertTrue(Screen.until(() -> {
            frame();
            return Screen.find(send.getWindow().getDecorView(), "鲜花") != null;
        }, 3000));
        return send;
    }

    private static int coins(String account) {
        return com.alibaba.fastjson.JSON.parseObject(Screen.ask("methodName=GetDriveCoin&UserAccount=" + account + "&index=1")).getIntValue("SumDriveCoin");
    }

    /** the cell of the gift grid that shows the gift */
    private static View gift(SendGiftActivity send, String name) {
        frame();
        View v = Screen.find(send.getWindow().getDecorView(), name);
        while (!(v.getParent() instanceof android.widget.GridView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** the row of the list that shows the text, scrolled into view, or null */
    private static View shown(RecyclerView list, String text) {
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
        if (account != null) {
            Screen.logIn(account, password);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Screen.settle(300);
        main.findViewById(tab).performClick();
        assertTrue(Screen.until(() -> shown(page) != null, 3000));
        frame();
        Screen.started(main, Void.class);
        return shown(page);
    }

    private <T extends Fragment> T shown(Class<T> page) {
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return page.cast(f);
            }
        }
        return null;
    }

    /** a backend answer asked for directly, signed as the app signs */
    private static Fragment child(CommunityFragment community, int index) {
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
        assertTrue(Screen.until(() -> list.getAdapter().getItemCount() > 3, 3000));
        return topics;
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
        assertNotNull(title, item);
        item.performClick();
    }

    /** the topic row of the list whose content shows the text, scrolled into view */
    private static View row(TopicFragment topics, String content) {
        RecyclerView list = (RecyclerView) topics.getView().findViewById(R.id.topices);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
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
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View root, String text) {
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
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static android.content.SharedPreferences sp() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", Context.MODE_PRIVATE);
    }
}
