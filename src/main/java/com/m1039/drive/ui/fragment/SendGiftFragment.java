/*
 * Fetches the gift list for one gift type and shows it in a grid. onCreateView creates the adapter
 * over the gifts list, registers with EventBus and starts the request. The request first gets the
 * network time, then calls the gift service and appends the returned rows to gifts before
 * notifying the adapter. Each GiftWz event redraws the grid, and onDestroyView unregisters so
 * events stop after the view is gone.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.GiftWz;
import com.m1039.drive.ui.adapter.LiwulistAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Page of one gift type (the "id" argument) in the gift pager: the type's gifts over
 * prc_app_getgiftbytype, shown by LiwulistAdapter. A pick (GiftWz) marks the picked gift on every
 * page.
 */
public class SendGiftFragment extends Fragment {

    /**
     * Backing list handed to LiwulistAdapter; it is filled in place, so the adapter sees new rows
     * after notifyDataSetChanged.
     */
    private final List<Map<String, String>> gifts = new ArrayList<>();
    private LiwulistAdapter adapter;

    public static Fragment getInstance(String typeId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", typeId);
        SendGiftFragment fragment = new SendGiftFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_gift, container, false);
        adapter = new LiwulistAdapter(getActivity(), gifts);
        ((GridView) view.findViewById(R.id.send_gift_grid)).setAdapter(adapter);
        EventBus.getDefault().register(this);
        getGifts();
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(GiftWz event) {
        adapter.notifyDataSetChanged();
    }

    private void getGifts() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The query carries the user account and the type id from the arguments, then the
            // network time string; the signature over it is appended to the URL.
            String params = "methodName=JJApp&prc=prc_app_getgiftbytype&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|typeid=" + getArguments().getString("id") + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Comparing from the constant side makes a missing stateinfo count as no data
                    // instead of throwing.
                    if ("有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                        // Each map is one gift row with string keys and values, appended after any
                        // rows already present.
                        gifts.addAll(JSON.parseObject(jsonObject.getString("body"), new TypeReference<List<Map<String, String>>>() {
                        }));
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        });
    }
}
