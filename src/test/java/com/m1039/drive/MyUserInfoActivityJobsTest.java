/*
 * Robolectric tests for MyUserInfoActivity reached as a user would: Screen.logIn, then
 * MainActivity's drawer header, then the started intent replayed into a new activity. They cover
 * the seed profile, automatic VIP sign-in, signature editing, the screens its buttons start, the
 * level and medal lists, the message board and the photo album. Every activity built goes into
 * built for tearDown to destroy, and a holds the current MyUserInfoActivity that text reads from.
 * MiscScreensJobsTest also uses the static fromTheDrawer and next helpers, with its own list.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.AvatarInfoActivity;
import com.m1039.drive.ui.activity.ExperienceSharingActivity;
import com.m1039.drive.ui.activity.FriendImgActivity;
import com.m1039.drive.ui.activity.LeaveMessageActivity;
import com.m1039.drive.ui.activity.LevelSpecificationsActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MedalInfoActivity;
import com.m1039.drive.ui.activity.MyTalkingActivity;
import com.m1039.drive.ui.activity.MyUserInfoActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerActivity;
import com.m1039.drive.ui.activity.ViewPagerImageActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** 我的信息 of the signed-in seed user (a VIP), opened from the drawer header, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyUserInfoActivityJobsTest {

    /**
     * Filled in build order by every helper so tearDown can destroy each screen.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();
    /**
     * Reassigned by each test; text(int) reads from whichever screen it points at last.
     */
    private MyUserInfoActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() throws Exception {
        // Pending work is settled before the screens are destroyed in build order.
        Screen.settle(0);
        for (ActivityController<?> c : built) {
            c.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void theProfileIsShown() {
        a = open("13800000001", "123456", "小明学车");
        assertEquals("科目一一次过", text(R.id.my_signature));
        assertEquals("13800000001", text(R.id.user_account));
        // The seed user is a VIP, which is why vip_state shows the renew label.
        assertEquals("LV3", text(R.id.level_number));
        assertEquals("续费", text(R.id.vip_state));
        assertEquals("小明学车", ((MjiajiaApplication) RuntimeEnvironment.getApplication()).getUserInfo().getNickname());
        android.content.SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("myjiajia", android.content.Context.MODE_PRIVATE);
        // Loading the profile writes per_id and train_id into the myjiajia preferences; per_id is
        // polled because it lands after the screen shows.
        assertTrue(Screen.until(() -> "P1001".equals(sp.getString("per_id", null)), 3000));
        assertEquals("T1001", sp.getString("train_id", null));
    }

    @Test
    public void aVipIsSignedInAutomatically() {
        a = open("13800000001", "123456", "小明学车");
        // String.valueOf turns a missing toast into "null", so startsWith stays false until the
        // real toast appears.
        assertTrue(Screen.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("尊贵的会员，今天已自动签到"), 3000));
    }

    @Test
    public void aNewSignatureIsSavedAndKept() {
        a = open("13800000001", "123456", "小明学车");
        Screen.tap(a.findViewById(R.id.ck_edit_signature));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("科目二也要一次过");
        Screen.tap(dialog.findViewById(R.id.commit));

        assertTrue(Screen.until(() -> ShadowToast.showedToast("修改签名成功"), 3000));
        assertEquals("科目二也要一次过", text(R.id.my_signature));
        // Reopening from the drawer without signing in again proves the signature was stored, not
        // only set on the old view.
        a = fromTheDrawer("小明学车", built);
        assertEquals("科目二也要一次过", text(R.id.my_signature));
    }

    @Test
    public void cancellingTheSignatureDialogKeepsTheOldOne() {
        a = open("13800000001", "123456", "小明学车");
        Screen.tap(a.findViewById(R.id.ck_edit_signature));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("不要了");
        Screen.tap(dialog.findViewById(R.id.cancel));

        // Cancel closes the dialog without sending, so the seed signature stays.
        assertFalse(dialog.isShowing());
        assertEquals("科目一一次过", text(R.id.my_signature));
    }

    @Test
    public void theAvatarAndDecorationOpenTheAvatarScreen() {
        a = open("13800000001", "123456", "小明学车");
        Screen.tap(a.findViewById(R.id.ck_user_avatar));
        Intent avatar = Screen.started(a, AvatarInfoActivity.class);
        assertEquals("13800000001", avatar.getStringExtra("account"));
        assertEquals("http://api.example:12345/upload/head/13800000001.jpg", avatar.getStringExtra("photo"));
        Screen.tap(a.findViewById(R.id.ck_change_decoration));
        // The decoration button starts the same AvatarInfoActivity with the account extra.
        assertEquals("13800000001", Screen.started(a, AvatarInfoActivity.class).getStringExtra("account"));
    }

    @Test
    public void vipAndFootprintOpenTheirScreens() {
        a = open("13800000001", "123456", "小明学车");
        Screen.tap(a.findViewById(R.id.ck_vip_info));
        assertTrue(Screen.started(a, VipInfoActivity.class) != null);
        Screen.tap(a.findViewById(R.id.ck_my_footprint));
        assertTrue(Screen.started(a, MyTalkingActivity.class) != null);
    }

    @Test
    public void theLevelsAreListedWithTheUsersOwnMarked() {
        a = open("13800000001", "123456", "小明学车");
        Activity levels = next(a, R.id.ck_account_info, LevelSpecificationsActivity.class);
        View first = row(levels, 0);
        assertEquals("LV1", ((TextView) first.findViewById(R.id.tv_no_head_level)).getText().toString());
        assertEquals("新手上路", ((TextView) first.findViewById(R.id.tv_no_head_levelname)).getText().toString());
        // Position 2 is the user's LV3 row, which switches to the with-head layout while rows such
        // as position 0 keep the no-head one.
        View mine = row(levels, 2);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_hava_head).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.rl_no_head).getVisibility());
        assertEquals("LV3", ((TextView) mine.findViewById(R.id.tv_have_head_level)).getText().toString());
        assertEquals("学车达人", ((TextView) mine.findViewById(R.id.tv_have_head_levelname)).getText().toString());
    }

    @Test
    public void theMedalStripOpensTheMedalsAndUnearnedOnesLeadToWhereTheyAreEarned() {
        // A second seed account is used here; the loop below checks that each of its three medals
        // is unearned.
        a = open("13800000002", "abc123", "路人甲");
        RecyclerView strip = (RecyclerView) a.findViewById(R.id.medal_list);
        // The strip is laid out by hand so its children exist; three children means three medals
        // shown.
        layOut(strip);
        assertEquals(3, strip.getChildCount());
        Screen.tap(strip.getChildAt(1));
        Intent medals = Screen.started(a, MedalInfoActivity.class);
        assertEquals("13800000002", medals.getStringExtra("account"));

        Activity mine = open(MedalInfoActivity.class, medals);
        // screens[i] is where medal i is earned; for example, index 1 leads to
        // StudyCarQuestionAnswerActivity.
        Class<?>[] screens = {VipInfoActivity.class, StudyCarQuestionAnswerActivity.class, ExperienceSharingActivity.class};
        for (int i = 0; i < 3; i++) {
            View medal = row(mine, i);
            // An unearned medal hides its time and own-medal mark, and its go-get button starts
            // the earning screen.
            assertEquals(View.GONE, medal.findViewById(R.id.medal_time).getVisibility());
            assertEquals(View.GONE, medal.findViewById(R.id.ck_my_medal).getVisibility());
            medal.findViewById(R.id.ck_go_get).performClick();
            assertTrue(screens[i].getName(), Screen.started(mine, screens[i]) != null);
        }
        assertEquals("机动车知识问答", ((TextView) row(mine, 1).findViewById(R.id.medal_name)).getText().toString());
    }

    @Test
    public void theBoardOwnerDeletesAMessage() {
        a = open("13800000001", "123456", "小明学车");
        // The seed board has one message, shown on the profile as the count and the first text.
        assertEquals("(1)", text(R.id.message_number));
        assertEquals("教练什么时候有空？", text(R.id.first_message));
        Activity board = next(a, R.id.ck_message_board, LeaveMessageActivity.class);
        View message = row(board, 0);
        assertEquals("教练什么时候有空？", ((TextView) message.findViewById(R.id.tv_content)).getText().toString());
        message.findViewById(R.id.item_leave_shanchu).performClick();
        // The delete tap brings up a confirm dialog, which is awaited before its button is
        // clicked.
        assertTrue(Screen.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");

        assertTrue(Screen.until(() -> ShadowToast.showedToast("ok"), 3000));
        assertEquals(0, ((RecyclerView) board.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The backend is queried directly to confirm the message is gone from storage as well as
        // from the adapter.
        assertTrue(Screen.ask("methodName=JJApp&prc=prc_app_getliuyan&parms=useraccount=13800000001").contains("无数据"));
    }

    @Test
    public void aReplyGoesUnderTheMessageItAnswers() {
        a = open("13800000001", "123456", "小明学车");
        Activity board = next(a, R.id.ck_message_board, LeaveMessageActivity.class);
        // The reply bar stays hidden until a row's reply is tapped, and it hides again after
        // sending.
        assertEquals(View.GONE, board.findViewById(R.id.ll_reply).getVisibility());
        row(board, 0).findViewById(R.id.item_leave_huifu).performClick();
        assertEquals(View.VISIBLE, board.findViewById(R.id.ll_reply).getVisibility());
        ((EditText) board.findViewById(R.id.et_reply)).setText("周六上午有空");
        board.findViewById(R.id.bt_reply).performClick();

        // The reply appears in row 0's nested list as the nickname with a colon, followed by the
        // text.
        assertTrue(Screen.until(() -> Screen.texts(row(board, 0).findViewById(R.id.item_msg_recyclerview))
                .containsAll(Arrays.asList("小明学车:", "周六上午有空")), 3000));
        assertEquals(View.GONE, board.findViewById(R.id.ll_reply).getVisibility());
    }

    @Test
    public void theAlbumShowsTheUsersPhotosAndOpensTheGalleryAtOne() {
        // Two photos are stored through the backend before the screen opens; the gallery list
        // comes back with b before a, so row 1 maps to position 1.
        for (String image : new String[]{"a.jpg", "b.jpg"}) {
            Screen.ask("methodName=JJApp&prc=prc_app_UpdateUserPhotoImg&parms=account=13800000001|ImgName=http://api.example:12345/upload/" + image);
        }
        a = open("13800000001", "123456", "小明学车");
        Activity album = next(a, R.id.ck_photo_album, FriendImgActivity.class);
        assertEquals("我的相册", ((TextView) album.findViewById(R.id.title_center)).getText().toString());
        row(album, 1).findViewById(R.id.ll_menu).performClick();

        Intent gallery = Screen.started(album, ViewPagerImageActivity.class);
        assertEquals(Arrays.asList("http://api.example:12345/upload/b.jpg", "http://api.example:12345/upload/a.jpg"),
                gallery.getStringArrayListExtra("infoList"));
        assertEquals(1, gallery.getIntExtra("position", -1));
    }

    @Test
    public void backCloses() {
        a = open("13800000001", "123456", "小明学车");
        Screen.tap(a.findViewById(R.id.title_left));
        assertTrue(a.isFinishing());
    }

    /** 我的信息 as a user opens it: logged in, from MainActivity's drawer header; the screens go into built */
    static MyUserInfoActivity fromTheDrawer(String account, String password, String nickname, List<ActivityController<?>> built) {
        Screen.logIn(account, password);
        return fromTheDrawer(nickname, built);
    }

    private static MyUserInfoActivity fromTheDrawer(String nickname, List<ActivityController<?>> built) {
        // MainActivity is built fresh without an intent; clicking ll_login_layout starts
        // MyUserInfoActivity, which is then built from that intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        built.add(main);
        main.get().findViewById(R.id.ll_login_layout).performClick();
        ActivityController<MyUserInfoActivity> info = Robolectric.buildActivity(MyUserInfoActivity.class,
                Screen.started(main.get(), MyUserInfoActivity.class)).setup();
        built.add(info);
        MyUserInfoActivity opened = info.get();
        // The nickname showing is taken as the sign the profile loaded; without it the assertion
        // fails after the 3000 bound.
        assertTrue(Screen.until(() -> nickname.equals(((TextView) opened.findViewById(R.id.user_name)).getText().toString()), 3000));
        return opened;
    }

    /** taps the view and opens the screen of the given class with the intent the tap started */
    static <T extends Activity> T next(Activity from, int id, Class<T> screen, List<ActivityController<?>> built) {
        Screen.tap(from.findViewById(id));
        // The new activity is built from the intent the tap started for this class, so extras pass
        // through as in the app.
        ActivityController<T> c = Robolectric.buildActivity(screen, Screen.started(from, screen)).setup();
        built.add(c);
        return c.get();
    }

    private MyUserInfoActivity open(String account, String password, String nickname) {
        return fromTheDrawer(account, password, nickname, built);
    }

    private <T extends Activity> T next(Activity from, int id, Class<T> screen) {
        return next(from, id, screen, built);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        built.add(c);
        return c.get();
    }

    /** the row at the position of the screen's list, once loaded */
    private static View row(Activity screen, int position) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        // Waits until the adapter exists and holds more than position items; for example, position
        // 2 needs at least 3.
        assertTrue(Screen.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 3000));
        // Without a layout pass, findViewHolderForAdapterPosition has no bound holders and returns
        // null.
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView list) {
        // Fixes the list at 600 by 4000 pixels; a row lying below that height would not be bound,
        // and the lookup would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

}
