/*
 * Runs one driving-theory question session, either one of several practice modes or a timed mock
 * exam, chosen by the "type" and "kemu" intent extras. init reads those extras and, for sequential
 * practice, restores the saved position. initData then loads the question list from MyDao on a
 * background thread, inflates one page view per question, and posts initviewpager to mHandler,
 * which builds the SubjectAdapter on the main thread. The adapter binds each page and its answer
 * listeners. Those listeners record results through the DAO and the counters, and post messages
 * back to mHandler for auto-advance, the mistake display, the countdown and the correct count. The
 * exam ends in CommitScore, which sends the score over HTTP and opens FinishPraActivity when the
 * server reports success.
 */
package com.m1039.drive.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.Exam;
import com.m1039.drive.dao.MyDao;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.view.CustomDialog;
import com.m1039.drive.ui.view.WaveHelper;
import com.m1039.drive.ui.view.WaveView;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.dorreto.util.SharedPreferenceUtil;

/**
 * 练习或考试页面
 */
public class SubejctOnePracticeActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private TextView current_number, time;
    private LinearLayout select;
    private ViewPager viewPager;
    private ImageView iv_shoucang, iv_jieshi;
    /**
     * Subject string from the intent. "科目一" (subject one) selects a 100-question, 45-minute exam
     * with one point per correct answer and km 1. Any other value selects 50 questions, 30
     * minutes, two points per correct answer and km 4.
     */
    private String kemu;
    private boolean moni_kaoshi = false;    //标记当前是否模拟考试
    /**
     * Countdown in seconds. It is set only in the mock-exam branch of initData, so every practice
     * mode leaves it at 0.
     */
    private int surplus_time;   //模拟考试剩余时间
    /**
     * In the mock exam this is the whole shuffled pool, and moniList is a copy of its first 100 or
     * 50 entries. So pager index i names the same question in both lists. That is why
     * onPageSelected and the exclude and collect buttons can index total_number in every mode.
     */
    private List<Exam> total_number = new ArrayList<>();    //某种练习当前所有题目的集合
    private List<Exam> moniList = new ArrayList<>();        //模拟考试题目集合
    /**
     * Index of the page now shown. It is updated in onPageSelected and indexes viewList and
     * total_number in the click handlers.
     */
    private int current_position = 0;   //当前练习页面ViewPager携带的位置
    private boolean shoucanged = false; //标记当前题目是否被收藏
    private String type = "";           //顺序练习，章节练习等练习方式
    /**
     * minute is split out on each tick so CommitScore can compute elapsed minutes from it.
     */
    private int minute = 0;             //模拟考试剩余时间分钟部分
    private int second = 0;             //模拟考试剩余时间秒数部分
    private WaveView waveView;
    private WaveHelper mWaveHelper;
    private Context context;
    private ShapeLoadingDialog shapeLoadingDialog;
    private SharedPreferenceUtil spUtil;
    /**
     * Message codes for mHandler: build the pager, advance one page, show a mistake, tick the
     * countdown, and count one correct answer.
     */
    private static final int initviewpager = 0x01;
    private static final int selectautomotic = 0x02;
    private static final int jieshi_answer = 0x03;
    private static final int shizhung = 0x04;
    private static final int yiduint = 0x05;
    private MyDao dao;
    private Exam current_exam;
    private View view;
    /**
     * One pre-inflated page view per question, built on the background thread. Its size is the
     * pager count and the denominator of the "n/total" label.
     */
    private List<View> viewList;
    private TextView tv_jieshi, tv_paichu;
    private SharedPreferences preferences;
    private MjiajiaApplication app;
    private String start_time;
    /**
     * total_false is incremented directly in cuole. total_true is incremented only when the
     * yiduint message is handled, so it trails a correct answer by one pass through the message
     * queue.
     */
    private int total_false = 0; //错误题数
    private int total_true = 0; //正确的题数
    /**
     * Created during field initialisation on the main thread, so every message below runs on the
     * UI thread. It is set to null in onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case initviewpager:
                    initViewPager();
                    break;
                case selectautomotic:
                    // Auto-advance after a correct answer. On the last page the index passes the
                    // count, and ViewPager clamps it, so the page does not change.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    break;
                case jieshi_answer:
                    if (moni_kaoshi) {
                        tv_paichu.setText("已错" + total_false + "题");
                    } else {
                        iv_jieshi.setImageResource(R.drawable.byjieshi);
                    }
                    break;
                case shizhung:
                    // Each tick decrements first and then formats as mm:ss with zero padding. For
                    // example, 2700 becomes 2699, which splits into minute 44 and second 59 and
                    // displays "44:59".
                    --surplus_time;
                    minute = surplus_time / 60;
                    second = surplus_time % 60;
                    if (minute < 10) {
                        if (second < 10) {
                            time.setText("0" + minute + ":0" + second);
                        } else {
                            time.setText("0" + minute + ":" + second);
                        }
                    } else {
                        if (second < 10) {
                            time.setText(minute + ":0" + second);
                        } else {
                            time.setText(minute + ":" + second);
                        }
                    }
                    // The next tick is scheduled only while time remains. In practice modes
                    // surplus_time starts at 0, so the first tick leaves it at -1, no further tick
                    // is queued, and the clock label stays hidden.
                    if (surplus_time > 0) {
                        Message message = mHandler.obtainMessage(shizhung);
                        mHandler.sendMessageDelayed(message, 1000);
                    }
                    // When the countdown reaches exactly 0, the exam is submitted with the same
                    // scoring rule used by manual and failing submissions.
                    if (surplus_time == 0) {
                        if ("科目一".equals(kemu)) {
                            CommitScore(total_true, 1);
                        } else {
                            CommitScore(total_true * 2, 4);
                        }
                    }
                    break;
                case yiduint:
                    // Runs on the main thread. It is posted by duile for every correct answer, in
                    // practice modes as well as the exam.
                    total_true += 1;
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subejct_two_practice);
        ActivityManagerUtils.getInstance().addActivity(this);
        // Swipe-back is turned off, so the only way out is the back button or finishing through
        // submission.
        setSwipeBackEnable(false);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        dao = new MyDao();
        // type must be present in the intent, because equals is called on it directly.
        kemu = getIntent().getStringExtra("kemu");
        type = getIntent().getStringExtra("type");
        if (type.equals("模拟考试")) {
            moni_kaoshi = true;
        }
        viewList = new ArrayList<>();
        preferences = getSharedPreferences("myjiajia", MODE_PRIVATE);
        // The resume position is stored per subject under the key kemu + "position" in the
        // "myjiajia" preferences. onPageSelected keeps that key up to date.
        if (type.equals("顺序练习")) {   //当用户是顺序练习时 从上次退出时的页面开始
            current_position = preferences.getInt(kemu + "position", 0);
        }
        // Holds the "sysinfo" preferences that duile reads to decide whether a correct answer
        // clears the question's mistake flag.
        spUtil = new SharedPreferenceUtil(this, "sysinfo");
        shapeLoadingDialog = new ShapeLoadingDialog(context);
        shapeLoadingDialog.setLoadingText("拼命加载中...");
        shapeLoadingDialog.setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewList.clear();
        // The wave animation is cancelled and all pending handler messages are removed before the
        // handler is dropped. This stops any delayed countdown or auto-advance message from
        // running after the activity is gone.
        mWaveHelper.cancel();
        total_number.clear();
        mHandler.removeCallbacksAndMessages(null);
        // Nulling the handler lets the background loader in initData see that the activity is
        // destroyed and skip posting initviewpager.
        mHandler = null;
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.title_center);
        title.setText(type);
        time = (TextView) findViewById(R.id.title_right_con);
        // The clock is hidden by default and shown again in initView only for the mock exam.
        time.setVisibility(View.GONE);
        ImageView back = (ImageView) findViewById(R.id.title_left);
        back.setVisibility(View.VISIBLE);
        back.setImageResource(R.drawable.btn_return);
        back.setOnClickListener(this);
        select = (LinearLayout) findViewById(R.id.ll_select_timu);
        select.setOnClickListener(this);
        LinearLayout paichu = (LinearLayout) findViewById(R.id.ll_paichu_timu);
        paichu.setOnClickListener(this);
        LinearLayout shoucang = (LinearLayout) findViewById(R.id.ll_shoucang_timu);
        shoucang.setOnClickListener(this);
        LinearLayout jieshi = (LinearLayout) findViewById(R.id.ll_jieshi_timu);
        jieshi.setOnClickListener(this);
        //选择题目视图
        viewPager = (ViewPager) findViewById(R.id.vp_questions);
        // Keeps two pages on each side attached. Pages outside that range go through destroyItem
        // and are rebound by instantiateItem when they return.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
        current_number = (TextView) findViewById(R.id.tv_current_timu);
        iv_shoucang = (ImageView) findViewById(R.id.iv_shoucang_timu);
        iv_jieshi = (ImageView) findViewById(R.id.iv_jieshi);
        waveView = (WaveView) findViewById(R.id.wv_wave);
        waveView.setBorder(0, R.color.title_bg);
        waveView.setWaveColor(Color.parseColor("#8800BCD4"), Color.parseColor("#00BCD4"));
        waveView.setShapeType(WaveView.ShapeType.SQUARE);
        // The wave animation runs during loading: it is started in initData and cancelled in
        // onDestroy.
        mWaveHelper = new WaveHelper(waveView);
        tv_paichu = (TextView) findViewById(R.id.tv_paichu);
        tv_jieshi = (TextView) findViewById(R.id.tv_jieshi);
        // In the exam the exclude button becomes a mistake counter and is disabled. The
        // explanation button becomes "交卷" (submit), and onClick routes it to confirmCommit.
        if (moni_kaoshi) {
            tv_paichu.setText("已错0题");
            tv_jieshi.setText("交卷");
            time.setVisibility(View.VISIBLE);
            paichu.setEnabled(false);
        }
    }

    private void initData() {
        shapeLoadingDialog.show();
        // The loading dialog stays up until initViewPager dismisses it, which happens only after a
        // non-empty list has loaded.
        mWaveHelper.start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Called for the subject before any list is loaded, on every entry to this screen.
                dao.delealljilu(context, kemu);
                // Each practice type picks one DAO query. Chapter-based modes pass the "zhangjie"
                // extra, and special-topic practice passes "zhuanxiang". Sequential and random
                // practice use the same full query; random practice only shuffles the result.
                switch (type) {
                    case "顺序练习":
                        total_number = dao.queryAllQuestionNew(context, kemu, app.selectcx);
                        break;
                    case "章节练习":
                        total_number = dao.queryZhangJieAllQuestion(context, kemu, app.selectcx,
                                getIntent().getStringExtra("zhangjie"));
                        break;
                    case "专项练习":
                        total_number = dao.queryZhuanXiangAllQuestion(context, kemu, app.selectcx,
                                getIntent().getStringExtra("zhuanxiang"));
                        break;
                    case "随机练习":
                        total_number = dao.queryAllQuestionNew(context, kemu, app.selectcx);
                        // 将集合中的元素重新打乱。  
                        Collections.shuffle(total_number);
                        break;
                    case "我的错题":
                        total_number = dao.queryZhangJieAllFalseQuestion(context, kemu, app.selectcx,
                                getIntent().getStringExtra("zhangjie"));
                        break;
                    case "所有错题":
                        total_number = dao.queryAllFalseQuestion(context, kemu, app.selectcx);
                        break;
                    case "我的收藏":
                        total_number = dao.queryZhangJieAllShouCangQuestion(context, kemu, app.selectcx,
                                getIntent().getStringExtra("zhangjie"));
                        break;
                    case "所有收藏":
                        total_number = dao.queryAllShouCangQuestion(context, kemu, app.selectcx);
                        break;
                    case "模拟考试":
                        // The mock exam shuffles the full pool and takes its first 100 questions
                        // for subject one, or 50 otherwise, with the matching time limit. The pool
                        // must hold at least that many questions, because get(t) is called without
                        // a size check.
                        try {
                            total_number = dao.queryAllQuestionNew(context, kemu, app.selectcx);
                            Collections.shuffle(total_number);
                            if (kemu.equals("科目一")) {
                                for (int t = 0; t < 100; t++) {
                                    moniList.add(total_number.get(t));
                                }
                                surplus_time = 60 * 45;
                            } else {
                                for (int t = 0; t < 50; t++) {
                                    moniList.add(total_number.get(t));
                                }
                                surplus_time = 60 * 30;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // One page view is inflated per question on this worker thread. In the exam that
                // means one per moniList entry, which keeps viewList the same size as the list
                // handed to the adapter.
                if (moni_kaoshi) {
                    for (int i = 0; i < moniList.size(); i++) {
                        view = View.inflate(context, R.layout.item_subject_layout, null);
                        viewList.add(view);
                    }
                } else {
                    for (int i = 0; i < total_number.size(); i++) {
                        view = View.inflate(context, R.layout.item_subject_layout, null);
                        viewList.add(view);
                    }
                }
                // Nothing is posted for an empty list. In that case the pager is never built and
                // the loading dialog stays visible.
                if (total_number.size() != 0) {
                    // current_exam starts as the first question. If a restored position is
                    // non-zero, setCurrentItem in initViewPager fires onPageSelected, which
                    // reloads it for the right page.
                    current_exam = dao.queryQuestionNew(context,
                            Integer.parseInt(total_number.get(0).getId()));
                    Message message = new Message();
                    message.what = initviewpager;
                    // The field is copied to a local once and null-checked, because onDestroy may
                    // null it while this thread is still running.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendMessage(message);
                    }
                }
            }
        }).start();
    }

    //初始化ViewPager的问题视图
    private void initViewPager() {
        // The counter starts at "1/total" even when a saved position is restored. onPageSelected
        // corrects it when the page changes.
        current_number.setText("1/" + viewList.size());
        SubjectAdapter subjectAdapter;
        if (moni_kaoshi) {
            subjectAdapter = new SubjectAdapter(moniList);
        } else {
            subjectAdapter = new SubjectAdapter(total_number);
        }
        viewPager.setAdapter(subjectAdapter);
        viewPager.setCurrentItem(current_position);
        showCollectState();
        //开始答题并开启计时
        Message message = new Message();
        message.what = shizhung;
        mHandler.sendMessage(message);
        shapeLoadingDialog.dismiss();
        // The start time is taken once loading finishes and is sent to the server as the exam's
        // begin time.
        start_time = DateUtil.getLocalDate();
    }

    private void showCollectState() {
        // The DAO marks "not collected" with the literal "&nbsp;", the same value onClick writes
        // when removing a collection. Any other value counts as collected.
        if ("&nbsp;".equals(current_exam.getIscollection())) {
            iv_shoucang.setImageResource(R.drawable.bwhoucang);
            shoucanged = false;
        } else {
            iv_shoucang.setImageResource(R.drawable.byshoucang);
            shoucanged = true;
        }
    }

    //判断是否不合格提交
    private void checktijiao(int cuo) {
        // Shown by setEnableClick once the mistake limit is exceeded. It cannot be cancelled, so
        // its only button submits the current score.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage("已错" + cuo + "题，本次考试不及格");
        dialog.setTitle("交卷");
        dialog.setCancelable(false);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if ("科目一".equals(kemu)) {
                    CommitScore(total_true, 1);
                } else {
                    CommitScore(total_true * 2, 4);
                }
            }
        });
        dialog.show();
    }

    //考试提交成绩
    private void CommitScore(final int score, final int km) {
        // Builds the submit query. score is the computed points, km is 1 or 4, bt is the
        // load-finish time, and et is the current time.
        String params = "methodName=jiaojuan&SCHOOL_ID=" + app.jxid + "&cardno="
                + app.idcard + "&useraccount=" + app.useraccount + "&score=" + score
                + "&bt=" + start_time + "&et=" + DateUtil.getLocalDate() + "&km=" + km + "&way=app";
        OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/Default.ashx?" + params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast("提交考卷失败！");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSON.parseObject(response);
                // Only a head state of "成功" (success) moves on to the result screen. The body
                // result string decides only whether the toast reports success or failure.
                if (jsonObject.getJSONObject("head").getString("stateinfo").equals("成功")) {
                    if (jsonObject.getJSONObject("body").getString("result").equals("保存成功!")) {
                        ToastUtils.showToast("提交考卷成功！");
                    } else {
                        ToastUtils.showToast("提交考卷失败！");
                    }
                    Intent intent = new Intent();
                    intent.putExtra("scshu", score);
                    intent.putExtra("kemu", kemu);
                    // Elapsed minutes are the limit minus the last remaining minute. For example,
                    // subject one with 30 minutes left on the clock sends "15".
                    if (kemu.equals("科目一")) {
                        intent.putExtra("yongshi", "" + (45 - minute));
                    } else {
                        intent.putExtra("yongshi", "" + (30 - minute));
                    }
                    intent.putExtra("endtime", DateUtil.getLocalDate());
                    intent.setClass(context, FinishPraActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The question picker returns the chosen page index as a string extra named "number", with
        // result code 123.
        if (resultCode == 123 && data != null) {
            String number = data.getStringExtra("number");
            viewPager.setCurrentItem(Integer.parseInt(number));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.ll_select_timu:
                // Random practice may not open the picker. The other modes forward the extras the
                // picker needs to rebuild the same question list.
                if (type.equals("随机练习")) {
                    ToastUtils.showToast("随机练习不允许跳过题目");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("kemu", kemu);
                    intent.putExtra("type", type);
                    switch (type) {
                        case "章节练习":
                            intent.putExtra("zhangjie", getIntent().getStringExtra("zhangjie"));
                            break;
                        case "专项练习":
                            intent.putExtra("zhuanxiang", getIntent().getStringExtra("zhuanxiang"));
                            break;
                        case "我的错题":
                            intent.putExtra("zhangjie", getIntent().getStringExtra("zhangjie"));
                            break;
                        case "我的收藏":
                            intent.putExtra("zhangjie", getIntent().getStringExtra("zhangjie"));
                            break;
                        // The exam passes its own question list as a Serializable extra, so the
                        // picker can show exactly the drawn questions.
                        case "模拟考试":
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("moni", (Serializable) moniList);
                            intent.putExtras(bundle);
                            break;
                    }
                    intent.setClass(context, NewSelectQuestionNumberActivity.class);
                    startActivityForResult(intent, 123);
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                }
                break;
            case R.id.ll_paichu_timu:
                // Writes "yes" through updatepai for the question on the current page, then moves
                // one page forward. This control is disabled during the exam.
                dao.updatepai(context, Integer.parseInt(total_number.get(current_position).getId()), "yes");
                ToastUtils.showToast("排除成功");
                viewPager.setCurrentItem(current_position + 1);
                break;
            case R.id.ll_shoucang_timu:
                // Collecting writes "yes" and un-collecting writes "&nbsp;", the values
                // showCollectState reads. The icon and the shoucanged flag are updated locally
                // instead of being reloaded.
                if (shoucanged) {
                    dao.updateshoucang(context, Integer.parseInt(total_number.get(current_position).getId()), "&nbsp;");
                    iv_shoucang.setImageResource(R.drawable.bwhoucang);
                    ToastUtils.showToast("取消收藏");
                } else {
                    dao.updateshoucang(context, Integer.parseInt(total_number.get(current_position).getId()), "yes");
                    iv_shoucang.setImageResource(R.drawable.byshoucang);
                    ToastUtils.showToast("收藏成功");
                }
                shoucanged = !shoucanged;
                break;
            case R.id.ll_jieshi_timu:
                //显示或隐藏解析
                LinearLayout jieshi = (LinearLayout) viewList.get(current_position).findViewById(R.id.ll_question_jieshi);
                if (moni_kaoshi) {      //当用户 点击交卷时
                    confirmCommit();
                } else {
                    if (jieshi.getVisibility() != View.VISIBLE) {
                        jieshi.setVisibility(View.VISIBLE);
                        iv_jieshi.setImageResource(R.drawable.byjieshi);
                    } else {
                        jieshi.setVisibility(View.GONE);
                        iv_jieshi.setImageResource(R.drawable.bwjieshi);
                    }
                }
                break;
        }
    }

    //提交考试
    private void confirmCommit() {
        // Unanswered count equals the total minus the answers counted so far. For example, subject
        // one with 30 right and 5 wrong gives 100 - 35 = 65.
        int mei;
        if ("科目一".equals(kemu)) {
            mei = 100 - (total_true + total_false);
        } else {
            mei = 50 - (total_true + total_false);
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("还有" + mei + "没做，确认交卷？");
        builder.setTitle("提示");
        // The confirm label "确定" sits on the negative button and triggers submission. The cancel
        // label "取消" is on the positive button and only closes the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if ("科目一".equals(kemu)) {
                    CommitScore(total_true, 1);
                } else {
                    CommitScore(total_true * 2, 4);
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the counter, current_position and current_exam in step with the visible page, so
        // collect and exclude act on that question.
        current_number.setText((position + 1) + "/" + viewList.size());
        current_position = position;
        current_exam = dao.queryQuestionNew(context, Integer.parseInt(total_number.get(position).getId()));
        showCollectState();
        // Only sequential practice saves its position, which init restores on the next entry.
        if (type.equals("顺序练习")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(kemu + "position", current_position);
            editor.commit();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Binds each pre-inflated view in viewList to the question at the same index in examlist, and
     * wires its answer handling. Every answer path ends in setEnableClick, so each page accepts
     * only one answer per bind.
     */
    public class SubjectAdapter extends PagerAdapter {
        private List<Exam> examlist;

        public SubjectAdapter(List<Exam> dateList) {
            examlist = dateList;
        }

        @Override
        public int getCount() {
            // The count comes from viewList rather than examlist. The two sizes match because
            // initData inflated exactly one view per list entry.
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            try {
                final View itemView = viewList.get(position);
                // examlist supplies only the id. The full question, including the right answer, is
                // re-read from the DAO on every bind.
                final Exam exam = dao.queryQuestionNew(context, Integer.valueOf(examlist.get(position).getId()));
                final String rightanswer = exam.getRightanswer();  //正确答案
                TextView question_type = (TextView) itemView.findViewById(R.id.tv_question_type);
                TextView qusetion_body = (TextView) itemView.findViewById(R.id.tv_question_body);
                ImageView qusetion_image = (ImageView) itemView.findViewById(R.id.iv_question_image);
                LinearLayout ll_answer_a = (LinearLayout) itemView.findViewById(R.id.ll_question_a);
                LinearLayout ll_answer_b = (LinearLayout) itemView.findViewById(R.id.ll_question_b);
                LinearLayout ll_answer_c = (LinearLayout) itemView.findViewById(R.id.ll_question_c);
                LinearLayout ll_answer_d = (LinearLayout) itemView.findViewById(R.id.ll_question_d);
                TextView answer_a = (TextView) itemView.findViewById(R.id.tv_question_a);
                TextView answer_b = (TextView) itemView.findViewById(R.id.tv_question_b);
                TextView answer_c = (TextView) itemView.findViewById(R.id.tv_question_c);
                TextView answer_d = (TextView) itemView.findViewById(R.id.tv_question_d);
                final ImageView iv_a = (ImageView) itemView.findViewById(R.id.iv_question_a);
                final ImageView iv_b = (ImageView) itemView.findViewById(R.id.iv_question_b);
                final ImageView iv_c = (ImageView) itemView.findViewById(R.id.iv_question_c);
                final ImageView iv_d = (ImageView) itemView.findViewById(R.id.iv_question_d);
                final LinearLayout ll_jieshi = (LinearLayout) itemView.findViewById(R.id.ll_question_jieshi);
                TextView tv_jieshi = (TextView) itemView.findViewById(R.id.tv_question_jieshi);
                final TextView commit = (TextView) itemView.findViewById(R.id.tv_subject_commit);
                question_type.setText(exam.getQuestiontype());
                qusetion_body.setText(exam.getQuestionbody());
                // "&nbsp;" in the picture field means the question has no image. Otherwise the
                // image is loaded by file name with Glide.
                if (!TextUtils.equals("&nbsp;", exam.getQuestionpicture())) {
                    Glide.with(getApplicationContext())
                            .load("http://api.example:12345/mnksimage/" + exam.getQuestionpicture())
                            .into(qusetion_image);
                } else {
                    qusetion_image.setVisibility(View.GONE);
                }
                // True/false questions reuse options A and B as "正确" (right) and "错误" (wrong), so
                // their right answer is "1" or "2". Options C and D are hidden.
                if (exam.getQuestiontype().equals("判断题")) {
                    answer_a.setText("正确");
                    answer_b.setText("错误");
                    ll_answer_c.setVisibility(View.GONE);
                    ll_answer_d.setVisibility(View.GONE);
                } else {
                    answer_a.setText(exam.getAnswera());
                    answer_b.setText(exam.getAnswerb());
                    answer_c.setText(exam.getAnswerc());
                    answer_d.setText(exam.getAnswerd());
                    // Only multiple-choice questions show the commit button. Their options toggle
                    // instead of answering at once.
                    if (exam.getQuestiontype().equals("多选题")) {
                        commit.setVisibility(View.VISIBLE);
                    }
                }
                // An empty or "&nbsp;" explanation is shown as "暂无分析" (no analysis yet).
                if ("".equals(exam.getAccount()) || "&nbsp;".equals(exam.getAccount())) {
                    tv_jieshi.setText("暂无分析");
                } else {
                    tv_jieshi.setText(exam.getAccount());
                }
                ll_jieshi.setVisibility(View.GONE);
                // One-element arrays let the anonymous click listeners change the toggle state of
                // each option.
                final boolean[] select_a = {false};//选中A标记
                final boolean[] select_b = {false};//选中B标记
                final boolean[] select_c = {false};//选中C标记
                final boolean[] select_d = {false};//选中D标记
                // Option numbers 1 to 4 picked so far for a multiple-choice question. It is sorted
                // and joined on commit.
                final ArrayList<Integer> answers = new ArrayList<>();
                ll_answer_a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single-answer path. The pick is saved with jizhuti, and the click is
                        // scored at once against rightanswer. A correct pick auto-advances. A
                        // wrong pick counts the mistake and, outside the exam, shows the
                        // explanation and marks the right option.
                        if (!exam.getQuestiontype().equals("多选题")) {
                            dao.jizhuti(context, "1", Integer.parseInt(exam.getId()));
                            if (rightanswer.equals("1")) {
                                duile(Integer.parseInt(exam.getId()));
                                iv_a.setImageResource(R.drawable.selecty);
                                sendMessage();
                            } else {
                                cuole(Integer.parseInt(exam.getId()));
                                iv_a.setImageResource(R.drawable.selectn);
                                if (!moni_kaoshi) {
                                    ll_jieshi.setVisibility(View.VISIBLE);
                                    setWrongImage(rightanswer, iv_a, iv_b, iv_c, iv_d);
                                }
                                showJieshi();
                            }
                            setEnableClick(ll_answer_a, ll_answer_b, ll_answer_c, ll_answer_d, commit);
                        } else {
                            // Multiple-choice path. Each click toggles the option in answers and
                            // swaps between its plain and selected image, then commit is
                            // re-enabled or disabled.
                            if (select_a[0]) {
                                if (answers.contains(1)) {
                                    answers.remove(answers.indexOf(1));
                                }
                                iv_a.setImageResource(R.drawable.selecta);
                            } else {
                                answers.add(1);
                                iv_a.setImageResource(R.drawable.dxyxa);
                            }
                            select_a[0] = !select_a[0];
                            showCommit(answers, commit);
                        }
                    }
                });
                ll_answer_b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!exam.getQuestiontype().equals("多选题")) {
                            dao.jizhuti(context, "2", Integer.parseInt(exam.getId()));
                            if (rightanswer.equals("2")) {
                                duile(Integer.parseInt(exam.getId()));
                                iv_b.setImageResource(R.drawable.selecty);
                                sendMessage();
                            } else {
                                cuole(Integer.parseInt(exam.getId()));
                                iv_b.setImageResource(R.drawable.selectn);
                                if (!moni_kaoshi) {
                                    ll_jieshi.setVisibility(View.VISIBLE);
                                    setWrongImage(rightanswer, iv_a, iv_b, iv_c, iv_d);
                                }
                                showJieshi();
                            }
                            setEnableClick(ll_answer_a, ll_answer_b, ll_answer_c, ll_answer_d, commit);
                        } else {
                            if (select_b[0]) {
                                if (answers.contains(2)) {
                                    answers.remove(answers.indexOf(2));
                                }
                                iv_b.setImageResource(R.drawable.selectb);
                            } else {
                                answers.add(2);
                                iv_b.setImageResource(R.drawable.dxyxb);
                            }
                            select_b[0] = !select_b[0];
                            showCommit(answers, commit);
                        }
                    }
                });
                ll_answer_c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!exam.getQuestiontype().equals("多选题")) {
                            dao.jizhuti(context, "3", Integer.parseInt(exam.getId()));
                            if (rightanswer.equals("3")) {
                                duile(Integer.parseInt(exam.getId()));
                                iv_c.setImageResource(R.drawable.selecty);
                                sendMessage();
                            } else {
                                cuole(Integer.parseInt(exam.getId()));
                                iv_c.setImageResource(R.drawable.selectn);
                                if (!moni_kaoshi) {
                                    ll_jieshi.setVisibility(View.VISIBLE);
                                    setWrongImage(rightanswer, iv_a, iv_b, iv_c, iv_d);
                                }
                                showJieshi();
                            }
                            setEnableClick(ll_answer_a, ll_answer_b, ll_answer_c, ll_answer_d, commit);
                        } else {
                            if (select_c[0]) {
                                if (answers.contains(3)) {
                                    answers.remove(answers.indexOf(3));
                                }
                                iv_c.setImageResource(R.drawable.selectc);
                            } else {
                                answers.add(3);
                                iv_c.setImageResource(R.drawable.dxyxc);
                            }
                            select_c[0] = !select_c[0];
                            showCommit(answers, commit);
                        }
                    }
                });
                ll_answer_d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!exam.getQuestiontype().equals("多选题")) {
                            dao.jizhuti(context, "4", Integer.parseInt(exam.getId()));
                            if (rightanswer.equals("4")) {
                                duile(Integer.parseInt(exam.getId()));
                                iv_d.setImageResource(R.drawable.selecty);
                                sendMessage();
                            } else {
                                cuole(Integer.parseInt(exam.getId()));
                                iv_d.setImageResource(R.drawable.selectn);
                                if (!moni_kaoshi) {
                                    ll_jieshi.setVisibility(View.VISIBLE);
                                    setWrongImage(rightanswer, iv_a, iv_b, iv_c, iv_d);
                                }
                                showJieshi();
                            }
                            setEnableClick(ll_answer_a, ll_answer_b, ll_answer_c, ll_answer_d, commit);
                        } else {
                            if (select_d[0]) {
                                if (answers.contains(4)) {
                                    answers.remove(answers.indexOf(4));
                                }
                                iv_d.setImageResource(R.drawable.selectd);
                            } else {
                                answers.add(4);
                                iv_d.setImageResource(R.drawable.dxyxd);
                            }
                            select_d[0] = !select_d[0];
                            showCommit(answers, commit);
                        }
                    }
                });
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picks are sorted and joined with commas, so they can be compared to
                        // rightanswer as one string. For example, picking C then A gives [1, 3]
                        // and the string "1,3".
                        String an = "";
                        Collections.sort(answers);
                        for (int i = 0; i < answers.size(); i++) {
                            if (i < answers.size() - 1) {
                                an += answers.get(i) + ",";
                            } else {
                                an += answers.get(i);
                            }
                        }
                        dao.jizhuti(context, an, Integer.parseInt(exam.getId()));
                        // Outside the exam, every correct option is marked as soon as the answer
                        // is committed, whether it was right or wrong.
                        String[] split = rightanswer.split(",");
                        if (!moni_kaoshi) {
                            for (String aSplit : split) {
                                switch (Integer.parseInt(aSplit)) {
                                    case 1:
                                        iv_a.setImageResource(R.drawable.selecty);
                                        break;
                                    case 2:
                                        iv_b.setImageResource(R.drawable.selecty);
                                        break;
                                    case 3:
                                        iv_c.setImageResource(R.drawable.selecty);
                                        break;
                                    case 4:
                                        iv_d.setImageResource(R.drawable.selecty);
                                        break;
                                }
                            }
                        }
                        // Exact string match only. Missing or extra options count as wrong. In the
                        // exam a wrong multiple-choice answer still advances, while outside the
                        // exam the explanation is opened instead.
                        if (an.equals(rightanswer)) {
                            duile(Integer.parseInt(exam.getId()));
                            sendMessage();
                        } else {
                            cuole(Integer.parseInt(exam.getId()));
                            showJieshi();
                            if (!moni_kaoshi) {
                                ll_jieshi.setVisibility(View.VISIBLE);
                            } else {
                                sendMessage();
                            }
                        }
                        setEnableClick(ll_answer_a, ll_answer_b, ll_answer_c, ll_answer_d, commit);
                    }
                });
                container.addView(itemView);
                return itemView;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        //答题后不可以再点击
        private void setEnableClick(LinearLayout ll_answer_a, LinearLayout ll_answer_b, LinearLayout ll_answer_c,
                                    LinearLayout ll_answer_d, TextView commit) {
            // The failing threshold is more than 10 mistakes for subject one and more than 5
            // otherwise. The check runs after every answer, right or wrong, so once the limit is
            // passed the dialog appears again on each further answer.
            if (type.equals("模拟考试")) {//判断不合格提交（科目一大于10提交，科目四大于5提交）
                if (kemu.equals("科目一")) {
                    if (total_false > 10) {
                        checktijiao(11);
                    }
                } else {
                    if (total_false > 5) {
                        checktijiao(6);
                    }
                }
            }
            ll_answer_a.setEnabled(false);
            ll_answer_b.setEnabled(false);
            ll_answer_c.setEnabled(false);
            ll_answer_d.setEnabled(false);
            commit.setEnabled(false);
        }

        /**
         * Commit is enabled only when at least two options are picked, since one pick cannot form
         * a multiple-choice answer.
         */
        private void showCommit(List answers, TextView commit) {
            if (answers.size() > 1) {
                commit.setBackgroundResource(R.drawable.subject_commit_bg);
                commit.setEnabled(true);
            } else {
                commit.setBackgroundResource(R.drawable.subject_not_commit_bg);
                commit.setEnabled(false);
            }
        }

        /**
         * The mistake display is posted to mHandler. The handler picks either the exam's mistake
         * counter or the explanation icon.
         */
        private void showJieshi() {
            Message message = new Message();
            message.what = jieshi_answer;
            mHandler.sendMessage(message);
        }

        /**
         * Marks only a single right option. Values such as "1,3" match no case and mark nothing;
         * the commit handler marks multiple-choice answers itself.
         */
        private void setWrongImage(String answer, ImageView iv_a, ImageView iv_b, ImageView iv_c, ImageView iv_d) {
            switch (answer) {
                case "1":
                    iv_a.setImageResource(R.drawable.selecty);
                    break;
                case "2":
                    iv_b.setImageResource(R.drawable.selecty);
                    break;
                case "3":
                    iv_c.setImageResource(R.drawable.selecty);
                    break;
                case "4":
                    iv_d.setImageResource(R.drawable.selecty);
                    break;
            }
        }

        /**
         * The 200 ms delay lets the correct-answer mark show briefly before the pager moves on.
         */
        private void sendMessage() {
            Message message = new Message();
            message.what = selectautomotic;
            mHandler.sendMessageDelayed(message, 200);
        }

        /**
         * A correct answer writes "no" through addcuoti when the "sysinfo" preference read here is
         * "1", which is also its default. It then posts yiduint and adds one to a per-subject
         * correct total in the "tongji" preferences.
         */
        private void duile(int id) {//答对要做的事情
            if ("1".equals(spUtil.readStringPreference("", "1"))) {
                dao.addcuoti(context, id, "no");
            }
            Message message = new Message();
            message.what = yiduint;
            mHandler.sendMessage(message);
            if ("科目一".equals(kemu)) {
                SharedPreferences mySharedPreferences = getSharedPreferences("tongji", MODE_PRIVATE);
                // Totals are stored as strings, so they are parsed, incremented and written back.
                // A missing key starts at "0".
                int yidui = Integer.parseInt(mySharedPreferences.getString("yidui", "0"));
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("yidui", String.valueOf(yidui + 1));
                editor.commit();
            } else {
                SharedPreferences mySharedPreferences = getSharedPreferences("tongji", MODE_PRIVATE);
                int sidui = Integer.parseInt(mySharedPreferences.getString("sidui", "0"));
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("sidui", String.valueOf(sidui + 1));
                editor.commit();
            }
        }

        /**
         * A wrong answer always writes "yes" through addcuoti, increments total_false right away,
         * and adds one to a per-subject wrong total in the "tongji" preferences.
         */
        private void cuole(int id) {//答错要做的事情
            dao.addcuoti(context, id, "yes");
            ++total_false;
            if ("科目一".equals(kemu)) {
                SharedPreferences mySharedPreferences = getSharedPreferences("tongji", MODE_PRIVATE);
                int yicuo = Integer.parseInt(mySharedPreferences.getString("yicuo", "0"));
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("yicuo", String.valueOf(yicuo + 1));
                editor.commit();
            } else {
                SharedPreferences mySharedPreferences = getSharedPreferences("tongji", MODE_PRIVATE);
                int sicuo = Integer.parseInt(mySharedPreferences.getString("sicuo", "0"));
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("sicuo", String.valueOf(sicuo + 1));
                editor.commit();
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached. It stays in viewList and is rebound with fresh listeners
            // the next time instantiateItem asks for this position.
            container.removeView(viewList.get(position));
        }
    }
}
