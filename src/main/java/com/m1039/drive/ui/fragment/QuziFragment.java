/*
 * Fetches the current user's circle list with a POST request and shows it in a GridView. Tapping a
 * cell opens AllTalkingActivity with that circle's name. A failed request or an unparseable reply
 * sends the request again, and a shared counter limits how often this happens. The list field is
 * cleared before each attempt, filled by the reply, and read by the click handler by position.
 */
package com.m1039.drive.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ab.http.AbHttpUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.QuanZiInfoBean;
import com.m1039.drive.global.MD5;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.AllTalkingActivity;
import com.m1039.drive.ui.adapter.QuanZiListAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QuziFragment extends Fragment implements AdapterView.OnItemClickListener {

    private View view;
    private GridView gridview;
    private AbHttpUtil mAbHttpUtil = null;
    private Context context;
    private MjiajiaApplication app;
    /**
     * Created in the constructor and reused across requests. The grid adapter and onItemClick both
     * read it by position.
     */
    private List<QuanZiInfoBean> list;
    /**
     * Counts retries across both the network-error and parse-error paths together. With the bound
     * of under 5, the values 0 to 4 allow five retries, so at most six attempts are made.
     */
    private int errorInt = 0;

    public QuziFragment() {
        list = new ArrayList<QuanZiInfoBean>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field so init can look up the grid after onViewCreated.
        view = inflater.inflate(R.layout.quanzi_layout, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView, so the view field is already set for
        // findViewById.
        init();
    }

    private void init() {
        context = getActivity();
        mAbHttpUtil = AbHttpUtil.getInstance(context);
        mAbHttpUtil.setTimeout(10000);
        app = (MjiajiaApplication) context.getApplicationContext();
        gridview = (GridView) view.findViewById(R.id.gridview);
        gridview.setOnItemClickListener(this);
        initData();
    }

    private void initData() {
        getQuanZiList();
    }

    /*
        圈子列表,并展示GriuView列表
     */
    private void getQuanZiList(){
        // Cleared first so a retry does not append a second copy of the entries.
        list.clear();

        Log.e("zz", "执行圈子List");

        String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";
        // The sign parameter is MD5.encrypt of the account alone, and the same account is sent as
        // both userAccount and remark.
        OkHttpUtils.post()
                .url(url)
                .addParams("methodName", "GetMyCircle")
                .addParams("userAccount", app.useraccount)
                .addParams("remark", app.useraccount)
                .addParams("sign", MD5.encrypt(app.useraccount))
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call request, Exception e, int id) {
                        Log.e("zz", "圈子失败request=" + request+",error="+e);
                        // The retry call only queues a new async request, so the counter is
                        // incremented before that request's callback can run.
                        if (errorInt<5){
                            getQuanZiList();
                            errorInt+=1;
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("zz", "圈子List=" + response);
                            // If Result is missing, jsonList is null and size() throws, which
                            // takes the retry path in the catch.
                            JSONArray jsonList = JSON.parseObject(response).getJSONArray("Result");
                            for (int i =0;i<jsonList.size();i++){
                                JSONObject jo = jsonList.getJSONObject(i);
                                QuanZiInfoBean qIb = JSON.parseObject(jo.toString(),QuanZiInfoBean.class);
                                list.add(qIb);
                            }
                            // A new adapter is built for each successful reply over the same
                            // shared list.
                            QuanZiListAdapter ad = new QuanZiListAdapter(context,list);
                            gridview.setAdapter(ad);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("zz", "圈子解析失败,error=" + e);
                            if (errorInt<5){
                                errorInt+=1;
                                getQuanZiList();
                            }
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps into the list that was handed to the current adapter.
        QuanZiInfoBean qz = list.get(position);
        Intent intent = new Intent();
        intent.putExtra("circlename",qz.circlename);
        intent.setClass(context,AllTalkingActivity.class);
        context.startActivity(intent);
    }
}
