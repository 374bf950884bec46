/*
 * Holds the shared query behind the booking-record tabs. queryLessons posts one request for a
 * status and passes the returned lesson array to a callback. toBeans turns that array into beans
 * for adapters that want them. This tab's onRefresh sends an empty status and shows each lesson as
 * a map of its raw string fields in ShangCheRenzhengAdapter. The XListView field is set in
 * onCreateView and must exist before onRefresh runs, which onViewCreated ensures for the first
 * load.
 */
package com.m1039.drive.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.m1039.drive.R;
import com.m1039.drive.bean.YuYueZhongBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.ShangCheRenzhengAdapter;
import com.m1039.drive.ui.view.XListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tab "上车认证" of the booking record: all of the learner's booked lessons, unfiltered by
 * status, each with its boarding check-in code. The query is the one AppointmentFragmentYuYue
 * sends; the sibling tabs reuse it with their own status.
 */
public class AppointmentFragmentAll extends Fragment implements XListView.IXListViewListener {

    /**
     * Protected so subclasses can pass the same list to queryLessons and set their own adapter on
     * it.
     */
    protected XListView listView;

    public static AppointmentFragmentAll newInstance(int index) {
        AppointmentFragmentAll f = new AppointmentFragmentAll();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }

    /**
     * May throw JSONException. queryLessons catches it and shows the parse-failure toast, so a
     * malformed lesson inside the callback is reported the same way as a malformed reply.
     */
    interface OnLessonsListener {
        void onLessons(JSONArray lessons) throws JSONException;
    }

    /**
     * Loads the learner's lessons with the given status ("" for all) and hands the body array
     * over; stops the list's refresh and load-more either way.
     */
    static void queryLessons(Activity activity, final XListView list, String status, final OnLessonsListener listener) {
        MjiajiaApplication app = (MjiajiaApplication) activity.getApplication();
        String trainid, teajxid;
        // When platform is 是 or no school id is held, the learner's account is sent as learnID
        // with school 0. Otherwise the stored trainee id and school id are sent.
        if ("是".equals(app.platform) || "".equals(app.jxid)) {
            trainid = app.useraccount;
            teajxid = "0";
        } else {
            trainid = app.train_learnid;
            teajxid = app.jxid;
        }
        AbRequestParams params = new AbRequestParams();
        params.put("methodName", "queryYuyue");
        // Values are joined straight into the XML payload. On the first branch the same account
        // therefore appears both as learnID and as account.
        params.put("xmlStr", "<?xml version=\"1.0\" encoding=\"utf-8\"?><MAP_TO_XML><pageN>3</pageN><pageNum>0</pageNum><schoolId>"
                + teajxid + "</schoolId><learnID>" + trainid + "</learnID><status>" + status + "</status>"
                + "<account>" + app.useraccount + "</account><methodName>queryYuyue</methodName></MAP_TO_XML>");
        AbHttpUtil http = AbHttpUtil.getInstance(activity);
        http.setTimeout(10000);
        http.post("http://service.example:12345/drivingServcie/rest/driving_json/Default.ashx?", params,
                new AbStringHttpResponseListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                        list.stopRefresh();
                        list.stopLoadMore();
                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        try {
                            JSONObject obj = new JSONObject(content);
                            // Starts empty, so any stateinfo other than 有数据 still reaches the
                            // listener. The listener then sets an adapter over no rows, which
                            // clears the list.
                            JSONArray body = new JSONArray();
                            if ("有数据".equals(obj.getJSONObject("head").getString("stateinfo"))) {
                                body = new JSONArray(obj.getString("body"));
                            }
                            listener.onLessons(body);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing head or stateinfo also lands here, because getJSONObject
                            // and getString throw instead of returning null.
                            Toast.makeText(activity, "数据解析失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String content, Throwable error) {
                        // Network or HTTP failures only show a toast; the list keeps whatever it
                        // showed before.
                        Toast.makeText(activity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The lessons as beans, for the tabs that show them with the booking adapters.
     */
    static List<YuYueZhongBean> toBeans(JSONArray lessons) throws JSONException {
        // optString gives an empty string for any missing key, so a partial lesson still yields a
        // bean instead of an exception. Only a non-object element in the array throws.
        List<YuYueZhongBean> beans = new ArrayList<>();
        for (int i = 0; i < lessons.length(); i++) {
            JSONObject o = lessons.getJSONObject(i);
            YuYueZhongBean bean = new YuYueZhongBean();
            bean.id = o.optString("id");
            bean.ddate = o.optString("ddate");
            bean.teacher = o.optString("teacher");
            bean.carcode = o.optString("carcode");
            bean.per_name = o.optString("per_name");
            bean.mobile = o.optString("mobile");
            bean.sex = o.optString("sex");
            bean.jingdu = o.optString("jingdu");
            bean.weidu = o.optString("weidu");
            bean.timelength = o.optString("timelength");
            bean.status = o.optString("status");
            bean.pjzt = o.optString("pjzt");
            bean.period = o.optString("period");
            bean.t_info = o.optString("t_info");
            bean.tysm = o.optString("tysm");
            bean.t_yn = o.optString("t_yn");
            bean.price = o.optString("price");
            bean.orderdate = o.optString("orderdate");
            bean.teacher_id = o.optString("teacher_id");
            bean.type = o.optString("type");
            bean.tuiyuetime = o.optString("tuiyuetime");
            bean.yyfs = o.optString("yyfs");
            beans.add(bean);
        }
        return beans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yuyue_layout, container, false);
        view.findViewById(R.id.alert_open_vip).setVisibility(View.GONE);
        listView = (XListView) view.findViewById(R.id.yuyue);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Each lesson becomes a map holding every key it has, read through getString, so the
        // adapter sees the raw server fields whatever they are named.
        queryLessons(getActivity(), listView, "", lessons -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (int i = 0; i < lessons.length(); i++) {
                JSONObject lesson = lessons.getJSONObject(i);
                Map<String, String> row = new HashMap<>();
                Iterator<String> keys = lesson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    row.put(key, lesson.getString(key));
                }
                rows.add(row);
            }
            // Checked after parsing because the reply may arrive after the fragment has been
            // detached, when getActivity() returns null.
            if (getActivity() != null) {
                listView.setAdapter(new ShangCheRenzhengAdapter(getActivity(), rows));
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Load-more repeats the same full query and replaces the adapter instead of appending a
        // page.
        onRefresh();
    }
}
