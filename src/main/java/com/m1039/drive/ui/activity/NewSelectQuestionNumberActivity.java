/*
 * Lets the user pick a question number from a six-column grid and returns it to the caller.
 * onCreate reads the "type" and "kemu" extras and shows a loading dialog. A background thread then
 * runs one MyDao query, chosen by type. Back on the UI thread, the dialog is dismissed and the
 * result is bound to NewSelectQuestionNumberAdapter. Tapping a cell sends the zero-based position
 * back as a string under "number" with result code 123 and closes the screen.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.m1039.drive.R;
import com.m1039.drive.bean.Exam;
import com.m1039.drive.dao.MyDao;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.NewSelectQuestionNumberAdapter;
import com.mingle.widget.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class NewSelectQuestionNumberActivity extends BaseActivity implements NewSelectQuestionNumberAdapter.OnRecyclerViewItemClickListener {
    private Context context;
    private MyDao dao;
    private MjiajiaApplication app;
    /**
     * Starts as an empty list, so a type that matches no case leaves the grid empty instead of
     * null; the worker thread replaces it with the query result.
     */
    private List<Exam> examList = new ArrayList<>();
    private NewSelectQuestionNumberAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView close;
    private String type,kemu;
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_select_question_number);
        setSwipeBackEnable(false);
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
    }

    private void init() {
        context = this;
        dao = new MyDao();
        app = (MjiajiaApplication) getApplication();
        // Both extras are read once here; type picks the query branch, and kemu is passed to every
        // MyDao call except the mock exam one.
        type = getIntent().getStringExtra("type");
        kemu = getIntent().getStringExtra("kemu");
        shapeLoadingDialog = new ShapeLoadingDialog(context);
        shapeLoadingDialog.setLoadingText("拼命加载中...");
        shapeLoadingDialog.setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_question_number_grid);
        // Six cells per row, so position 7 sits in the second row, second column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);//创建布局管理
        recyclerView.setLayoutManager(gridLayoutManager);
        close = (ImageView) findViewById(R.id.iv_close);
        close.setOnClickListener(v -> finish());
    }

    private void initData(){
        shapeLoadingDialog.show();
        getQuestionData();
    }

    /**
     * 获取题目
     */
    private void getQuestionData() {
        // Database queries run off the main thread; examList is replaced here and only read again
        // inside the runOnUiThread block below, after the query has returned.
        new Thread(() -> {
            switch (type){
                case "顺序练习":
                    examList = dao.queryAllQuestionNew(context, kemu, app.selectcx);
                    break;
                case "章节练习":
                    // The chapter-scoped cases (this one and the two other queryZhangJie calls
                    // below) also read the "zhangjie" extra, and the special-topic case reads
                    // "zhuanxiang"; app.selectcx is passed alongside kemu in each of them.
                    examList = dao.queryZhangJieAllQuestion(context, kemu, app.selectcx,getIntent().getStringExtra("zhangjie"));
                    break;
                case "专项练习":
                    examList = dao.queryZhuanXiangAllQuestion(context, kemu, app.selectcx,getIntent().getStringExtra("zhuanxiang"));
                    break;
                case "我的错题":
                    examList = dao.queryZhangJieAllFalseQuestion(context, kemu, app.selectcx,getIntent().getStringExtra("zhangjie"));
                    break;
                case "所有错题":
                    examList = dao.queryAllFalseQuestion(context, kemu, app.selectcx);
                    break;
                case "我的收藏":
                    examList = dao.queryZhangJieAllShouCangQuestion(context, kemu, app.selectcx,getIntent().getStringExtra("zhangjie"));
                    break;
                case "所有收藏":
                    examList = dao.queryAllShouCangQuestion(context, kemu, app.selectcx);
                    break;
                case "模拟考试":
                    // The mock exam case takes a serializable Exam list from the "moni" extra and
                    // passes neither kemu nor selectcx.
                    examList = dao.queryAllMoNiQuestion(context,(List<Exam>)getIntent().getExtras().getSerializable("moni"));
                    break;
            }
            runOnUiThread(() -> {
                shapeLoadingDialog.dismiss();
                getQuestionNumber();
            });
        }).start();
    }

    /**
     * 获取题号
     */
    private void getQuestionNumber() {
        // A new adapter is built from the loaded list on each load, with this activity registered
        // as its click listener.
        adapter = new NewSelectQuestionNumberAdapter(context, examList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        shapeLoadingDialog.dismiss();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // Position is zero-based and sent as text, so tapping the first cell returns "0".
        intent.putExtra("number","" + position);
        setResult(123,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        examList.clear();
    }
}
