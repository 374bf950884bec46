/*
 * Opens BasicActivity with type 驾校详情 and, as info, the jx001 school bean taken from the
 * nearby-school query, then checks the shown texts and where each button leads. open() sets
 * controller, activity and page, which every test reads afterwards; page is the view of
 * SchoolParticularsFragment, found as the top fragment. tap() lets the main looper run after a
 * click, so a started screen or a pushed fragment can be read at once. Parts filled in by later
 * backend answers are waited for with Screen.until.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ApplyAgentActivity;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MoreSchoolCommentActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.SchoolLoactionMapActivity;
import com.m1039.drive.ui.activity.SignUpSchoolActivity;
import com.m1039.drive.ui.fragment.SchoolImagesCollectionFragmeng;
import com.m1039.drive.ui.fragment.SchoolParticularsFragment;
import com.m1039.drive.ui.fragment.SchoolQuestionsDetailsFragment;
import com.m1039.drive.ui.fragment.SchoolQuestionsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.Backend;

/** The school details screen, BasicActivity("驾校详情"), as the nearby-school list opens it. */
@RunWith(RobolectricTestRunner.class)
public class SchoolParticularsJobsTest {

    /**
     * Set by open(); it stays null when a test never opens the screen, which tearDown checks for.
     */
    private ActivityController<BasicActivity> controller;
    private BasicActivity activity;
    private View page;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // ButterKnife's click flag is static and shared between tests, so it is turned back on
        // before each one.
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() throws Exception {
        // Lets pending looper work finish before the screen is torn down.
        Screen.settle(50);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void theSchoolsInfoIsShown() {
        open();
        List<String> texts = Screen.texts(page);

        // These texts are read right after open(), with no waiting.
        assertTrue(texts.contains("北京顺通驾校"));
        assertTrue(texts.contains("北京市东城区东直门外大街8号"));
        assertTrue(texts.contains("冬季报名立减300元"));
        assertTrue(texts.contains("接送 | 计时 | 一人一车"));
        assertTrue(texts.contains("(2)"));
        assertTrue(texts.contains("2个问题"));
    }

    @Test
    public void theClassTypesAreListed() {
        open();
        // The class types load after the screen opens, so they are waited for for up to three
        // seconds.
        assertTrue(Screen.until(() -> Screen.texts(page).contains("C1VIP班"), 3000));
        assertTrue(Screen.texts(page).contains("4980元"));
    }

    @Test
    public void theFirstQuestionsAreListed() {
        open();
        assertTrue(Screen.until(() -> Screen.texts(page).contains("周末可以练车吗？"), 3000));
    }

    @Test
    public void theLatestSignUpsRollBy() {
        open();
        assertTrue(Screen.until(() -> Screen.texts(page).contains("2026-12-12 李同学报名了C1VIP班"), 3000));
        // four seconds on, the notice comes round to the first sign-up
        assertTrue(Screen.until(() -> Screen.texts(page).contains("2026-12-10 王同学报名了C1普通班"), 6000));
    }

    @Test
    public void thePhotoCountIsShown() {
        open();
        assertTrue(Screen.until(() -> Screen.texts(page).contains("1张照片"), 3000));
    }

    @Test
    public void aClassTypeRowOpensItsPage() {
        open();
        assertTrue(Screen.until(() -> Screen.texts(page).contains("C1VIP班"), 3000));
        // The row is found by its class name and tapped through its nearest clickable ancestor.
        Screen.click(page, "C1VIP班");

        // The row opens the web screen; its address carries both the school id and the class id.
        Intent web = Screen.started(activity, NetWorkActivity.class);
        assertEquals("http://xy.example:12345/bxxq/index.html?jxid=jx001&id=C1VIP", web.getStringExtra("weburl"));
        assertEquals("班型详情", web.getStringExtra("title"));
    }

    @Test
    public void aQuestionRowOpensItsAnswers() {
        open();
        assertTrue(Screen.until(() -> Screen.texts(page).contains("周末可以练车吗？"), 3000));
        Screen.click(page, "周末可以练车吗？");

        // A question row pushes the details fragment instead of starting a screen, so it is read
        // as the new top fragment.
        View details = top(SchoolQuestionsDetailsFragment.class).getView();
        assertEquals("周末可以练车吗？", ((TextView) details.findViewById(R.id.question_body)).getText().toString());
    }

    @Test
    public void signUpOpensTheClassChoice() {
        open();
        tap(R.id.click_school_signin);
        assertEquals("jx001", Screen.started(activity, SignUpSchoolActivity.class).getStringExtra("schoolId"));
    }

    @Test
    public void theMapRowOpensTheSchoolsPlace() {
        open();
        tap(R.id.click_school_map);

        // The map screen is built and destroyed here, since tearDown destroys only the details
        // screen's controller.
        ActivityController<SchoolLoactionMapActivity> map = Robolectric.buildActivity(SchoolLoactionMapActivity.class,
                Screen.started(activity, SchoolLoactionMapActivity.class)).setup();
        // Its text is the school name, then the longitude, then the latitude, each on its own
        // line.
        assertEquals("北京顺通驾校\n经度：116.4203\n纬度：39.9366",
                ((TextView) map.get().findViewById(R.id.plain_content)).getText().toString());
        map.pause().stop().destroy();
    }

    @Test
    public void thePhotosOpenTheCollection() {
        open();
        tap(R.id.click_school_images);
        // top() already asserts the fragment type, so no further check is needed.
        top(SchoolImagesCollectionFragmeng.class);
    }

    @Test
    public void theEvaluationsOpenTheComments() {
        open();
        tap(R.id.click_school_evaluates);
        assertEquals("jx001", Screen.started(activity, MoreSchoolCommentActivity.class).getStringExtra("schoolId"));
    }

    @Test
    public void allQuestionsOpenTheList() {
        open();
        tap(R.id.click_school_questions);

        View list = top(SchoolQuestionsListFragment.class).getView();
        assertEquals("学车问答", ((TextView) list.findViewById(R.id.title_center)).getText().toString());
    }

    @Test
    public void callDialsTheSchool() {
        open();
        tap(R.id.click_school_call);

        // getNextStartedActivity takes the next queued intent of any kind, so the call must be the
        // first one started.
        Intent call = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-60000001", call.getDataString());
    }

    @Test
    public void applyingAsAgentNeedsALogin() {
        open();
        tap(R.id.click_school_agent);
        // Before useraccount is set, the agent button leads to the login screen.
        assertTrue(Screen.started(activity, LoginActivity.class) != null);

        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000001";
        tap(R.id.click_school_agent);
        assertEquals("jx001", Screen.started(activity, ApplyAgentActivity.class).getStringExtra("jxid"));
    }

    @Test
    public void backFinishesTheScreen() {
        open();
        tap(R.id.title_left);
        assertTrue(activity.isFinishing());
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicActivity.class)
                .putExtra("type", "驾校详情").putExtra("info", school("jx001"));
        controller = Robolectric.buildActivity(BasicActivity.class, intent).setup();
        activity = controller.get();
        // The top fragment must be SchoolParticularsFragment, or top() fails.
        page = top(SchoolParticularsFragment.class).getView();
        Screen.settle(50);
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
        // 100 ms of looper time lets a pushed fragment or a started intent land before the test
        // reads it.
        Screen.settle(100);
    }

    private <T extends Fragment> T top(Class<T> type) {
        List<Fragment> all = activity.getFragmentManager().getFragments();
        // The fragment manager lists its fragments with the top one last; with none, get(-1)
        // throws.
        Fragment last = all.get(all.size() - 1);
        // On failure the message names the class that is actually on top.
        assertTrue(last.getClass().getName(), type.isInstance(last));
        return type.cast(last);
    }

    /** the school as the nearby-school list hands it on */
    private static RecommendSchoolBean school(String jxid) {
        // Asks for schools near a fixed point with no user and no city; the body field holds them
        // as a JSON array.
        String body = JSON.parseObject(Screen.ask("methodName=JJApp&prc=prc_app_getNearjx&parms=useraccount=|jingdu=116.4|weidu=39.9|city=")).getString("body");
        for (RecommendSchoolBean s : JSON.parseArray(body, RecommendSchoolBean.class)) {
            if (jxid.equals(s.getJxid())) {
                return s;
            }
        }
        // Reached only when no school in the answer has the given id.
        throw new AssertionError("no school " + jxid);
    }
}
