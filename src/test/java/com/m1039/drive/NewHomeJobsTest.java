/*
 * Exercises the home tab of MainActivity under Robolectric against the local test backend, either
 * logged out or as a learner whose account, school and id card are written to the myjiajia
 * preferences before the activity is built. open() builds MainActivity, finds its NewHomeFragment
 * and keeps that fragment's root view in home; the small helpers act on that view. Tests click
 * views, post EventBus events or set public fields on MjiajiaApplication. They then wait with
 * Screen.until for the backend's answer and read the Intent that a click started through
 * Screen.started. When the started screen must itself be checked, they build it with Robolectric.
 * Backend starts before each test and stops after it.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CommitClmResult;
import com.m1039.drive.service.MessageRed;
import com.m1039.drive.service.SupermeCardOpenResult;
import com.m1039.drive.service.UpdateSelectsf;
import com.m1039.drive.ui.activity.AddattentionActivity;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.activity.CalendarActivity;
import com.m1039.drive.ui.activity.CarCourseActivity;
import com.m1039.drive.ui.activity.DriveCoinActivity;
import com.m1039.drive.ui.activity.ExerciseActivity;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.activity.GouYiGouActivity;
import com.m1039.drive.ui.activity.HomeScanActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MessageActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.SelectLoginTypeActivity;
import com.m1039.drive.ui.activity.SeleshenfenActivity;
import com.m1039.drive.ui.activity.ShuoContentActivity;
import com.m1039.drive.ui.activity.SignInActivity;
import com.m1039.drive.ui.activity.StudyCarNewsActivity;
import com.m1039.drive.ui.activity.SupremeCardActivity;
import com.m1039.drive.ui.activity.TaskListActivity;
import com.m1039.drive.ui.activity.TrainingCarNumberDeatilsActivity;
import com.m1039.drive.ui.fragment.NewHomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** Tab 0 (首页): NewHomeFragment inside MainActivity, logged out or as seed learner 13800000001 of school jx001. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeJobsTest {

    /**
     * Set by open(); tearDown destroys only the activity held here, so a test that reopens
     * MainActivity destroys the earlier one first.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The NewHomeFragment that open() finds in MainActivity's framework fragment manager; home is
     * its root view, and every view lookup by the helpers below starts there.
     */
    private NewHomeFragment fragment;
    private View home;
    /**
     * The running application cast to MjiajiaApplication, so tests can read and set its public
     * fields, such as useraccount, jxid and city, without going through preferences.
     */
    private MjiajiaApplication app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screen.butterKnifeClicksOn();
        app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        Screen.settle(50);
        // controller is null if a test failed before open(); the activity is taken down before the
        // backend stops.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void aLoggedOutStartOffersARegistrationWhoseFirstLoginAsksForTheIdentity() {
        // This number is already registered, so the first 注册 only shows a toast and the choice
        // screen stays open for a second try with a new number.
        SelectLoginTypeActivity choice = register("13800000001", "654321");
        assertTrue(Screen.until(() -> ShadowToast.showedToast("该手机号已注册"), 3000));
        ((EditText) choice.findViewById(R.id.et_account)).setText("13900000009");
        choice.findViewById(R.id.zhuce).performClick();
        assertTrue(Screen.until(choice::isFinishing, 3000));

        // Built from the Intent that the finished choice screen started; that Intent carries the
        // new number, which the login form must show prefilled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Screen.started(choice, LoginActivity.class)).setup().get();
        assertEquals("13900000009", ((EditText) login.findViewById(R.id.et_account)).getText().toString());
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        login.findViewById(R.id.bt_login).performClick();
        assertTrue(Screen.until(login::isFinishing, 3000));
        assertEquals("13900000009", app.useraccount);
        // This is the dialog shown by the first login after registering; its 确定 button makes
        // MainActivity start the identity screen.
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        Screen.click(asked.getWindow().getDecorView(), "确定");
        SeleshenfenActivity identity = Robolectric.buildActivity(SeleshenfenActivity.class, Screen.started(main, SeleshenfenActivity.class)).setup().get();
        identity.findViewById(R.id.shenfen_signup).performClick();
        Screen.settle(100);
        // Choosing the sign-up identity moves the bottom bar to the second tab.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_tab_setting)).isChecked());

        // only the first login after the registration asks: a later one, of a user with a school, is not asked
        Screen.logIn("13800000001", "123456");
        Screen.settle(100);
        // assertSame passes only if the second login showed no newer dialog.
        assertSame(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPasswordWithAnAmpersandRegistersAndLogsIn() {
        // The password holds & and +, which carry meaning in form-encoded request strings, so both
        // characters must survive registration and login unchanged.
        SelectLoginTypeActivity choice = register("13900000008", "ab&cd+1234");
        assertTrue(Screen.until(choice::isFinishing, 3000));
        Screen.logIn("13900000008", "ab&cd+1234");
        assertEquals("13900000008", app.useraccount);
        // The first activity is destroyed, and a fresh MainActivity, built without the learner
        // preferences that open(true) writes, must still come up with the account that the login
        // stored.
        controller.pause().stop().destroy();
        open(false);
        Screen.settle(1500);
        assertEquals("13900000008", app.useraccount);
    }

    @Test
    public void theLocatedCitysNearbySchoolsAreListed() {
        open(false);
        // The same nearby school must appear in both the hot-school list and the grid, and both
        // the location label and app.city must hold the located city.
        assertTrue(Screen.until(() -> Screen.texts(home.findViewById(R.id.rv_hot_school_list)).contains("北京顺通驾校"), 3000));
        assertTrue(Screen.texts(home.findViewById(R.id.gridview)).contains("北京顺通驾校"));
        assertEquals("北京市", text(R.id.tv_select_location));
        assertEquals("北京市", app.city);
    }

    @Test
    public void theBannerRotatesAndATapOpensItsPage() {
        open(false);
        ViewPager banner = (ViewPager) home.findViewById(R.id.vp);
        assertTrue(Screen.until(() -> banner.getAdapter() != null, 3000));
        assertEquals(2, banner.getAdapter().getCount());

        // Advancing the main looper clock by 2.1 seconds must move the two-page banner from page 0
        // to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, banner.getCurrentItem());
        // Every attached page is clicked, and the loop below collects the weburl of each
        // NetWorkActivity start that Screen.started reports until it returns null, so the rule
        // page is found whichever child shows it.
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick();
        }
        List<String> pages = new ArrayList<>();
        for (Intent web; (web = Screen.started(main, NetWorkActivity.class)) != null; ) {
            pages.add(web.getStringExtra("weburl"));
        }
        assertTrue(pages.contains("http://api.example:12345/faxian/rule.html"));
    }

    @Test
    public void theMenuShowsTheServersItems() {
        open(true);
        // For the learner, the menu pager must fill with the items that the server returns.
        assertTrue(Screen.until(() -> Screen.texts(home.findViewById(R.id.menu_viewpager)).contains("我的任务"), 3000));
    }

    @Test
    public void theSupremeCardBadgesShowWhatTheUserOpened() {
        open(true);
        assertTrue(Screen.until(() -> visible(R.id.superme_one_opend), 3000));
        assertFalse(visible(R.id.superme_four_opend));
        // Five card images must end up in the application's list; the wait for the list is
        // separate from the wait for the badge.
        assertTrue(Screen.until(() -> app.supermeCardImageList.size() == 5, 3000));
    }

    @Test
    public void withFewFriendsTopicsTheHotTopicsAreShown() throws Exception {
        open(false);
        ViewPager topics = (ViewPager) home.findViewById(R.id.topic_viewpager);
        assertTrue(Screen.until(() -> topics.getAdapter() != null, 3000));
        // Asks the backend directly for the logged-out hot-topic list (empty account, first page)
        // and takes the entry at index 5, the sixth one, so the pager must hold more than the
        // first few hot topics.
        String fifth = JSON.parseObject(Screen.ask("methodName=GetTalkProcessInfo&account=&Condition=hot&index=1"))
                .getJSONArray("userTalk").getJSONObject(5).getString("talkcontent");
        assertTrue(Screen.texts(topics).contains(fifth));
    }

    @Test
    public void localOffersRollInTheMarquee() {
        open(false);
        ViewGroup marquee = (ViewGroup) home.findViewById(R.id.dongtaitie);
        // Two rolling rows are expected, and the first must carry the local offer text.
        assertTrue(Screen.until(() -> marquee.getChildCount() == 2, 3000));
        assertEquals("顺通驾校冬季报名立减300", ((TextView) marquee.getChildAt(0)).getText().toString());
    }

    @Test
    public void aBoundLearnerSeesDaysAndHeadCounts() {
        open(true);
        assertTrue(Screen.until(() -> text(R.id.xueche_time).startsWith("我已学车"), 3000));
        // The learner and coach counts are read right after the worker count appears, while the
        // training count is awaited on its own.
        assertTrue(Screen.until(() -> "12".equals(text(R.id.tv_home_worker_number)), 3000));
        assertEquals("2", text(R.id.tv_home_student_number));
        assertEquals("2", text(R.id.tv_home_teacher_number));
        assertTrue(Screen.until(() -> "2".equals(text(R.id.tv_training_number)), 3000));
        assertTrue(visible(R.id.ll_already_school));
    }

    @Test
    public void pullingToRefreshLoadsTheAdPages() {
        open(false);
        // adList is static and still holds what open() loaded; clearing it first means the size
        // check can only pass after onRefresh has loaded it again.
        NewHomeFragment.adList.clear();
        fragment.onRefresh();

        assertTrue(Screen.until(() -> NewHomeFragment.adList.size() == 1, 3000));
        assertEquals("http://api.example:12345/faxian/ad1.html", NewHomeFragment.adList.get(0).getUrl());
    }

    @Test
    public void aPushMessagePopsUp() {
        open(false);
        PopupWindow popup = pushMessage();
        assertTrue(popup.isShowing());
    }

    @Test
    public void thePushMessageImageOpensItsPage() {
        open(false);
        PopupWindow popup = pushMessage();
        // Tapping the popup's image must open the message page with its url and title and must
        // close the popup.
        popup.getContentView().findViewById(R.id.message_info).performClick();

        Intent web = Screen.started(main, NetWorkActivity.class);
        assertEquals("http://api.example:12345/faxian/winter.html", web.getStringExtra("weburl"));
        assertEquals("冬季练车提醒", web.getStringExtra("title"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void openingACardRefetchesTheBadges() {
        open(false);
        // Lets the logged-out startup fetch finish, so the badge is known to be hidden before the
        // event is posted.
        Screen.settle(300);
        assertFalse(visible(R.id.superme_one_opend));

        // The account is set on the application object only, not in preferences, and the event
        // alone must bring the refetch that shows the subject-one badge and sets
        // app.superme_card_one_opend.
        app.useraccount = "13800000001";
        EventBus.getDefault().post(new SupermeCardOpenResult());
        assertTrue(Screen.until(() -> visible(R.id.superme_one_opend), 3000));
        assertTrue(app.superme_card_one_opend);
    }

    @Test
    public void aNewMessageShowsTheRedDot() {
        open(false);
        assertFalse(visible(R.id.title_red));
        EventBus.getDefault().post(new MessageRed());
        Screen.settle(50);
        assertTrue(visible(R.id.title_red));
    }

    @Test
    public void aNewRegistrantWhoPutsOffTheirInfoIsToldWhereToFindIt() {
        open(false);
        // With isregister set, the UpdateSelectsf event shows a question; its 取消 button must lead
        // to a second, different dialog that says where the info can be completed later.
        app.isregister = true;
        EventBus.getDefault().post(new UpdateSelectsf());
        Dialog ask = ShadowDialog.getLatestDialog();
        Screen.click(ask.getWindow().getDecorView(), "取消");
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint != ask && hint.isShowing());
        assertTrue(Screen.texts(hint.getWindow().getDecorView()).contains("您可以随时在左侧菜单中的【我的学车信息】中进行修改完善"));
    }

    @Test
    public void theTitleMenuOpensItsScreens() {
        open(false);
        // Logged out, 勾一勾 goes to login while the other three items open their screens directly;
        // once useraccount is set, the same item opens GouYiGouActivity.
        menu("勾一勾");
        assertNotNull(Screen.started(main, LoginActivity.class));
        menu("扫一扫");
        assertNotNull(Screen.started(main, HomeScanActivity.class));
        menu("加关注");
        assertNotNull(Screen.started(main, AddattentionActivity.class));
        menu("每日签到");
        assertNotNull(Screen.started(main, SignInActivity.class));
        app.useraccount = "13800000001";
        menu("勾一勾");
        assertNotNull(Screen.started(main, GouYiGouActivity.class));
    }

    @Test
    public void dailySignInCountsTheDaysSignedInARowAndShowsTheCoins() {
        open(false);
        // A second seed account, so the sign-in here starts from 0 days and 10 coins.
        app.useraccount = "13800000002";
        menu("每日签到");
        ActivityController<SignInActivity> sign = Robolectric.buildActivity(SignInActivity.class, Screen.started(main, SignInActivity.class)).setup();
        TextView days = (TextView) sign.get().findViewById(R.id.tv_sign_in_number);
        TextView coins = (TextView) sign.get().findViewById(R.id.tv_sign_gold);
        assertTrue(Screen.until(() -> "已连续签到0天".equals(days.getText().toString()), 3000));
        assertTrue(Screen.until(() -> "我的驾币：10".equals(coins.getText().toString()), 3000));
        // One sign-in raises the run to 1 day and adds 5 coins, from 10 to 15, while the third
        // day's icon still shows the off star.
        sign.get().findViewById(R.id.tv_sign_in).performClick();
        assertTrue(Screen.until(() -> "已连续签到1天".equals(days.getText().toString()), 3000));
        assertTrue(Screen.until(() -> "我的驾币：15".equals(coins.getText().toString()), 3000));
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(((ImageView) sign.get().findViewById(R.id.iv_day3)).getDrawable()).getCreatedFromResId());
        sign.get().findViewById(R.id.ll_my_gold).performClick();
        assertNotNull(Screen.started(sign.get(), DriveCoinActivity.class));
        sign.get().findViewById(R.id.sign_task).performClick();
        assertNotNull(Screen.started(sign.get(), TaskListActivity.class));
        // Destroyed before the variable is reused, since tearDown handles only the MainActivity
        // controller.
        sign.pause().stop().destroy();

        // opened again the same day, the page says it is signed
        sign = Robolectric.buildActivity(SignInActivity.class).setup();
        TextView signed = (TextView) sign.get().findViewById(R.id.tv_sign_in);
        assertTrue(Screen.until(() -> "已签到".equals(signed.getText().toString()), 3000));
        sign.pause().stop().destroy();
    }

    @Test
    public void theChatIconNeedsALogin() {
        open(false);
        tap(R.id.title_right_chat);
        assertNotNull(Screen.started(main, LoginActivity.class));

        // With an account set, the red dot is raised first so that opening the messages can be
        // seen to clear it.
        app.useraccount = "13800000001";
        EventBus.getDefault().post(new MessageRed());
        Screen.settle(50);
        tap(R.id.title_right_chat);
        assertNotNull(Screen.started(main, MessageActivity.class));
        assertFalse(visible(R.id.title_red));
    }

    @Test
    public void theAvatarOpensTheDrawer() {
        open(false);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        tap(R.id.riv_home_head);
        // DrawerLayout advances its open animation through computeScroll, so five rounds of a 300
        // ms clock step followed by computeScroll, 1.5 seconds in all, carry it to fully open.
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void pickingACityListsItsSchools() {
        open(false);
        assertTrue(Screen.until(() -> Screen.texts(home).contains("北京顺通驾校"), 3000));
        tap(R.id.tv_select_location);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        // Choosing the picker's second province must put 上海 on the label and in
        // app.sign_up_select_city, and the reloaded list must show that city's school and drop the
        // Beijing one.
        Screen.pickSecondProvince(picker);

        assertEquals("上海", text(R.id.tv_select_location));
        assertEquals("上海", app.sign_up_select_city);
        assertTrue(Screen.until(() -> Screen.texts(home).contains("浦东平安驾校"), 3000));
        assertFalse(Screen.texts(home).contains("北京顺通驾校"));
    }

    @Test
    public void lookAllOpensAllSchools() {
        open(false);
        Screen.started(main, BasicActivity.class);
        tap(R.id.tv_look_all_school);
        assertEquals("全部驾校", Screen.started(main, BasicActivity.class).getStringExtra("type"));
    }

    @Test
    public void aNearbySchoolRowOpensItsDetails() {
        open(false);
        Screen.started(main, BasicActivity.class);
        assertTrue(Screen.until(() -> Screen.texts(home).contains("北京顺通驾校"), 3000));
        Screen.click(home.findViewById(R.id.rv_hot_school_list), "北京顺通驾校");

        Intent details = Screen.started(main, BasicActivity.class);
        assertEquals("驾校详情", details.getStringExtra("type"));
        // The row's RecommendSchoolBean travels as a Serializable extra and must carry the tapped
        // school's id.
        assertEquals("jx001", ((RecommendSchoolBean) details.getSerializableExtra("info")).getJxid());
    }

    @Test
    public void theGridOpensSignUpExercisesNewsAndCars() {
        open(false);
        GridView grid = (GridView) home.findViewById(R.id.gridview);
        assertTrue(Screen.until(() -> grid.getAdapter() != null, 3000));
        // performItemClick passes no view and uses the position as the id. Positions 1 to 3 start
        // activities, while position 0, clicked last, switches MainActivity to the second tab and
        // leaves the home tab.
        grid.performItemClick(null, 1, 1);
        assertEquals("科目一", Screen.started(main, ExerciseActivity.class).getStringExtra("kemu"));
        grid.performItemClick(null, 2, 2);
        assertEquals("学车资讯", Screen.started(main, StudyCarNewsActivity.class).getStringExtra("title"));
        grid.performItemClick(null, 3, 3);
        assertEquals("买车上一猫", Screen.started(main, NetWorkActivity.class).getStringExtra("title"));
        grid.performItemClick(null, 0, 0);
        Screen.settle(100);
        assertEquals(R.id.rb_tab_setting, ((RadioGroup) main.findViewById(R.id.rg_tab_bottom)).getCheckedRadioButtonId());
    }

    @Test
    public void theTrainingCountRowOpensTheLearnersAndAHeadTheirProfile() {
        open(true);
        tap(R.id.ll_training_car);
        ActivityController<TrainingCarNumberDeatilsActivity> details = Robolectric.buildActivity(TrainingCarNumberDeatilsActivity.class,
                Screen.started(main, TrainingCarNumberDeatilsActivity.class)).setup();
        View rows = details.get().findViewById(R.id.recyclerview);
        assertTrue(Screen.until(() -> Screen.texts(rows).containsAll(Arrays.asList("小明学车", "2026-11-20 刘教练 科目二", "驾校女神")), 3000));
        // findViewById returns the first matching row, so the profile that opens is the first
        // learner's.
        rows.findViewById(R.id.rl_head_info).performClick();
        assertEquals("13800000001", Screen.started(details.get(), FriendInfoActivity.class).getStringExtra("user_account"));
        details.pause().stop().destroy();
    }

    @Test
    public void sharingNeedsALoginAndASchool() {
        open(false);
        tap(R.id.xueche_share);
        assertNotNull(Screen.started(main, LoginActivity.class));

        // The account is written to preferences here while the school id below is set on the
        // application object; without a school, the share shows a toast instead of starting.
        RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit()
                .putString("useraccount", "13800000002").commit();
        tap(R.id.xueche_share);
        assertEquals("请先绑定驾校。", ShadowToast.getTextOfLatestToast());

        app.jxid = "jx001";
        tap(R.id.xueche_share);
        ActivityController<CarCourseActivity> share = Robolectric.buildActivity(CarCourseActivity.class,
                Screen.started(main, CarCourseActivity.class)).setup();
        TextView payload = (TextView) share.get().findViewById(R.id.plain_content);
        // The share screen must show the title, the invitation and the short link joined by
        // newlines.
        assertTrue(Screen.until(() -> payload.getText().toString().equals("一起来学车\n邀请你一起学车拿驾照\nhttp://short.example/app"), 3000));
        share.pause().stop().destroy();
    }

    @Test
    public void myClassesOpenTheCalendar() {
        open(true);
        tap(R.id.tv_my_class);
        Intent calendar = Screen.started(main, CalendarActivity.class);
        // Both extras come from the preferences that open(true) writes.
        assertEquals("jx001", calendar.getStringExtra("jxid"));
        assertEquals("110101200405121234", calendar.getStringExtra("idcard"));
    }

    @Test
    public void theSupremeCardsOpenTheirSubject() {
        open(false);
        tap(R.id.ck_superme_one);
        assertEquals("科目一", Screen.started(main, SupremeCardActivity.class).getStringExtra("type"));
        tap(R.id.ck_superme_four);
        assertEquals("科目四", Screen.started(main, SupremeCardActivity.class).getStringExtra("type"));
        // The more button opens the card screen on subject one.
        tap(R.id.ck_superme_card_more);
        assertEquals("科目一", Screen.started(main, SupremeCardActivity.class).getStringExtra("type"));
    }

    @Test
    public void localNewsListsTheCitysOffersThatOpenTheirPage() {
        open(false);
        tap(R.id.jiange);
        ActivityController<StudyCarNewsActivity> news = Robolectric.buildActivity(StudyCarNewsActivity.class,
                Screen.started(main, StudyCarNewsActivity.class)).setup();
        ListView rows = (ListView) news.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> Screen.texts(rows).contains("顺通驾校冬季报名立减300"), 3000));
        assertEquals("本地动态", ((TextView) news.get().findViewById(R.id.title_center)).getText().toString());
        // The first local offer row opens its offer page from the news list activity.
        rows.performItemClick(null, 0, 0);
        assertEquals("http://api.example:12345/faxian/offer1.html", Screen.started(news.get(), NetWorkActivity.class).getStringExtra("weburl"));
        news.pause().stop().destroy();
    }

    @Test
    public void theNewsCellListsTheNewsAndANewsShowsItsTextAndComments() {
        open(false);
        GridView grid = (GridView) home.findViewById(R.id.gridview);
        assertTrue(Screen.until(() -> grid.getAdapter() != null, 3000));
        grid.performItemClick(null, 2, 2);
        ActivityController<StudyCarNewsActivity> news = Robolectric.buildActivity(StudyCarNewsActivity.class,
                Screen.started(main, StudyCarNewsActivity.class)).setup();
        ListView rows = (ListView) news.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> Screen.texts(rows).contains("冬季练车注意事项"), 3000));
        // Opening one news item starts a second StudyCarNewsActivity from the list activity, and
        // that one shows the article text and its comments.
        rows.performItemClick(null, 0, 0);
        ActivityController<StudyCarNewsActivity> one = Robolectric.buildActivity(StudyCarNewsActivity.class,
                Screen.started(news.get(), StudyCarNewsActivity.class)).setup();
        View comments = one.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> Screen.texts(comments).contains("很实用，谢谢分享"), 3000));
        assertTrue(Screen.texts(comments).contains("路面结冰时请放慢车速，练车前检查轮胎和灯光。"));
        // The first comment row opens the commenter's profile.
        comments.findViewById(R.id.pl_rela).performClick();
        assertEquals("13800000003", Screen.started(one.get(), FriendInfoActivity.class).getStringExtra("user_account"));
        one.pause().stop().destroy();
        news.pause().stop().destroy();
    }

    @Test
    public void addingAttentionListsTheContactsWhoUseTheAppAndFollowsOne() {
        // Registered before open(), so the contacts query made through the application's
        // ContentResolver reaches this provider.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The cursor takes whatever projection the caller asks for, and each row supplies
                // a name and then a number, so a projection of any other width makes addRow throw.
                MatrixCursor contacts = new MatrixCursor(projection);
                // One number is written with spaces, one belongs to no user of the app, and one
                // belongs to a user the learner already follows.
                contacts.addRow(new Object[]{"王二", "138 0000 0002"});
                contacts.addRow(new Object[]{"张三", "13912345678"});
                contacts.addRow(new Object[]{"李静", "13800000003"});
                return contacts;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        open(true);
        menu("加关注");
        ActivityController<AddattentionActivity> add = Robolectric.buildActivity(AddattentionActivity.class,
                Screen.started(main, AddattentionActivity.class)).setup();
        View rows = add.get().findViewById(R.id.list_view);
        // Only contacts who use the app are listed, under their app names, with the spaced number
        // compacted; the followed one reads 已关注 and the other reads 关注.
        assertTrue(Screen.until(() -> Screen.texts(rows).equals(Arrays.asList("驾校女神", "13800000003", "已关注", "路人甲", "13800000002", "关注")), 3000));
        // Tapping the 关注 text must, once the backend answers, turn that row to 已关注 and raise a
        // success toast.
        Screen.click(rows, "关注");
        assertTrue(Screen.until(() -> Screen.texts(rows).equals(Arrays.asList("驾校女神", "13800000003", "已关注", "路人甲", "13800000002", "已关注")), 3000));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        add.pause().stop().destroy();
    }

    @Test
    public void theOffersTickerOpensTheOffer() {
        open(false);
        ViewGroup marquee = (ViewGroup) home.findViewById(R.id.dongtaitie);
        // The ticker row is tapped only after both offers have loaded, and it must open the first
        // offer's page.
        assertTrue(Screen.until(() -> marquee.getChildCount() == 2, 3000));
        tap(R.id.youhuilistrela);
        assertEquals("http://api.example:12345/faxian/offer1.html", Screen.started(main, NetWorkActivity.class).getStringExtra("weburl"));
    }

    @Test
    public void aTopicCardOpensTheTopic() {
        open(false);
        ViewPager topics = (ViewPager) home.findViewById(R.id.topic_viewpager);
        assertTrue(Screen.until(() -> topics.getAdapter() != null, 3000));
        // The first card of the topic pager must pass its JiaoYouBean to ShuoContentActivity.
        topics.getChildAt(0).performClick();
        assertNotNull(Screen.started(main, ShuoContentActivity.class).getSerializableExtra("JiaoYouBean"));
    }

    @Test
    public void aStudyStepSwitchesToTheStudyTab() {
        open(true);
        RecyclerView steps = (RecyclerView) home.findViewById(R.id.rv_study_car_course);
        assertTrue(Screen.until(() -> steps.getChildCount() > 0, 3000));
        // A row's root may not itself be clickable, so clickable() descends to the first clickable
        // view inside it.
        clickable(steps.getChildAt(0)).performClick();
        Screen.settle(100);
        assertEquals(R.id.rb_tab_smartservice, ((RadioGroup) main.findViewById(R.id.rg_tab_bottom)).getCheckedRadioButtonId());
    }

    /** 注册 on the logged-out start's login choice with the number and password; the choice screen is returned */
    private SelectLoginTypeActivity register(String account, String password) {
        // Always starts logged out, builds the login-choice screen from the Intent that
        // MainActivity started, and taps 注册 without waiting; callers wait for the toast or for the
        // screen to finish.
        open(false);
        SelectLoginTypeActivity choice = Robolectric.buildActivity(SelectLoginTypeActivity.class, Screen.started(main, SelectLoginTypeActivity.class)).setup().get();
        ((EditText) choice.findViewById(R.id.et_account)).setText(account);
        ((EditText) choice.findViewById(R.id.et_password)).setText(password);
        choice.findViewById(R.id.zhuce).performClick();
        return choice;
    }

    private void open(boolean learner) {
        if (learner) {
            // Written before the activity is built, so MainActivity starts as the learner bound to
            // jx001, with an id card, a training id and a school name stored.
            RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit()
                    .putString("useraccount", "13800000001").putString("password", "123456").putString("jxid", "jx001").putString("cardno", "110101200405121234")
                    .putString("train_id", "T1001").putString("schname", "北京顺通驾校").commit();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The home fragment is found by type among the activity's framework fragments; if several
        // match, the last one wins.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof NewHomeFragment) {
                fragment = (NewHomeFragment) f;
            }
        }
        home = fragment.getView();
        Screen.settle(100);
    }

    private PopupWindow pushMessage() {
        // Waits until the latest popup has a message_info view, so an older popup such as the
        // title menu is not taken for the message.
        EventBus.getDefault().post(new CommitClmResult("PushMessage"));
        assertTrue(Screen.until(() -> popup() != null && popup().getContentView().findViewById(R.id.message_info) != null, 3000));
        return popup();
    }

    private static PopupWindow popup() {
        // Robolectric records popups for the whole application; this returns the one shown most
        // recently, whichever screen opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void menu(String item) {
        tap(R.id.title_right);
        // The item is found by its text inside the title-menu popup that the tap just opened.
        Screen.click(popup().getContentView(), item);
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
        // Each tap is followed by a short settle before the caller checks the result.
        Screen.settle(50);
    }

    private boolean visible(int id) {
        // INVISIBLE and GONE both count as not visible.
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static View clickable(View view) {
        // Searches depth-first in pre-order: the view itself comes first, then each child in turn;
        // returns null when nothing in the subtree is clickable.
        if (view.isClickable()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
