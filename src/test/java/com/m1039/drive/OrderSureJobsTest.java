package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.m1039.drive.bean.TimeTeacherBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.global.TeacherInfo;
import com.m1039.drive.ui.activity.OrderSureActivity;
import com.m1039.drive.ui.activity.RoutePlanActivity;
import com.m1039.drive.ui.activity.YueyueSuccessActivity;
import com.m1039.drive.ui.adapter.FreeTimeAdapter;
import com.m1039.drive.ui.adapter.KongduanAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** Booking a coach's free slot: the slot rows of FreeTimeAdapter / KongduanAdapter, then OrderSureActivity. */
@RunWith(RobolectricTestRunner.class)
public class OrderSureJobsTest {

    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void aSlotRowOpensTheBookingWithTheCoachAndSlot() {
        Activity host = open(Activity.class, new Intent());
        freeTimeRow(host, slot("科目二", "2")).findViewById(R.id.rela1).performClick();
        Intent fromFree = Screen.started(host, OrderSureActivity.class);
        new KongduanAdapter(host, Collections.singletonList(slot("科目二", "2"))).getView(0, null, new FrameLayout(host))
                .findViewById(R.id.rela1).performClick();
        Intent fromKongduan = Screen.started(host, OrderSureActivity.class);

        for (Intent i : new Intent[]{fromFree, fromKongduan}) {
            assertEquals("2026-12-18", i.getStringExtra("yue_date"));
            assertEquals("08:00-09:00", i.getStringExtra("shiduan"));
            assertEquals("S08", i.getStringExtra("sdcode"));
            assertEquals("t01", ((TeacherInfo) i.getSerializableExtra("teainfo")).getCode());
        }
    }

    @Test
    public void navigateRoutesFromHereToTheCoach() {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        app.jingdu = 116.3977;
        app.weidu = 39.9035;
        Activity host = open(Activity.class, new Intent());
        freeTimeRow(host, slot("科目二", "2")).findViewById(R.id.daohang).performClick();
        Intent route = Screen.started(host, RoutePlanActivity.class);
        assertEquals(39.9035, route.getDoubleExtra("startlat", 0), 1e-6);
        assertEquals(116.3977, route.getDoubleExtra("startlng", 0), 1e-6);
        assertEquals(39.9366, route.getDoubleExtra("endlat", 0), 1e-6);
        assertEquals(116.4203, route.getDoubleExtra("endlng", 0), 1e-6);
    }

    @Test
    public void afterTheLinkedSlotLookupACoachWithTwoSubjectsAsksForOne() {
        Activity sure = openBooking(slot("科目二,科目三", "2,3"));
        tapInDialog("科目三");
        assertEquals("科目三", text(sure, R.id.kemu));
    }

    @Test
    public void theSubjectRowPicksAnotherOfTheCoachsSubjects() {
        Activity sure = openBooking(slot("科目二,科目三", "2,3"));
        tapInDialog("科目二");
        sure.findViewById(R.id.kemu).performClick();
        tapInDialog("科目三");
        assertEquals("科目三", text(sure, R.id.kemu));
    }

    @Test
    public void confirmingBooksTheSlotOnceAndShowsTheBooking() {
        Activity sure = openBooking(slot("科目二", "2"));
        Screen.settle(1000);
        sure.findViewById(R.id.button1).performClick();
        assertTrue(Screen.until(sure::isFinishing, 3000));
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());
        Intent done = Screen.started(sure, YueyueSuccessActivity.class);
        assertEquals("北京市东城区东直门外大街8号", done.getStringExtra("trainplace"));
        assertEquals("刘教练", done.getStringExtra("jioalian"));
        assertEquals("2026-12-18", done.getStringExtra("nianyue"));
        assertTrue(done.getStringExtra("ordercode").startsWith("ORDW"));

        Activity again = openBooking(slot("科目二", "2"));
        Screen.settle(1000);
        again.findViewById(R.id.button1).performClick();
        assertTrue(Screen.until(() -> ShadowToast.showedToast("该时段已被预约"), 3000));
        assertFalse(again.isFinishing());
    }

    @Test
    public void cancelClosesAndBackAnswersTen() {
        Activity sure = openBooking(slot("科目二", "2"));
        sure.findViewById(R.id.button2).performClick();
        assertTrue(sure.isFinishing());

        Activity back = openBooking(slot("科目二", "2"));
        back.findViewById(R.id.title_left).performClick();
        assertEquals(10, shadowOf(back).getResultCode());
        assertTrue(back.isFinishing());
    }

    private Activity openBooking(TimeTeacherBean slot) {
        if (MjiajiaApplication.getInstance().useraccount.isEmpty()) {
            Screen.logIn("13800000001", "123456");
        }
        Activity host = open(Activity.class, new Intent());
        freeTimeRow(host, slot).findViewById(R.id.rela1).performClick();
        return open(OrderSureActivity.class, Screen.started(host, OrderSureActivity.class));
    }

    private static View freeTimeRow(Activity host, TimeTeacherBean slot) {
        FreeTimeAdapter adapter = new FreeTimeAdapter(host, Collections.singletonList(slot));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder((FreeTimeAdapter.ViewHolder) row, 0);
        return row.itemView;
    }

    private static TimeTeacherBean slot(String subjects, String types) {
        TimeTeacherBean b = new TimeTeacherBean();
        b.setFreedate("2026-12-18");
        b.setFreetime("08:00-09:00");
        b.setTimecode("S08");
        b.setCode("t01");
        b.setName("刘教练");
        b.setSex("男");
        b.setMobile("13900000009");
        b.setPhotourl("http://api.example:12345/upload/t01.jpg");
        b.setCarcode("京A1234");
        b.setType(types);
        b.setType_name(subjects);
        b.setLabel("&nbsp;");
        b.setLevel("&nbsp;");
        b.setStar("5");
        b.setPrice("120");
        b.setJingdu("116.4203");
        b.setWeidu("39.9366");
        return b;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        built.add(c);
        return c.get();
    }

    private static void tapInDialog(String label) {
        assertTrue(label, Screen.until(() -> shownItem(label) != null, 3000));
        shownItem(label).performClick();
    }

    private static View shownItem(String label) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        return sheet == null || !sheet.isShowing() ? null : Screen.find(sheet.getWindow().getDecorView(), label);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
