/*
 * Tests the recommended-school cards of MainActivity's tab opened by rb_tab_setting. setUp waits
 * until RecommendSchoolFragment, found by searching the fragment tree, has a ViewPager with an
 * adapter, then keeps the card for 北京顺通驾校. The tests tap the card's controls and check the intents
 * MainActivity starts. Where the started screen's content matters, they build that activity from
 * the intent and destroy it within the test. Only the kept card's school has a team; the 京城通达驾校
 * card hides its team area.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.ui.activity.BaoMingOnLineActivity;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MoreSchoolCommentActivity;
import com.m1039.drive.ui.activity.SchoolLoactionMapActivity;
import com.m1039.drive.ui.activity.SignUpSchoolActivity;
import com.m1039.drive.ui.activity.TeamActivity;
import com.m1039.drive.ui.fragment.RecommendSchoolFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** The recommended-school cards of tab 1 (NotSignUpFragment tab 0) for the located city. */
@RunWith(RobolectricTestRunner.class)
public class RecommendSchoolJobsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View card;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Opens the tab that holds the recommended-school fragment.
        main.findViewById(R.id.rb_tab_setting).performClick();
        assertTrue(Screen.until(() -> pager() != null && pager().getAdapter() != null, 3000));
        card = cardOf("北京顺通驾校");
        Screen.started(main, BasicActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        // Lets pending work run before the screen is torn down.
        Screen.settle(50);
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void theCitysSchoolsAreRecommendedOneCardEach() {
        // One page per school: the backend recommends three for the city.
        assertEquals(3, pager().getAdapter().getCount());
        List<String> texts = Screen.texts(card);
        assertTrue(texts.contains("北京顺通驾校"));
        // The comment and question labels show their counts in brackets.
        assertTrue(texts.contains("评价(2)"));
        assertTrue(texts.contains("学员问答(2)"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSchoolSentWithoutAScoreShowsZero() throws Exception {
        // dataList is private, so reflection reaches it. Setting the first school's score to the
        // entity text stands for a school sent without a score. Destroying and re-instantiating
        // page 0 rebinds it, and the grade then reads 0.0分.
        java.lang.reflect.Field data = RecommendSchoolFragment.class.getDeclaredField("dataList");
        data.setAccessible(true);
        ((List<RecommendSchoolBean>) data.get(find(main.getFragmentManager().getFragments()))).get(0).setScore("&nbsp;");
        pager().getAdapter().destroyItem(pager(), 0, null);
        View page = (View) pager().getAdapter().instantiateItem(pager(), 0);
        assertEquals("0.0分", ((TextView) page.findViewById(R.id.tv_recommend_school_grade)).getText().toString());
    }

    @Test
    public void eachCardShowsItsClassTypesAndComments() {
        // A card's class types and comments load after the card itself, so each is waited for.
        assertTrue(Screen.until(() -> Screen.texts(card).contains("全部2个班型"), 3000));
        assertTrue(Screen.texts(card).contains("C1VIP班"));
        assertTrue(Screen.until(() -> Screen.texts(card).contains("小明学车:教练很耐心，一次就过了"), 3000));
    }

    @Test
    public void signUpNowAndAllClassesOpenTheClassChoice() {
        // Sign-up-now starts the class choice. Choosing C1VIP班 there starts online sign-up with
        // money 6980 and school jx001.
        card.findViewById(R.id.tv_sign_up_now).performClick();
        ActivityController<SignUpSchoolActivity> choice = Robolectric.buildActivity(SignUpSchoolActivity.class,
                Screen.started(main, SignUpSchoolActivity.class)).setup();
        View shown = choice.get().getWindow().getDecorView();
        assertTrue(Screen.until(() -> Screen.texts(shown).contains("C1VIP班"), 3000));
        assertTrue(Screen.texts(shown).containsAll(java.util.Arrays.asList("选择班型", "C1普通班", "4980元", "6980元")));
        Screen.click(shown, "C1VIP班");
        Intent signUp = Screen.started(choice.get(), BaoMingOnLineActivity.class);
        assertEquals("6980", signUp.getStringExtra("money"));
        assertEquals("jx001", signUp.getStringExtra("jxid"));
        choice.pause().stop().destroy();

        // The all-classes row opens the same class choice, passing the school as schoolId.
        card.findViewById(R.id.ll_recommend_school_all_class).performClick();
        assertEquals("jx001", Screen.started(main, SignUpSchoolActivity.class).getStringExtra("schoolId"));
    }

    @Test
    public void aClassTypeCellOpensOnlineSignUpForIt() {
        assertTrue(Screen.until(() -> Screen.texts(card).contains("C1VIP班"), 3000));
        GridView classes = (GridView) card.findViewById(R.id.gv_recommend_school_classes);
        // Position 1 is the second cell, which the sign-up screen then shows as C1VIP班 at ￥6980.
        classes.performItemClick(classes.getChildAt(1), 1, 1);

        ActivityController<BaoMingOnLineActivity> signUp = Robolectric.buildActivity(BaoMingOnLineActivity.class,
                Screen.started(main, BaoMingOnLineActivity.class)).setup();
        View shown = signUp.get().getWindow().getDecorView();
        assertTrue(Screen.texts(shown).containsAll(java.util.Arrays.asList("在线报名", "C1VIP班", "一人一车随到随学", "￥6980")));
        Screen.logIn("13800000001", "123456");
        // With an account signed in, paying fails with the toast, and nothing further is started.
        Screen.click(shown, "立即支付");
        assertEquals("支付未完成：支付服务不可用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signUp.get()).getNextStartedActivity());
        signUp.pause().stop().destroy();
    }

    @Test
    public void introAndDetailsOpenTheSchoolDetails() {
        // Both the details label and the intro row open the school screen of type 驾校详情.
        card.findViewById(R.id.tv_recommend_school_details).performClick();
        assertSchoolScreen("驾校详情");
        card.findViewById(R.id.ll_recommend_school_intro).performClick();
        assertSchoolScreen("驾校详情");
    }

    @Test
    public void moreQuestionsOpenTheSchoolsQuestions() {
        card.findViewById(R.id.ll_recommend_school_more_question).performClick();
        assertSchoolScreen("学员问答");
    }

    @Test
    public void theGradeOpensTheComments() {
        // The grade row opens the comments. Each comment item is one string made of name and
        // score, text, and time, separated by newlines.
        card.findViewById(R.id.ll_school_grade).performClick();
        ActivityController<MoreSchoolCommentActivity> comments = Robolectric.buildActivity(MoreSchoolCommentActivity.class,
                Screen.started(main, MoreSchoolCommentActivity.class)).setup();
        ListView list = (ListView) comments.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> list.getAdapter() != null, 3000));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("小明学车  5分\n教练很耐心，一次就过了\n2026-11-25 10:00:00", list.getAdapter().getItem(0));
        comments.pause().stop().destroy();
    }

    @Test
    public void groupSignUpShowsTheSchoolsTeamAndWhoJoinedWhereTheSchoolHasOne() {
        // The team area is visible for this school. It opens the team screen, where two joined
        // members, the school and the group's terms are listed.
        View team = card.findViewById(R.id.rl_recommend_school_call);
        assertEquals(View.VISIBLE, team.getVisibility());
        team.performClick();

        ActivityController<TeamActivity> screen = Robolectric.buildActivity(TeamActivity.class, Screen.started(main, TeamActivity.class)).setup();
        View shown = screen.get().getWindow().getDecorView();
        RecyclerView joined = (RecyclerView) screen.get().findViewById(R.id.recyclerview);
        assertTrue(Screen.until(() -> Screen.texts(shown).contains("小明学车"), 3000));
        assertEquals(2, joined.getAdapter().getItemCount());
        List<String> texts = Screen.texts(shown);
        assertTrue(texts.toString(), texts.contains("北京顺通驾校") && texts.contains("2026-12-01"));
        assertTrue(texts.toString(), texts.contains("定金：500\nC1普通班团报，人越多越优惠\n满3人优惠200元\n满5人优惠300元\n满10人优惠500元"
                + "\n已参团2/10人，2027-01-31截止"));
        screen.pause().stop().destroy();
        // A school without a team keeps its card's team area hidden.
        assertEquals(View.GONE, cardOf("京城通达驾校").findViewById(R.id.rl_recommend_school_call).getVisibility());
    }

    @Test
    public void theMapRowOpensTheSchoolsPlace() {
        // The map row opens the place screen, which shows the name, longitude and latitude as
        // plain text.
        card.findViewById(R.id.ll_recommend_school_map).performClick();

        ActivityController<SchoolLoactionMapActivity> map = Robolectric.buildActivity(SchoolLoactionMapActivity.class,
                Screen.started(main, SchoolLoactionMapActivity.class)).setup();
        assertEquals("北京顺通驾校\n经度：116.4203\n纬度：39.9366",
                ((TextView) map.get().findViewById(R.id.plain_content)).getText().toString());
        map.pause().stop().destroy();
    }

    /**
     * Checks that the latest BasicActivity intent has the expected type and carries the school
     * bean with id jx001.
     */
    private void assertSchoolScreen(String type) {
        Intent intent = Screen.started(main, BasicActivity.class);
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals("jx001", ((RecommendSchoolBean) intent.getSerializableExtra("info")).getJxid());
    }

    /**
     * Only pages the pager currently holds as children are searched. A page without a name view is
     * skipped.
     */
    private View cardOf(String school) {
        for (int i = 0; i < pager().getChildCount(); i++) {
            View page = pager().getChildAt(i);
            TextView name = (TextView) page.findViewById(R.id.tv_recommend_school_name);
            if (name != null && school.equals(name.getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no card of " + school);
    }

    /**
     * Returns null until the fragment and its view exist, so setUp's wait can poll it without
     * failing.
     */
    private ViewPager pager() {
        Fragment f = find(main.getFragmentManager().getFragments());
        return f == null || f.getView() == null ? null : (ViewPager) f.getView().findViewById(R.id.vp_recommend_school);
    }

    /**
     * A depth-first search through each fragment and its child fragments. It returns the first
     * RecommendSchoolFragment it meets, or null if there is none.
     */
    private static Fragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            Fragment inner = f instanceof RecommendSchoolFragment ? f : find(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
