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

import com.m1039.drive.bean.CompensationRecordListBean;
import com.m1039.drive.bean.LeaveMessageBean;
import com.m1039.drive.bean.MedalInfoBean;
import com.m1039.drive.bean.TalkTopProcessBean;
import com.m1039.drive.bean.YueTeacherBean;
import com.m1039.drive.global.Contact;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CancelCompensationResult;
import com.m1039.drive.service.HideEditResult;
import com.m1039.drive.service.SendMess;
import com.m1039.drive.ui.activity.ExperienceSharingActivity;
import com.m1039.drive.ui.activity.HuatiTalkingActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MedalInfoActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.OrderCanActivity;
import com.m1039.drive.ui.activity.PasswordActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerActivity;
import com.m1039.drive.ui.activity.StudyCarSkillActivity;
import com.m1039.drive.ui.activity.SubejctOnePracticeActivity;
import com.m1039.drive.ui.activity.SureBaocunActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;
import com.m1039.drive.ui.adapter.CompensationRecordAdapter;
import com.m1039.drive.ui.adapter.CuoTiAdapter;
import com.m1039.drive.ui.adapter.KeyueshiduanAdapter;
import com.m1039.drive.ui.adapter.LeaveMessageAdapter;
import com.m1039.drive.ui.adapter.LianxirenAdapter;
import com.m1039.drive.ui.adapter.MedalInfoAdapter;
import com.m1039.drive.ui.adapter.TeacherListAdapter;
import com.m1039.drive.ui.adapter.TeacherListRecyclerAdapter;
import com.m1039.drive.ui.adapter.TopTopicGridAdapter;
import com.m1039.drive.ui.adapter.ZhangjieAdapter;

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

    private final List<ActivityController<?>> built = new ArrayList<>();
    private final List<Object> posted = new ArrayList<>();
    private Activity host;
    private MjiajiaApplication app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ActivityController<PasswordActivity> c = Robolectric.buildActivity(PasswordActivity.class).setup();
        built.add(c);
        host = c.get();
        app = MjiajiaApplication.getInstance();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Subscribe
    public void onCancel(CancelCompensationResult e) {
        posted.add(e);
    }

    @Subscribe
    public void onReply(HideEditResult e) {
        posted.add(e);
    }

    @Subscribe
    public void onContact(SendMess e) {
        posted.add(e);
    }

    @Test
    public void aPendingClaimCanBeCancelledOnce() throws Exception {
        app.useraccount = "13800000001";
        Screen.ask("methodName=JJApp&prc=prc_app_zzkPayment&parms=account=13800000001|km=1|mobile=13800000001|name=wang"
                + "|image1=a.jpg|image2=b.jpg|image3=c.jpg");
        CompensationRecordListBean claim = new CompensationRecordListBean();
        claim.setId("1");
        claim.setStatus("已申请");
        CompensationRecordAdapter adapter = new CompensationRecordAdapter(host, Collections.singletonList(claim));

        for (String answer : new String[]{"取消成功", "操作失败，请重试"}) {
            TextView state = (TextView) recyclerRow(adapter, 0).findViewById(R.id.ck_state);
            assertEquals("取消申请", state.getText().toString());
            state.performClick();
            tapInDialog("确定");
            assertTrue(answer, Screen.until(() -> answer.equals(ShadowToast.getTextOfLatestToast()), 3000));
        }
        assertEquals(2, posted.size());
    }

    @Test
    public void theBoardOwnerDeletesAMessage() {
        app.useraccount = "13800000001";
        List<LeaveMessageBean> messages = new ArrayList<>(Collections.singletonList(message()));
        LeaveMessageAdapter adapter = new LeaveMessageAdapter(host, messages, new ArrayList<>(), "13800000001");
        recyclerRow(adapter, 0).findViewById(R.id.item_leave_shanchu).performClick();
        tapInDialog("删除");
        assertTrue(Screen.until(() -> ShadowToast.showedToast("ok"), 3000));
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void replyNamesTheMessageForTheAuthorButNotForOthers() {
        app.useraccount = "13800000002";
        LeaveMessageAdapter adapter = new LeaveMessageAdapter(host, Collections.singletonList(message()), new ArrayList<>(), "13800000001");
        View row = recyclerRow(adapter, 0);
        assertEquals(View.GONE, row.findViewById(R.id.item_leave_shanchu).getVisibility());
        row.findViewById(R.id.item_leave_huifu).performClick();
        assertEquals("1", ((HideEditResult) posted.get(0)).msg);

        app.useraccount = "13800000003";
        assertEquals(View.GONE, recyclerRow(adapter, 0).findViewById(R.id.item_leave_huifu).getVisibility());
    }

    @Test
    public void anOpenBoxBooksTheSlotAndATakenOneDoesNot() {
        Map<String, String> slot = new HashMap<>();
        for (String k : Arrays.asList("carcode", "name", "kcdanjia", "code", "kemu", "kemucode", "photourl", "xingxing", "lable",
                "jiaoling", "yukeshi1", "monthtraing", "sex", "mobile", "dw")) {
            slot.put(k, "&nbsp;");
        }
        slot.put("yue_date", "2026-12-18");
        slot.put("shiduan", "14:00-15:00");
        slot.put("sdcode", "S14");
        slot.put("zme", "1");
        slot.put("kyme", "1");
        View open = new KeyueshiduanAdapter(host, Collections.singletonList(slot)).getView(0, null, new FrameLayout(host));
        open.findViewById(R.id.text1).performClick();
        Intent booking = Screen.started(host, SureBaocunActivity.class);
        assertEquals("S14", booking.getStringExtra("sdcode"));
        assertEquals("2026-12-18", booking.getStringExtra("yue_date"));

        slot.put("kyme", "0");
        ViewGroup content = (ViewGroup) host.findViewById(android.R.id.content);
        View taken = new KeyueshiduanAdapter(host, Collections.singletonList(slot)).getView(0, null, content);
        content.addView(taken);
        assertEquals("已约", ((TextView) taken.findViewById(R.id.text1)).getText().toString());
        taken.findViewById(R.id.text1).performClick();
        assertTrue(Screen.until(() -> Screen.texts(content).contains("当前时段不可约"), 2000));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aCoachOpensItsSlotsOnlyWhenSignedIn() {
        YueTeacherBean coach = coach();
        app.useraccount = "";
        View row = new TeacherListAdapter(host, Collections.singletonList(coach)).getView(0, null, new FrameLayout(host));
        row.findViewById(R.id.dareal).performClick();
        tapInDialog("确定");
        assertNotNull(Screen.started(host, LoginActivity.class));
        recyclerRow(new TeacherListRecyclerAdapter(host, Collections.singletonList(coach)), 0).findViewById(R.id.dareal).performClick();
        assertNotNull(Screen.started(host, LoginActivity.class));

        app.useraccount = "13800000001";
        new TeacherListAdapter(host, Collections.singletonList(coach)).getView(0, null, new FrameLayout(host))
                .findViewById(R.id.dareal).performClick();
        assertEquals("t01", Screen.started(host, OrderCanActivity.class).getStringExtra("code"));
        recyclerRow(new TeacherListRecyclerAdapter(host, Collections.singletonList(coach)), 0).findViewById(R.id.dareal).performClick();
        assertEquals("北京顺通驾校", Screen.started(host, OrderCanActivity.class).getStringExtra("schoolname"));
    }

    @Test
    public void communityCellsOpenByNameOrLink() {
        List<TalkTopProcessBean> cells = Arrays.asList(topic("1", "经验分享", ""), topic("3", "学车技巧", "&nbsp;"),
                topic("2", "学车求助", ""), topic("13", "晒驾照", ""), topic("9", "活动", "http://api.example:12345/act.html"));
        TopTopicGridAdapter adapter = new TopTopicGridAdapter(host, cells);
        Class<?>[] screens = {ExperienceSharingActivity.class, StudyCarSkillActivity.class, StudyCarQuestionAnswerActivity.class,
                HuatiTalkingActivity.class, NetWorkActivity.class};
        for (int i = 0; i < cells.size(); i++) {
            adapter.getView(i, null, new FrameLayout(host)).findViewById(R.id.ll_menu).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i < 3) {
                assertEquals(cells.get(i).getId(), next.getStringExtra("id"));
            }
        }
        adapter.getView(3, null, new FrameLayout(host)).findViewById(R.id.ll_menu).performClick();
        Intent circle = shadowOf(host).getNextStartedActivity();
        assertEquals("13", circle.getStringExtra("circleid"));
        assertEquals("晒驾照", circle.getStringExtra("circlename"));
    }

    @Test
    public void unearnedMedalsLeadToWhereTheyAreEarned() {
        app.useraccount = "13800000001";
        List<MedalInfoBean> medals = Arrays.asList(medal("0"), medal("0"), medal("0"));
        MedalInfoAdapter mine = new MedalInfoAdapter(host, true, medals);
        Class<?>[] screens = {VipInfoActivity.class, StudyCarQuestionAnswerActivity.class, ExperienceSharingActivity.class};
        for (int i = 0; i < 3; i++) {
            recyclerRow(mine, i).findViewById(R.id.ck_go_get).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        View other = recyclerRow(new MedalInfoAdapter(host, false, Arrays.asList(medal("2"), medal("2"), medal("2"))), 2);
        assertEquals(View.GONE, other.findViewById(R.id.ck_go_get).getVisibility());
        other.findViewById(R.id.ck_my_medal).performClick();
        assertEquals("13800000001", Screen.started(host, MedalInfoActivity.class).getStringExtra("account"));
    }

    @Test
    public void chapterAndWrongAnswerRowsStartPractice() {
        Map<String, String> chapter = new HashMap<>();
        chapter.put("chapterstype", "道路交通安全法律");
        chapter.put("count", "120");
        chapter.put("classname", "科目一");
        new ZhangjieAdapter(host, Collections.singletonList(chapter)).getView(0, null, new FrameLayout(host))
                .findViewById(R.id.cli).performClick();
        Intent practice = Screen.started(host, SubejctOnePracticeActivity.class);
        assertEquals("章节练习", practice.getStringExtra("type"));
        assertEquals("道路交通安全法律", practice.getStringExtra("zhangjie"));
        assertEquals("科目一", practice.getStringExtra("kemu"));

        new CuoTiAdapter(host, Collections.singletonList(chapter)).getView(0, null, new FrameLayout(host))
                .findViewById(R.id.cli).performClick();
        Intent wrong = Screen.started(host, SubejctOnePracticeActivity.class);
        assertEquals("我的错题", wrong.getStringExtra("type"));
        assertEquals("道路交通安全法律", wrong.getStringExtra("zhangjie"));
    }

    @Test
    public void confirmingAContactPostsItsPhoneAndCloses() {
        Contact c = new Contact();
        c.setName("张三");
        c.setPhone("13911112222");
        new LianxirenAdapter(host, Collections.singletonList(c)).getView(0, null, new FrameLayout(host))
                .findViewById(R.id.lianxi).performClick();
        tapInDialog("确定");
        assertEquals("13911112222", app.fsphone);
        assertEquals(1, posted.size());
        assertTrue(host.isFinishing());
    }

    @Test
    public void schoolAndTrainingLogRowsOpenTheirDetail() {
        Map<String, String> school = new HashMap<>();
        for (String k : Arrays.asList("photo", "score", "sheng", "shi", "studentnum", "xian")) {
            school.put(k, "&nbsp;");
        }
        school.put("jxid", "jx001");
        school.put("photo", "http://api.example:12345/upload/jx/jx001.jpg");
        school.put("jxname", "北京顺通驾校");
        new com.m1039.drive.ui.adapter.SchoolListAdapter(host, Collections.singletonList(school)).getView(0, null, new FrameLayout(host))
                .findViewById(R.id.rela1).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult bind = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(111, bind.requestCode);
        assertEquals(com.m1039.drive.ui.activity.JiaxiaoBdActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals("jx001", bind.intent.getStringExtra("jxid"));

        com.m1039.drive.bean.TrainLogListBean log = new com.m1039.drive.bean.TrainLogListBean();
        log.setLessonid("L9");
        log.setTraindate("2026-12-01");
        recyclerRow(new com.m1039.drive.ui.adapter.TrainLogListAdapter(host, Collections.singletonList(log)), 0)
                .findViewById(R.id.rl_menu).performClick();
        Intent detail = Screen.started(host, com.m1039.drive.ui.activity.TrainLogDetailsActivity.class);
        assertEquals("L9", ((com.m1039.drive.bean.TrainLogListBean) detail.getSerializableExtra("TrainLogListBean")).getLessonid());
    }

    @Test
    public void tappingAnImageOpensTheGalleryAtIt() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList("http://api.example:12345/upload/a.jpg", "http://api.example:12345/upload/b.jpg"));
        recyclerRow(new com.m1039.drive.ui.adapter.TopicImagesAdapter(host, "13800000001", images, 100, 0), 1)
                .findViewById(R.id.school_image).performClick();
        Intent gallery = Screen.started(host, com.m1039.drive.ui.activity.ViewPagerImageActivity.class);
        assertEquals(images, gallery.getStringArrayListExtra("infoList"));
        assertEquals(1, gallery.getIntExtra("position", -1));
        assertEquals("13800000001", gallery.getStringExtra("user_account"));

        recyclerRow(new com.m1039.drive.ui.adapter.FriendMoreImgAdapter(host, images), 0).findViewById(R.id.ll_menu).performClick();
        Intent more = Screen.started(host, com.m1039.drive.ui.activity.ViewPagerImageActivity.class);
        assertEquals(images, more.getStringArrayListExtra("infoList"));
        assertEquals(0, more.getIntExtra("position", -1));
    }

    @SuppressWarnings("unchecked")
    private View recyclerRow(RecyclerView.Adapter adapter, int position) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static LeaveMessageBean message() {
        LeaveMessageBean m = new LeaveMessageBean();
        m.setId("1");
        m.setAccount("13800000002");
        m.setNickname("学车小李");
        m.setMsgcontent("教练什么时候有空？");
        m.setPid("0");
        m.setCrdate("2026-12-01 10:00:00");
        m.setUser_photo("&nbsp;");
        return m;
    }

    private static YueTeacherBean coach() {
        YueTeacherBean b = new YueTeacherBean();
        b.setId("1");
        b.setCode("t01");
        b.setName("刘教练");
        b.setSex("男");
        b.setMobile("13900000009");
        b.setPhotourl("&nbsp;");
        b.setJxname("北京顺通驾校");
        b.setCarcode("京A1234");
        b.setTcx("C1");
        b.setType("2");
        b.setType_name("科目二");
        b.setClasshour("10");
        b.setDescribe("&nbsp;");
        b.setLabel("&nbsp;");
        b.setLevel("&nbsp;");
        b.setStar("5");
        b.setMonthtraing("20");
        b.setNotice("&nbsp;");
        b.setPlace("&nbsp;");
        b.setPrice("120");
        b.setSeniority("8");
        b.setJingdu("116.4203");
        b.setWeidu("39.9366");
        return b;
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

    private static MedalInfoBean medal(String level) {
        MedalInfoBean b = new MedalInfoBean();
        b.setBadgelevel(level);
        b.setBadgename("勋章");
        b.setDescribe("说明");
        b.setRemark("2026-12-01");
        return b;
    }

    private static void tapInDialog(String label) {
        assertTrue(label, Screen.until(() -> shownItem(label) != null, 3000));
        shownItem(label).performClick();
        Screen.settle(0);
    }

    private static View shownItem(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        return Screen.find(d.getWindow().getDecorView(), label);
    }

}
