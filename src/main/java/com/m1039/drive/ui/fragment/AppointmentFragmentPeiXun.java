package com.m1039.drive.ui.fragment;

import android.os.Bundle;

import com.m1039.drive.service.UpdateLoginInfo;
import com.m1039.drive.ui.adapter.YuYueAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tab "已培训": lessons already trained, listed with the booking adapter. Same page and query as AppointmentFragmentAll, with status "培训";
 * reloads, as 预约中 does, when an evaluation posts UpdateLoginInfo "update".
 */
public class AppointmentFragmentPeiXun extends AppointmentFragmentAll {

    public static AppointmentFragmentPeiXun newInstance(int index) {
        AppointmentFragmentPeiXun f = new AppointmentFragmentPeiXun();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(UpdateLoginInfo event) {
        if ("update".equals(event.getMsg())) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        queryLessons(getActivity(), listView, "培训", lessons -> {
            if (getActivity() != null) {
                listView.setAdapter(new YuYueAdapter(getActivity(), toBeans(lessons)));
            }
        });
    }
}
