/*
 * Shows a ranked list in a pull-to-refresh LRecyclerView and loads it one page at a time from the
 * jjxc.ashx endpoint. onViewCreated reads the arguments that newInstance stored and turns the tab
 * label into a numeric type code. init then sets up the list and requests the first page. Every
 * request first gets a network time through DateUtil, then builds a signed query from the account,
 * type code, page index and type_id. Refresh, load-more and the response handler all share index
 * and contributeListList: responses append parsed rows, create the adapter on the first non-empty
 * page and otherwise mark the end of data.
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
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.ContributeListBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.ContributeListAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ContributeListFragment extends Fragment {


    @BindView(R.id.contribute_list)
    LRecyclerView contributeList;
    Unbinder unbinder;

    private MjiajiaApplication app;
    private Context context;

    /**
     * Numeric ranking code sent as the type parameter; onViewCreated sets it to "1", "2" or "3"
     * from the tab label.
     */
    private String type;
    /**
     * Sent as the talkid parameter of every list request.
     */
    private String type_id;
    /**
     * Handed to ContributeListAdapter when the adapter is first created.
     */
    private String title;

    private List<ContributeListBean> contributeListList = new ArrayList<>();//提交给adapter的List
    /**
     * One-based page number. Refresh resets it to 1 and each load-more adds one before requesting,
     * so the third page request sends index=3.
     */
    private int index = 1;

    /**
     * Wrapper set on the LRecyclerView. It stays null until a response brings at least one row,
     * which is why the refresh, error and end-of-data paths check it.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private ContributeListAdapter adapter;

    public ContributeListFragment() {
    }

    /**
     * Stores the three values under the keys that onViewCreated reads back, so the fragment can be
     * rebuilt from its arguments alone.
     */
    public static ContributeListFragment newInstance(String type,String title,String type_id) {
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putString("title",title);
        args.putString("type_id",type_id);
        ContributeListFragment fragment = new ContributeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contribute_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // This local type hides the field, so the field is set only through this.type below.
        String type = bundle.getString("type");
        type_id = bundle.getString("type_id");
        title = bundle.getString("title");
        if (type != null) {//防止类型为空，空指针
            // A non-null label that matches none of the three cases leaves this.type at its
            // current value; only a null label falls back to "1".
            switch (type){
                case "今日":
                    this.type = "1";
                    break;
                case "本周":
                    this.type = "2";
                    break;
                case "总榜":
                    this.type = "3";
                    break;
            }
        } else {
            this.type = "1";
        }
        init();
    }

    /**
     * context must be set before initView and initData, because the layout manager and the
     * application lookup both use it.
     */
    private void init() {
        context = getActivity();
        app = (MjiajiaApplication) context.getApplicationContext();
        initView();
        initData();
    }


    private void initView() {
        contributeList.setLayoutManager(new LinearLayoutManager(context));//设置LayoutManager为LinearLayoutManager
        contributeList.setRefreshProgressStyle(23);//下拉刷新效果
        contributeList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        contributeList.setLoadingMoreProgressStyle(22);//加载更多效果
        contributeList.setHeaderViewColor(R.color.title_bg,R.color.color_5e5656,android.R.color.white);
        contributeList.setFooterViewColor(R.color.title_bg,R.color.color_5e5656,android.R.color.white);

        contributeList.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");
        contributeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset before the refetch so it asks for page 1. The adapter is
                // notified of the emptied list before the request, so old rows disappear while it
                // runs.
                index = 1;
                contributeListList.clear();
                if(mLRecyclerViewAdapter != null) {
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
                initData();
            }

        });
        contributeList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so getContributeList sends the next page number.
                index++;
                getContributeList();
            }
        });
    }

    private void initData() {
        getContributeList();
    }

    /**
     * Requests page index for the current type. Every change to the list happens later, in the
     * response callback.
     */
    private void getContributeList() {
        //获取时间戳
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String time, String date) {
                // The network time string is appended right after the talkid value with no
                // separator. In the URL, the signature that RandomUtil.setSign computes over parms
                // follows parms.
                String parms = "methodName=JJApp&prc=prc_app_creditlist&parms=account=" + app.useraccount
                        + "|type=" + type + "|index=" + index + "|talkid=" + type_id + time;
                String urlString = "http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?"
                        + parms + RandomUtil.setSign(parms);
                OkHttpUtils.get()
                        .url(urlString)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On failure only the refresh indicator is stopped, and only once
                                // the wrapper exists.
                                if (contributeList != null && mLRecyclerViewAdapter != null) {
                                    contributeList.refreshComplete();
                                }
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // onDestroyView's unbind sets contributeList to null, so a
                                // response that arrives after the view is gone is dropped here.
                                if (contributeList == null) {
                                    return;
                                }
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONObject head = jsonObject.getJSONObject("head");
                                String stateinfo = head.getString("stateinfo");
                                // Only this state value carries rows in body; any other state is
                                // handled as the end of data.
                                if (TextUtils.equals(stateinfo,"有数据")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("body");
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        ContributeListBean contributeListBean = JSON.parseObject(object.toString(), ContributeListBean.class);
                                        // Rows are appended, so each load-more page extends the
                                        // earlier pages until a refresh clears the list.
                                        contributeListList.add(contributeListBean);
                                    }
                                    if (jsonArray.size() > 0){
                                        // The adapter and wrapper are built once, on the first
                                        // page that has rows, and reused after that. For example,
                                        // a first page of 10 rows creates them, and a second page
                                        // of 10 only triggers notifyDataSetChanged.
                                        if (adapter == null) {
                                            adapter = new ContributeListAdapter(context,title,contributeListList);
                                            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                            contributeList.setAdapter(mLRecyclerViewAdapter);
                                        }
                                        contributeList.refreshComplete();
                                        mLRecyclerViewAdapter.notifyDataSetChanged();
                                    } else if (mLRecyclerViewAdapter != null){
                                        contributeList.refreshComplete();
                                        contributeList.setNoMore(true);
                                    }

                                } else if (mLRecyclerViewAdapter != null){
                                    contributeList.refreshComplete();
                                    contributeList.setNoMore(true);
                                }


                            }
                        });


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets contributeList to null, which the response callbacks test to skip work after the
        // view is destroyed.
        unbinder.unbind();
    }


}
