/*
 * Checks that BasicActivity shows the fragment its type extra names, and that back finishes it
 * both at once and after a recreate. Each test opens the activity through open, which builds and
 * settles it and keeps the controller for tearDown. shown then finds the one fragment whose view
 * sits directly in the framelayout container. In the case table each type text is paired with the
 * fragment class expected; all cases get the same info and money extras, with info being a school
 * read from the Backend's seed file.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.fragment.AllSchoolFrament;
import com.m1039.drive.ui.fragment.BindDriveSchoolFragment;
import com.m1039.drive.ui.fragment.GuidanceViewFragment;
import com.m1039.drive.ui.fragment.PaySuccessFragment;
import com.m1039.drive.ui.fragment.SchoolParticularsFragment;
import com.m1039.drive.ui.fragment.SchoolQuestionsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;

/** The jobs of BasicActivity, the host that shows the fragment its "type" extra names. */
@RunWith(RobolectricTestRunner.class)
public class BasicActivityJobsTest {

    private ActivityController<BasicActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        // controller is null when the case loop has already destroyed its last screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void eachTypeShowsItsFragment() throws Exception {
        // The second entry of the seed file's schools array is parsed into a RecommendSchoolBean
        // and sent to every case as the info extra.
        RecommendSchoolBean school = JSON.parseObject(JSON.parseObject(new String(Files.readAllBytes(
                Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getJSONArray("schools").getString(1), RecommendSchoolBean.class);
        Object[][] cases = {{"驾校详情", SchoolParticularsFragment.class}, {"全部驾校", AllSchoolFrament.class},
                {"选择驾校", BindDriveSchoolFragment.class}, {"支付成功", PaySuccessFragment.class},
                {"学员问答", SchoolQuestionsListFragment.class}, {"引导页面", GuidanceViewFragment.class}};
        for (Object[] c : cases) {
            // The same extras go to every case; only the type differs.
            Intent intent = new Intent().putExtra("type", (String) c[0]).putExtra("info", school).putExtra("money", "10");
            BasicActivity basic = open(intent);
            // The type text is the assertion message, so a failure names the case that broke.
            assertEquals((String) c[0], c[1], shown(basic).getClass());
            // the coupons' answer must arrive before the screen goes, as it would for a user
            Screen.until(() -> basic.findViewById(R.id.welfare) == null || basic.findViewById(R.id.welfare).getVisibility() == View.GONE
                    || ((RecyclerView) basic.findViewById(R.id.welfare_list)).getAdapter() != null, 3000);
            // Each case's screen is destroyed before the next one opens, and controller is cleared
            // so that tearDown does not destroy it a second time.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    @Test
    public void backFinishesAtTheOnlyFragment() {
        BasicActivity basic = open(new Intent().putExtra("type", "支付成功").putExtra("money", "10"));
        assertFalse(basic.isFinishing());

        // onBackPressed is called directly; with the one fragment shown, the activity must finish
        // instead of staying open.
        basic.onBackPressed();
        assertTrue(basic.isFinishing());
    }

    @Test
    public void backFinishesAfterTheScreenIsRecreated() {
        open(new Intent().putExtra("type", "支付成功").putExtra("money", "10"));
        // recreate() rebuilds the activity, so controller.get() afterwards returns the new
        // instance, which must show the same fragment again.
        controller.recreate();
        Screen.settle(100);
        BasicActivity basic = controller.get();
        assertEquals(PaySuccessFragment.class, shown(basic).getClass());

        basic.onBackPressed();
        assertTrue(basic.isFinishing());
    }

    private BasicActivity open(Intent intent) {
        // The screen is settled for 100 before it is handed to the test, and the controller is
        // kept in the field for tearDown.
        controller = Robolectric.buildActivity(BasicActivity.class, intent).setup();
        Screen.settle(100);
        return controller.get();
    }

    private static Fragment shown(BasicActivity basic) {
        Fragment shown = null;
        for (Fragment f : basic.getFragmentManager().getFragments()) {
            // Only a fragment whose view's parent is the container counts as shown; a second such
            // fragment fails the test through the assertEquals against null, and when none is
            // found the result is null.
            if (f.getView() != null && f.getView().getParent() == basic.findViewById(R.id.framelayout)) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
