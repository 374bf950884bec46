/*
 * Tests the row clicks of several adapters by building their rows directly inside a bare
 * PasswordActivity host, then reading what the host started, what dialog it showed or what event
 * was posted. setUp registers the test on the default EventBus, so onContact collects each
 * SendMess event into posted. tearDown unregisters it before destroying the built controllers.
 * Beans are filled with only the fields each test sets, with &nbsp; in the fields it does not
 * check.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.m1039.drive.bean.TalkTopProcessBean;
import com.m1039.drive.bean.YueTeacherBean;
import com.m1039.drive.global.Contact;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.SendMess;
import com.m1039.drive.ui.activity.ExperienceSharingActivity;
import com.m1039.drive.ui.activity.HuatiTalkingActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.PasswordActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerActivity;
import com.m1039.drive.ui.activity.StudyCarSkillActivity;
import com.m1039.drive.ui.adapter.LianxirenAdapter;
import com.m1039.drive.ui.adapter.TeacherListRecyclerAdapter;
import com.m1039.drive.ui.adapter.TopTopicGridAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Row actions of adapters whose host screens are stand-ins: each row is built and clicked in a plain host screen. */
@RunWith(RobolectricTestRunner.class)
public class HostlessAdaptersJobsTest {

    /**
     * Every controller created by the tests, destroyed in tearDown.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();
    /**
     * SendMess events received while the test is registered.
     */
    private final List<Object> posted = new ArrayList<>();
    private Activity host;
    private MjiajiaApplication app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // PasswordActivity serves only as a live Activity to inflate rows into and to record
        // started intents and shown dialogs.
        ActivityController<PasswordActivity> c = Robolectric.buildActivity(PasswordActivity.class).setup();
        built.add(c);
        host = c.get();
        app = MjiajiaApplication.getInstance();
        // Registration is needed for the @Subscribe method below to receive events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Unregistered first, so no event posted during teardown lands in posted.
        EventBus.getDefault().unregister(this);
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Subscribe
    public void onContact(SendMess e) {
        posted.add(e);
    }

    @Test
    public void communityCellsOpenByNameOrLink() {
        // Five cells: ids 1, 3 and 2 go to their own screens with an id extra, id 13 to the topic
        // circle, and the cell with a link to the web page.
        List<TalkTopProcessBean> cells = Arrays.asList(topic("1", "经验分享", ""), topic("3", "学车技巧", "&nbsp;"),
                topic("2", "学车求助", ""), topic("13", "晒驾照", ""), topic("9", "活动", "http://api.example:12345/act.html"));
        TopTopicGridAdapter adapter = new TopTopicGridAdapter(host, cells);
        Class<?>[] screens = {ExperienceSharingActivity.class, StudyCarSkillActivity.class, StudyCarQuestionAnswerActivity.class,
                HuatiTalkingActivity.class, NetWorkActivity.class};
        for (int i = 0; i < cells.size(); i++) {
            adapter.getView(i, null, new FrameLayout(host)).findViewById(R.id.ll_menu).performClick();
            // Reading the next started intent takes it from the host's record, so each loop round
            // sees only its own click.
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the first three screens are expected to get the id extra.
            if (i < 3) {
                assertEquals(cells.get(i).getId(), next.getStringExtra("id"));
            }
        }
        // Cell 3 is clicked again to read its circle extras, since the loop only checked its
        // screen.
        adapter.getView(3, null, new FrameLayout(host)).findViewById(R.id.ll_menu).performClick();
        Intent circle = shadowOf(host).getNextStartedActivity();
        assertEquals("13", circle.getStringExtra("circleid"));
        assertEquals("晒驾照", circle.getStringExtra("circlename"));
    }

    @Test
    public void aTappedTeacherRowReachesTheRegisteredItemListener() {
        YueTeacherBean teacher = new YueTeacherBean();
        teacher.setLabel("&nbsp;");
        teacher.setDescribe("耐心细致");
        TeacherListRecyclerAdapter adapter = new TeacherListRecyclerAdapter(host, Collections.singletonList(teacher));
        List<Integer> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((view, position) -> tapped.add(position));
        // createViewHolder and bindViewHolder are called as a RecyclerView would, so the row's
        // click wiring is in place before the tap.
        TeacherListRecyclerAdapter.ViewHolder row = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.dareal).performClick();
        // The listener must receive exactly one call, with position 0.
        assertEquals(Collections.singletonList(0), tapped);
    }

    @Test
    public void confirmingAContactPostsItsPhoneAndCloses() {
        Contact c = new Contact();
        c.setName("张三");
        c.setPhone("13911112222");
        // Tapping the row's lianxi view opens a confirmation dialog; its 确定 item is what stores
        // the phone.
        new LianxirenAdapter(host, Collections.singletonList(c)).getView(0, null, new FrameLayout(host))
                .findViewById(R.id.lianxi).performClick();
        tapInDialog("确定");
        assertEquals("13911112222", app.fsphone);
        assertEquals(1, posted.size());
        assertTrue(host.isFinishing());
    }

    @Test
    public void schoolRowsOpenTheirBinding() {
        Map<String, String> school = new HashMap<>();
        // Fields the test does not check get &nbsp;; photo is then set to a real path.
        for (String k : Arrays.asList("photo", "score", "sheng", "shi", "studentnum", "xian")) {
            school.put(k, "&nbsp;");
        }
        school.put("jxid", "jx001");
        school.put("photo", "http://api.example:12345/upload/jx/jx001.jpg");
        school.put("jxname", "北京顺通驾校");
        new com.m1039.drive.ui.adapter.SchoolListAdapter(host, Collections.singletonList(school)).getView(0, null, new FrameLayout(host))
                .findViewById(R.id.rela1).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult bind = shadowOf(host).getNextStartedActivityForResult();
        // The binding screen is started for a result, with request code 111 and the school's jxid.
        assertEquals(111, bind.requestCode);
        assertEquals(com.m1039.drive.ui.activity.JiaxiaoBdActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals("jx001", bind.intent.getStringExtra("jxid"));
    }

    @SuppressWarnings("unchecked")
    private View recyclerRow(RecyclerView.Adapter adapter, int position) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        // The adapter's own view type for the position is used, inside a RecyclerView that has a
        // layout manager.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static TalkTopProcessBean topic(String id, String name, String link) {
        TalkTopProcessBean b = new TalkTopProcessBean();
        b.setId(id);
        b.setTopname(name);
        b.setLink(link);
        b.setNum("0");
        b.setTopimg("&nbsp;");
        return b;
    }

    private static void tapInDialog(String label) {
        // Waits for the item with that label in the latest dialog, using the label as the failure
        // message, then clicks it and settles.
        assertTrue(label, Screen.until(() -> shownItem(label) != null, 3000));
        shownItem(label).performClick();
        Screen.settle(0);
    }

    private static View shownItem(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        // No dialog, or a dismissed one, counts as not shown, so the wait keeps trying.
        if (d == null || !d.isShowing()) {
            return null;
        }
        return Screen.find(d.getWindow().getDecorView(), label);
    }

}
