/*
 * Checks under Robolectric that the manifest's application object is a MjiajiaApplication and that
 * the static getInstance hands back that very object.
 */
package com.m1039.drive;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.m1039.drive.global.MjiajiaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void theManifestsApplicationIsMjiajiaApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MjiajiaApplication);
        assertSame(app, MjiajiaApplication.getInstance());
    }
}
