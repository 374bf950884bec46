/*
 * Shows the user's hosting records as a paged, pull-to-refresh list with a header row, loads each
 * page from a remote endpoint, and deletes a record from an action sheet. Setup runs from
 * onViewCreated. The header is built first so that initData can attach it when it creates the
 * adapter, and then the first page is requested. Refresh, load-more and the response callback
 * share index and bookingHostingList. Refresh resets index to 1 and clears the list, load-more
 * adds one to index, and each successful response appends to the list the adapter reads.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.BookingHostingBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.BookingHostingResult;
import com.m1039.drive.ui.activity.BookingHostingEditActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.adapter.BookingHostingAdapter;
import com.m1039.drive.ui.view.ActionSheetDialog;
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

/**
 * Serves as its own item click listener, so tapping a row opens the delete sheet for that record.
 */
public class BookingHostingFragment extends Fragment implements OnItemClickListener {

    private Context context;
    private MjiajiaApplication app;

    @BindView(R.id.ck_appointment)
    TextView ckAppointment;
    @BindView(R.id.appointment_list)
    LRecyclerView appointmentList;

    private BookingHostingAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    // 头部
    private View headView;
    private TextView trustee_remark;

    /**
     * Page number sent to the server, starting at 1. Refresh sets it back to 1, load-more adds
     * one, and a failed request past page 1 takes that increment back.
     */
    private int index = 1;
    /**
     * Backing list handed to BookingHostingAdapter. Pages are appended in place, so the adapter
     * shows new rows only after notifyDataSetChanged.
     */
    private List<BookingHostingBean> bookingHostingList = new ArrayList<>();

    /**
     * The argument bundle is empty, and nothing in this class reads it.
     */
    public static BookingHostingFragment newInstance() {
        Bundle args = new Bundle();
        BookingHostingFragment fragment = new BookingHostingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking_hosting_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here so that onEventMainThread receives BookingHostingResult events. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife has bound the view, so the bound fields are already set when init
        // uses them.
        init();
    }

    private void init() {
        context = getActivity();
        // The cast requires the application object to be a MjiajiaApplication. Its useraccount
        // goes into every request.
        app = (MjiajiaApplication) context.getApplicationContext();

        initView();
        initData();
    }

    private void initView() {
        // The header must exist before initData passes it to the wrapper adapter.
        addHead();

        appointmentList.setLayoutManager(new LinearLayoutManager(context));
        appointmentList.setRefreshProgressStyle(23);
        appointmentList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        appointmentList.setLoadingMoreProgressStyle(22);
        appointmentList.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        appointmentList.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        appointmentList.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        appointmentList.setOnRefreshListener(() -> {
            // Clearing the list and notifying before the request starts keeps stale rows off the
            // screen while page 1 loads.
            index = 1;
            bookingHostingList.clear();
            if (mLRecyclerViewAdapter != null) {
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            initData();
        });

        appointmentList.setOnLoadMoreListener(() -> {
            // If this request fails, onError lowers index again, so the next load-more retries the
            // same page.
            index++;
            getRecordaList();
        });
    }

    // 添加头部
    private void addHead() {
        // Inflated with no parent because the wrapper adapter adds it as a header. Tapping the
        // remark opens NetWorkActivity with the weburl and title extras.
        headView = View.inflate(context, R.layout.booking_hosting_head_layout, null);
        trustee_remark = (TextView) headView.findViewById(R.id.trustee_remark);
        trustee_remark.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(context, NetWorkActivity.class);
            intent.putExtra("weburl", "http://app.example:12345/tuoguan.html");
            intent.putExtra("title", "托管说明");
            context.startActivity(intent);
        });
    }

    private void initData() {

        // The adapters are created only on the first call. Later calls, for example from refresh,
        // only fetch data.
        if (adapter == null) {
            adapter = new BookingHostingAdapter(context, bookingHostingList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            mLRecyclerViewAdapter.addHeaderView(headView); // 添加头部布局
            appointmentList.setAdapter(mLRecyclerViewAdapter);
            mLRecyclerViewAdapter.setOnItemClickListener(this);
        }
        getRecordaList();
    }

    // 托管记录
    private void getRecordaList() {
        // The request is built only once the network time arrives, because millisecond becomes
        // part of the parameter string that is signed. For account A on page 2, this gives
        // parms=account=A|index=2 followed directly by the millisecond digits, and the result of
        // RandomUtil.setSign(parsms) is appended after it.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String parsms = "methodName=JJApp&prc=prc_app_mytuoguan&parms=account=" + app.useraccount + "|index=" + index + millisecond;
            OkHttpUtils
                    .get()
                    .url("http://app.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parsms + RandomUtil.setSign(parsms))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Undoes the load-more increment so the page is requested again next
                            // time. Page 1 is never lowered below 1.
                            if (index > 1) {
                                index--;
                            }
                            if (appointmentList != null) {
                                appointmentList.refreshComplete();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The view may have been destroyed and unbound while the request was
                            // running. In that case the response is dropped.
                            if (appointmentList == null) {
                                return;
                            }
                            JSONObject object = JSON.parseObject(response);
                            // Only a head.stateinfo of 有数据 counts as data. Any other state skips
                            // parsing but still ends the refresh below.
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                JSONArray body = object.getJSONArray("body");
                                for (int i = 0; i < body.size(); i++) {
                                    // Each body element is converted through its JSON string into
                                    // a BookingHostingBean.
                                    BookingHostingBean hostingBean = JSON.parseObject(body.getJSONObject(i).toString(), BookingHostingBean.class);
                                    bookingHostingList.add(hostingBean);
                                }

                                // The size checks run after the append. With rows in the list, an
                                // empty body marks the end so that load-more stops. With the list
                                // still empty, a toast reports that no records were found.
                                if (bookingHostingList.size() > 0) {
                                    if (body.size() == 0) {
                                        appointmentList.setNoMore(true);
                                    }
                                } else {
                                    ToastUtils.showToast("未查询到托管记录");
                                }
                            }
                            // Every response that reaches this point ends the refresh or load-more
                            // indicator and redraws the rows.
                            appointmentList.refreshComplete();
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. This is why the request callbacks check
        // appointmentList for null.
        unbinder.unbind();
    }

    @OnClick(R.id.ck_appointment)
    public void onViewClicked() {
        startActivity(new Intent(context, BookingHostingEditActivity.class));
    }

    // 刷新界面
    @Subscribe
    public void onEventMainThread(BookingHostingResult event) {
        // Runs for each BookingHostingResult posted while the fragment is registered, and triggers
        // a refresh of the list.
        appointmentList.forceToRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The record id is read from bookingHostingList at the tapped position only when the
        // delete item is chosen, not when the sheet opens.
        new ActionSheetDialog(context).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red,
                        which -> delRecord(bookingHostingList.get(position).getId())).show();
    }


    private void delRecord(String id) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Uses the same signed format as the list request, with rid carrying the record id.
            String params = "methodName=JJApp&prc=prc_app_deltuoguan&parms=account=" + app.useraccount + "|rid=" + id + millisecond;

            OkHttpUtils
                    .get()
                    .url("http://app.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject object = JSON.parseObject(response);
                    if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        JSONArray body = object.getJSONArray("body");
                        // Only the first body element's result is checked. A value of ok shows a
                        // toast and refreshes the list so the deleted row disappears; any other
                        // value does nothing.
                        String result = body.getJSONObject(0).getString("result");
                        if (result.equals("ok")) {
                            ToastUtils.showToast("删除成功");
                            if (appointmentList != null) {
                                appointmentList.forceToRefresh();
                            }
                        }
                    }
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
