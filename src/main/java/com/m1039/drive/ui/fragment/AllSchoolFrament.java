/*
 * Builds a school list page in two network steps. It first fetches the network time, then sends
 * the school query signed with that time, and on a 有数据 reply fills the list through
 * HomeHotSchoolAdapter. The type argument only decides whether the page's own title bar shows. The
 * RecyclerView field is set in onCreateView and read later from the network callback, so
 * onCreateView must run before the reply arrives. Taps open BasicActivity with the tapped bean.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.adapter.HomeHotSchoolAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * All schools of the selected city, nearest first, from the query RecommendSchoolFragment uses; a
 * tap opens the school's details. Type "0" is the stand-alone page with its own title bar, "1"
 * the tab inside NotSignUpFragment.
 */
public class AllSchoolFrament extends Fragment {

    private RecyclerView schoolList;

    /**
     * Keeps the type in the arguments so it survives the system recreating the fragment.
     */
    public static AllSchoolFrament newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        AllSchoolFrament fragment = new AllSchoolFrament();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_new_all_school, container, false);
        // Only "0" shows the title bar; any other value, or a missing one, hides it. Calling
        // equals on the literal keeps a null type from throwing.
        boolean standAlone = "0".equals(getArguments().getString("type"));
        view.findViewById(R.id.all_school_title_bar).setVisibility(standAlone ? View.VISIBLE : View.GONE);
        ImageView back = (ImageView) view.findViewById(R.id.title_left);
        back.setImageResource(R.drawable.btn_return);
        // The back arrow finishes the whole hosting activity, not just this fragment.
        back.setOnClickListener(v -> getActivity().finish());
        ((TextView) view.findViewById(R.id.title_center)).setText("全部驾校");
        schoolList = (RecyclerView) view.findViewById(R.id.all_school_list);
        schoolList.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final MjiajiaApplication app = (MjiajiaApplication) getActivity().getApplication();
        // The school query is sent only from this time callback, so if the time call never
        // succeeds the list stays empty.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // The parameter string carries the account, longitude, latitude and city from the
                // application object, with the network-time value appended after the city. The
                // same string goes to RandomUtil.setSign, and its result is appended to the
                // request.
                String url = "methodName=JJApp" + "&prc=prc_app_getNearjx&parms=useraccount=" + app.useraccount
                        + "|jingdu=" + app.jingdu + "|weidu=" + app.weidu + "|city=" + app.sign_up_select_city + millisecond;
                OkHttpUtils.get()
                        .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + url + RandomUtil.setSign(url))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                // getActivity() is null if the fragment was detached while the
                                // request ran; skipping then avoids building an adapter with no
                                // context. Any other stateinfo leaves the list as it was.
                                if (getActivity() != null
                                        && "有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                                    showSchools(JSON.parseArray(jsonObject.getString("body"), RecommendSchoolBean.class));
                                }
                            }
                        });
            }
        });
    }

    private void showSchools(final List<RecommendSchoolBean> schools) {
        HomeHotSchoolAdapter adapter = new HomeHotSchoolAdapter(getActivity(), schools);
        adapter.setOnItemClickLitener(new HomeHotSchoolAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("type", "驾校详情");
                // The bean itself goes into the extra, so its type must match a Serializable or
                // Parcelable overload of putExtra.
                intent.putExtra("info", schools.get(position));
                intent.setClass(getActivity(), BasicActivity.class);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        schoolList.setAdapter(adapter);
    }
}
