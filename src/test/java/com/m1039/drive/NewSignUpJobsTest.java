/*
 * Robolectric tests drive MainActivity's sign-up tab against a local Backend that is started
 * before each test and stopped after it. Each test opens the tab either logged out (open) or with
 * a bound school (recruiting). It then checks the tab's title text and which child fragment is
 * visible. To follow a click into another screen, it builds that activity from the intent
 * MainActivity fired. Login state is written to the "myjiajia" preferences and loaded with
 * BasicUtil.setUserInfo, and a posted LoginSucessResult makes an already open tab switch modes.
 * Fragments are found by a recursive walk of the fragment managers, and shown also rejects a
 * fragment whose ancestor is hidden.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.service.UpdateAgent;
import com.m1039.drive.ui.activity.GetStudentForMoneyActivity;
import com.m1039.drive.ui.activity.HomeScanActivity;
import com.m1039.drive.ui.activity.AnswerSonActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MyAgentActivity;
import com.m1039.drive.ui.activity.SerchQuestionActivity;
import com.m1039.drive.ui.fragment.AllSchoolFrament;
import com.m1039.drive.ui.fragment.MySchoolAndTeacherFragment;
import com.m1039.drive.ui.fragment.NewSignUpFragment;
import com.m1039.drive.ui.fragment.NotSignUpFragment;
import com.m1039.drive.ui.fragment.RecommendSchoolFragment;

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

import java.util.List;

import backend.Backend;

/** Tab 1 (报名/驾校): NewSignUpFragment and the NotSignUpFragment it shows when no school is bound. */
@RunWith(RobolectricTestRunner.class)
public class NewSignUpJobsTest {

    /**
     * Built by open or recruiting. It stays null in a test that never opens MainActivity, which is
     * why tearDown checks it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Root view of NewSignUpFragment; text() resolves ids inside it, so the tab's own title views
     * are read rather than another screen's.
     */
    private View tab;

