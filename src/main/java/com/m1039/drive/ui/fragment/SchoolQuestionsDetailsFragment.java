/*
 * Shows one school question with a paged, pull-to-refresh list of its answers and lets the user
 * post a reply. newInstance packs a title string and the question bean into the arguments;
 * onCreate unpacks them, onCreateView binds the views with Butter Knife, and onViewCreated runs
 * init, which sets up the list and loads the first page. getAnswers and commitAnswer first fetch a
 * time from the network through DateUtil, then send a signed GET request with OkHttpUtils. Answers
 * are appended to answerList, which the adapter shares, and the page number lives in index. A
 * successful reply clears the input and forces a refresh, which resets index to 1 and empties the
 * list before reloading.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.AnswerInfoBean;
import com.m1039.drive.bean.SchoolQuestionBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.AnswerDetailsAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.m1039.drive.utils.emoji.FaceConversionUtil;
import com.m1039.drive.utils.emoji.FaceRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SchoolQuestionsDetailsFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls every bound view, which
     * is why the network callbacks check views for null.
     */
    Unbinder unbinder;
    @BindView(R.id.title_left)
    ImageView back;
    @BindView(R.id.title_center)
    TextView title;

    @BindView(R.id.question_body)
    TextView questionBody;
    @BindView(R.id.answer_number)
    TextView answerNumber;
    @BindView(R.id.answer_list)
    LRecyclerView recyclerView;
    @BindView(R.id.btn_face)
    ImageView emoji;
    @BindView(R.id.et_sendmessage)
    EditText message;
    @BindView(R.id.click_commit_reply)
    Button clickCommitReply;
    @BindView(R.id.faceRelativeLayout)
    FaceRelativeLayout faceRelativeLayout;
    @BindView(R.id.iv_image)
    LinearLayout ivImage;

    private Context context;
    private SchoolQuestionBean questionBean;
    private String type;
    private MjiajiaApplication app;
    private AnswerDetailsAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * The adapter is built over this very list, so it is cleared and appended in place rather than
     * replaced, keeping the adapter in sync.
     */
    private List<AnswerInfoBean> answerList = new ArrayList<>();
    /**
     * One-based page number sent with each request: a refresh resets it to 1, and a load-more
     * increments it before asking for the next page.
     */
    private int index = 1;
    // 键盘控制管理类
    private InputMethodManager imm;

    /**
     * False at start; each press of the face button flips it, so true means the face panel was
     * last shown and the soft keyboard hidden.
     */
    private boolean iskeyboard = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are only filled by newInstance, so a fragment created some other way keeps
        // questionBean and type null.
        Bundle args = getArguments();
        if(args != null){
            questionBean = (SchoolQuestionBean) args.getSerializable("info");
            type = args.getString("type");
        }
    }

    /**
     * Arguments survive fragment recreation, unlike constructor parameters, so the question and
     * title are restored from them in onCreate.
     */
    public static SchoolQuestionsDetailsFragment newInstance(String type, SchoolQuestionBean info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info",info);
        bundle.putString("type",type);
        SchoolQuestionsDetailsFragment fragment = new SchoolQuestionsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_questions_details, null);
        // Must run before anything touches the annotated fields; the returned Unbinder is needed
        // later to release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after binding so every field used by initView and initData is already set.
        init();
    }

    private void init() {
        context = getActivity();
        // The cast requires the app's Application class to be MjiajiaApplication; app.useraccount
        // is read later when a reply is posted.
        app = (MjiajiaApplication) context.getApplicationContext();
        imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        initData();
    }

    private void initView() {
        back.setImageResource(R.drawable.btn_return);
        back.setVisibility(View.VISIBLE);
        // The type string passed to newInstance serves as the screen title.
        title.setText(type);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setHeaderViewColor(R.color.title_bg,R.color.color_5e5656, android.R.color.white);
        recyclerView.setFooterViewColor(R.color.title_bg,R.color.color_5e5656, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Shows the header spinner during the first load; the response path of getAnswers calls
        // refreshComplete to stop it.
        recyclerView.setRefreshing(true);
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from page 1: the list is emptied and the adapter notified before
                // the request, so stale rows vanish at once.
                index = 1;
                answerList.clear();
                // The adapter is null until the first page with data arrives.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getAnswers();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request is sent, so a failed load still
                // leaves index at the new page.
                index ++;
                getAnswers();
            }
        });
    }

    private void initData() {
        // The question text is converted to a SpannableString with emoji codes replaced by images
        // before it is shown.
        SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(context, questionBean.getUserask());
        questionBody.setText(spannableString);
        // The answer count comes from the question bean, not from how many answers have been
        // loaded.
        answerNumber.setText("共"+questionBean.getAnswers()+"个答案");

        getAnswers();
    }

    private void getAnswers() {
        // The request is built only after the network time arrives; its millisecond value goes
        // into the signed parameters.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String stringDate) {
                // Fields are joined by '|' and the time string is appended directly after the page
                // number, e.g. qid 7 on page 2 gives "qid=7|index=2" followed by the millisecond
                // string.
                String parms = "qid=" + questionBean.getId() + "|index=" + index + millisecond;
                String params = "methodName=JJApp&prc=prc_app_getJXQuestionAnswer&parms=" + parms;
                // The signature is computed over the same params string that goes into the query,
                // and appended after it.
                String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params);
                OkHttpUtils
                        .get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The view may have been destroyed and unbound before the reply
                                // arrives; in that case the result is dropped.
                                if (recyclerView == null) return;
                                recyclerView.refreshComplete();
                                ToastUtils.showToast("网络不给力啊，请稍后再试");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                if (recyclerView == null) return;
                                // The response is a JSON object with a head.stateinfo string and a
                                // body array; only one fixed stateinfo value is treated as having
                                // data.
                                JSONObject object = JSON.parseObject(response);
                                String info = object.getJSONObject("head").getString("stateinfo");
                                if (info.equals("有数据")) {
                                    JSONArray array = object.getJSONArray("body");
                                    // Each element of a non-empty body is converted into an
                                    // AnswerInfoBean and appended after the rows already loaded.
                                    if (array.size() != 0) {
                                        for (int i = 0; i < array.size(); i++) {
                                            JSONObject object1 = array.getJSONObject(i);
                                            AnswerInfoBean info1 = JSON.parseObject(object1.toJSONString(), AnswerInfoBean.class);
                                            answerList.add(info1);
                                        }
                                        if (answerList.size() != 0) {
                                            // The adapter and its LRecyclerView wrapper are
                                            // created once, on the first page with data; later
                                            // pages only notify the wrapper.
                                            if (adapter == null) {
                                                adapter = new AnswerDetailsAdapter(context, answerList);
                                                mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                                recyclerView.setAdapter(mLRecyclerViewAdapter);
                                            }
                                            recyclerView.refreshComplete();
                                            mLRecyclerViewAdapter.notifyDataSetChanged();
                                        } else {
                                            recyclerView.setNoMore(true);
                                        }
                                    } else {
                                        // An empty body ends paging: the spinner stops and the
                                        // footer switches to its no-more state.
                                        recyclerView.refreshComplete();
                                        recyclerView.setNoMore(true);
                                    }
                                } else {
                                    // Any other stateinfo only stops the spinner and leaves the
                                    // list and the paging state unchanged.
                                    recyclerView.refreshComplete();
                                }
                            }
                        });
            }
        });
    }

    // 提交回答
    private void commitAnswer(final String answer) {
        // Posts the trimmed, non-empty text from the input box as a reply to the current question
        // under the app's user account.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String stringDate) {
                // This unencoded string is used only to compute the signature; the URL below
                // carries the Uri-encoded answer instead.
                String parms = "useraccount=" + app.useraccount + "|qid=" + questionBean.getId()+ "|content=" + answer + millisecond;
                String params = "methodName=JJApp&prc=prc_app_replyQuestion&parms=" + parms;
                String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?methodName=JJApp&prc=prc_app_replyQuestion&parms=useraccount="
                        + app.useraccount + "|qid=" + questionBean.getId() + "|content=" + Uri.encode(answer) + millisecond + RandomUtil.setSign(params);
                OkHttpUtils
                        .get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtils.showToast("提交失败，请稍后再试");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject object = JSON.parseObject(response);
                                String info = object.getJSONObject("head").getString("stateinfo");
                                // The post counts as successful only if stateinfo matches and the
                                // first body element's result is "ok"; any other outcome shows
                                // nothing.
                                if (info.equals("有数据")) {
                                    JSONArray array = object.getJSONArray("body");
                                    JSONObject object1 = array.getJSONObject(0);
                                    String result = object1.getString("result");
                                    if(result.equals("ok")) {
                                        ToastUtils.showToast("提交成功");
                                        // The toast has already been shown, but if the view was
                                        // destroyed in the meantime, clearing the input and
                                        // refreshing are skipped.
                                        if (message == null) return;
                                        message.setText("");
                                        // Forcing a refresh runs the onRefresh listener, so the
                                        // list reloads from page 1 and includes the new reply.
                                        recyclerView.forceToRefresh();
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
        // Nulls all bound views; callbacks that complete after this point rely on their null
        // checks.
        unbinder.unbind();
    }

    @OnClick({R.id.title_left, R.id.btn_face, R.id.click_commit_reply})
    public void onViewClicked(View view) {
        // Back, the face toggle and the reply button all arrive here and are told apart by view
        // id.
        switch (view.getId()) {
            case R.id.title_left:
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_face:
                // When the face panel is showing, pressing the button hides it, restores the
                // expression icon and toggles the soft keyboard back on.
                if (iskeyboard) {
                    faceRelativeLayout.hideFaceView();
                    emoji.setImageResource(R.drawable.publish_topic_expression);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    faceRelativeLayout.showFaceView();
                    emoji.setImageResource(R.drawable.publish_topic_keyboard);
                    // The decor view's window token is used so the keyboard closes whichever view
                    // has focus.
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                            .getWindowToken(), 0);
                }
                iskeyboard = !iskeyboard;
                break;
            case R.id.click_commit_reply:
                // Trimming means input made only of whitespace is rejected like empty input.
                String answer = message.getText().toString().trim();
                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showToast("回答不能为空哦~");
                } else {
                    commitAnswer(answer);
                }
                break;
        }
    }
}
