/*
 * Shows a vertical, pull-to-refresh list of research items and opens a detail screen for the
 * tapped item. Each refresh clears the shared list, asks DateUtil for the network time, then sends
 * a signed GET request and appends the parsed beans from the reply. The adapter is built on the
 * first successful reply and reuses the same list afterwards. The refresh spinner is stopped on
 * the error, failure and success paths. The fetch only runs through the refresh listener, so
 * initView must set it up before autoRefresh is called.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.PrizeResearchBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.PrizeResearchDetailActivity;
import com.m1039.drive.ui.adapter.PrizeResearchAdapter;
import com.m1039.drive.ui.view.DivItemDecoration;
import com.m1039.drive.ui.view.materialRefreshLayout.MaterialRefreshLayout;
import com.m1039.drive.ui.view.materialRefreshLayout.MaterialRefreshListener;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.LogUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PrizeResearchFrgment extends Fragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    private Context mContext;
    /**
     * This one list instance is handed to the adapter, so clear and addAll change the adapter's
     * data directly, and notifyDataSetChanged must follow for the rows to update.
     */
    private List<PrizeResearchBean> mList;
    private PrizeResearchAdapter adapter;
    private MjiajiaApplication app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_prize_research, container, false);
        unbinder = ButterKnife.bind(this, v);
        initView();
        // Triggers the listener registered in initView, which is the only place that loads data,
        // so initView must run before this call.
        refresh.autoRefresh();
        return v;
    }

    private void initData(){
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String str_time, String str_date) {
                // The time string from the network clock is appended right after the account value
                // in the query. RandomUtil.setSign receives this exact body string, and its result
                // is appended after it, so any change to body also changes what is passed to
                // setSign.
                String body = "methodName=JJApp&prc=prc_app_getresearch&parms=account=" + app.useraccount + str_time;
                OkHttpUtils.get()
                        .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + body + RandomUtil.setSign(body))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a network error only the spinner is stopped, and the list
                                // stays as onRefresh cleared it.
                                refresh.finishRefresh();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    LogUtil.e("response=" + response);
                                    JSONObject json = JSON.parseObject(response);
                                    JSONObject head = json.getJSONObject("head");
                                    // Items are added only when head.issuccess is the string
                                    // "true". A missing head makes this line throw, which is
                                    // handled by the catch below.
                                    if (head.getString("issuccess").equals("true")) {
                                        mList.addAll(JSON.parseArray(json.getString("body"), PrizeResearchBean.class));
                                        // Built once, on the first successful reply. Later
                                        // refreshes keep the same adapter and list and only notify
                                        // it, so the click listener is attached only once.
                                        if (adapter == null){
                                            adapter = new PrizeResearchAdapter(mContext, mList);
                                            recycleview.setAdapter(adapter);
                                            adapter.setOnItemClickListener(new PrizeResearchAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClickListener(View v, int position) {
                                                    Intent intent = new Intent();
                                                    // The position indexes mList, which is the same list
                                                    // the adapter displays, so the bean matches the
                                                    // tapped row.
                                                    intent.putExtra("bean", mList.get(position));
                                                    intent.setClass(mContext, PrizeResearchDetailActivity.class);
                                                    startActivity(intent);
                                                }
                                            });
                                        }else{
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Reached both when the reply reports success and when it does
                                    // not, so the spinner always stops.
                                    refresh.finishRefresh();
                                } catch (Exception e) {
                                    // Covers JSON parse errors and null fields, so a malformed
                                    // reply still ends the refresh.
                                    e.printStackTrace();
                                    refresh.finishRefresh();
                                }
                            }
                        });
            }
        });
    }

    private void initView() {
        mContext = getActivity();
        mList = new ArrayList<>();
        app = (MjiajiaApplication) mContext.getApplicationContext();
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(mContext);
        linearlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(linearlayoutManager);
        recycleview.addItemDecoration(new DivItemDecoration(2, true));
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Posts the reload to the looper of the thread that calls onRefresh, which defers
                // it until that callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mList.clear();
                        // Notified right away so old rows vanish before the request starts. The
                        // null check is needed because the adapter only exists after the first
                        // successful reply.
                        if (adapter != null) adapter.notifyDataSetChanged();
                        initData();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
