/*
 * Shows the signed-in user's seckill entries in a pull-to-refresh, load-more list, and opens a
 * participants screen when an entry is tapped. Pull-to-refresh, load-more and a SeckillResult
 * event all lead into getSeckillList. That method fetches the network time, requests the current
 * page for the user's account and appends the parsed rows to seckillList. The adapter is created
 * on the first response that has data and shares seckillList, so later appends only need a notify.
 * onDestroyView unbinds, drops both adapters and undoes the EventBus registration made in
 * onViewCreated.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.MySeckillBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.SeckillResult;
import com.m1039.drive.ui.activity.SpikeGoodsParticipantsActivity;
import com.m1039.drive.ui.adapter.MySeckillAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MySeckillFragmengt extends Fragment {

    private MjiajiaApplication app;
    /**
     * One-based page number sent as index. Refresh resets it to 1, and each load-more increments
     * it before fetching.
     */
    private int index = 1;
    Context context;
    MySeckillAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.my_seckill) LRecyclerView recyclerview;
    /**
     * Single list shared with MySeckillAdapter. Responses append to it and only refresh clears it.
     */
    List<MySeckillBean> seckillList = new ArrayList<>();
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * The arguments are an empty Bundle, so no parameters are passed in.
     */
    public static MySeckillFragmengt newInstance() {
        Bundle args = new Bundle();
        MySeckillFragmengt fragment = new MySeckillFragmengt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_seckill_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before init, so a SeckillResult posted while the first page loads still
        // triggers a refresh.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        context = getActivity();
        app = (MjiajiaApplication)context.getApplicationContext();
        initView();
        initData();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setRefreshProgressStyle(23);//设置下拉刷新Progress的样式
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置下拉刷新箭头
        recyclerview.setLoadingMoreProgressStyle(22);//设置加载更多Progress的样式
        recyclerview.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656 , android.R.color.white);//设置头部加载颜色
        recyclerview.setFooterViewColor(R.color.title_bg, R.color.color_5e5656 , android.R.color.white);//设置底部加载颜色
        recyclerview.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");//设置底部加载文字提示
        // Clearing and notifying before the fetch empties the visible list at once, so old rows
        // are not shown while page 1 loads. The null check covers a refresh that happens before
        // any response has created the adapter.
        recyclerview.setOnRefreshListener(() -> {
            index = 1;
            seckillList.clear();
            if (mLRecyclerViewAdapter != null) {
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            getSeckillList();
        });

        recyclerview.setOnLoadMoreListener(() -> {
            index ++;
            getSeckillList();
        });
    }

    private void initData() {
        getSeckillList();
    }

    /**
     * Any SeckillResult posted on the default bus forces a list refresh. That runs the refresh
     * listener above and reloads from page 1.
     */
    @Subscribe
    public void onEventMainThread(SeckillResult event) {
        recyclerview.forceToRefresh();
    }

    private void getSeckillList() {
        // Fetch the server time first; the request is built once it is known
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The account, page index and network time are joined into one parameter string. The
            // same string is passed to RandomUtil.setSign, so the appended signature is computed
            // over exactly what is sent.
            String params = "methodName=JJApp&prc=prc_app_mymiaosha&parms=account="+app.useraccount+"|index="+index+millisecond;
            OkHttpUtils.get().url("http://api.driving.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Skipped after onDestroyView, because unbind sets recyclerview to
                            // null. Otherwise it stops the loading indicator even though the
                            // request failed.
                            if (recyclerview != null) {
                                recyclerview.refreshComplete();
                            }
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            // The response can arrive after the view is destroyed, in which case
                            // there is no list left to update.
                            if (recyclerview == null) {
                                return;
                            }
                            JSONObject object = JSON.parseObject(response);
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                JSONArray body = object.getJSONArray("body");
                                for (int i = 0; i < body.size(); i++) {
                                    seckillList.add(JSON.parseObject(body.getJSONObject(i).toString(), MySeckillBean.class));
                                }
                                // Built only once. Because the adapter holds seckillList itself,
                                // later pages reach the screen through notifyDataSetChanged rather
                                // than through a new adapter.
                                if (adapter == null) {
                                    adapter = new MySeckillAdapter(context, seckillList);
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    recyclerview.setAdapter(mLRecyclerViewAdapter);
                                    // position indexes seckillList directly, so the list must stay
                                    // in the same order as the displayed rows.
                                    mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
                                        Intent intent = new Intent();
                                        intent.putExtra("periods", seckillList.get(position).getQishu());
                                        intent.putExtra("status", seckillList.get(position).getStatus());
                                        intent.setClass(context, SpikeGoodsParticipantsActivity.class);
                                        startActivity(intent);
                                    });
                                }
                                recyclerview.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                recyclerview.refreshComplete();
                                if (seckillList.size() > 0) {
                                    recyclerview.setNoMore(true);
                                }
                            }
                        }
                    });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Nulled so that a recreated view builds fresh adapters in onResponse instead of reusing
        // ones tied to the destroyed list view.
        adapter = null;
        mLRecyclerViewAdapter = null;
        EventBus.getDefault().unregister(this);
    }
}
