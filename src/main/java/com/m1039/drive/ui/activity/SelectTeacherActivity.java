package com.m1039.drive.ui.activity;

import android.content.Intent;

import com.m1039.drive.bean.TeacherInfoBean;

/**
 * 选择教练 for QiangshiduanActivity and BrushClassTimeFragment: the same list of the school's coaches.
 * A tap adds the coach to app.seteacher / app.teaname and answers result 123 with his subjects
 * ("kemus") and account.
 */
public class SelectTeacherActivity extends BookingHostingSelectTeacherActivity {

    @Override
    protected void pick(TeacherInfoBean bean) {
        app.seteacher += bean.getCode() + ",";
        app.teaname += bean.getName() + ",";
        Intent intent = new Intent();
        intent.putExtra("kemus", bean.getType_name());
        intent.putExtra("account", bean.getCode());
        setResult(123, intent);
        finish();
    }
}
