/*
 * Shows one research question passed in under the "bean" extra, lists its discussion entries in a
 * pull-to-refresh, load-more list, and lets a logged-in user post a new entry. The refresh and
 * load-more listeners set the page counter and call initData. initData waits for network time from
 * DateUtil, sends a signed GET and appends the parsed entries to the shared mList. The adapter is
 * built lazily on the first successful response. Both the sort popup and a successful commit call
 * forceToRefresh, so each reload goes through the refresh listener, which resets the page to 1 and
 * clears the list.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.m1039.drive.bean.PrizeResearchBean;
import com.m1039.drive.bean.PrizeResearchDetailBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.PrizeResearchDetailAdapter;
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

public class PrizeResearchDetailActivity extends BaseActivity {

    /**
     * Set to the activity itself in initView; the popup listeners and the adapter use it.
     */
    private Context mContext;
    //列表数据
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Shared backing list: refresh clears it, each successful page appends to it, and the adapter
     * and item click handler read this same instance, so it must never be replaced by a new list.
     */
    private List<PrizeResearchDetailBean> mList;
    /**
     * Stays null until the first successful response; onResponse checks it so the adapters are
     * created and attached only once.
     */
    private PrizeResearchDetailAdapter adapter;


    /**
     * Page numbers start at 1; refresh resets it and load-more increments it before the request,
     * so after two load-mores the request carries index=3.
     */
    private int index = 1;//页码
    private MjiajiaApplication app;
    /**
     * Sent unchanged as the sort value of the request; the popup options set it to 1 or 2.
     */
    private int sort = 1;//排序，1热度.2时间
    /**
     * Question read from the intent; its id is the rid for both listing and posting.
     */
    private PrizeResearchBean bean;

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.tv_prize_research_detail_title)
    TextView tvPrizeResearchDetailTitle;
    @BindView(R.id.tv_prize_research_detail_desc)
    TextView tvPrizeResearchDetailDesc;
    @BindView(R.id.ll_prize_research_detail_sort)
    LinearLayout llPrizeResearchDetailSort;
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;
    @BindView(R.id.tv_prize_research_detail_commit)
    TextView tvPrizeResearchDetailCommit;
    @BindView(R.id.et_prize_research_detail)
    EditText etPrizeResearchDetail;
    @BindView(R.id.tv_prize_research_detail_sort)
    TextView tvSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_research_detail);
        ButterKnife.bind(this);
        initView();
        initPop();
        // No other startup code calls initData, so this refreshing state is what makes the refresh
        // listener from initView load the first page.
        recyclerview.setRefreshing(true);
    }

    /**
     * Built once in initPop and reused each time the sort row is tapped.
     */
    private PopupWindow popupWindow;

    /**
     * Builds the sort menu. Each option highlights itself, clears the other option's background,
     * stores the sort code, updates the label, forces a refresh and dismisses the popup.
     */
    private void initPop() {
        View popupView = getLayoutInflater().inflate(R.layout.item_pop_prize_research, null);

        final TextView time = popupView.findViewById(R.id.tv_pop_prize_time);
        final TextView hot = popupView.findViewById(R.id.tv_pop_prize_hot);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hot.setBackground(null);
                time.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gray_shape_80fff));
                sort = 2;
                tvSort.setText("按时间排序");
                // The forced refresh runs the refresh listener, which resets index and clears
                // mList, so rows in the old order are not mixed with rows in the new one.
                recyclerview.forceToRefresh();
                popupWindow.dismiss();

            }
        });
        hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time.setBackground(null);
                hot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gray_shape_80fff));
                sort = 1;
                tvSort.setText("按热度排序");
                recyclerview.forceToRefresh();
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //popupWindow需要设置背景才能退出，点击外部退出等功能
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置一个空背景就可以点击外部关闭了
        popupWindow.update();
    }

    /**
     * Requests one page. The millisecond string from network time is appended to parms before
     * signing, so nothing is sent until DateUtil reports success; for example rid=7, sort=2,
     * index=3 yields "rid=7|sort=2|index=3" followed by the millisecond text.
     */
    private void initData(String rid, int sort, int index) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=JJApp&prc=prc_app_getresearchtalk&parms=rid=" + rid + "|sort=" + sort + "|index=" + index + millisecond;
                // The signature from RandomUtil.setSign over the same params string is appended
                // directly after it in the URL.
                OkHttpUtils.get()
                        .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                        .build()
                        .execute(new StringCallback() {
                                     @Override
                                     public void onError(Call call, Exception e, int id) {
                                         // Ends the refresh or load-more state so the indicator
                                         // stops even though no data arrived.
                                         recyclerview.refreshComplete();
                                         ToastUtils.showToast("加载失败，请检查网络");
                                     }

                                     @Override
                                     public void onResponse(String response, int id) {
                                         try {
                                             LogUtil.e("response=" + response);
                                             JSONObject jsonObject = JSON.parseObject(response);
                                             String issuccess = jsonObject.getJSONObject("head").getString("issuccess");
                                             // Only the literal string "true" counts as success;
                                             // any other value ends paging below.
                                             if (issuccess.equals("true")) {
                                                 JSONArray body = jsonObject.getJSONArray("body");
                                                 // Each body element is re-serialized and parsed into
                                                 // a bean, then appended, so load-more pages
                                                 // accumulate after earlier ones.
                                                 for (Object ob : body) {
                                                     JSONObject js = (JSONObject) ob;
                                                     String result = js.toJSONString();
                                                     PrizeResearchDetailBean prbean = JSON.parseObject(result, PrizeResearchDetailBean.class);
                                                     mList.add(prbean);
                                                 }
                                                 // On the first success the inner adapter and its
                                                 // wrapper are built around mList; later responses
                                                 // only need a notify, because the adapter already
                                                 // views the same list.
                                                 if (adapter == null) {
                                                     adapter = new PrizeResearchDetailAdapter(mContext, mList);
                                                     mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                                     recyclerview.setAdapter(mLRecyclerViewAdapter);
                                                     adapter.setOnItemClickListener(new PrizeResearchDetailAdapter.OnItemClickListener() {
                                                         @Override
                                                         public void onItemClickListener(View view, int position) {
                                                             Intent intent = new Intent();
                                                             // The position indexes mList directly, and the
                                                             // clicked entry goes to the supplement screen under
                                                             // the "bean" key.
                                                             intent.putExtra("bean", mList.get(position));
                                                             intent.setClass(mContext, PrizeResearchSupplementActivity.class);
                                                             startActivity(intent);
                                                         }
                                                     });

                                                 }
                                                 recyclerview.refreshComplete();
                                                 // Notifies through the wrapper, which is the adapter
                                                 // actually attached to the RecyclerView.
                                                 mLRecyclerViewAdapter.notifyDataSetChanged();
                                             } else {
                                                 recyclerview.refreshComplete();
                                                 // A non-"true" head marks the list as having no more
                                                 // pages, so further load-more calls stop.
                                                 recyclerview.setNoMore(true);

                                             }

                                         } catch (Exception e) {
                                             // Parse or cast failures are only printed; the list
                                             // keeps whatever it already held.
                                             e.printStackTrace();
                                         }
                                     }
                                 }
                        );
            }
        });
    }

    /**
     * Sets the context, backing list, title, application and input manager, gives the list a
     * vertical layout, fills the header from the question bean and registers both paging
     * listeners.
     */
    private void initView() {
        mContext = this;
        mList = new ArrayList<>();
        titleCenter.setText("意见反馈");
        app = (MjiajiaApplication) getApplication();
        inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        bean = (PrizeResearchBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            tvPrizeResearchDetailTitle.setText(bean.getQuestion());
            tvPrizeResearchDetailDesc.setText(bean.getDescribe());
        }

        recyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts again at page 1 and empties the list before requesting, notifying at once
                // so stale rows disappear; the null check covers the first refresh, before any
                // adapter exists.
                index = 1;
                mList.clear();
                if (mLRecyclerViewAdapter != null)
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                initData(bean.getId(), sort, index);
            }
        });
        recyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increments first, so the request asks for the next page after the last one
                // loaded.
                index += 1;
                initData(bean.getId(), sort, index);
            }
        });

    }

    /**
     * One handler, wired by the view-binding class, serves the back arrow, the sort row and the
     * submit button.
     */
    @OnClick({R.id.title_left, R.id.ll_prize_research_detail_sort, R.id.tv_prize_research_detail_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.ll_prize_research_detail_sort:
                // Drops the menu below the sort label, shifted 20 pixels left and 24 pixels down.
                popupWindow.showAsDropDown(tvSort, -20, 24);
                break;
            case R.id.tv_prize_research_detail_commit:
                // An empty account means the user is not logged in; the login prompt is shown and
                // nothing is sent.
                if (TextUtils.isEmpty(app.useraccount)) {
                    CommonUtil.showLogin(mContext);
                    return;
                }
                final String content = etPrizeResearchDetail.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入反馈内容");
                    return;
                }
                commit(content, bean.getId());
                break;
        }
    }

    private InputMethodManager inputManager;

    /**
     * Posts a new entry for question rid. Like initData, it waits for network time, then signs
     * params and sends the request. The URL carries the content through Uri.encode.
     */
    private void commit(final String content, String rid) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {

                String params = "methodName=JJApp&prc=prc_app_addresearchtalk&parms=account=" + app.useraccount + "|content=" + content + "|rid=" + rid + millisecond;
                OkHttpUtils.get()
                        .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?methodName=JJApp&prc=prc_app_addresearchtalk&parms=account=" + app.useraccount + "|content=" + Uri.encode(content) + "|rid=" + rid + millisecond + RandomUtil.setSign(params))
                        .build()
                        .execute(new StringCallback() {
                                     @Override
                                     public void onError(Call call, Exception e, int id) {
                                         ToastUtils.showToast("提交失败，请检查网络");
                                     }

                                     @Override
                                     public void onResponse(String response, int id) {
                                         try {
                                             LogUtil.e("提交反馈response=" + response);
                                             JSONObject jsonObject = JSON.parseObject(response);
                                             String issuccess = jsonObject.getJSONObject("head").getString("issuccess");
                                             // Success needs head issuccess "true" and a first
                                             // body element whose result is "ok"; any other result
                                             // text is shown as a toast.
                                             if (issuccess.equals("true")) {
                                                 JSONArray body = jsonObject.getJSONArray("body");
                                                 JSONObject jsonObject1 = body.getJSONObject(0);
                                                 String result = jsonObject1.getString("result");
                                                 if ("ok".equals(result)) {
                                                     ToastUtils.showToast("提交成功");
                                                     // Reloads from page 1 so the new entry appears, then
                                                     // clears the input and hides the keyboard of the
                                                     // focused window.
                                                     recyclerview.forceToRefresh();
                                                     etPrizeResearchDetail.setText("");
                                                     inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                                 } else {
                                                     ToastUtils.showToast(result);
                                                 }
                                             }
                                         } catch (Exception e) {
                                             e.printStackTrace();
                                         }
                                     }
                                 }
                        );
            }
        });
    }
}
