/*
 * Shows a pull-to-refresh, paged list of hot topics. Loading runs as a chain of network requests,
 * each started from the previous one's callback: banner images, then topic categories, then latest
 * messages, then one page of topics. A failing step skips ahead to a later step instead of
 * stopping the chain. Results land in shared fields, but only the topic page is appended to the
 * list the adapter shows. Refresh resets the page index to 1 and reruns the whole chain, while
 * load-more raises the index and fetches only the next topic page.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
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
import com.m1039.drive.bean.BannerBean;
import com.m1039.drive.bean.TalkTopProcessBean;
import com.m1039.drive.bean.TopMessageBean;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.NewTopicAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HotTopicFragment extends Fragment {

    /**
     * ButterKnife.bind in onCreateView fills this field, and unbind in onDestroyView sets it back
     * to null.
     */
    @BindView(R.id.hot_recyclerview)
    LRecyclerView recyclerview;

    Unbinder unbinder;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private NewTopicAdapter topicAdapter;

    private Context context;
    private ShapeLoadingDialog loadingDialog;
    private UserInfoBean userInfoBean;
    /**
     * Page number sent with the topic request. It starts at 1, is reset to 1 on refresh and is
     * incremented before each load-more.
     */
    private int index = 1;
    private List<BannerBean> bannerList;
    private List<TalkTopProcessBean> talkTopList;
    private List<TopMessageBean> topMessageList;
    /**
     * The adapter is given this same list instance, so adding to it or clearing it here changes
     * what the adapter shows once it is notified.
     */
    private List<TopicBean> topicList = new ArrayList<>();

    /**
     * Attaches an empty arguments bundle, which this class never reads.
     */
    public static HotTopicFragment newInstance() {
        Bundle args = new Bundle();
        HotTopicFragment fragment = new HotTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_topic, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init uses the bound recyclerview, so it must run after the binding done in onCreateView.
        init();
    }

    private void init() {
        // The hosting activity serves as the Context for the dialog, the layout manager and the
        // adapter.
        context = getActivity();
        loadingDialog = new ShapeLoadingDialog(context);
        loadingDialog.setLoadingText("拼命加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        MjiajiaApplication app = (MjiajiaApplication) context.getApplicationContext();
        // Most request parameters below include this user's account.
        userInfoBean = app.getUserInfo();
        initView();
        initData();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        topicAdapter = new NewTopicAdapter(context, topicList);
        // LRecyclerView is given this wrapper rather than topicAdapter itself.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(topicAdapter);
        recyclerview.setAdapter(mLRecyclerViewAdapter);
        recyclerview.setRefreshProgressStyle(23);
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerview.setLoadingMoreProgressStyle(22);
        recyclerview.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656 ,android.R.color.white);
        recyclerview.setFooterViewColor(R.color.title_bg, R.color.color_5e5656 , android.R.color.white);
        recyclerview.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Shows the refresh header right away while the first chain, started by init, is running.
        recyclerview.setRefreshing(true);
        recyclerview.setOnRefreshListener(() -> {
            // Resetting to the first page before the chain reruns makes getTopicList request page
            // 1.
            index = 1;
            if (bannerList != null) {
                bannerList.clear();
            }
            // Clearing first stops the reloaded page from being appended to the old rows. For
            // example, 20 shown rows drop to 0, then page 1's rows are added.
            topicList.clear();
            if (topicAdapter != null) {
                topicAdapter.notifyDataSetChanged();
            }
            initData();
        });
        recyclerview.setOnLoadMoreListener(() -> {
            // Only the topic request runs on load-more. For example, after the first load-more the
            // request sends index=2.
            index++;
            getTopicList();
        });
    }

    private void initData() {
        // The dialog stays up until getTopicList's callback dismisses it, and every path through
        // the chain ends in getTopicList.
        loadingDialog.show();
        getBanner();
    }

    /**
     * 获取banner数据
     */
    private void getBanner() {
        // DateUtil supplies a time, which is appended to the parameters before RandomUtil.setSign
        // adds its suffix. That is why each URL is built inside this callback.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=GetTopImgInfo&useraccount=" + userInfoBean.getUser_account() + "&city=" + "&imgtype=FriendShip" + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure the category request is skipped and the chain goes
                            // straight to latest messages.
                            getTopMessage();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject object = JSON.parseObject(response);
                            // Replaces bannerList with the parsed Result array instead of
                            // appending to it.
                            bannerList = JSON.parseArray(object.getString("Result"), BannerBean.class);
                            getTopicType();
                        }
                    });
        });
    }

    /**
     * 获取话题分类
     */
    private void getTopicType() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=" + "gettalktype" + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure talkTopList keeps its previous value, and the chain still
                            // moves on to latest messages.
                            getTopMessage();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject object = JSON.parseObject(response);
                            talkTopList = JSON.parseArray(object.getString("TalkTopProcess"), TalkTopProcessBean.class);
                            getTopMessage();
                        }
                    });
        });
    }

    /**
     * 获取最新消息
     */
    private void getTopMessage() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=" + "JJApp&prc=prc_app_talknews&parms=account=" + userInfoBean.getUser_account() + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            getTopicList();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject object = JSON.parseObject(response);
                            JSONObject head = object.getJSONObject("head");
                            String stateinfo = head.getString("stateinfo");
                            // topMessageList is replaced only when head.stateinfo equals this
                            // exact string. Otherwise the previous list stays.
                            if (TextUtils.equals(stateinfo, "有数据")) {
                                topMessageList = JSON.parseArray(object.getString("body"), TopMessageBean.class);
                            }
                            // Runs in both cases, so the topic page loads even when there are no
                            // messages.
                            getTopicList();
                        }
                    });
        });
    }

    /**
     * 获取话题列表
     */
    private void getTopicList() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Sends the hot condition, the current page index and the account.
            String params = "methodName=" + "GetTalkProcessInfo&Condition=hot&index=" + index + "&account=" + userInfoBean.getUser_account() + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Ends both loading indicators. topicList is left unchanged, and index
                            // keeps any increment made by load-more.
                            loadingDialog.dismiss();
                            recyclerview.refreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            loadingDialog.dismiss();
                            JSONObject object = JSON.parseObject(response);
                            JSONArray userTalk = object.getJSONArray("userTalk");
                            // An empty array adds no rows, but the adapter is still notified
                            // below.
                            if (userTalk.size() != 0) {
                                for (int i = 0; i < userTalk.size(); i++) {
                                    // Each entry is turned back into a JSON string and parsed as a
                                    // TopicBean, then appended after the existing rows.
                                    topicList.add(JSON.parseObject(userTalk.getJSONObject(i).toString(), TopicBean.class));
                                }
                            }
                            // Notifies the wrapper adapter that was given to recyclerview.
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                            recyclerview.refreshComplete();
                        }
                    });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the recyclerview field is null, so it must not be touched until the view
        // is bound again.
        unbinder.unbind();
    }
}
