/*
 * Shows a paged, three-column grid of either a user's received gifts (type 1) or their fans (type
 * 2), chosen by the intent extras type, useraccount and title. initView wires pull-to-refresh and
 * load-more listeners that reset or advance the shared page counter index and call getGift or
 * getFans with it. Each of those first fetches a network timestamp, then sends a signed GET,
 * appends the parsed rows to the shared giftList, and on the first successful page creates the
 * adapter and its item-click handling. onCreate must run initView before forceToRefresh, since the
 * refresh listener is what starts the first load. Failed requests roll the page counter back so
 * the next load-more asks for the same page again.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.GiftBean;
import com.m1039.drive.bean.UserGiftAndFansBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.UserGiftAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UserGiftListActivity extends BaseActivity implements View.OnClickListener{
    //context
    Context mContext;
    //数据
    List<UserGiftAndFansBean>giftList;
    //控件
    LRecyclerView recyclerView;

    UserGiftAdapter adapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    private MjiajiaApplication app;

    //礼物 type=1 粉丝 type=2
    int type;
    /**
     * Account whose list is queried; it falls back to the logged-in account held by the
     * application when the extra is missing or empty.
     */
    String useraccount;
    private String title;
    /**
     * 1-based number of the last requested page, shared by both list types: reset to 1 on refresh,
     * incremented before each load-more, and decremented when a later page's request fails.
     */
    private int index=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gift_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        initView();
        // Fires the refresh listener registered in initView, which loads page 1; calling this
        // before initView would hit a null recyclerView.
        recyclerView.forceToRefresh();
    }

    private void initView() {
        mContext=this;
        app= (MjiajiaApplication) getApplication();
        // Defaults to 0 when the extra is absent, and then neither getGift nor getFans is ever
        // called, so the list stays empty.
        type=getIntent().getIntExtra("type",0);
        useraccount=getIntent().getStringExtra("useraccount");
        if (TextUtils.isEmpty(useraccount)){//如果传来的为空   那么查的就是自己的
            useraccount=app.useraccount;
        }
        title=getIntent().getStringExtra("title");
        //title
        TextView title_center= (TextView) findViewById(R.id.title_center);
        title_center.setText(title);
        ImageView title_left= (ImageView) findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_left.setOnClickListener(this);
        //初始化
        giftList=new ArrayList<>();
        //初始化控件
        recyclerView= (LRecyclerView) findViewById(R.id.gift_recycleview);
        //布局样式
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        // A 3-span grid laid out vertically, so each loaded page adds rows of three items.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //各种设置
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(22);
        //设置自动刷新
        recyclerView.setRefreshing(true);

        //设置刷新监听器
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and drops all loaded rows before the request;
                // notifying right away empties the on-screen grid while the new page loads, and
                // the null check covers the first refresh, when no adapter exists yet.
                index=1;
                giftList.clear();
                if (type==1){
                    getGift(1);
                }
                if (type==2){
                    getFans(1);
                }
                if (mLRecyclerViewAdapter!=null){
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
        //设置加载更多监听器
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is advanced before the request so the fetch asks for the next page.
                // Example: after pages 1 and 2, index becomes 3, and if that request fails the
                // callback sets it back to 2.
                index++;
                if (type==1){
                    getGift(index);
                }
                if (type==2){
                    getFans(index);
                }
            }
        });
    }

    /**
     * Loads one page of the fans list into giftList. The server time from DateUtil is appended to
     * the params string after the procedure name, and RandomUtil.setSign(params) is appended to
     * the URL, so the timestamp is part of what gets signed. The page parameter shadows the field
     * index, which is why the error path writes through UserGiftListActivity.this.
     */
    private void getFans(final int index) {
        DateUtil dateUtil=new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params="methodName=JJApp&parms=userid="+useraccount+ "|index="+index+"&prc=prc_app_getmyfs"+millisecond;
                String rul= "http://api.driving.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?"+params+ RandomUtil.setSign(params);
                OkHttpUtils.get().url(rul).build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Only pages after the first are rolled back, so the counter never
                                // drops below 1.
                                if (index>1){
                                    UserGiftListActivity.this.index=index-1;
                                }
                                // Ends the pull or load-more animation even when the request
                                // fails, so the list does not stay in its loading state.
                                recyclerView.refreshComplete();
                                ToastUtils.showToast("获取信息失败!");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    Log.e("zz","获取粉丝列表信息response="+response);
                                    JSONObject jsonObject= JSON.parseObject(response);
                                    JSONObject head= jsonObject.getJSONObject("head");
                                    String stateinfo=head.getString("stateinfo");
                                    // Any stateinfo other than the failure text counts as success,
                                    // including a missing one; rows from body are appended, so
                                    // each load-more page follows the earlier ones.
                                    if (!"失败".equals(stateinfo)){
                                        JSONArray jsonArray=jsonObject.getJSONArray("body");
                                        for (Object objet:jsonArray) {
                                            JSONObject js= (JSONObject)objet;
                                            UserGiftAndFansBean bean= JSON.parseObject(js.toString(),UserGiftAndFansBean.class);
                                            giftList.add(bean);
                                        }
                                        // The adapter is built once over this same giftList
                                        // instance, so later pages only need notifyDataSetChanged;
                                        // clearing the list on refresh rather than replacing it
                                        // keeps that shared reference valid.
                                        if (adapter==null){
                                            adapter=new UserGiftAdapter(mContext,giftList,type);
                                            mLRecyclerViewAdapter=new LRecyclerViewAdapter(adapter);
                                            recyclerView.setAdapter(mLRecyclerViewAdapter);
                                            adapter.setmOnItemClickListener(new UserGiftAdapter.OnItemClickListener() {
                                                @Override
                                                public void mOnItemClick(int position, View view) {
                                                    Intent intent=new Intent();
                                                    // Opens the profile of the fan at the tapped
                                                    // position, passing their userid as the user_account
                                                    // extra.
                                                    intent.putExtra("user_account",giftList.get(position).getUserid());
                                                    intent.setClass(mContext, FriendInfoActivity.class);
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                    }
                                    recyclerView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtils.showToast("获取信息失败!");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Loads one page of received gifts the same way getFans does, except that the account is sent
     * as account= and a different procedure name is used.
     */
    private void getGift(final int index){
        DateUtil dateUtil=new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params="methodName=JJApp&parms=account="+useraccount+ "|index="+index+"&prc=prc_app_getusergiftlist"+millisecond;
                String rul= "http://api.driving.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?"+params+ RandomUtil.setSign(params);
                OkHttpUtils.get().url(rul).build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                if (index>1){
                                    UserGiftListActivity.this.index=index-1;
                                }
                                recyclerView.refreshComplete();
                                ToastUtils.showToast("获取信息失败!");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    Log.e("zz","获取礼物列表信息response="+response);
                                    JSONObject jsonObject= JSON.parseObject(response);
                                    JSONObject head= jsonObject.getJSONObject("head");
                                    String stateinfo=head.getString("stateinfo");
                                    if (!"失败".equals(stateinfo)){
                                        JSONArray jsonArray=jsonObject.getJSONArray("body");
                                        for (Object objet:jsonArray) {
                                            JSONObject js= (JSONObject)objet;
                                            UserGiftAndFansBean bean= JSON.parseObject(js.toString(),UserGiftAndFansBean.class);
                                            giftList.add(bean);
                                        }
                                        // Same one-time adapter setup as in getFans, but a tap
                                        // opens the gift detail screen instead of a profile.
                                        if (adapter==null){
                                            adapter=new UserGiftAdapter(mContext,giftList,type);
                                            mLRecyclerViewAdapter=new LRecyclerViewAdapter(adapter);
                                            recyclerView.setAdapter(mLRecyclerViewAdapter);
                                            adapter.setmOnItemClickListener(new UserGiftAdapter.OnItemClickListener() {
                                                @Override
                                                public void mOnItemClick(int position, View view) {
                                                    Intent intent=new Intent();
                                                    // Copies the gift fields of the tapped row into a
                                                    // GiftBean and passes the sender's photo, name and
                                                    // account along with a fixed title, so the detail
                                                    // screen can show the gift and address its sender.
                                                    GiftBean bean=new GiftBean();
                                                    bean.setId(giftList.get(position).getGiftid());
                                                    bean.setGiftimg(giftList.get(position).getGiftimg());
                                                    bean.setGiftname(giftList.get(position).getGiftname());
                                                    bean.setWord(giftList.get(position).getWord());
                                                    intent.putExtra("bean",bean);
                                                    intent.putExtra("title","答谢");
                                                    intent.putExtra("head",giftList.get(position).getUser_photo());
                                                    intent.putExtra("friendName",giftList.get(position).getSenduser());
                                                    intent.putExtra("friendUserAccount",giftList.get(position).getSendaccount());
                                                    intent.setClass(mContext,GiftDetailActivity.class);
                                                    mContext.startActivity(intent);
                                                }
                                            });
                                        }
                                    }
                                    recyclerView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtils.showToast("获取信息失败!");
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow in the title bar is handled, and it closes the screen.
        switch (v.getId()){
            case R.id.title_left:
                finish();
                break;
        }
    }
}
