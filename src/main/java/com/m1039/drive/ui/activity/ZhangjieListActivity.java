package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.dao.MyDao;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.ZhangjieAdapter;

/**
 * 章节练习: the chapters of the subject in the "kemu" extra for the licence type app.selectcx; a chapter opens its
 * practice and closes this list.
 */
public class ZhangjieListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhangjie_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("章节练习");
        MjiajiaApplication app = (MjiajiaApplication) getApplication();
        ((ListView) findViewById(R.id.zhangjiepra)).setAdapter(new ZhangjieAdapter(this,
                new MyDao().queryzhangjie(this, getIntent().getStringExtra("kemu"), app.selectcx)));
    }
}
