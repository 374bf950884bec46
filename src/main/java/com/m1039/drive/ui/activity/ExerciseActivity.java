/*
 * Menu for practising one exam subject, given by the kemu extra. onCreate wires ten views to
 * onClick. onClick either finishes this screen or opens another one through open, which always
 * passes kemu and, for the four practice modes, a type string. onResume re-reads the subject's
 * wrong-answer count and list from MyDao, so returning from a practice screen shows the updated
 * numbers.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.dao.MyDao;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.CuoTiAdapter;

/**
 * 题库练习 for the subject in the "kemu" extra: the practice modes, the chapter and special lists, favourites,
 * exam history and statistics, and the chapters of the questions answered wrong.
 */
public class ExerciseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once in onCreate and passed to every open call and dao query.
     */
    private String kemu;
    private MyDao dao = new MyDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);
        ActivityManagerUtils.getInstance().addActivity(this);
        kemu = getIntent().getStringExtra("kemu");
        ((TextView) findViewById(R.id.title_center)).setText(kemu);
        // Every id in this array needs a case in onClick; an id without one does nothing when
        // tapped.
        for (int id : new int[]{R.id.title_left, R.id.shunxu, R.id.suiji, R.id.moni, R.id.zhangjie, R.id.zhuangxiang,
                R.id.shoucang, R.id.kaoshilishi, R.id.kaoshitongji, R.id.zongcuo}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 练习中答错或答对的题会改变错题
        int zongcuo = dao.getcuoticount(this, kemu);
        ((TextView) findViewById(R.id.zongcuocou)).setText(String.valueOf(zongcuo));
        // With no wrong answers, the all-wrong entry is hidden and cannot be tapped.
        findViewById(R.id.zongcuo).setVisibility(zongcuo == 0 ? View.GONE : View.VISIBLE);
        ((ListView) findViewById(R.id.cuoti)).setAdapter(new CuoTiAdapter(this, dao.queryzuocuo(this, kemu)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.shunxu:
                // The type string tells the practice screen which mode to run. For example,
                // tapping shunxu sends type 顺序练习 together with kemu.
                open(SubejctOnePracticeActivity.class, "顺序练习");
                break;
            case R.id.suiji:
                open(SubejctOnePracticeActivity.class, "随机练习");
                break;
            case R.id.moni:
                open(SubejctOnePracticeActivity.class, "模拟考试");
                break;
            case R.id.zongcuo:
                open(SubejctOnePracticeActivity.class, "所有错题");
                break;
            case R.id.zhangjie:
                // Passing null leaves out the type extra entirely.
                open(ZhangjieListActivity.class, null);
                break;
            case R.id.zhuangxiang:
                open(ZhuanxiangListActivity.class, null);
                break;
            case R.id.shoucang:
                open(ShoucanglistActivity.class, null);
                break;
            case R.id.kaoshilishi:
                open(KaoshilishiActivity.class, null);
                break;
            case R.id.kaoshitongji:
                open(KaoshitongjiActivity.class, null);
                break;
        }
    }

    private void open(Class<?> screen, String type) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("kemu", kemu);
        // List screens get no type extra, so they receive only kemu.
        if (type != null) {
            intent.putExtra("type", type);
        }
        startActivity(intent);
    }
}
