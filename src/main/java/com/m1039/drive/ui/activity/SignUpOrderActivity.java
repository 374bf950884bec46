/*
 * Shows the user's sign-up orders as a paged pull-to-refresh list. onCreate binds views, registers
 * with EventBus, configures the list and fetches page 1. Each fetch first obtains network time,
 * then sends a signed GET request whose parms carry account, type, page index and that time. Rows
 * from a response with data are appended to the shared list. Pull-to-refresh clears the list and
 * returns to page 1, load-more asks for the next page, and a failed request rolls the page back. A
 * CommentSchoolResult event forces a refresh.
 */
package com.m1039.drive.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.m1039.drive.bean.SignUpOrderBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CommentSchoolResult;
import com.m1039.drive.ui.adapter.SignUpOrderAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignUpOrderActivity extends Activity {

  @BindView(R.id.title_left)
  ImageView titleLeft;
  @BindView(R.id.title_center)
  TextView titleCenter;
  @BindView(R.id.order_list)
  LRecyclerView orderList;
  private Context context;
  /**
   * One-based page number sent as index; refresh resets it to 1, load-more adds 1, and a failed
   * request above 1 subtracts 1 again.
   */
  private int index = 1;
  private SignUpOrderAdapter adapter;
  private MjiajiaApplication app;
  /**
   * Shared with SignUpOrderAdapter, so rows from later pages are appended to the same list the
   * view already shows.
   */
  private List<SignUpOrderBean> list = new ArrayList<>();
  private LRecyclerViewAdapter mLRecyclerViewAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_up_order);
    ButterKnife.bind(this);
    // Paired with the unregister in onDestroy; without it the CommentSchoolResult subscriber below
    // is never called.
    EventBus.getDefault().register(this);
    init();
  }

  private void init() {
    context = this;
    app = (MjiajiaApplication) getApplication();
    initView();
    initData();
  }

  private void initView() {
    titleLeft.setImageResource(R.drawable.btn_return);
    titleLeft.setVisibility(View.VISIBLE);
    titleCenter.setText("报名订单");
    orderList.setLayoutManager(new LinearLayoutManager(context));
    orderList.setRefreshProgressStyle(23);//设置下拉头部动画样式
    orderList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置刷新箭头

    orderList.setLoadingMoreProgressStyle(22);//设置底部加载样式
    orderList.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
    orderList.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
    orderList.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    orderList.setRefreshing(true);
    orderList.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        index = 1;
        // The list is cleared and the view notified before the request, so page 1 replaces the old
        // rows instead of following them.
        list.clear();
        if (mLRecyclerViewAdapter != null) {
          mLRecyclerViewAdapter.notifyDataSetChanged();
        }
        getSignUpOrderList();
      }
    });
    orderList.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        index++;
        getSignUpOrderList();
      }
    });
  }

  private void initData() {
    getSignUpOrderList();
  }

  @Override
  protected void  onDestroy(){
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 刷新订单列表
   */
  @Subscribe
  public void onEventMainThread(CommentSchoolResult r) {
    // With a plain @Subscribe, EventBus calls this on the thread that posts the event.
    orderList.forceToRefresh();
  }
  /**
   * 获取报名订单
   */
  private void getSignUpOrderList() {
    // The request is built only inside this callback because the network time string becomes part
    // of parms.
    new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
      @Override
      public void onSuccess(String millisecond, String date) {
        String methodName = "JJApp";
        String prc = "prc_app_getuserorder";
        // 接口名字
        String apiname = "jjxc.ashx";
        // 接口路径
        String servicespath = "drivingServcie/rest/driving_json/";
        // parms joins fields with "|", for example account=…|type=报名|index=2, and the time string
        // is appended straight after the index value.
        String parms = "account=" + app.useraccount
            + "|type=" + "报名"
            +"|index="+index
            + millisecond;
        String paramsString = "methodName=" +
            methodName + "&prc=" + prc + "&parms=" +
            parms ;
        // The URL is host, service path and handler name, then the query string with RandomUtil's
        // signature for that exact string appended directly after it.
        OkHttpUtils.get()
            .url("http://api.drive.example:12345/" + servicespath + apiname + "?" +
                paramsString +
                RandomUtil.setSign(paramsString))
            .build()
            .execute(new StringCallback() {
              @Override
              public void onError(Call call, Exception e, int id) {
                // Rolling back means the next load-more asks for the same page again; page 1 is
                // never decremented, so index stays at least 1.
                if (index > 1) {
                  index--;
                }
                orderList.refreshComplete();
                ToastUtils.showToast("网络不给力啊，请稍后再试");
              }

              @Override
              public void onResponse(String response, int id) {
                Log.e("lyx", "response=" + response);
                JSONObject object = JSON.parseObject(response);
                // The response must hold a head object with stateinfo; only the exact text "有数据"
                // is treated as having rows.
                String state = object.getJSONObject("head").getString("stateinfo");
                if (TextUtils.equals(state,"有数据"))
                {
                  JSONArray body = object.getJSONArray("body");
                  for (int i = 0; i < body.size(); i++) {
                    // Each body element is parsed into a SignUpOrderBean from its own JSON text.
                    SignUpOrderBean bean = JSON.parseObject(body.getJSONObject(i).toString(), SignUpOrderBean.class);
                    list.add(bean);
                  }
                  // Both adapters are created once, on the first response with data; later pages
                  // only add to list and rely on the notify below.
                  if (adapter==null){
                    adapter = new SignUpOrderAdapter(context, list);
                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                    orderList.setAdapter(mLRecyclerViewAdapter);
                  }
                  orderList.refreshComplete();
                  mLRecyclerViewAdapter.notifyDataSetChanged();
                }
                else {
                  orderList.refreshComplete();
                  // An existing adapter means earlier pages had data, so an empty page marks the
                  // end; with no adapter yet, the user has no orders at all.
                  if (mLRecyclerViewAdapter != null) {
                    orderList.setNoMore(true);
                  }
                  else {
                    ToastUtils.showToast("未查询到订单");
                  }

                }

              }
            });


      }
    });
  }

  @OnClick(R.id.title_left)
  public void onViewClicked() {
    finish();
  }
}
