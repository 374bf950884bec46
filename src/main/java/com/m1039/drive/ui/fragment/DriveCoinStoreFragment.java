/*
 * Lists the store goods of one type and opens a detail screen for the tapped item. After the view
 * is created, initData starts two separate signed requests, each preceded by a network time fetch
 * through DateUtil. One stores the user's coin balance on the application object; the other loads
 * the goods and installs a new adapter. The item click passes that stored balance and the tapped
 * good's fields as extras to JiaBiDetailsActivity, so the two requests share state only through
 * app.coin_number.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.StoreGoodBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.JiaBiDetailsActivity;
import com.m1039.drive.ui.adapter.DriveCoinStoreGoodsAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class DriveCoinStoreFragment extends Fragment {

    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    Unbinder unbinder;

    private Context context;
    private MjiajiaApplication app;

    /**
     * Goods type taken from the arguments and sent as the type parameter of the goods request.
     */
    private String type;

    private DriveCoinStoreGoodsAdapter adapter;
    /**
     * Replaced by each successful goods response; the click handler indexes it by adapter
     * position.
     */
    private List<StoreGoodBean> goodList;

    public DriveCoinStoreFragment() {
    }

    public static DriveCoinStoreFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type",type);
        DriveCoinStoreFragment fragment = new DriveCoinStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drive_coin_store, container, false);
        Bundle args = getArguments();
        // Read here, before onViewCreated starts the requests that use it.
        type = args.getString("type");
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        context = getActivity();
        app = (MjiajiaApplication) context.getApplicationContext();
        initView();
        initData();
    }

    private void initView() {
        goodsList.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The balance and goods requests start back to back, and their responses may arrive in either
     * order.
     */
    private void initData() {
        getDriveCoinNumber();
        getStoreGoods();
    }

    private void getDriveCoinNumber() {
        //获取时间戳
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String time, String date) {
                // The balance request uses plain query parameters with a fixed index of 1, then
                // the network time, then the signature computed over parms.
                String parms = "methodName=GetDriveCoin&UserAccount=" + app.useraccount + "&index=1" +time;
                String urlString = "http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?"
                        + parms + RandomUtil.setSign(parms);
                OkHttpUtils.get()
                        .url(urlString)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                // Kept as a string on the application object; the item click below
                                // converts it with Integer.parseInt when it builds the detail
                                // intent.
                                app.coin_number = jsonObject.getString("SumDriveCoin");

                            }
                        });

            }
        });
    }

    private void getStoreGoods() {
        //获取时间戳
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String time, String date) {
                // The goods request puts account and type inside the pipe-separated parms value,
                // with the network time appended directly after the type.
                String parms = "methodName=JJApp&prc=prc_app_getgoodsbytype&parms=account=" + app.useraccount
                        + "|type=" + type + time;
                String urlString = "http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?"
                        + parms + RandomUtil.setSign(parms);
                OkHttpUtils.get()
                        .url(urlString)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONObject head = jsonObject.getJSONObject("head");
                                String stateinfo = head.getString("stateinfo");
                                // Only this state value carries goods in body; any other state
                                // leaves the list as it was.
                                if(TextUtils.equals(stateinfo,"有数据")){
                                    // onDestroyView's unbind sets goodsList to null, so a late
                                    // response stops here before creating an adapter.
                                    if (goodsList == null) {
                                        return;
                                    }
                                    // body is read as a JSON string and parsed into StoreGoodBean
                                    // objects. Each response builds a new adapter and click
                                    // listener over the new list.
                                    goodList = JSON.parseArray(jsonObject.getString("body"),StoreGoodBean.class);
                                    adapter = new DriveCoinStoreGoodsAdapter(context,goodList);
                                    goodsList.setAdapter(adapter);
                                    adapter.setOnItemClickLitener(new DriveCoinStoreGoodsAdapter.OnItemClickLitener(){
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // position comes from the adapter and indexes
                                            // goodList, the same list the adapter was given.
                                            StoreGoodBean storeGoodBean = goodList.get(position);
                                            Intent intent = new Intent();
                                            intent.putExtra("bean",storeGoodBean);
                                            intent.putExtra("title",storeGoodBean.getGoodsname());
                                            // Both coin values are sent as ints, the balance from
                                            // app.coin_number and the good's member price, while
                                            // price is passed unchanged.
                                            intent.putExtra("jiaBi",Integer.parseInt(app.coin_number));//驾币个数
                                            intent.putExtra("img",storeGoodBean.getImgurl());//图片
                                            intent.putExtra("name",storeGoodBean.getGoodsname());//商品名称
                                            intent.putExtra("shopId",storeGoodBean.getId());//商品ID
                                            intent.putExtra("shopGold",Integer.parseInt(storeGoodBean.getMemberprice()));//商品价格---驾币
                                            intent.putExtra("price",storeGoodBean.getPrice());//实际价格
                                            intent.setClass(context,JiaBiDetailsActivity.class);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onItemLongClick(View view, int position) {

                                        }
                                    });
                                }
                            }
                        });

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets goodsList to null so the goods response can tell the view is gone.
        unbinder.unbind();
    }
}