    @Before
    public void setUp() throws Exception {
        // The backend must be up before any activity is built, since the tab asks it for data
        // while it starts.
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        // Pending work is settled first, and the backend is stopped only after the activity is
        // destroyed, so requests made while winding down still reach it.
        Screen.settle(50);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void withoutASchoolItOffersSignUpAndAfterLoginItRecruits() {
        // Logged out, the tab shows the 在线报名 mode with the default location and the not-signed-up
        // fragment.
        open();
        assertEquals("北京市", text(R.id.tv_not_signup_location));
        assertTrue(shown(NotSignUpFragment.class));

        // logIn only stores credentials and loads them into the app; the tab changes mode only
        // when the event below is posted.
        logIn();
        EventBus.getDefault().post(new LoginSucessResult());
        assertTrue(Screen.until(() -> "招生".equals(text(R.id.title_center)), 3000));
        assertTrue(shown(MySchoolAndTeacherFragment.class));
        assertFalse(shown(NotSignUpFragment.class));
    }

    @Test
    public void aStudentWhoLogsOutAndInAgainRecruitsAgain() {
        recruiting();
        assertTrue(Screen.until(() -> shown(MySchoolAndTeacherFragment.class), 3000));
        // Clearing the user info and posting the same event sends the tab back to its logged-out
        // 在线报名 title.
        com.m1039.drive.utils.BasicUtil.reSetUserInfo(RuntimeEnvironment.getApplication());
        EventBus.getDefault().post(new LoginSucessResult());
        assertTrue(Screen.until(() -> "在线报名".equals(text(R.id.title_center)), 3000));

        // Logging back in must restore recruiting mode, so the tab has to handle repeated login
        // events, not just the first.
        logIn();
        EventBus.getDefault().post(new LoginSucessResult());
        assertTrue(Screen.until(() -> "招生".equals(text(R.id.title_center)), 3000));
        assertTrue(Screen.until(() -> shown(MySchoolAndTeacherFragment.class), 3000));
    }

    @Test
    public void unansweredSchoolQuestionsShowTheRedDot() {
        recruiting();
        // The dot sits in the tab's view and only becomes VISIBLE once the school's question data
        // has come back, hence the wait.
        assertTrue(Screen.until(() -> tab.findViewById(R.id.iv_red_dot).getVisibility() == View.VISIBLE, 3000));
    }

    /** the 报名 tab of a logged-in student whose school is bound, in its 招生 mode */
    private void recruiting() {
        // Credentials are stored before MainActivity is built, so the tab starts straight in 招生
        // mode without any login event.
        logIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // rb_tab_setting is the button that selects the sign-up tab.
        main.findViewById(R.id.rb_tab_setting).performClick();
        // Lets the tab switch's fragment transaction take effect; without it fragment() can return
        // null and getView() throws.
        Screen.settle(300);
        tab = fragment(NewSignUpFragment.class).getView();
        assertTrue(Screen.until(() -> "招生".equals(text(R.id.title_center)), 3000));
    }

    @Test
    public void recruitingTitleRightShowsTheCommissionOfEachRecruitedStudent() {
        recruiting();
        tab.findViewById(R.id.title_right).performClick();

        // Robolectric does not start the launched activity, so it is built from the intent
        // MainActivity recorded.
        ActivityController<GetStudentForMoneyActivity> money = Robolectric.buildActivity(GetStudentForMoneyActivity.class,
                Screen.started(main, GetStudentForMoneyActivity.class)).setup();
        ListView shown = (ListView) money.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> Screen.texts(shown).contains("钱二"), 3000));
        List<String> texts = Screen.texts(shown);
        // The summary's figures add up: 300.00 paid plus 800.00 unpaid gives the 1100.00
        // commission for 3 students.
        assertTrue(texts.toString(), texts.contains("招生3人，提成1100.00元，已发放300.00元，未发放800.00元"));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("赵一", "已发放", "已确认", "(北京顺通驾校)", "C1VIP班")));
        // One summary row plus one row for each of the three recruited students named in the
        // summary.
        assertEquals(1 + 3, shown.getAdapter().getCount());
        money.pause().stop().destroy();
    }

    @Test
    public void recruitingTitleLeftSearchesTheQuestionsStudentsAskedTheSchool() {
        recruiting();
        tab.findViewById(R.id.title_left).performClick();

        ActivityController<SerchQuestionActivity> search = Robolectric.buildActivity(SerchQuestionActivity.class,
                Screen.started(main, SerchQuestionActivity.class)).setup();
        ListView shown = (ListView) search.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> Screen.texts(shown).contains("周末可以练车吗？"), 3000));
        assertTrue(Screen.texts(shown).contains("有接送吗？"));
        // A question the school's list must not include.
        assertFalse(Screen.texts(shown).contains("自动挡班多久能拿证？"));
        // The row is built through the adapter, so it exists even if the ListView has not laid out
        // its children.
        View first = shown.getAdapter().getView(0, null, shown);
        first.findViewById(R.id.answer_rela).performClick();
        ActivityController<AnswerSonActivity> answer = Robolectric.buildActivity(AnswerSonActivity.class,
                Screen.started(search.get(), AnswerSonActivity.class)).setup();
        View page = answer.get().getWindow().getDecorView();
        // The answer screen shows both the answer and the question it answers.
        assertTrue(Screen.until(() -> Screen.texts(page).contains("可以，周末班要提前预约"), 3000));
        assertTrue(Screen.texts(page).contains("周末可以练车吗？"));
        answer.pause().stop().destroy();

        ((EditText) search.get().findViewById(R.id.et_search)).setText("接送");
        search.get().findViewById(R.id.tv_search).performClick();
        // Waits until the earlier result is gone, so the count below reads the filtered list
        // rather than the old one.
        assertTrue(Screen.until(() -> !Screen.texts(shown).contains("周末可以练车吗？"), 3000));
        assertEquals(1, shown.getAdapter().getCount());
        assertTrue(Screen.texts(shown).contains("有接送吗？"));
        search.pause().stop().destroy();
    }

    @Test
    public void titleLeftOpensTheOnlineSignUpScan() {
        open();
        tab.findViewById(R.id.title_left).performClick();

        // In logged-out mode the left title starts the scan screen with the mode's title passed as
        // the baoMing extra.
        assertEquals("在线报名", Screen.started(main, HomeScanActivity.class).getStringExtra("baoMing"));
    }

    @Test
    public void titleRightMenuOpensTheSchoolsTheUserIsAgentFor() {
        // A second account logs in and files an agent application for one school before the tab
        // opens, so its agent list has that school.
        Screen.logIn("13800000002", "abc123");
        Screen.ask("methodName=JJApp&prc=prc_app_agentApply&parms=account=13800000002|jxid=jx002");
        open();
        tab.findViewById(R.id.title_right).performClick();
        // The title-right menu is a PopupWindow, fetched as the application's latest one.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screen.click(menu, "我的代理");

        ActivityController<MyAgentActivity> agent = Robolectric.buildActivity(MyAgentActivity.class,
                Screen.started(main, MyAgentActivity.class)).setup();
        View shown = agent.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> Screen.texts(shown).contains("京城通达驾校"), 3000));
        // Only the one school applied for is listed.
        assertEquals(1, Screen.texts(shown).size());
        agent.pause().stop().destroy();
    }

    @Test
    public void pickingACityShowsThatCitysSchoolsInPlaceOfTheOldOnes() {
        open();
        tab.findViewById(R.id.tv_not_signup_location).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing the picker's second province must set the location text to 上海.
        Screen.pickSecondProvince(picker);

        assertEquals("上海", text(R.id.tv_not_signup_location));
        View shown = tab.findViewById(R.id.fl_find_school_or_my_info);
        assertTrue(Screen.until(() -> Screen.texts(shown).contains("浦东平安驾校"), 3000));
        // The old city's schools must be replaced, not appended to.
        assertFalse(Screen.texts(shown).contains("北京顺通驾校"));
    }

    @Test
    public void theTabsSwitchBetweenRecommendedAndAllSchools() {
        open();
        assertTrue(shown(RecommendSchoolFragment.class));

        tab.findViewById(R.id.tv_all_school).performClick();
        // Gives the show/hide transaction time to apply before visibility is checked.
        Screen.settle(100);
        assertTrue(shown(AllSchoolFrament.class));
        assertFalse(shown(RecommendSchoolFragment.class));

        tab.findViewById(R.id.tv_recommend_school).performClick();
        Screen.settle(100);
        assertTrue(shown(RecommendSchoolFragment.class));
        assertFalse(shown(AllSchoolFrament.class));
    }

    @Test
    public void anAgentUpdateSwitchesToAllSchools() {
        open();
        // An UpdateAgent event alone, with no click, must switch the tab to all schools.
        EventBus.getDefault().post(new UpdateAgent());
        Screen.settle(100);

        assertTrue(shown(AllSchoolFrament.class));
        assertFalse(shown(RecommendSchoolFragment.class));
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.rb_tab_setting).performClick();
        Screen.settle(300);
        tab = fragment(NewSignUpFragment.class).getView();
        // A logged-out tab settles on the 在线报名 title; tests that need login use recruiting
        // instead.
        assertTrue(Screen.until(() -> "在线报名".equals(text(R.id.title_center)), 3000));
    }

    private static void logIn() {
        // Stores a student account bound to a school id; setUserInfo then loads these preferences
        // into the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit()
                .putString("useraccount", "13800000001").putString("password", "123456").putString("jxid", "jx001").commit();
        com.m1039.drive.utils.BasicUtil.setUserInfo(RuntimeEnvironment.getApplication());
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** whether a fragment of the class is on screen: added, not hidden, nor inside a hidden one */
    private boolean shown(Class<? extends Fragment> type) {
        // No instance, or one whose view is not created, counts as not on screen.
        Fragment f = fragment(type);
        if (f == null || f.getView() == null) {
            return false;
        }
        // Walks up to the top-level fragment; a hidden parent hides its children even when they
        // themselves are not hidden.
        for (; f != null; f = f.getParentFragment()) {
            if (f.isHidden()) {
                return false;
            }
        }
        return true;
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Needs main to be set, so open or recruiting must run first.
        return find(main.getFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first in manager order: a fragment is checked before its children, and the first match
     * found wins.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }


}
