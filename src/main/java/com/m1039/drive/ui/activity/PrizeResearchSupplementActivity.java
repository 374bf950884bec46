/*
 * Shows one feedback item passed in through the Intent extra "bean", lists its replies page by
 * page in an LRecyclerView, and lets a logged-in user post a reply or cast one agree and one
 * disagree vote. initData, commit and sendSuggest all follow the same request pattern. Each first
 * fetches the network time through DateUtil and, in its onSuccess, builds a pipe-separated parms
 * string and appends the millisecond value. It then signs that with RandomUtil.setSign, sends a
 * GET through OkHttpUtils, and reads head.issuccess and the body array of the JSON reply. The
 * refresh and load-more listeners share the page counter index and the list mList with initData,
 * and the adapter is created on the first successful load.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.PrizeResearchDetailBean;
import com.m1039.drive.bean.PrizeResearchSupplementBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.PrizeResearchSupplementAdapter;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.LogUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 有奖调研补充
 */
public class PrizeResearchSupplementActivity extends AppCompatActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.tv_prize_research_detail_content)
    TextView tvPrizeResearchDetailContent;
    @BindView(R.id.tv_prize_research_detail_time)
    TextView tvPrizeResearchDetailTime;
    @BindView(R.id.tv_prize_research_detail_agree)
    TextView tvPrizeResearchDetailAgree;
    @BindView(R.id.rl_topic_agree)
    RelativeLayout rlTopicAgree;
    @BindView(R.id.iv_gift)
    ImageView ivAgree;
    @BindView(R.id.iv_play)
    ImageView ivDisAgree;
    @BindView(R.id.tv_prize_research_detail_against)
    TextView tvPrizeResearchDetailAgainst;
    @BindView(R.id.rl_topic_against)
    RelativeLayout rlTopicAgainst;
    @BindView(R.id.tv_prize_research_detail_reply)
    TextView tvPrizeResearchDetailReply;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;
    @BindView(R.id.et_prize_research_detail)
    EditText etPrizeResearchDetail;
    @BindView(R.id.tv_prize_research_detail_commit)
    TextView tvPrizeResearchDetailCommit;

    /**
     * This activity, used as the context for the adapter, the input method service and the login
     * prompt.
     */
    private Context mContext;
    /**
     * Item shown in the header; its id is sent as tid by every request, and its agree and disagree
     * counts are rewritten locally after a vote.
     */
    private PrizeResearchDetailBean bean;
    /**
     * Wraps adapter; stays null until the first successful load, which is why onRefresh checks it
     * before notifying.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Backing list handed to the adapter, so rows added here appear after notifyDataSetChanged
     * without creating a new adapter.
     */
    private List<PrizeResearchSupplementBean> mList;
    private PrizeResearchSupplementAdapter adapter;

    /**
     * 1-based page number sent as index; refresh resets it to 1, load-more adds 1, and a failed
     * request above page 1 steps it back so the same page is requested again (page 3 fails, index
     * returns to 2, next load-more asks for 3).
     */
    private int index = 1;

    /**
     * Supplies useraccount; an empty account means the user is not logged in and actions open the
     * login prompt instead.
     */
    private MjiajiaApplication app;
    private InputMethodManager inputManager;

    /**
     * Set before the request is sent and never reset, so each vote type is sent at most once per
     * activity instance, even if the request fails.
     */
    private boolean isAgreeFirst = false;
    private boolean isDisAgreeFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_research_supplement);
        // Must follow setContentView, because binding looks up the views in the layout just set.
        ButterKnife.bind(this);
        initView();
        // initView has already registered the refresh listener, which resets index and calls
        // initData for page 1.
        recyclerview.setRefreshing(true);
    }

    private void initView() {
        this.mContext = this;
        mList = new ArrayList<PrizeResearchSupplementBean>();
        titleCenter.setText("意见反馈");
        app = (MjiajiaApplication) getApplication();
        inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Clears every margin the layout gives the menu bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMenu.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        llMenu.setLayoutParams(layoutParams);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);

        // The header is filled only when the extra is present; otherwise it keeps the layout's
        // text.
        bean = (PrizeResearchDetailBean) this.getIntent().getSerializableExtra("bean");
        if (bean != null) {
            tvPrizeResearchDetailContent.setText(bean.getContent());
            // Nickname and creation date are joined by three spaces on one line.
            tvPrizeResearchDetailTime.setText(bean.getNickname() + "   " + bean.getCrdate());
            tvPrizeResearchDetailAgree.setText(bean.getAgree());
            tvPrizeResearchDetailAgainst.setText(bean.getDisagree());
            tvPrizeResearchDetailReply.setText(bean.getReply());
        }


        recyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting over from page 1 requires emptying the shared list first, otherwise the
                // new first page would be appended after the old rows.
                index = 1;
                mList.clear();
                if (mLRecyclerViewAdapter != null) {
                    // Notifies right away so the view drops rows that were just cleared from mList
                    // while the request is pending.
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
                initData();
            }
        });

        recyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index = index + 1;
                initData();
            }
        });
    }

    /**
     * 获取补充数据
     */
    private void initData() {

        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                final String methodName = "JJApp";
                final String prc = "prc_app_getrtreply";
                // Pipe-separated key=value pairs; for account "u1", id "7" and page 2 this is
                // "account=u1|tid=7|index=2".
                final String parms = "account=" + app.useraccount + "|tid=" + bean.getId() + "|index=" + index;

                // The millisecond value is appended straight after parms with no separator, and
                // the signature is computed over this whole string.
                final String params = "methodName=" + methodName + "&" + "prc=" + prc + "&" + "parms=" + parms + millisecond;
                final String sign = RandomUtil.setSign(params);


                // The signature is appended directly after params, again without a separator, so
                // the URL carries exactly the signed text plus its sign.
                final String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + sign;

                OkHttpUtils.get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Stops the refresh or load-more indicator so the list can be
                                // pulled again.
                                recyclerview.refreshComplete();
                                if (index > 1) {
                                    index = index - 1;
                                }
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    LogUtil.e("反馈详情response=" + response);

                                    JSONObject jsonObject = JSON.parseObject(response);
                                    // A missing head makes this throw, which lands in the catch
                                    // below and still ends the refresh.
                                    String issuccess = jsonObject.getJSONObject("head").getString("issuccess");
                                    //结果标志 true-成功/false-失败
                                    if (issuccess.equals("true")) {
                                        JSONArray body = jsonObject.getJSONArray("body");
                                        // Each element is turned back into JSON text and parsed
                                        // into a bean, so field mapping follows the bean class.
                                        for (Object ob : body) {
                                            JSONObject js = (JSONObject) ob;
                                            String s = js.toJSONString();

                                            PrizeResearchSupplementBean prbean = JSON.parseObject(s, PrizeResearchSupplementBean.class);

                                            mList.add(prbean);
                                        }
                                        // Created once; later pages reuse it because it already
                                        // holds mList.
                                        if (adapter == null) {
                                            adapter = new PrizeResearchSupplementAdapter(mContext, mList);
                                            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                            recyclerview.setAdapter(mLRecyclerViewAdapter);
                                        }

                                        recyclerview.refreshComplete();

                                        mLRecyclerViewAdapter.notifyDataSetChanged();
                                    } else {
                                        // A false success flag is treated as the end of the data,
                                        // so further load-more is disabled.
                                        recyclerview.refreshComplete();
                                        recyclerview.setNoMore(true);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Parse errors still end the refresh so the indicator does not
                                    // spin.
                                    recyclerview.refreshComplete();
                                }

                            }
                        });

            }
        });


    }


    /**
     * Called through the binding's click listeners for the back arrow, both vote areas and the
     * submit button.
     */
    @OnClick({R.id.title_left, R.id.rl_topic_agree, R.id.rl_topic_against, R.id.tv_prize_research_detail_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_prize_research_detail_commit:

                // Posting needs a logged-in account; an empty one shows the login prompt and
                // nothing is sent.
                if (TextUtils.isEmpty(app.useraccount)) {
                    CommonUtil.showLogin(mContext);
                } else {
                    String content = etPrizeResearchDetail.getText().toString();
                    // Empty input only shows a toast; whitespace-only text is not empty and is
                    // sent.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请输入反馈内容");
                    } else {
                        commit(content, bean.getId());
                    }
                }

                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.rl_topic_agree:

                if (TextUtils.isEmpty(app.useraccount)) {
                    CommonUtil.showLogin(mContext);
                } else if (!isAgreeFirst) {
                    isAgreeFirst = true;

                    // Type 1 is the agree vote; the count below is raised locally without waiting
                    // for the reply.
                    sendSuggest(bean.getId(), 1);
                    // The count is raised only when the current value is numeric, e.g. "12"
                    // becomes "13" along with the filled icon; a non-numeric value leaves text and
                    // icon as they are, though the vote is still sent.
                    if (CommonUtil.isNumeric(bean.getAgree())) {
                        int num = Integer.parseInt(bean.getAgree());
                        num++;
                        bean.setAgree(num + "");
                        tvPrizeResearchDetailAgree.setText(num + "");
                        ivAgree.setImageResource(R.drawable.topic_like_true);
                    }
                }
                break;
            case R.id.rl_topic_against:

                if (TextUtils.isEmpty(app.useraccount)) {
                    CommonUtil.showLogin(mContext);
                } else if (!isDisAgreeFirst) {
                    isDisAgreeFirst = true;

                    // Type 2 is the disagree vote, handled the same way as agree with its own
                    // count and icon.
                    sendSuggest(bean.getId(), 2);
                    if (CommonUtil.isNumeric(bean.getDisagree())) {
                        int num = Integer.parseInt(bean.getDisagree());
                        num++;
                        bean.setDisagree(num + "");
                        tvPrizeResearchDetailAgainst.setText(num + "");
                        ivDisAgree.setImageResource(R.drawable.against_true);
                    }
                }
                break;
        }
    }

    /**
     * Posts content as a reply to the item with the given id and, on an "ok" result, reloads the
     * list from page 1.
     */
    private void commit(final String content, final String id) {

        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                final String methodName = "JJApp";
                final String prc = "prc_app_rtreply";
                // Holds the raw content and is used only to compute the signature.
                final String parms = "account=" + app.useraccount + "|content=" + content + "|tid=" + id;

                final String params = "methodName=" + methodName + "&" + "prc=" + prc + "&" + "parms=" + parms + millisecond;
                final String sign = RandomUtil.setSign(params);
                // The URL carries Uri.encode(content) while the signature covers the unencoded
                // text, so "a b" is signed as "a b" but sent as "a%20b".
                final String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?methodName=" + methodName + "&" + "prc=" + prc + "&" + "parms="
                        + "account=" + app.useraccount + "|content=" + Uri.encode(content) + "|tid=" + id + millisecond + sign;
                OkHttpUtils.get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Network failures only show a toast; the typed text stays in the
                                // input.
                                ToastUtils.showToast("提交失败，请检查网络");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    LogUtil.e("提交内容反馈response=" + response);
                                    JSONObject jsonObject = JSON.parseObject(response);

                                    String issuccess = jsonObject.getJSONObject("head").getString("issuccess");
                                    //结果标志 true-成功/false-失败
                                    if (issuccess.equals("true")) {
                                        JSONArray body = jsonObject.getJSONArray("body");
                                        // Only the first body element is read; its result field is
                                        // "ok" on success and otherwise holds a message to show.
                                        JSONObject js = (JSONObject) body.get(0);

                                        String result = js.getString("result");
                                        if ("ok".equals(result)) {
                                            ToastUtils.showToast("提交成功");
                                            // forceToRefresh goes through the refresh listener, so
                                            // the list restarts at page 1 and includes the new
                                            // reply.
                                            recyclerview.forceToRefresh();
                                            etPrizeResearchDetail.setText("");
                                            // Hides the keyboard using the window token of the
                                            // view that currently has focus.
                                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        } else {
                                            ToastUtils.showToast(result);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        });


    }


    /**
     * Sends a vote for the item, type 1 for agree and 2 for disagree, as passed by onViewClicked.
     */
    private void sendSuggest(final String id, final int type) {

        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                final String methodName = "JJApp";
                final String prc = "prc_app_rtoperation";
                final String parms = "account=" + app.useraccount + "|tid=" + id + "|type=" + type;

                final String params = "methodName=" + methodName + "&" + "prc=" + prc + "&" + "parms=" + parms + millisecond;
                final String sign = RandomUtil.setSign(params);
                final String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + sign;
                OkHttpUtils.get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = JSON.parseObject(response);

                                    String issuccess = jsonObject.getJSONObject("head").getString("issuccess");
                                    //结果标志 true-成功/false-失败
                                    if (issuccess.equals("true")) {
                                        JSONArray body = jsonObject.getJSONArray("body");
                                        JSONObject js = (JSONObject) body.get(0);

                                        String result = js.getString("result");
                                        // Only a non-"ok" result is shown; success gives no
                                        // message because the count was already updated on screen.
                                        if (!"ok".equals(result)) {
                                            ToastUtils.showToast(result);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });

            }
        });


    }


}
