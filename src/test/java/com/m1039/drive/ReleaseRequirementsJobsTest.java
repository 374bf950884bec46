package com.m1039.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m1039.drive.service.CreateXuQiuPayResult;
import com.m1039.drive.ui.activity.GaoDeMapActivity;
import com.m1039.drive.ui.activity.PublishSuccessActivity;
import com.m1039.drive.ui.activity.ReleaseRequirementsActivity;

import org.greenrobot.eventbus.EventBus;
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
import java.util.List;

import backend.Backend;

/** The practice-need form: its pickers and fee, the place picker, and what submitting does. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseRequirementsJobsTest {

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
    public void pickersFillTheFormAndTheFeeFollowsTheMinutes() {
        Activity form = open();
        form.findViewById(R.id.xuqiu_jiazhao).performClick();
        tapInDialog("C2/小型自动挡汽车");
        assertEquals("C2", text(form, R.id.xuqiu_tv_jiazhao));
        form.findViewById(R.id.xuqiu_kemu).performClick();
        tapInDialog("科目三");
        assertEquals("科目三", text(form, R.id.xuqiu_tv_kemu));

        pickTime(form, R.id.xuqiu_shidaun, 9, 0);
        pickTime(form, R.id.xuqiu_shidaunEnd, 10, 30);
        assertEquals("90分钟", text(form, R.id.xuqiu_tv_shichang));
        assertEquals("150.0元", text(form, R.id.xuqiu_tv_count_feiyong));
        pickTime(form, R.id.xuqiu_shidaunEnd, 9, 30);
        assertEquals("0 分钟", text(form, R.id.xuqiu_tv_shichang));
        assertEquals("请选择时间大于60分钟", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.xuqiu_jia).performClick();
        form.findViewById(R.id.xuqiu_jia).performClick();
        assertEquals("10元", text(form, R.id.xuqiu_tv_feiyong));
        for (int i = 0; i < 3; i++) {
            form.findViewById(R.id.xuqiu_jian).performClick();
        }
        assertEquals("0元", text(form, R.id.xuqiu_tv_feiyong));
    }

    @Test
    public void thePlaceComesBackFromTheMapScreen() {
        Activity form = open();
        form.findViewById(R.id.xuqiu_didian).performClick();
        Intent map = shadowOf(form).getNextStartedActivity();
        assertEquals(GaoDeMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(111, shadowOf(form).getNextStartedActivityForResult().requestCode);

        shadowOf(form).receiveResult(map, Activity.RESULT_OK,
                new Intent().putExtra("address", "东城区前门大街").putExtra("jingdu", "116.398").putExtra("weidu", "39.8968"));
        assertEquals("东城区前门大街", text(form, R.id.xuqiu_tv_didian));
    }

    @Test
    public void submittingOnlyChecksTheFormAndThePaidAnswerOpensSuccess() {
        Activity form = open();
        form.findViewById(R.id.xuqiu_btn_submit).performClick();
        assertEquals("请完善选项", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        EventBus.getDefault().post(new CreateXuQiuPayResult());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(Screen.started(form, PublishSuccessActivity.class));
        assertTrue(form.isFinishing());
    }

    private Activity open() {
        ActivityController<ReleaseRequirementsActivity> c = Robolectric.buildActivity(ReleaseRequirementsActivity.class).setup();
        built.add(c);
        return c.get();
    }

    private static void pickTime(Activity form, int row, int hour, int minute) {
        form.findViewById(row).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(50);
    }

    private static void tapInDialog(String label) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        View item = Screen.find(sheet.getWindow().getDecorView(), label);
        assertNotNull(label, item);
        item.performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
