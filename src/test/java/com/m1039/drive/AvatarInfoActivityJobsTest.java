package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.AvatarInfoActivity;
import com.m1039.drive.ui.activity.ChangeDecorationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** The avatar screen as MyUserInfoActivity opens it for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AvatarInfoActivityJobsTest {

    private ActivityController<AvatarInfoActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ((MjiajiaApplication) RuntimeEnvironment.getApplication()).useraccount = "13800000001";
        Intent intent = new Intent().putExtra("account", "13800000001")
                .putExtra("photo", "http://api.example:12345/upload/head/13800000001.jpg");
        controller = Robolectric.buildActivity(AvatarInfoActivity.class, intent).setup();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        Backend.stop();
    }

    @Test
    public void decorationOpensTheDecorationsAndCancelCloses() {
        AvatarInfoActivity a = controller.get();
        assertEquals("更换头像", ((TextView) a.findViewById(R.id.ck_change_avatar)).getText().toString());
        Screen.tap(a.findViewById(R.id.ck_change_decoration));
        assertTrue(Screen.started(a, ChangeDecorationActivity.class) != null);

        Screen.tap(a.findViewById(R.id.ck_cancel));
        assertTrue(a.isFinishing());
    }

}
