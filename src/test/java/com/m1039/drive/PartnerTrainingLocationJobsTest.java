/*
 * Drives the place picker screen under Robolectric, with the application's city, weidu and jingdu
 * preset before each test. It checks the nearby list, the typed and searched tips, the clear
 * button, and the place handed back when a row is tapped. Every screen is opened through open,
 * which records its controller in built so tearDown can wind all of them down. names and row read
 * the RecyclerView by forcing a measure and layout, so that a view holder exists for each adapter
 * position.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m1039.drive.bean.PoiInfo;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.PartnerTrainingLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The place picker: places near the user, typed tips, and the picked place handed back. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTrainingLocationJobsTest {

    /**
     * Holds every controller opened by open, since a single test can open several pickers;
     * tearDown pauses, stops and destroys each one.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();

    /**
     * Every test works from these values, so the nearby list and the tips for the city are the
     * same in each test.
     */
    @Before
    public void setUp() {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        app.city = "北京市";
        app.weidu = 39.9035;
        app.jingdu = 116.3977;
    }

    @After
    public void tearDown() {
        // Settling comes before the destroy calls, so work still queued by the last step runs
        // while the activities are alive.
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void opensWithThePlacesNearTheUserAndClearBringsThemBack() {
        // The nearby list must contain the two squares near the preset point and must not contain
        // 中关村, which only turns up as a typed tip.
        Activity picker = open(new Intent());
        List<String> near = names(picker);
        assertTrue(near.toString(), near.containsAll(Arrays.asList("天安门广场", "前门大街")));
        assertFalse(near.contains("中关村"));

        ((EditText) picker.findViewById(R.id.search_keyword)).setText("中关");
        // Typed text only changes the list after the looper has run, so each edit is followed by a
        // settle before the rows are read.
        Screen.settle(50);
        assertEquals(Arrays.asList("中关村"), names(picker));
        picker.findViewById(R.id.click_clear_edit).performClick();
        Screen.settle(50);
        assertEquals("", ((EditText) picker.findViewById(R.id.search_keyword)).getText().toString());
        // The list is compared in full, order included, so clearing must restore exactly the
        // nearby list seen at opening.
        assertEquals(near, names(picker));
    }

    @Test
    public void typingAndSearchShowTipsOfTheCity() {
        Activity picker = open(new Intent());
        ((EditText) picker.findViewById(R.id.search_keyword)).setText("北京");
        Screen.settle(50);
        // Typing alone, without pressing search, already narrows the list to the city's tips that
        // match the text.
        assertEquals(Arrays.asList("北京站", "北京西站"), names(picker));

        ((EditText) picker.findViewById(R.id.search_keyword)).setText(" 北京西 ");
        // The keyword has spaces around it, yet the test expects the same single tip as for the
        // bare word.
        picker.findViewById(R.id.click_search).performClick();
        Screen.settle(50);
        assertEquals(Arrays.asList("北京西站"), names(picker));
    }

    @Test
    public void aRowIsHandedBackAndTrainModeOffersNoLimit() {
        Activity picker = open(new Intent());
        // Called only for its waiting, so the adapter is filled before row 0 is looked up.
        names(picker);
        row(picker, 0).findViewById(R.id.ck_location_info).performClick();
        // A tapped row gives result code 1 with the PoiInfo under "info", and the picker finishes.
        assertEquals(1, shadowOf(picker).getResultCode());
        PoiInfo info = shadowOf(picker).getResultIntent().getParcelableExtra("info");
        assertEquals("天安门广场", info.getName());
        assertTrue(picker.isFinishing());

        // With type "train", 不限 comes first and is handed back like any other place.
        Activity train = open(new Intent().putExtra("type", "train"));
        assertEquals("不限", names(train).get(0));
        row(train, 0).findViewById(R.id.ck_location_info).performClick();
        assertEquals("不限", ((PoiInfo) shadowOf(train).getResultIntent().getParcelableExtra("info")).getName());

        Activity back = open(new Intent());
        back.findViewById(R.id.click_back).performClick();
        assertTrue(back.isFinishing());
    }

    private Activity open(Intent intent) {
        // setup() takes the activity through create, start and resume before the controller is
        // recorded.
        ActivityController<PartnerTrainingLocationActivity> c =
                Robolectric.buildActivity(PartnerTrainingLocationActivity.class, intent).setup();
        built.add(c);
        return c.get();
    }

    /** the place names the list shows, once it is filled */
    private static List<String> names(Activity picker) {
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.location_list);
        // This waits up to 2000 ms for an adapter, then settles 20 ms more so that the rows are
        // bound before their names are read.
        assertTrue(Screen.until(() -> list.getAdapter() != null, 2000));
        Screen.settle(20);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(picker, i).findViewById(R.id.address_name)).getText().toString());
        }
        return out;
    }

    private static View row(Activity picker, int position) {
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.location_list);
        // Both sides are measured EXACTLY and laid out at 480×4000, because the RecyclerView only
        // creates view holders for laid-out positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // This returns null for a position that does not fit in the 4000-pixel height, and the
        // itemView access then fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
