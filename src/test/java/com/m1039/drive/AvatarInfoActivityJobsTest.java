package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.m1039.drive.ui.activity.AvatarInfoActivity;
import com.m1039.drive.ui.activity.ChangeDecorationActivity;
import com.m1039.drive.ui.activity.MyUserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The avatar screen, opened from 我的信息 (drawer header) for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AvatarInfoActivityJobsTest {

    private final List<ActivityController<?>> built = new ArrayList<>();
    private AvatarInfoActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        MyUserInfoActivity info = MyUserInfoActivityJobsTest.fromTheDrawer("13800000001", "123456", "小明学车", built);
        a = MyUserInfoActivityJobsTest.next(info, R.id.ck_user_avatar, AvatarInfoActivity.class, built);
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
    public void decorationOpensTheDecorationsAndCancelCloses() {
        assertEquals("更换头像", ((TextView) a.findViewById(R.id.ck_change_avatar)).getText().toString());
        Screen.tap(a.findViewById(R.id.ck_change_decoration));
        assertTrue(Screen.started(a, ChangeDecorationActivity.class) != null);

        Screen.tap(a.findViewById(R.id.ck_cancel));
        assertTrue(a.isFinishing());
    }

}
