/*
 * Robolectric test that resolves the app's launch intent, checks that it targets MainActivity, and
 * then drives that activity through setup. It checks three things: start-up fires a BasicActivity
 * intent with a guide type, each bottom radio button checks itself and leaves exactly one visible
 * fragment of the expected class in the content frame, and the start drawer opens. Backend is
 * started before each test and stopped after it. The controller is torn down first, so the
 * activity is gone before the backend stops.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.RadioGroup;

import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.fragment.CommunityFragment;
import com.m1039.drive.ui.fragment.NewHomeFragment;
import com.m1039.drive.ui.fragment.NewSignUpFragment;
import com.m1039.drive.ui.fragment.PartnerFragment;
import com.m1039.drive.ui.fragment.PocketCarFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** The start: the manifest's launcher, its five tabs, the drawer and the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set only inside the test; it stays null if the test fails before building the activity,
     * which is why tearDown checks it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // setup left the activity resumed, so it is walked through pause, stop and destroy
            // before Backend is stopped.
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void launcherStartsWithEachTabTheDrawerAndTheGuide() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's launcher entry; without one it returns
        // null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity main = controller.get();
        // Gives posted start-up work 2000 of settling time before the guide intent is looked up.
        Screen.settle(2000);

        Intent guide = Screen.started(main, BasicActivity.class);
        assertEquals("引导页面", guide.getStringExtra("type"));

        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.rg_tab_bottom);
        // ids and pages are parallel arrays, so ids[i] must lead to pages[i]; for example, index 2
        // pairs rb_tab_smartservice with PocketCarFragment.
        int[] ids = {R.id.rb_tab_home, R.id.rb_tab_setting, R.id.rb_tab_smartservice, R.id.rb_tab_govaffairs, R.id.rb_tab_news};
        Class<?>[] pages = {NewHomeFragment.class, NewSignUpFragment.class, PocketCarFragment.class, CommunityFragment.class, PartnerFragment.class};
        // Counting down from index 4 to 0 means every click moves off the tab just checked, and
        // the first tab is reached last, after others have replaced it.
        for (int i = ids.length - 1; i >= 0; i--) {
            tabs.findViewById(ids[i]).performClick();
            Screen.settle(300);
            assertEquals(ids[i], tabs.getCheckedRadioButtonId());
            assertEquals(pages[i], shownPage(main).getClass());
        }

        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Passing false skips the animation, so the open state is set without waiting for one to
        // run.
        drawer.openDrawer(GravityCompat.START, false);
        Screen.settle(100);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** the one page in NewContentFragment's container that is not hidden */
    private static Fragment shownPage(MainActivity main) {
        // Only fragments whose root view sits directly in frg_frameLayout and that are not hidden
        // count; fragments with no view or placed elsewhere are skipped.
        Fragment shown = null;
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().getParent() == main.findViewById(R.id.frg_frameLayout) && !f.isHidden()) {
                // A second visible page fails here, so the helper also proves at most one page
                // shows; if none shows it returns null and the caller's getClass throws.
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
