/*
 * Starts MainActivity under Robolectric with a chosen stored user in the "myjiajia" preferences,
 * then checks what start-up does and where each drawer entry leads with and without a login.
 * Start-up checks cover loading the user, the guide on a version change, chat login and its
 * recovery, sign-out on a login elsewhere, VIP sign-in and time rewards, the banner ad, the
 * notification prompt and the daily pop-up event. setUp writes the installed versionCode as
 * app_version, so no guide opens unless a test overrides it, and stored() must run before start()
 * for the activity to see that user. start() keeps only the newest controller, so tests that start
 * twice destroy the first hub themselves.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CommitClmResult;
import com.m1039.drive.service.UpdatePhoto;
import com.m1039.drive.ui.activity.AddMoneyActivity;
import com.m1039.drive.ui.activity.BangDingSuccessActivity;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.activity.ChatActivity;
import com.m1039.drive.ui.activity.CollectActivity;
import com.m1039.drive.ui.activity.DiscountCouponActivity;
import com.m1039.drive.ui.activity.DriveCoinActivity;
import com.m1039.drive.ui.activity.DriveFriendActivity;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.activity.LeftOrderActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MessageActivity;
import com.m1039.drive.ui.activity.MyUserInfoActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.PlatfromInfoActivity;
import com.m1039.drive.ui.activity.SeleshenfenActivity;
import com.m1039.drive.ui.activity.SettingActivity;
import com.m1039.drive.ui.activity.SupremeCardActivity;
import com.m1039.drive.ui.activity.TrainLogDetailsActivity;
import com.m1039.drive.ui.activity.ViewPagerImageActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;
import com.qq.e.ads.banner.BannerView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;

/** The jobs of MainActivity: the start-up work for a stored user and the drawer's entries. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    /**
     * The MainActivity built by the latest start(); a test that closes it itself either sets this
     * to null or starts a new one, so tearDown never destroys the same activity twice.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Tests set its public fields such as useraccount, platform, jxid and hxBoolean directly to
     * change login state without going through the login screen.
     */
    private MjiajiaApplication app;
    private SharedPreferences sp;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        sp = app.getSharedPreferences("myjiajia", Context.MODE_PRIVATE);
        // Storing the installed versionCode makes a plain start see no version change, so no guide
        // opens; the guide test overwrites it.
        sp.edit().putInt("app_version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode).commit();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void startLoadsTheStoredUserAndOpensTheGuideForANewVersion() throws Exception {
        stored("13800000003", "pass333", "hxpass333", "驾校女神", "普通用户", "jx001");
        // 99 differs from the installed versionCode, which is the case that opens the guide.
        sp.edit().putInt("app_version", 99).commit();
        MainActivity main = start();

        assertEquals("13800000003", app.useraccount);
        Intent guide = Screen.started(main, BasicActivity.class);
        assertEquals("引导页面", guide.getStringExtra("type"));
        // The guide receives the installed versionCode; -1 is the default so a missing extra fails
        // the check.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode, guide.getIntExtra("app_version", -1));
    }

    @Test
    public void startWithTheSameVersionOpensNoGuide() {
        // With setUp's matching app_version, no BasicActivity is started at all.
        assertNull(Screen.started(start(), BasicActivity.class));
    }

    @Test
    public void storedUserLogsIntoChatAndKeepsTheirProfile() throws Exception {
        stored("13800000003", "pass333", "hxpass333", "驾校女神", "普通用户", "jx001");
        // Creating the chat account makes the stored chat password valid; when it already exists
        // the call throws, which is ignored.
        try {
            EMClient.getInstance().createAccount("13800000003", "hxpass333");
        } catch (Exception alreadyThere) {
            // made by an earlier start
        }
        start();
        SharedPreferences profile = app.getSharedPreferences("im_profile", Context.MODE_PRIVATE);

        // hxBoolean is a String compared with "true"; the chat login finishes after start returns,
        // so the test waits up to 3000 ms for it.
        assertTrue(Screen.until(() -> "true".equals(app.hxBoolean), 3000));
        // The profile may be written just after hxBoolean changes, so this wait asserts nothing
        // and the equality checks below decide.
        Screen.until(() -> profile.contains("username"), 1000);
        assertEquals("13800000003", profile.getString("username", ""));
        assertEquals("驾校女神", profile.getString("nickname", ""));
        // A non-null group list fetched from the server is taken as proof that the chat session is
        // usable.
        assertNotNull(EMClient.getInstance().groupManager().getJoinedGroupsFromServer());
    }

    @Test
    public void aFailedChatLoginDropsTheServerAccountAndSignsInToANewOne() throws Exception {
        // Unlike the test above, no chat account is created for this user first, so the chat login
        // with the stored password goes through the failure path.
        stored("13800000004", "888888", "hx888888", "张教练", "普通用户", "jx002");
        // Reset so that only this start can set it back to "true".
        app.hxBoolean = "false";
        start();

        assertTrue(Screen.until(() -> "true".equals(app.hxBoolean), 3000));
        // After recovery, the huanxinpwd field returned by UserLogin for this user is "&nbsp;".
        assertEquals("&nbsp;", userLogin("13800000004", "888888").getString("huanxinpwd"));
        EMMessage sent = EMMessage.createTxtSendMessage("在吗", "13800000001");
        EMClient.getInstance().chatManager().sendMessage(sent);
        // The sender of a message sent now shows the client is signed in as 13800000004.
        assertEquals("13800000004", sent.getFrom());
        AtomicReference<String> login = new AtomicReference<>();
        // A fresh login with the stored chat password must succeed; Answer writes "ok" or the
        // error code into login.
        EMClient.getInstance().login("13800000004", "hx888888", new Answer(login));
        assertTrue(Screen.until(() -> login.get() != null, 2000));
        assertEquals("ok", login.get());
    }

    @Test
    public void wrongStoredCredentialsAreForgottenAndLeadToLogin() {
        // Right account with a wrong password, so the start-up login is refused.
        stored("13800000003", "wrong", "hxpass333", "驾校女神", "普通用户", "jx001");
        MainActivity main = start();

        assertTrue(Screen.until(() -> ShadowDialog.getLatestDialog() != null, 3000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("您的登录信息有误，请重新登录"));
        // The stored account is already cleared before the dialog is confirmed.
        assertEquals("", sp.getString("useraccount", ""));
        Screen.click(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(Screen.started(main, LoginActivity.class));
    }

    @Test
    public void loginOnAnotherDeviceSavesOnlineTimeAndSignsOut() throws Exception {
        stored("13800000003", "pass333", "hxpass333", "驾校女神", "普通用户", "jx001");
        MainActivity main = start();
        String day = today();
        // The online-time keys are the account plus today's yyyy-MM-dd plus "_st" or "_dif"; _st
        // is put 120000 ms in the past and _dif at 0.
        sp.edit().putLong("13800000003" + day + "_st", System.currentTimeMillis() - 120000).putLong("13800000003" + day + "_dif", 0).commit();

        List<EMConnectionListener> listeners = connectionListeners();
        // The last listener in EMClient's list is taken to be the hub's, and onDisconnected(206)
        // is called on it directly.
        listeners.get(listeners.size() - 1).onDisconnected(206);
        // Sign-out is detected by the useraccount key being removed entirely, not set to an empty
        // string.
        assertTrue(Screen.until(() -> !sp.contains("useraccount"), 3000));
        Screen.until(() -> ShadowDialog.getLatestDialog() != null, 1000);

        // The time since _st is added to _dif on sign-out, so a _st two minutes old yields at
        // least 120000 ms.
        assertTrue(sp.getLong("13800000003" + day + "_dif", 0) >= 120000);
        assertEquals("未登录", text(main, R.id.user_name));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.texts(dialog).contains("您的帐号已在别的设备上登录"));
        Screen.click(dialog, "登录");
        // Logging in from this dialog passes iszhuxiao "yes" to LoginActivity.
        assertEquals("yes", Screen.started(main, LoginActivity.class).getStringExtra("iszhuxiao"));
    }

    @Test
    public void aLoginElsewhereAfterTheHubClosedIsNoCrash() throws Exception {
        stored("13800000003", "pass333", "hxpass333", "驾校女神", "普通用户", "jx001");
        start();
        List<EMConnectionListener> listeners = connectionListeners();
        EMConnectionListener hub = listeners.get(listeners.size() - 1);
        // The hub is destroyed here and controller cleared so tearDown skips it.
        controller.pause().stop().destroy();
        controller = null;

        // Destroying the hub must unregister its listener; calling the kept reference afterwards
        // must not throw.
        assertFalse(connectionListeners().contains(hub));
        hub.onDisconnected(206);
    }

    @Test
    public void aVipIsSignedInAutomaticallyForCoins() {
        // The viplevel "人中龙凤" is what marks this user for the automatic sign-in.
        stored("13800000001", "123456", "hx123456", "小明学车", "人中龙凤", "jx001");
        start();

        assertTrue(Screen.until(() -> ShadowToast.showedToast("尊贵的会员，今天已自动签到，获得5驾币"), 3000));
    }

    @Test
    public void aVipWithTenMinutesOnlineGetsTheTimeReward() {
        stored("13800000001", "123456", "hx123456", "小明学车", "人中龙凤", "jx001");
        String day = today();
        // _dif already holds 15 minutes, more than the 10 named in the toast, and _st is one
        // second ago, so the reward is due right at start.
        sp.edit().putLong("13800000001" + day + "_st", System.currentTimeMillis() - 1000)
                .putLong("13800000001" + day + "_dif", 15 * 60 * 1000L).commit();
        start();

        assertTrue(Screen.until(() -> ShadowToast.showedToast("已领取10分钟在线时长奖励"), 3000));
    }

    @Test
    public void theBottomBannerAdIsPlaced() {
        FrameLayout banner = (FrameLayout) start().findViewById(R.id.bannerContainer);

        // The ad view is added as the container's first child.
        assertTrue(banner.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void withNotificationsOffTheThirdStartOffersTheAppSettings() {
        // Notifications are switched off through the shadow and notification_time is preset to 1,
        // the state in which this start shows the prompt.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        sp.edit().putInt("notification_time", 1).commit();
        MainActivity main = start();

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.texts(dialog).contains("你未开启接收推送，可能错过驾校重要提醒信息，强烈建议开启!"));
        Screen.click(dialog, "去开启");
        // 去开启 starts the system app-details settings screen for this package.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
    }

    @Test
    public void aPushMessageRunsAcrossTheBanner() {
        MainActivity main = start();

        // The hub must have registered a receiver for this action; a visible danmu view shows the
        // message arrived.
        main.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION).putExtra(MainActivity.KEY_MESSAGE, "科目一考试通知"));
        Screen.settle(100);

        assertEquals(View.VISIBLE, main.findViewById(R.id.danmu).getVisibility());
    }

    @Test
    public void theFirstFocusOfTheDayAsksForTheDailyPopUp() {
        // Posted records the msg of the last CommitClmResult on the default EventBus, which is
        // shared by the whole process, so it is unregistered in finally.
        Posted listener = new Posted();
        AtomicReference<String> posted = listener.msg;
        EventBus.getDefault().register(listener);
        try {
            // An adTime of 0 never equals today's value, so the first focus asks for the pop-up.
            sp.edit().putInt("adTime", 0).commit();
            start();
            controller.get().onWindowFocusChanged(true);

            assertEquals("PushMessage", posted.get());
            Calendar today = Calendar.getInstance();
            // adTime is stored as year * 1000 + day of year; for example year 2026, day 45 gives
            // 2026045.
            assertEquals(today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR), sp.getInt("adTime", 0));
            posted.set(null);
            // A second focus on the same day finds adTime equal to today and posts nothing.
            controller.get().onWindowFocusChanged(true);
            assertNull(posted.get());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void theSameDayNumberInAnotherMonthAsksForTheDailyPopUpAgain() {
        Posted listener = new Posted();
        EventBus.getDefault().register(listener);
        try {
            // A bare day of month, such as 14, never equals the year * 1000 + day-of-year form, so
            // the pop-up is asked for again.
            sp.edit().putInt("adTime", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).commit();
            start();
            controller.get().onWindowFocusChanged(true);

            assertEquals("PushMessage", listener.msg.get());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void theDrawerHeaderLeadsToLoginOrToTheUsersInfo() {
        MainActivity main = start();
        main.findViewById(R.id.ll_login_layout).performClick();
        assertNotNull(Screen.started(main, LoginActivity.class));

        // Setting useraccount directly switches the header's target from login to the user info
        // screen.
        app.useraccount = "13800000001";
        main.findViewById(R.id.ll_login_layout).performClick();
        assertNotNull(Screen.started(main, MyUserInfoActivity.class));
    }

    @Test
    public void vipEntryNeedsLoginThenOpensVipInfo() {
        assertDrawerItemNeedsLogin(0, VipInfoActivity.class);
    }

    @Test
    public void studyInfoEntryOpensTheScreenForThePlatformAndSchool() {
        // An empty jxid stores a user bound to no school.
        stored("13800000002", "abc123", "hxabc123", "路人甲", "普通用户", "");
        MainActivity main = start();

        // With platform and jxid both empty, the entry opens BasicActivity of type 选择驾校.
        app.platform = "";
        app.jxid = "";
        drawerItem(main, 1).performClick();
        assertEquals("选择驾校", Screen.started(main, BasicActivity.class).getStringExtra("type"));
        // platform "否" opens SeleshenfenActivity instead, whose school option leads to the same
        // 选择驾校 screen.
        app.platform = "否";
        drawerItem(main, 1).performClick();
        SeleshenfenActivity identity = Robolectric.buildActivity(SeleshenfenActivity.class, Screen.started(main, SeleshenfenActivity.class)).setup().get();
        identity.findViewById(R.id.shenfen_school).performClick();
        assertEquals("选择驾校", Screen.started(identity, BasicActivity.class).getStringExtra("type"));
        // A jxid with an empty platform leads to the bound-student screen.
        app.platform = "";
        app.jxid = "jx001";
        drawerItem(main, 1).performClick();
        assertNotNull(Screen.started(main, BangDingSuccessActivity.class));
    }

    @Test
    public void studyInfoEntryShowsABoundStudentsHoursAndLogsWhoseRowsOpenTheirPictures() {
        Screen.logIn("13800000001", "123456");
        MainActivity main = start();
        drawerItem(main, 1).performClick();
        ActivityController<BangDingSuccessActivity> info = Robolectric.buildActivity(BangDingSuccessActivity.class,
                Screen.started(main, BangDingSuccessActivity.class)).setup();
        android.widget.ListView hours = (android.widget.ListView) info.get().findViewById(R.id.list_view);
        RecyclerView logs = (RecyclerView) info.get().findViewById(R.id.recyclerview);
        // The hours list and the training logs load separately, so the test waits for two hour
        // rows and a log showing 倒车入库.
        assertTrue(Screen.until(() -> hours.getCount() == 2 && Screen.texts(logs).contains("倒车入库"), 3000));
        Screen.settle(100);
        // The first hour row shows the part name, three durations and the review state, in that
        // order.
        assertEquals(java.util.Arrays.asList("第一部分", "45分钟", "60分钟", "60分钟", "审核状态: 已通过"), Screen.texts(hours.getChildAt(0)));
        logs.findViewById(R.id.rl_menu).performClick();
        ActivityController<TrainLogDetailsActivity> log = Robolectric.buildActivity(TrainLogDetailsActivity.class,
                Screen.started(info.get(), TrainLogDetailsActivity.class)).setup();
        RecyclerView images = (RecyclerView) log.get().findViewById(R.id.recyclerview);
        assertTrue(Screen.until(() -> images.getChildCount() == 2, 3000));
        // Each image row shows the log's date and time span.
        assertEquals("2026-11-10 08:00-10:00", ((TextView) images.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        images.getChildAt(1).findViewById(R.id.ll_menu).performClick();
        Intent gallery = Screen.started(log.get(), ViewPagerImageActivity.class);
        assertEquals(java.util.Arrays.asList("http://api.example:12345/upload/log/L1a.jpg", "http://api.example:12345/upload/log/L1b.jpg"),
                gallery.getStringArrayListExtra("infoList"));
        // Clicking the second image passes index 1 together with every image URL of that log.
        assertEquals(1, gallery.getIntExtra("position", -1));
        log.pause().stop().destroy();
        info.pause().stop().destroy();
    }

    @Test
    public void studyInfoEntryShowsAPlatformUserTheirPlatformRecord() {
        stored("13800000002", "abc123", "hxabc123", "路人甲", "普通用户", "");
        // platform "是" sends the study-info entry to PlatfromInfoActivity.
        sp.edit().putString("platform", "是").commit();
        MainActivity main = start();
        drawerItem(main, 1).performClick();
        ActivityController<PlatfromInfoActivity> info = Robolectric.buildActivity(PlatfromInfoActivity.class,
                Screen.started(main, PlatfromInfoActivity.class)).setup();
        TextView record = (TextView) info.get().findViewById(R.id.plain_content);
        assertTrue(Screen.until(() -> record.getText().toString().contains("手机号：13800000002"), 3000));
        // (?s) lets .* span newlines; the record must end with exactly these four lines, and the
        // message argument shows the actual text on failure.
        assertTrue(record.getText().toString(), record.getText().toString().matches("(?s).*车型：C1\n科目：科目一\n已消费：0.00\n余额：0.00"));
        info.pause().stop().destroy();
    }

    @Test
    public void coinEntryNeedsLoginThenOpensTheCoins() {
        assertDrawerItemNeedsLogin(2, DriveCoinActivity.class);
    }

    @Test
    public void orderEntryOpensTheOrdersWithoutLogin() {
        MainActivity main = start();
        drawerItem(main, 3).performClick();
        // No login is needed: the orders screen starts with no stored user.
        assertNotNull(Screen.started(main, LeftOrderActivity.class));
    }

    @Test
    public void accountEntryNeedsLoginThenShowsTheBalanceAndSpendingAndRechargesUnpaid() {
        Intent account = assertDrawerItemNeedsLogin(4, AddMoneyActivity.class);
        // A prc_app_openvip call with yue=10 is made against the service first, so the newest
        // spending row is 开通会员 -10.00.
        Screen.ask("methodName=JJApp&prc=prc_app_openvip&parms=account=13800000001|days=30|price=0|yue=10|ordercode=1|voucode=0");
        ActivityController<AddMoneyActivity> money = Robolectric.buildActivity(AddMoneyActivity.class, account).setup();
        ListView spent = (ListView) money.get().findViewById(R.id.list_view);
        LinearLayout tiers = (LinearLayout) money.get().findViewById(R.id.money_tiers);
        // Waits until the spending adapter is set, four money tiers are built and the balance text
        // is filled.
        assertTrue(Screen.until(() -> spent.getAdapter() != null && tiers.getChildCount() == 4
                && text(money.get(), R.id.money_balance).length() > 0, 3000));

        assertEquals("余额：40.00元", text(money.get(), R.id.money_balance));
        List<String> latest = Screen.texts(spent.getAdapter().getView(0, null, spent));
        // The first row was just created, so its time starts with today's date; the second row's
        // fixed time comes from the service data.
        assertTrue(latest.get(0).startsWith(today()));
        assertEquals(Arrays.asList("开通会员", "-10.00"), latest.subList(1, 3));
        assertEquals(Arrays.asList("2026-11-20 09:00:00", "开通至尊卡", "-28.00"), Screen.texts(spent.getAdapter().getView(1, null, spent)));
        // Tier 1 shows a face value of 100元 above a price of ¥98.
        assertEquals("100元\n¥98", ((TextView) tiers.getChildAt(1)).getText().toString());
        tiers.getChildAt(1).performClick();
        // Payment cannot complete here, so the toast reports it and the balance read back from the
        // service is still 40.00.
        assertEquals("支付未完成：支付服务不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("40.00", JSON.parseObject(Screen.ask("methodName=JJApp&prc=prc_app_GetPlatformUserinfo&parms=useraccount=13800000001"))
                .getJSONArray("body").getJSONObject(0).getString("yue"));
        money.pause().stop().destroy();
    }

    @Test
    public void voucherEntryOpensTheNormalVouchers() {
        MainActivity main = start();
        drawerItem(main, 5).performClick();
        // get() returns an Object, so the extra must hold the same boxed type and value as
        // NORMAL_NUMBER.
        assertEquals(DiscountCouponActivity.NORMAL_NUMBER,
                Screen.started(main, DiscountCouponActivity.class).getExtras().get("type"));
    }

    @Test
    public void messageEntryNeedsLoginThenOpensMessages() {
        assertClickNeedsLogin(R.id.ll_message, MessageActivity.class);
    }

    @Test
    public void messagesListTheChatsARowOpensItsChatAndALongPressDeletesIt() throws Exception {
        stored("13800000003", "pass333", "hxpass333", "驾校女神", "普通用户", "jx001");
        try {
            EMClient.getInstance().createAccount("13800000003", "hxpass333");
        } catch (Exception alreadyThere) {
            // made by an earlier start
        }
        MainActivity main = start();
        assertTrue(Screen.until(() -> "true".equals(app.hxBoolean), 3000));
        // Sending one text creates a conversation with 13800000004 for the message list.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("明天几点练车？", "13800000004"));
        main.findViewById(R.id.ll_message).performClick();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, Screen.started(main, MessageActivity.class)).setup().get();
        Screen.settle(100);
        View row = Screen.find(messages.getWindow().getDecorView(), "13800000004");
        // The view found by the account text is expected to be a direct child of the conversation
        // ListView.
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);

        Intent chat = Screen.started(messages, ChatActivity.class);
        // The conversation row opens ChatActivity with chatType 1.
        assertEquals(1, chat.getIntExtra("chatType", 0));
        View page = Robolectric.buildActivity(ChatActivity.class, chat).setup().get().getWindow().getDecorView();
        Screen.settle(100);
        // Messages in the chat are shown as sender, a full-width colon, then the text.
        assertTrue(Screen.texts(page).contains("13800000003：明天几点练车？"));

        row.performLongClick();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The long-press menu's first item is 删除会话; clicking it removes the row from the list.
        assertEquals("删除会话", String.valueOf(menu.getListView().getAdapter().getItem(0)));
        shadowOf(menu).clickOnItem(0);
        Screen.settle(100);
        assertNull(Screen.find(messages.getWindow().getDecorView(), "13800000004"));

        // another user who starts the app after them finds none of their chats under 消息
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("明天几点练车？", "13800000004"));
        // The first hub is destroyed before the second user starts; start() then replaces
        // controller.
        controller.pause().stop().destroy();
        stored("13800000001", "123456", "hx123456", "小明学车", "人中龙凤", "jx001");
        try {
            EMClient.getInstance().createAccount("13800000001", "hx123456");
        } catch (Exception alreadyThere) {
            // made by an earlier start
        }
        // Reset so the wait below sees this user's chat login, not the previous one.
        app.hxBoolean = "false";
        MainActivity other = start();
        assertTrue(Screen.until(() -> "true".equals(app.hxBoolean), 3000));
        other.findViewById(R.id.ll_message).performClick();
        MessageActivity theirs = Robolectric.buildActivity(MessageActivity.class, Screen.started(other, MessageActivity.class)).setup().get();
        Screen.settle(100);
        // The second user's list must not contain the first user's conversation.
        assertNull(Screen.find(theirs.getWindow().getDecorView(), "13800000004"));
    }

    @Test
    public void favouritesEntryOpensWithoutLoginAndSaysWhenNothingIsCollected() {
        MainActivity main = start();
        main.findViewById(R.id.ll_star_enshrine).performClick();
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, Screen.started(main, CollectActivity.class)).setup().get();
        // An empty favourites list also shows 暂无收藏 as a toast.
        assertEquals(0, ((RecyclerView) collect.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("暂无收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void friendsEntryNeedsLoginThenListsTheFollowedWhoseRowsOpenThem() {
        Intent opened = assertClickNeedsLogin(R.id.ll_address_person, DriveFriendActivity.class);
        DriveFriendActivity friends = Robolectric.buildActivity(DriveFriendActivity.class, opened).setup().get();
        // The followed list loads after the screen opens; clicking the 驾校女神 row opens
        // FriendInfoActivity for that account.
        assertTrue(Screen.until(() -> Screen.find(friends.getWindow().getDecorView(), "驾校女神") != null, 3000));
        Screen.click(friends.getWindow().getDecorView(), "驾校女神");
        assertEquals("13800000003", Screen.started(friends, FriendInfoActivity.class).getStringExtra("user_account"));
    }

    @Test
    public void settingsShowTheVersionClearTheCacheAndLogOut() {
        stored("13800000001", "123456", "hx123456", "小明学车", "人中龙凤", "jx001");
        MainActivity main = start();
        main.findViewById(R.id.ll_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, Screen.started(main, SettingActivity.class)).setup().get();
        // The label is 当前版本 followed by the app's version name.
        assertEquals("当前版本 1.0", text(settings, R.id.setting_version));
        // One CacheBean row is saved through LitePal so the clear button has something to delete.
        org.litepal.crud.DataSupport.saveAll(Arrays.asList(new com.m1039.drive.bean.CacheBean()));
        settings.findViewById(R.id.setting_clear_cache).performClick();
        assertTrue(org.litepal.crud.DataSupport.findAll(com.m1039.drive.bean.CacheBean.class).isEmpty());

        settings.findViewById(R.id.setting_logout).performClick();
        Screen.settle(100);
        // Logout finishes the settings screen, clears both the app field and the stored account,
        // and the hub still open behind it shows 未登录.
        assertTrue(settings.isFinishing());
        assertEquals("", app.useraccount);
        assertEquals("", sp.getString("useraccount", ""));
        assertEquals("未登录", text(main, R.id.user_name));
    }

    @Test
    public void onlineServiceOpensTheServicePageForTheUserAndSchool() {
        stored("13800000001", "123456", "hx123456", "小明学车", "人中龙凤", "jx001");
        MainActivity main = start();
        main.findViewById(R.id.ck_service_online).performClick();

        Intent web = Screen.started(main, NetWorkActivity.class);
        // The service page gets jxid and uid from the stored user.
        assertEquals("http://203.0.113.10:7005/kmjq/zxkf.html?jxid=jx001&uid=13800000001", web.getStringExtra("weburl"));
        assertEquals("在线客服", web.getStringExtra("title"));
    }

    @Test
    public void theSideAdOpensTheSubjectOneSupremeCard() {
        MainActivity main = start();
        main.findViewById(R.id.slide_ad_image).performClick();
        assertEquals("科目一", Screen.started(main, SupremeCardActivity.class).getStringExtra("type"));
    }

    @Test
    public void backTwiceQuitsTheApp() {
        MainActivity main = start();

        // The first back press only shows the toast; a second one right after finishes the
        // activity.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再点击一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aProfileChangeRefreshesTheDrawerHeader() {
        MainActivity main = start();
        assertEquals("未登录", text(main, R.id.user_name));

        app.useraccount = "13800000003";
        app.nickname = "驾校女神";
        app.signaturecontent = "今天练车";
        // The header fields are changed first, then UpdatePhoto is posted, and the hub redraws its
        // header from the app fields.
        EventBus.getDefault().post(new UpdatePhoto());
        Screen.settle(100);

        assertEquals("驾校女神", text(main, R.id.user_name));
        assertEquals("今天练车", text(main, R.id.user_email));
    }

    /**
     * Two starts: with no stored user the entry opens LoginActivity; then this hub is destroyed,
     * since start() overwrites controller, the seed user is stored, and the entry on a fresh hub
     * must open screen, whose intent is returned.
     */
    private Intent assertDrawerItemNeedsLogin(int position, Class<?> screen) {
        MainActivity main = start();
        drawerItem(main, position).performClick();
        assertNotNull(Screen.started(main, LoginActivity.class));
        controller.pause().stop().destroy();

        stored("13800000001", "123456", "hx123456", "小明学车", "人中龙凤", "jx001");
        main = start();
        drawerItem(main, position).performClick();
        Intent started = Screen.started(main, screen);
        assertNotNull(started);
        return started;
    }

    /**
     * Same gate for a hub view, but the second click uses the same hub with only app.useraccount
     * set, so nothing is stored.
     */
    private Intent assertClickNeedsLogin(int id, Class<?> screen) {
        MainActivity main = start();
        main.findViewById(id).performClick();
        assertNotNull(Screen.started(main, LoginActivity.class));

        app.useraccount = "13800000001";
        main.findViewById(id).performClick();
        Intent opened = Screen.started(main, screen);
        assertNotNull(opened);
        return opened;
    }

    /**
     * commit() writes synchronously, so the keys are in place before start().
     */
    private void stored(String account, String password, String hxPassword, String nickname, String vip, String jxid) {
        sp.edit().putString("useraccount", account).putString("password", password).putString("huanxinpwd", hxPassword)
                .putString("nickname", nickname).putString("viplevel", vip).putString("jxid", jxid).commit();
    }

    private MainActivity start() {
        // setup() takes the activity through create, start and resume; the short settle gives
        // start-up work time to run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle(300);
        return controller.get();
    }

    private static View drawerItem(MainActivity main, int position) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerview);
        // Measuring and laying out at 600x2000 binds the visible rows, so
        // findViewHolderForAdapterPosition returns a holder; position must be a row that fits in
        // that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_study_car_info);
    }

    private static String text(android.app.Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String today() {
        // The yyyy-MM-dd form is the one the online-time keys and the spending dates are compared
        // against.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static List<EMConnectionListener> connectionListeners() throws Exception {
        // EMClient's private listeners field is read by reflection to reach the registered
        // connection listeners.
        Field field = EMClient.class.getDeclaredField("listeners");
        field.setAccessible(true);
        return (List<EMConnectionListener>) field.get(EMClient.getInstance());
    }

    private static com.alibaba.fastjson.JSONObject userLogin(String account, String password) throws Exception {
        // Sends UserLogin straight to the service and returns its Result object.
        return JSON.parseObject(Screen.ask("methodName=UserLogin&UserAccount=" + account + "&UserPwd=" + password + "&version=1.0")).getJSONObject("Result");
    }

    public static final class Posted {
        final AtomicReference<String> msg = new AtomicReference<>();

        @Subscribe
        public void on(CommitClmResult event) {
            msg.set(event.msg);
        }
    }

    /**
     * Turns the login callback into a String: "ok" on success, the error code on failure; progress
     * is ignored.
     */
    private static final class Answer implements EMCallBack {
        private final AtomicReference<String> out;

        Answer(AtomicReference<String> out) {
            this.out = out;
        }

        @Override
        public void onSuccess() {
            out.set("ok");
        }

        @Override
        public void onError(int code, String message) {
            out.set(String.valueOf(code));
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }
}
