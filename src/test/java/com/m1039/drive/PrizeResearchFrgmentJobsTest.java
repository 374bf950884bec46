/*
 * Tests the survey list fragment in a plain Activity, which holds the fragment in its content
 * view. setUp waits until the backend's survey question is shown, and tearDown destroys the host
 * before stopping the backend. One test pulls to refresh and checks that the survey is listed
 * again. The other taps the survey row and checks the bean in the intent that starts the feedback
 * screen.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.m1039.drive.bean.PrizeResearchBean;
import com.m1039.drive.ui.activity.PrizeResearchDetailActivity;
import com.m1039.drive.ui.fragment.PrizeResearchFrgment;
import com.m1039.drive.ui.view.materialRefreshLayout.MaterialRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** 有奖调研: the survey list (its host screen is missing, so a bare activity holds it). */
@RunWith(RobolectricTestRunner.class)
public class PrizeResearchFrgmentJobsTest {

    private static final String SURVEY = "你最希望增加哪些学车功能？";
    private ActivityController<Activity> host;
    private View list;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        host = Robolectric.buildActivity(Activity.class).setup();
        PrizeResearchFrgment fragment = new PrizeResearchFrgment();
        // commitNow adds the fragment synchronously, so getView on the next line already returns
        // its view.
        host.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = fragment.getView();
        assertTrue(Screen.until(() -> Screen.texts(list).contains(SURVEY), 3000));
    }

    @After
    public void tearDown() throws Exception {
        host.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void surveysAreListedAgainAfterAPull() {
        ((MaterialRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
        // A short settle lets the refresh run before the list is checked again.
        Screen.settle(100);
        assertTrue(Screen.until(() -> Screen.texts(list).contains(SURVEY), 3000));
    }

    @Test
    public void aSurveyOpensItsFeedback() {
        // This is the first row's menu area, the only survey the backend lists. The detail intent
        // carries that survey's bean, id r1.
        list.findViewById(R.id.ll_menu).performClick();
        Intent detail = Screen.started(host.get(), PrizeResearchDetailActivity.class);
        assertEquals("r1", ((PrizeResearchBean) detail.getSerializableExtra("bean")).getId());
    }
}
