package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.ExamScheduleInfo;
import com.m1039.drive.ui.adapter.ExamScheduleAdapter;

import java.util.ArrayList;

/**
 * 考试安排: the exam notices in ExamScheduleAdapter. No caller hands it data and the code names no
 * source for them, so the list starts empty.
 */
public class ExamScheduleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("考试安排");
        ((ListView) findViewById(R.id.list_view)).setAdapter(new ExamScheduleAdapter(this, new ArrayList<ExamScheduleInfo>()));
    }
}
