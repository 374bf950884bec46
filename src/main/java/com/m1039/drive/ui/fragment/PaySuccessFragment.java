/*
 * Shows the payment-success screen: a title taken from the type argument, the amount paid, and a
 * list of coupons fetched from the server. newInstance puts type and money into the arguments, and
 * onCreate reads them back. onCreateView binds the views with ButterKnife, and onViewCreated then
 * fills them and starts the request. The request first gets the time from the network, then sends
 * a signed GET. If head.stateinfo equals "有数据", it shows the coupon list, whose clicks open each
 * item's link; otherwise it hides the section. onDestroyView unbinds, which nulls the bound views
 * that the response handler checks.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.PaySuccessDiscountCouponBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.adapter.PaySuccessDiscountCouponAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 支付成功
 */
public class PaySuccessFragment extends Fragment {

    /**
     * These fields are set by ButterKnife.bind in onCreateView and set to null again by unbind in
     * onDestroyView.
     */
    @BindView(R.id.welfare_list)
    RecyclerView welfareList;
    @BindView(R.id.pay_success_figure)
    TextView pay_money;
    @BindView(R.id.title_center)
    TextView title;
    @BindView(R.id.title_left)
    ImageView back;
    @BindView(R.id.welfare)
    LinearLayout welfare;

    private Context context;
    private MjiajiaApplication app;
    private PaySuccessDiscountCouponAdapter adapter;
    /**
     * Replaced by the parsed body on a "有数据" response; the item click handler indexes into it by
     * position.
     */
    private List<PaySuccessDiscountCouponBean> list = new ArrayList<>();

    /**
     * Both come from the arguments and stay null if no bundle was given.
     */
    private String type, money;

    public static PaySuccessFragment newInstance(String type, String money) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("money", money);
        PaySuccessFragment fragment = new PaySuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            money = bundle.getString("money");

        }
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_success, null);
        // Binding has to happen here, before onViewCreated calls init, because initView uses back,
        // title, pay_money and welfareList.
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
        back.setImageResource(R.drawable.btn_return);
        back.setVisibility(View.VISIBLE);

        title.setText(type);

        // The money is concatenated as is; a null value shows as "null" in the text.
        pay_money.setText("支付金额：" + money + "元");


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        welfareList.setLayoutManager(linearLayoutManager);
    }

    private void initData() {
        getDiscountCoupon();
    }

    private void getDiscountCoupon() {
        // The request is only built after DateUtil reports the network time. If that never
        // succeeds, no coupon request is sent.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // The millisecond value follows the account with no separator. For example,
                // account "u1" and millisecond "123" give "parms=account=u1123".
                final String params = "methodName=JJApp&prc=prc_app_getyouhuijuan&parms=account=" + app.useraccount + millisecond;
                // RandomUtil.setSign is given the exact params string, and its result is appended
                // straight after it.
                OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params
                        + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response can arrive after onDestroyView has unbound the views; this
                        // check stops the handler from touching views that are already null.
                        if (welfare == null || welfareList == null) {
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        // The whole response is parsed as JSON, and the "head" object's stateinfo
                        // text decides whether coupons are shown.
                        if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {
                            welfare.setVisibility(View.VISIBLE);
                            // The list field is reassigned rather than filled, so the click
                            // listener below reads this parsed list.
                            list = JSON.parseArray(jsonObject.getString("body"), PaySuccessDiscountCouponBean.class);
                            adapter = new PaySuccessDiscountCouponAdapter(context, list);
                            welfareList.setAdapter(adapter);
                            adapter.setOnItemClickListener(new PaySuccessDiscountCouponAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent();
                                    intent.setClass(context, NetWorkActivity.class);
                                    // Each coupon's link is opened in NetWorkActivity with the
                                    // title "优惠券".
                                    intent.putExtra("weburl", list.get(position).getLink());
                                    intent.putExtra("title", "优惠券");
                                    context.startActivity(intent);
                                }
                            });

                        } else {
                            welfare.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });


    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        // The back button closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; after this the bound view fields are null.
        unbinder.unbind();
    }
}
