/*
 * Exercises the cells of the home tab's menu pager in MainActivity. Each test starts the home
 * screen, finds a cell by its menu title, clicks it and checks what it starts: the login gate, the
 * hours list, the nearby people, a web page or the group chat. The pager is the first child of
 * menu_viewpager; cell pages through it so that each page's grid exists before its items are
 * searched. The chat tests use the EMClient singleton. Its sign-in state is mirrored in
 * app.hxBoolean, and joined() reads its joined groups from the server.
 */
package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.m1039.drive.bean.HomeMenuViewPagerBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.AddxueshiActivity;
import com.m1039.drive.ui.activity.ChatActivity;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.PayoutmentActivity;
import com.m1039.drive.ui.activity.PeopleNearByActivity;
import com.m1039.drive.ui.activity.SettingActivity;
import com.m1039.drive.ui.activity.TaskListActivity;
import com.m1039.drive.ui.view.HomeMenuViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** The jobs of HomeMenuItemAdapter, the cells of the home tab's menu pager. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobsTest {

    private ActivityController<MainActivity> controller;
    /**
     * The application whose useraccount and hxBoolean fields the tests set directly to steer what
     * a cell does.
     */
    private MjiajiaApplication app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = (MjiajiaApplication) RuntimeEnvironment.getApplication();
        // Stored in the myjiajia preferences before any home screen is built, so every start()
        // finds it already there.
        app.getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit().putInt("app_version", 1).commit();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Backend.stop();
    }

    @Test
    public void aMenuCellNeedsLoginThenOpensItsScreenOrPage() {
        MainActivity main = start();
        cell(main, "我的任务").performClick();
        // With no useraccount set, a gated cell starts the login screen instead of its own.
        assertNotNull(Screen.started(main, LoginActivity.class));

        // Setting the account field directly is enough for the cells to treat the user as logged
        // in.
        app.useraccount = "13800000001";
        cell(main, "我的任务").performClick();
        assertNotNull(Screen.started(main, TaskListActivity.class));
        cell(main, "补缴费用").performClick();
        assertNotNull(Screen.started(main, PayoutmentActivity.class));
        cell(main, "学车资讯").performClick();
        Intent web = Screen.started(main, NetWorkActivity.class);
        assertEquals("http://api.example:12345/faxian/news.html", web.getStringExtra("weburl"));
        assertEquals("学车资讯", web.getStringExtra("title"));
    }

    @Test
    public void theTimeCellShowsTheHoursBought() {
        MainActivity main = start();
        app.useraccount = "13800000001";
        cell(main, "加时长").performClick();
        ActivityController<AddxueshiActivity> hours = Robolectric.buildActivity(AddxueshiActivity.class,
                Screen.started(main, AddxueshiActivity.class)).setup();
        ListView list = (ListView) hours.get().findViewById(R.id.list_view);
        assertTrue(Screen.until(() -> list.getAdapter() != null, 3000));

        assertEquals(1, list.getAdapter().getCount());
        assertEquals(Arrays.asList("科目二  加购4学时", "2026-11-12 至 2027-05-12"), Screen.texts(list.getAdapter().getView(0, null, list)));
        hours.pause().stop().destroy();
    }

    @Test
    public void theGroupChatCellJoinsTheGroupOnceChatIsInAndSendsATextThere() throws Exception {
        // Creating the chat account fails if an earlier test made it; the error is ignored so the
        // tests can run in any order.
        try {
            EMClient.getInstance().createAccount("13800000003", "hxpass333");
        } catch (Exception alreadyThere) {
            // made by an earlier test
        }
        Screen.logIn("13800000003", "pass333");
        MainActivity main = start();
        assertTrue(Screen.until(() -> "true".equals(app.hxBoolean), 3000));
        // Forcing the flag to false makes the cell take its not-signed-in branch and show the
        // retry toast, without signing out of chat.
        app.hxBoolean = "false";
        cell(main, "学车群聊").performClick();
        assertEquals("聊天登录失败，请重试", ShadowToast.getTextOfLatestToast());

        app.hxBoolean = "true";
        cell(main, "学车群聊").performClick();
        // Joining is confirmed on the server, not only through the local flag.
        assertTrue(Screen.until(() -> joined().contains("g100"), 3000));
        Screen.settle(300);
        Intent opened = Screen.started(main, ChatActivity.class);
        assertEquals("g100", opened.getStringExtra("account"));
        assertEquals(2, opened.getIntExtra("chatType", 0));

        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, opened).setup();
        View page = chat.get().findViewById(R.id.fl_chat_fragment);
        assertNotNull(Screen.find(page, "群聊：驾校女神"));
        Screen.input(page).setText("周六一起练车吗");
        Screen.click(page, "发送");
        // A sent message is shown as the sender's account, a full-width colon and the text.
        assertTrue(Screen.texts(page).contains("13800000003：周六一起练车吗"));
        chat.pause().stop().destroy();

        // After joining, a tap still opens the chat; a second started check returns null, so the
        // tap started exactly one chat screen.
        cell(main, "学车群聊").performClick();
        Screen.settle(300);
        assertNotNull(Screen.started(main, ChatActivity.class));
        assertNull(Screen.started(main, ChatActivity.class));
    }

    @Test
    public void aLoginInTheAppSignsInToChatAndALogoutLetsTheNextUserIn() throws Exception {
        MainActivity main = start();
        // The login happens after the home screen is up and must still sign in to chat, as the
        // wait on hxBoolean shows.
        Screen.logIn("13800000002", "abc123");
        assertTrue(Screen.until(() -> "true".equals(app.hxBoolean), 3000));
        cell(main, "学车群聊").performClick();
        assertTrue(Screen.until(() -> joined().contains("g100"), 3000));
        Screen.settle(300);
        View page = Robolectric.buildActivity(ChatActivity.class, Screen.started(main, ChatActivity.class)).setup().get()
                .findViewById(R.id.fl_chat_fragment);
        Screen.input(page).setText("大家好");
        Screen.click(page, "发送");
        assertTrue(Screen.texts(page).contains("13800000002：大家好"));

        main.findViewById(R.id.ll_setting).performClick();
        Robolectric.buildActivity(SettingActivity.class, Screen.started(main, SettingActivity.class)).setup().get()
                .findViewById(R.id.setting_logout).performClick();
        // Logout clears the chat flag at once, which lets the next login sign the other account
        // in.
        assertEquals("false", app.hxBoolean);
        Screen.logIn("13800000003", "pass333");
        assertTrue(Screen.until(() -> "true".equals(app.hxBoolean), 3000));
        cell(main, "学车群聊").performClick();
        assertTrue(Screen.until(() -> joined().contains("g100"), 3000));
        Screen.settle(300);
        assertNotNull(Screen.started(main, ChatActivity.class));
    }

    @Test
    public void theNearbyCellListsThePeopleNearestFirstAndOpensThem() {
        PeopleNearByActivity near = nearby();
        ListView list = (ListView) near.findViewById(R.id.nearby_list);
        // The list fills after the screen starts, so the test waits for both people from the
        // backend's data.
        assertTrue(Screen.until(() -> list.getAdapter().getCount() == 2, 3000));
        View nearest = list.getAdapter().getView(0, null, list);
        // The nearest person's row reads: name, second text, distance 334米, signature.
        assertEquals(Arrays.asList("驾校女神", "一介草民", "334米", "安全第一"), Screen.texts(nearest));
        nearest.findViewById(R.id.near_rela).performClick();
        assertEquals("13800000003", Screen.started(near, FriendInfoActivity.class).getStringExtra("user_account"));
    }

    @Test
    public void aNearbyPersonWithoutAPhotoIsListed() {
        // Registers a user with no photo and gives it a position, so it appears among the nearby
        // people.
        Screen.ask("methodName=JJApp&prc=prc_app_register&parms=13900000009|123456");
        Screen.ask("methodName=SetUserGPSInfo&account=13900000009&GPSLong=116.402&GPSLat=39.911&GPSCity=beijing");
        ListView list = (ListView) nearby().findViewById(R.id.nearby_list);
        assertTrue(Screen.until(() -> list.getAdapter().getCount() == 3, 3000));
        List<String> names = new ArrayList<>();
        // Only the first text of each row, the name, is collected; the new user's place in the
        // order is not checked.
        for (int i = 0; i < 3; i++) {
            names.add(Screen.texts(list.getAdapter().getView(i, null, list)).get(0));
        }
        assertTrue(names.contains("13900000009"));
    }

    /** 附近的人 opened from the home menu for 13800000001 */
    private PeopleNearByActivity nearby() {
        MainActivity main = start();
        app.useraccount = "13800000001";
        cell(main, "附近的人").performClick();
        return Robolectric.buildActivity(PeopleNearByActivity.class, Screen.started(main, PeopleNearByActivity.class)).setup().get();
    }

    @Test
    public void theSecondCellOfTheFirstPageIsTheWelfareAd() {
        MainActivity main = start();
        GridView first = page(main, 0);
        // Position 1 of the first page is the ad cell.
        View ad = first.getAdapter().getView(1, null, first);

        assertEquals("今日福利", ((TextView) ad.findViewById(R.id.item_title)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.item_ad).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.item_image).getVisibility());
        View other = page(main, 1).getAdapter().getView(0, null, page(main, 1));
        assertEquals("学车资讯", ((TextView) other.findViewById(R.id.item_title)).getText().toString());
        assertEquals(View.GONE, other.findViewById(R.id.item_ad).getVisibility());
    }

    private static List<String> joined() {
        List<String> ids = new ArrayList<>();
        try {
            // Any error, such as no signed-in chat user, leaves the list empty, so callers keep
            // polling until the group shows.
            for (com.hyphenate.chat.EMGroup g : EMClient.getInstance().groupManager().getJoinedGroupsFromServer()) {
                ids.add(g.getGroupId());
            }
        } catch (Exception notLoggedIn) {
            // none
        }
        return ids;
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Two pages are expected; waiting until the pager holds both keeps later lookups from
        // seeing a half-built pager.
        assertTrue(Screen.until(() -> pager(main) != null && pager(main).getChildCount() == 2, 3000));
        return main;
    }

    private static HomeMenuViewPager pager(MainActivity main) {
        ViewGroup holder = (ViewGroup) main.findViewById(R.id.menu_viewpager);
        // Null while the holder is missing or empty, so the wait in start keeps polling.
        return holder == null || holder.getChildCount() == 0 ? null : (HomeMenuViewPager) holder.getChildAt(0);
    }

    /** the grid of the given page, told by its first entry */
    private static GridView page(MainActivity main, int page) {
        HomeMenuViewPager pager = pager(main);
        // Only pages present as children are searched. A grid whose first title is 我的任务 is page 0
        // and one starting with 学车资讯 is page 1; any page number other than 0 also looks for 学车资讯.
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i);
            ListAdapter adapter = grid.getAdapter();
            String first = ((HomeMenuViewPagerBean) adapter.getItem(0)).menuTitle;
            if (first.equals(page == 0 ? "我的任务" : "学车资讯")) {
                return grid;
            }
        }
        throw new AssertionError("no page " + page);
    }

    /** a menu cell as its grid makes it */
    private static View cell(MainActivity main, String title) {
        HomeMenuViewPager pager = pager(main);
        for (int p = 0; p < pager.getAdapter().getCount(); p++) {
            // Each page is made current without animation and settled, so its grid exists before
            // the search. A match returns the clickable rl_item_menu of a freshly built cell.
            pager.setCurrentItem(p, false);
            Screen.settle(0);
            for (int c = 0; c < pager.getChildCount(); c++) {
                GridView grid = (GridView) pager.getChildAt(c);
                for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                    if (title.equals(((HomeMenuViewPagerBean) grid.getAdapter().getItem(i)).menuTitle)) {
                        return grid.getAdapter().getView(i, null, grid).findViewById(R.id.rl_item_menu);
                    }
                }
            }
        }
        // Fails the test when no page holds the title.
        throw new AssertionError("no cell " + title);
    }
}
