/*
 * Drives MainActivity under Robolectric against the local test backend and checks which page its
 * tab bar, its school logo and its EventBus events put in frg_frameLayout. Each test builds a
 * fresh activity through start(), clicks a view or posts an event on the default EventBus, and
 * settles the main looper. It then reads the checked bottom RadioButton and the single unhidden
 * page that shownPage finds. Backend is started before each test and stopped after it, and
 * tearDown takes the activity down before stopping the backend.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.m1039.drive.service.CheckHome;
import com.m1039.drive.service.CheckStudyCar;
import com.m1039.drive.service.HuoDongResult;
import com.m1039.drive.service.JiGuang;
import com.m1039.drive.service.JumpFragment;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.fragment.CommunityFragment;
import com.m1039.drive.ui.fragment.NewHomeFragment;
import com.m1039.drive.ui.fragment.NewSignUpFragment;
import com.m1039.drive.ui.fragment.PocketCarFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;

/** The jobs of NewContentFragment, the five-tab content of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewContentFragmentJobsTest {

    /**
     * Holds the activity built by the latest start(); tearDown destroys only this one, so a test
     * that starts a second activity must destroy the first itself.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Committed synchronously, not applied, so the value is already in the myjiajia
        // preferences file before any test builds MainActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit().putInt("app_version", 1).commit();
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test fails before start(); the activity is paused, stopped and destroyed
        // before the backend goes down.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void aTabShowsItsPageAndOnlyHomeUnlocksTheDrawer() {
        MainActivity main = start();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);

        main.findViewById(R.id.rb_tab_setting).performClick();
        Screen.settle(100);
        assertEquals(NewSignUpFragment.class, shownPage(main).getClass());
        // On the second tab the left drawer stays locked closed; switching back to the home tab
        // below must unlock it.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));

        main.findViewById(R.id.rb_tab_home).performClick();
        Screen.settle(100);
        assertEquals(NewHomeFragment.class, shownPage(main).getClass());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void theSecondTabIsNamedForABoundSchool() {
        assertEquals("报名", ((RadioButton) start().findViewById(R.id.rb_tab_setting)).getText().toString());
        // Destroyed here because the next start() overwrites controller, which leaves tearDown to
        // handle only the second activity.
        controller.pause().stop().destroy();

        // The account and school id are stored between the two starts, so only the second activity
        // sees a user bound to jx001 and shows the other label on the tab.
        RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit()
                .putString("useraccount", "13800000003").putString("password", "pass333").putString("jxid", "jx001").commit();
        assertEquals("驾校", ((RadioButton) start().findViewById(R.id.rb_tab_setting)).getText().toString());
    }

    @Test
    public void theSchoolLogoSwitchesToTheThirdTab() {
        MainActivity main = start();
        main.findViewById(R.id.jx_logo).performClick();
        Screen.settle(100);

        assertEquals(R.id.rb_tab_smartservice, ((RadioGroup) main.findViewById(R.id.rg_tab_bottom)).getCheckedRadioButtonId());
        assertEquals(PocketCarFragment.class, shownPage(main).getClass());
    }

    @Test
    public void jumpFragmentSwitchesToTheSchoolTab() {
        MainActivity main = start();
        EventBus.getDefault().post(new JumpFragment("教练"));
        Screen.settle(100);

        assertEquals(R.id.rb_tab_setting, ((RadioGroup) main.findViewById(R.id.rg_tab_bottom)).getCheckedRadioButtonId());
        assertEquals(NewSignUpFragment.class, shownPage(main).getClass());
    }

    @Test
    public void homeStudyCarAndActivityEventsSwitchTabs() {
        MainActivity main = start();
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.rg_tab_bottom);

        // The three events are posted in sequence on the same activity, and each switch is checked
        // before the next event moves the tabs again.
        EventBus.getDefault().post(new CheckStudyCar(2));
        Screen.settle(100);
        assertEquals(R.id.rb_tab_smartservice, tabs.getCheckedRadioButtonId());
        assertEquals(PocketCarFragment.class, shownPage(main).getClass());

        EventBus.getDefault().post(new CheckHome());
        Screen.settle(100);
        assertEquals(NewHomeFragment.class, shownPage(main).getClass());

        EventBus.getDefault().post(new HuoDongResult("话题"));
        Screen.settle(100);
        assertEquals(R.id.rb_tab_govaffairs, tabs.getCheckedRadioButtonId());
        assertEquals(CommunityFragment.class, shownPage(main).getClass());
    }

    @Test
    public void aPushedMessageScrollsOnceAndThenTheBannerHides() {
        MainActivity main = start();
        View banner = main.findViewById(R.id.danmu);
        assertEquals(View.GONE, banner.getVisibility());

        EventBus.getDefault().post(new JiGuang("明天练车改到下午"));
        Screen.settle(50);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Advancing the paused main looper's clock by 30 seconds runs the delayed work that the
        // message queued; the banner must be gone once that work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.GONE, banner.getVisibility());
    }

    private MainActivity start() {
        // setup() creates, starts, post-creates and resumes the activity and makes it visible; the
        // settle afterwards gives its startup work time to run before the caller looks at views.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle(300);
        return controller.get();
    }

    /** the one page in NewContentFragment's container that is not hidden */
    private static Fragment shownPage(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getFragmentManager().getFragments()) {
            // A fragment counts only if it has a view, that view sits directly in frg_frameLayout,
            // and it is not hidden; a second match fails the assertEquals(null, shown) check, so
            // the method returns null or exactly one page.
            if (f.getView() != null && f.getView().getParent() == main.findViewById(R.id.frg_frameLayout) && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
