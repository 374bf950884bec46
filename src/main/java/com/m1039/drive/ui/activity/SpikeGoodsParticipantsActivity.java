/*
 * Shows one flash-sale period: a header with the period info, then either the two winning numbers
 * with the winners' photos and names or a not-drawn notice, then the user's ranking and a paged
 * participant list. Start-up builds the header and list, then calls getSeckillInfo; when that
 * reports data, setView fills the header and calls getParticipantsList for page index. Each
 * request first waits for a network time, then sends a signed GET and parses a head/body JSON
 * reply. Pull-to-refresh resets index and list and reruns the whole chain, while load-more only
 * fetches the next page.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.ParticipantsListBean;
import com.m1039.drive.bean.SpikeGoodsParticipantsInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.SpikeGoodsParticipantsAdapter;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 秒杀详情
 */

public class SpikeGoodsParticipantsActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.participants_list)
    LRecyclerView recyclerview;
    /**
     * Assigned only in HeaderViewHolder's constructor, so it holds the header's binding, and
     * HeaderViewHolder.unBind releases that one.
     */
    Unbinder unbinder;
    @BindView(R.id.my_ranking)
    TextView myRanking;
    private Context context;

    /**
     * Read from the "periods" intent extra and sent as qishu in both requests.
     */
    private String periods;//当前秒杀的期数
    private MjiajiaApplication app;

    /**
     * Inflated with no parent in addHeadView and added as the list wrapper's header in initData.
     */
    private View head;
    private HeaderViewHolder holder;
    /**
     * Period summary taken from the first body element of getSeckillInfo's reply; it is replaced
     * on every refresh.
     */
    private SpikeGoodsParticipantsInfoBean bean;

    /**
     * Starts at 1, is reset to 1 on refresh, is raised by load-more and is lowered again when a
     * page request fails.
     */
    private int index = 1;//请求的参与者页码
    /**
     * Set in onDestroy and checked by getSeckillInfo's callbacks before they touch views.
     */
    private boolean destroyed;//页面已销毁
    //列表
    private List<ParticipantsListBean> list = new ArrayList<>();
    /**
     * Built once in initData over list; the rows it shows change only through notifications sent
     * to the wrapper.
     */
    private SpikeGoodsParticipantsAdapter adapter;
    /**
     * Wraps adapter so the list can carry the header view; change notifications go through this
     * wrapper.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spike_goods_participants);
        // Binds the activity's own fields before init uses titleCenter and recyclerview.
        ButterKnife.bind(this);

        init();
    }

    /**
     * 初始化
     */
    private void init() {

        periods = getIntent().getStringExtra("periods");
        context = this;

        app = (MjiajiaApplication) getApplication();

        // initView must run before initData, because it creates head, which initData hands to the
        // wrapper.
        initView();

        initData();
    }

    private void initView() {

        titleCenter.setText("秒杀详情");

        addHeadView();

        //初始化RecyclerView
        recyclerview.setLayoutManager(new LinearLayoutManager(context));

        //设置头部加载样式
        recyclerview.setRefreshProgressStyle(23);
        //设置下拉刷新箭头
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        recyclerview.setLoadingMoreProgressStyle(22);

        //设置头部和底部的颜色
        recyclerview.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656,android.R.color.white);
        recyclerview.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerview.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        //加载监听
        recyclerview.setOnRefreshListener(() -> {

            // Refresh restarts at page 1 and empties the list first, so refetched rows are not
            // appended after old ones; rows come back only once getSeckillInfo succeeds and
            // setView calls getParticipantsList.
            index = 1;
            list.clear();
            if (mLRecyclerViewAdapter != null)
                mLRecyclerViewAdapter.notifyDataSetChanged();

            getSeckillInfo();
        });

        recyclerview.setOnLoadMoreListener(() -> {

            // The page number is raised before the request. The error path steps it back: a failed
            // load of page 3 leaves index at 2, so the next load-more asks for page 3 again.
            index += 1;
            getParticipantsList();

        });

    }

    private void initData() {

        //设置适配器
        if (adapter == null) {

            adapter = new SpikeGoodsParticipantsAdapter(context, list);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

            recyclerview.setAdapter(mLRecyclerViewAdapter);
            mLRecyclerViewAdapter.addHeaderView(head);

        }

        getSeckillInfo();

    }

    /**
     * 加载头部视图
     */
    private void addHeadView() {

        // Inflated with no parent because the wrapper, not a layout, takes it as the list header.
        head = View.inflate(this, R.layout.spike_goods_participants_head, null);
        // The holder binds the header fields and stores that binding in unbinder.
        holder = new HeaderViewHolder(head);

    }

    /**
     * 获取秒杀情况
     */
    private void getSeckillInfo() {

        // The request is built only inside the time callback, so it is sent after DateUtil
        // supplies a time, and that millisecond value is appended to the end of parms.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {

            String parms = "account=" + app.useraccount + "|qishu=" + periods + millisecond;
            //签名基于完整的查询参数
            String params = "methodName=JJApp&prc=prc_app_getmiaoshainfo&parms=" + parms;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params
                    + RandomUtil.setSign(params);

            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Replies can arrive after onDestroy; returning early avoids touching
                            // views that are gone.
                            if (destroyed) return;
                            recyclerview.refreshComplete();
                            ToastUtils.showToast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (destroyed) return;

                            JSONObject object = JSON.parseObject(response);
                            JSONObject head = object.getJSONObject("head");
                            String state = head.getString("stateinfo");

                            // Only the stateinfo "有数据" counts as data; any other state just ends
                            // the refresh and leaves the header and list as they were.
                            if (TextUtils.equals(state, "有数据")) {

                                JSONArray body = object.getJSONArray("body");
                                // Only the first body element is used as the period summary.
                                JSONObject o = body.getJSONObject(0);
                                bean = JSON.parseObject(o.toString(), SpikeGoodsParticipantsInfoBean.class);

                                // setView goes on to load the participant page, so on this path
                                // that request, not this one, stops the refresh spinner.
                                setView();
                            } else {
                                recyclerview.refreshComplete();
                            }

                        }
                    });

        });

    }

    private void setView() {

        holder.numberOfPeriods.setText(bean.getInfo());//期数

        // The "status" intent extra picks the header form: "未开奖" puts four characters into the
        // four number slots, hides the winner images and blanks the names; any other value shows
        // the two winning numbers and the winners.
        if (getIntent().getStringExtra("status").equals("未开奖")) {
            holder.luckyNumber3.setVisibility(View.VISIBLE);
            holder.luckyNumber4.setVisibility(View.VISIBLE);
            holder.luckyNumber1.setText("还");
            holder.luckyNumber2.setText("未");
            holder.luckyNumber3.setText("开");
            holder.luckyNumber4.setText("奖");
            holder.user1Image.setVisibility(View.GONE);
            holder.user2Image.setVisibility(View.GONE);
            holder.user1Name.setText("");
            holder.user2Name.setText("");
        } else {
            holder.luckyNumber3.setVisibility(View.GONE);
            holder.luckyNumber4.setVisibility(View.GONE);
            String winNumber = bean.getWinnum();
            // winnum holds comma-separated numbers, and the first two fill the two slots; for
            // example "12,34" shows 12 and 34.
            String[] winNumbers = winNumber.split(",");
            holder.luckyNumber1.setText(winNumbers[0]);//中奖号码1
            holder.luckyNumber2.setText(winNumbers[1]);//中奖号码2
            holder.user1Image.setVisibility(View.VISIBLE);
            holder.user2Image.setVisibility(View.VISIBLE);
            // Both winner photos are cropped by GlideCircleTransform and show meirenphoto until
            // they load.
            Glide.with(this)
                    .load(bean.getPhoto1())
                    .transform(new GlideCircleTransform(context))
                    .placeholder(R.drawable.meirenphoto)
                    .into(holder.user1Image);
            Glide.with(this)
                    .load(bean.getPhoto2())
                    .transform(new GlideCircleTransform(context))
                    .placeholder(R.drawable.meirenphoto)
                    .into(holder.user2Image);
            holder.user1Name.setText(bean.getNickname1());
            holder.user2Name.setText(bean.getNickname2());
        }



        // Set in both branches, since the ranking does not depend on whether the draw has
        // happened.
        myRanking.setText("我在" + "第" + bean.getMyid() + "位");//我的参与排名


        // Requests page index, which is 1 on first load and after a refresh.
        getParticipantsList();

    }

    /**
     * 获取参与名单列表
     */
    private void getParticipantsList() {

        new DateUtil().getTimeByNetwork((millisecond, date) -> {

            // Same as the summary request, plus index as the page number.
            String parms = "account=" + app.useraccount + "|qishu=" + periods + "|index=" + index + millisecond;
            //签名基于完整的查询参数
            String params = "methodName=JJApp&prc=prc_app_getmiaoshauser&parms=" + parms;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params
                    + RandomUtil.setSign(params);

            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Rolls back the page that load-more raised, but never below 1, so a
                            // failed first page stays at 1.
                            if (index > 1) index -= 1;
                            recyclerview.refreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            JSONObject object = JSON.parseObject(response);
                            JSONObject head = object.getJSONObject("head");
                            String state = head.getString("stateinfo");

                            if (TextUtils.equals(state, "有数据")) {

                                JSONArray body = object.getJSONArray("body");
                                // Each body element becomes one ParticipantsListBean appended
                                // after the rows already loaded.
                                for (int i = 0; i < body.size(); i++) {
                                    JSONObject json = body.getJSONObject(i);
                                    ParticipantsListBean bean = JSON.parseObject(json.toString(), ParticipantsListBean.class);
                                    list.add(bean);
                                }

                                recyclerview.refreshComplete();
                                // Notifies through the wrapper so row positions account for the
                                // header.
                                mLRecyclerViewAdapter.notifyDataSetChanged();

                            } else {

                                // A non-data state with rows already shown is treated as the end
                                // of the list, so the footer shows its no-more hint; with an empty
                                // list it is reported as a network problem.
                                if (list.size() > 0) {
                                    recyclerview.setNoMore(true);
                                } else {
                                    ToastUtils.showToast("网络异常，请稍后重试");
                                }

                            }

                        }

                    });

        });


    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        // Closes the screen when the back image in the title bar is tapped.
        finish();
    }


    /**
     * Holds the header's views, bound against the inflated header rather than against the
     * activity's window.
     */
    public class HeaderViewHolder {

        @BindView(R.id.number_of_periods)
        TextView numberOfPeriods;
        @BindView(R.id.lucky_number_1)
        TextView luckyNumber1;
        @BindView(R.id.lucky_number_2)
        TextView luckyNumber2;
        @BindView(R.id.user_1_image)
        ImageView user1Image;
        @BindView(R.id.user_2_image)
        ImageView user2Image;
        @BindView(R.id.user_1_name)
        TextView user1Name;
        @BindView(R.id.user_2_name)
        TextView user2Name;
        @BindView(R.id.lucky_number_3)
        TextView luckyNumber3;
        @BindView(R.id.lucky_number_4)
        TextView luckyNumber4;

        public HeaderViewHolder(View view) {

            // The binding goes into the outer activity's unbinder field, which is how unBind
            // reaches it from onDestroy.
            unbinder = ButterKnife.bind(this, view);
        }

        public void unBind() {

            unbinder.unbind();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen as gone so later summary replies return early instead of using released
        // views.
        destroyed = true;
        // Nulls the header view fields through the binding stored in unbinder.
        holder.unBind();
    }
}
