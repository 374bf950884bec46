/*
 * Opens BasicActivity with type 学员问答 and the jx001 school, then works the question list fragment
 * and the details fragment that a row pushes above it. Asking and answering go to the backend, so
 * their outcomes are waited for as toasts or texts, and a stored question is checked again by
 * querying the backend directly. login() only writes the account into the application; tests that
 * skip it see how the server answers a user with no account. top() reads the last fragment of the
 * activity's fragment manager, which is how the tests tell the list from the details.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.BasicActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** The school Q&A list (BasicActivity "学员问答") and the answers of one question. */
@RunWith(RobolectricTestRunner.class)
public class SchoolQuestionsJobsTest {

    /**
     * Set by open(); it stays null when a test never opens the screen, which tearDown checks for.
     */
    private ActivityController<BasicActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The shared ButterKnife click flag is switched back on, so a test that ended early cannot
        // block clicks here.
        Screen.butterKnifeClicksOn();
    }

    @After
    public void tearDown() throws Exception {
        Screen.settle(50);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void theListShowsTheSchoolsQuestions() {
        BasicActivity activity = open();
        View list = top(activity, SchoolQuestionsListFragment.class).getView();

        // The questions arrive from the backend after the screen opens; the school's name and the
        // title are checked once they have.
        assertTrue(Screen.until(() -> Screen.texts(list).contains("周末可以练车吗？"), 3000));
        assertTrue(Screen.texts(list).contains("北京顺通驾校"));
        assertTrue(Screen.texts(list).contains("学员问答"));
    }

    @Test
    public void aQuestionRowOpensItsDetails() {
        View details = openDetails(open());

        assertEquals("学车问答详情", text(details, R.id.title_center));
        assertEquals("周末可以练车吗？", text(details, R.id.question_body));
    }

    @Test
    public void askingAQuestionStoresItAtTheSchool() throws Exception {
        // The account is written before the screen opens.
        login();
        BasicActivity activity = open();
        View list = top(activity, SchoolQuestionsListFragment.class).getView();
        ((EditText) list.findViewById(R.id.et_sendmessage)).setText("可以分期付款吗");
        tap(list.findViewById(R.id.click_commit_question));

        // showedToast looks through every toast shown so far, not only the latest.
        assertTrue(Screen.until(() -> ShadowToast.showedToast("提问成功"), 3000));
        // A stored question empties the text box.
        assertEquals("", text(list, R.id.et_sendmessage));
        // Querying the school's list directly, with no user and page index 1, shows that the
        // question was stored on the backend and not only shown.
        assertTrue(backend("prc_app_getJXQuestionList", "jxid=jx001|useraccount=|index=1|where=").contains("可以分期付款吗"));
    }

    @Test
    public void emptyTextIsRefusedAndALoggedOutQuestionIsRefusedByTheServer() throws Exception {
        BasicActivity activity = open();
        View list = top(activity, SchoolQuestionsListFragment.class).getView();
        tap(list.findViewById(R.id.click_commit_question));
        // An empty question is refused at once, without waiting, before anything is sent.
        assertEquals("问题不能为空哦~", ShadowToast.getTextOfLatestToast());

        ((EditText) list.findViewById(R.id.et_sendmessage)).setText("能退费吗");
        tap(list.findViewById(R.id.click_commit_question));
        // With no account set, the server refuses the question and the typed text is kept.
        assertTrue(Screen.until(() -> ShadowToast.showedToast("请先登录"), 3000));
        assertEquals("能退费吗", text(list, R.id.et_sendmessage));

        View details = openDetails(activity);
        tap(details.findViewById(R.id.click_commit_reply));
        // The details fragment refuses an empty answer the same way.
        assertEquals("回答不能为空哦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEmojiButtonShowsAndHidesTheFacePanel() {
        View list = top(open(), SchoolQuestionsListFragment.class).getView();
        // The face panel is the GridView directly under faceRelativeLayout, and it starts out
        // hidden.
        View faces = faces(list);
        assertEquals(View.GONE, faces.getVisibility());

        // Each tap on the face button switches the panel between shown and gone.
        tap(list.findViewById(R.id.btn_face));
        assertEquals(View.VISIBLE, faces.getVisibility());
        tap(list.findViewById(R.id.btn_face));
        assertEquals(View.GONE, faces.getVisibility());
    }

    @Test
    public void backOnTheOnlyFragmentFinishesTheScreen() {
        BasicActivity activity = open();
        // With only the list fragment on the stack, back finishes the activity.
        tap(top(activity, SchoolQuestionsListFragment.class).getView().findViewById(R.id.title_left));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDetailsShowTheAnswers() {
        View details = openDetails(open());

        assertTrue(Screen.until(() -> Screen.texts(details).contains("可以，周末班要提前预约"), 3000));
        // The answer count line matches the one answer listed.
        assertTrue(Screen.texts(details).contains("共1个答案"));
    }

    @Test
    public void anAnswerIsPostedAndTheListRefreshes() {
        login();
        View details = openDetails(open());
        ((EditText) details.findViewById(R.id.et_sendmessage)).setText("周六周日都行");
        tap(details.findViewById(R.id.click_commit_reply));

        // The posted answer shows once the details reload; by then the success toast is up and the
        // box is empty.
        assertTrue(Screen.until(() -> Screen.texts(details).contains("周六周日都行"), 3000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(details, R.id.et_sendmessage));
    }

    @Test
    public void backFromTheDetailsReturnsToTheList() {
        BasicActivity activity = open();
        View details = openDetails(activity);
        tap(details.findViewById(R.id.title_left));
        // Extra looper time lets the fragment pop finish before the top fragment is read.
        Screen.settle(100);

        // Fragment.class accepts any top fragment, so the exact class is compared here.
        assertEquals(SchoolQuestionsListFragment.class, top(activity, Fragment.class).getClass());
        assertTrue(!activity.isFinishing());
    }

    private BasicActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicActivity.class)
                .putExtra("type", "学员问答").putExtra("info", school("jx001"));
        controller = Robolectric.buildActivity(BasicActivity.class, intent).setup();
        return controller.get();
    }

    private static View openDetails(BasicActivity activity) {
        View list = top(activity, SchoolQuestionsListFragment.class).getView();
        // The row must be shown before it can be clicked.
        assertTrue(Screen.until(() -> Screen.texts(list).contains("周末可以练车吗？"), 3000));
        // the full list opens a question from its row; the row's question_info area has no listener there
        ((View) Screen.find(list, "周末可以练车吗？").getParent().getParent()).performClick();
        Screen.settle(100);
        return top(activity, SchoolQuestionsDetailsFragment.class).getView();
    }

    private static void login() {
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000001";
    }

    private static <T extends Fragment> T top(BasicActivity activity, Class<T> type) {
        List<Fragment> all = activity.getFragmentManager().getFragments();
        Fragment last = all.get(all.size() - 1);
        // Fails when another fragment type is on top; with no fragments, get(-1) throws.
        assertTrue(type.isInstance(last));
        return type.cast(last);
    }

    private static void tap(View view) {
        view.performClick();
        // 50 ms of looper time also runs ButterKnife's posted task that turns clicks back on, so
        // the next tap goes through.
        Screen.settle(50);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View faces(View root) {
        ViewGroup face = (ViewGroup) root.findViewById(R.id.faceRelativeLayout);
        // Only direct children are searched, and the first GridView found is taken.
        for (int i = 0; i < face.getChildCount(); i++) {
            if (face.getChildAt(i) instanceof GridView) {
                return face.getChildAt(i);
            }
        }
        throw new AssertionError("no face panel");
    }

    /** the school as the nearby-school list hands it on */
    static RecommendSchoolBean school(String jxid) {
        try {
            // Schools near a fixed point, with no user and no city; the body field holds them as a
            // JSON array.
            String body = JSON.parseObject(backend("prc_app_getNearjx", "useraccount=|jingdu=116.4|weidu=39.9|city=")).getString("body");
            for (RecommendSchoolBean s : JSON.parseArray(body, RecommendSchoolBean.class)) {
                if (jxid.equals(s.getJxid())) {
                    return s;
                }
            }
        } catch (Exception e) {
            // Any failure of the request or of the parsing fails the test, with that failure as
            // the cause.
            throw new AssertionError(e);
        }
        throw new AssertionError("no school " + jxid);
    }

    static String backend(String prc, String parms) throws Exception {
        // Screen.ask adds the time and the sign before sending the query.
        return Screen.ask("methodName=JJApp&prc=" + prc + "&parms=" + parms);
    }
}
