/*
 * Shows one driving school's header (image, name, answer count) above a paged, pull-to-refresh
 * list of its questions. From here the user can post a new question or open a question's details.
 * onCreate reads the arguments set by newInstance. Once onCreateView has bound the views,
 * onViewCreated runs init, which wires the list listeners and requests page one. Each request
 * first fetches network time through DateUtil, then sends a signed GET whose JSON body rows are
 * appended to questionList, which the adapter and the item click handler share. Load-more advances
 * the page counter index, refresh resets it, and a failed request rolls it back.
 */
package com.m1039.drive.ui.fragment;

import android.net.Uri;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.bean.SchoolQuestionBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.SchoolParticlarsQuestionsAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.m1039.drive.utils.emoji.FaceRelativeLayout;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SchoolQuestionsListFragment extends Fragment {
    @BindView(R.id.title_left)
    ImageView back;
    @BindView(R.id.title_center)
    TextView title;
    @BindView(R.id.school_imgae)
    ImageView schoolImgae;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.question_number)
    TextView questionNumber;
    @BindView(R.id.question_list)
    LRecyclerView recyclerView;
    @BindView(R.id.btn_face)
    ImageView emoji;
    @BindView(R.id.et_sendmessage)
    EditText clickEditQuestion;
    @BindView(R.id.faceRelativeLayout)
    FaceRelativeLayout faceRelativeLayout;
    @BindView(R.id.click_commit_question)
    Button clickCommitQuestion;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. After that the
     * bound view fields are null, which the list request callbacks check.
     */
    Unbinder unbinder;
    private Context context;
    private MjiajiaApplication app;
    /**
     * Read from the arguments under key "info". initData and both requests dereference it, so it
     * must be present before onViewCreated runs.
     */
    private RecommendSchoolBean schoolBean;
    /**
     * Title text, read from the arguments under key "type".
     */
    private String type;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private SchoolParticlarsQuestionsAdapter adapter;
    /**
     * One-based page number sent as the index parameter. For example, after two load-mores it is
     * 3, and if that request fails it drops back to 2.
     */
    private int index = 1;
    /**
     * Collects every loaded page. The adapter is built on this same list, so new rows appear after
     * notifyDataSetChanged, and item clicks index into it by position.
     */
    private List<SchoolQuestionBean> questionList = new ArrayList<SchoolQuestionBean>();
    private InputMethodManager imm;
    /**
     * False at first. It becomes true when the emoji button opens the face panel and false again
     * when the button closes it.
     */
    private boolean iskeyboard = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was not created through newInstance, and
        // schoolBean and type then stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            schoolBean = (RecommendSchoolBean) bundle.getSerializable("info");
            type = bundle.getString("type");
        }
    }

    /**
     * Puts the title and the school bean into the arguments Bundle, so they are still available if
     * the system recreates the fragment.
     */
    public static SchoolQuestionsListFragment newInstance(String type, RecommendSchoolBean info) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("info", info);
        SchoolQuestionsListFragment fragment = new SchoolQuestionsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null parent, the inflater applies no container layout params to the root view.
        View view = inflater.inflate(R.layout.fragment_school_questions_list, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because it touches the bound views and needs getActivity.
        init();
    }

    private void init() {
        context = getActivity();
        // The application object supplies the useraccount sent with every request.
        app = (MjiajiaApplication) context.getApplicationContext();
        imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        initData();
    }

    private void initView() {
        back.setImageResource(R.drawable.btn_return);
        back.setVisibility(View.VISIBLE);
        title.setText(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerView.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        //设置刷新事件监听
        recyclerView.setRefreshing(true);
        // A refresh restarts from page one. The list is cleared and the adapter notified before
        // the request, so no old rows stay on screen while it is in flight.
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                index = 1;
                questionList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getQuestions();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. onError undoes the increment if the
                // request fails.
                index++;
                getQuestions();
            }
        });
    }

    private void initData() {
        // The header comes from the bean passed in. Only the question list is fetched from the
        // server.
        Picasso.with(context).load(schoolBean.getJximage()).placeholder(R.drawable.image_loading).into(schoolImgae);
        schoolName.setText(schoolBean.getJxname());
        questionNumber.setText("共有" + schoolBean.getAnscount() + "个问答");
        getQuestions();
    }

    /**
     * 获取网络时间后加载驾校问答列表
     */
    private void getQuestions() {
        DateUtil dateUtil = new DateUtil();
        // The request is made only from onSuccess of the time lookup, and its millisecond string
        // becomes the where parameter.
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String url = "http://server.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";
                // parms is a pipe-separated list of key=value pairs. For example, page 2 gives
                // "...|index=2|where=" followed by the milliseconds. The output of
                // RandomUtil.setSign(params) is appended to the URL after the query.
                String params = "methodName=JJApp&prc=prc_app_getJXQuestionList&parms=jxid=" + schoolBean.getJxid() + "|useraccount=" + app.useraccount + "|index=" + index + "|where=" + millisecond;
                OkHttpUtils.get().url(url + params + RandomUtil.setSign(params))
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // unbind nulls recyclerView, so a reply that arrives after onDestroyView
                        // returns here without touching views.
                        if (recyclerView == null) {
                            return;
                        }
                        // Rolls back a load-more increment so the next load-more asks for the same
                        // page again. Page 1 stays 1, since refresh already uses it.
                        if (index > 1) {
                            index--;
                        }
                        recyclerView.refreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (recyclerView == null) {
                            return;
                        }
                        JSONObject json = JSON.parseObject(response);
                        JSONObject head = json.getJSONObject("head");
                        // Rows are read only when the head's stateinfo equals the data-present
                        // marker. Any other state ends the refresh indicator and marks the list as
                        // having no more pages.
                        if (head.getString("stateinfo").equals("有数据")) {
                            JSONArray data = json.getJSONArray("body");
                            if (data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    JSONObject object = data.getJSONObject(i);
                                    // Each row is serialized again and parsed into a
                                    // SchoolQuestionBean by fastjson.
                                    SchoolQuestionBean schoolQuestionBean = JSON.parseObject(object.toJSONString(), SchoolQuestionBean.class);
                                    questionList.add(schoolQuestionBean);
                                }
                                if (questionList.size() != 0) {
                                    // The adapters are created once, on the first response that
                                    // has rows, around the same questionList. Later pages only
                                    // trigger a notify.
                                    if (adapter == null) {
                                        adapter = new SchoolParticlarsQuestionsAdapter(context, questionList, "all");
                                        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // position is used directly as an index into
                                                // questionList.
                                                SchoolQuestionBean schoolQuestionBean = questionList.get(position);
                                                SchoolQuestionsDetailsFragment questionsDetailsFragment = SchoolQuestionsDetailsFragment.newInstance("学车问答详情", schoolQuestionBean);
                                                // The detail fragment is added over R.id.framelayout
                                                // and pushed on the back stack, so BACK pops it and
                                                // shows this list again. commitAllowingStateLoss
                                                // does not throw if the activity state has already
                                                // been saved.
                                                getFragmentManager().beginTransaction()
                                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                        .addToBackStack(null) // 允许用户按 BACK 返回
                                                        .add(R.id.framelayout, questionsDetailsFragment)
                                                        .show(questionsDetailsFragment)
                                                        .commitAllowingStateLoss();
                                            }
                                        });
                                        recyclerView.setAdapter(mLRecyclerViewAdapter);
                                    }
                                    recyclerView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    recyclerView.setNoMore(true);
                                }
                            } else {
                                // An empty body ends paging.
                                recyclerView.refreshComplete();
                                recyclerView.setNoMore(true);
                            }
                        } else {
                            recyclerView.refreshComplete();
                            recyclerView.setNoMore(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * 提交发表的问题
     */
    private void commitAsk(final String questionBody) {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String url = "http://server.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";
                // params keeps the question as typed and is only passed to setSign. query has the
                // same parts with the question percent-encoded by Uri.encode, and it is what goes
                // into the URL. In both, the milliseconds follow the question text directly.
                String params = "methodName=JJApp&prc=prc_app_sendjxquestion&parms=useraccount=" + app.useraccount + "|jxid=" + schoolBean.getJxid() + "|question=" + questionBody + millisecond;
                String query = "methodName=JJApp&prc=prc_app_sendjxquestion&parms=useraccount=" + app.useraccount + "|jxid=" + schoolBean.getJxid() + "|question=" + Uri.encode(questionBody) + millisecond;
                OkHttpUtils.get().url(url + query + RandomUtil.setSign(params))
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("提问失败，请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject json = JSON.parseObject(response);
                        JSONObject head = json.getJSONObject("head");
                        // With a data-present head, the first body row's result is either "ok" or
                        // a message shown to the user as is. Any other head gives no feedback.
                        if (head.getString("stateinfo").equals("有数据")) {
                            JSONObject data = json.getJSONArray("body").getJSONObject(0);
                            if (data.getString("result").equals("ok")) {
                                ToastUtils.showToast("提问成功");
                                // The input may already be unbound when the reply arrives, so it
                                // is checked for null before it is cleared.
                                if (clickEditQuestion != null) {
                                    clickEditQuestion.setText("");
                                }
                            } else {
                                ToastUtils.showToast(data.getString("result"));
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings. From here the view fields are null until a new view is
        // created.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_face, R.id.title_left, R.id.click_commit_question})
    public void onViewClicked(View view) {
        FragmentManager fragmentManager;
        switch (view.getId()) {
            // With exactly one back-stack entry the activity is finished. Otherwise the top entry
            // is popped: a count of 2 returns to the previous fragment, and a count of 0 also
            // takes the pop branch.
            case R.id.title_left:
                fragmentManager = getFragmentManager();
                int i = fragmentManager.getBackStackEntryCount();
                Log.e("lyx", "backStackEntryCount=" + i);
                if (i == 1) {
                    getActivity().finish();
                } else {
                    fragmentManager.popBackStack();
                }
                break;
            case R.id.btn_face:
                // If the face panel is open, close it, restore the emoji icon and toggle the soft
                // keyboard. Otherwise open the panel, switch to the keyboard icon and hide the
                // keyboard.
                if (iskeyboard) {
                    faceRelativeLayout.hideFaceView();//动态隐藏表情布局
                    emoji.setImageResource(R.drawable.publish_topic_expression);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    faceRelativeLayout.showFaceView();//动态显示表情布局
                    emoji.setImageResource(R.drawable.publish_topic_keyboard);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
                iskeyboard = !iskeyboard;
                break;
            case R.id.click_commit_question:
                // The text is trimmed, so input of only spaces counts as empty and is rejected
                // with a toast.
                String questionBody = clickEditQuestion.getText().toString().trim();
                if (TextUtils.isEmpty(questionBody)) {
                    ToastUtils.showToast("问题不能为空哦~");
                    return;
                }
                commitAsk(questionBody);
                break;
        }
    }
}
