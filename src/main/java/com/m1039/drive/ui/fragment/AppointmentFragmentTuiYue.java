package com.m1039.drive.ui.fragment;

import android.os.Bundle;

import com.m1039.drive.ui.adapter.TuiyueAdapter;

/**
 * Tab "已取消": cancelled lessons with their cancel details. Same page and query as AppointmentFragmentAll, with status "取消".
 */
public class AppointmentFragmentTuiYue extends AppointmentFragmentAll {

    public static AppointmentFragmentTuiYue newInstance(int index) {
        AppointmentFragmentTuiYue f = new AppointmentFragmentTuiYue();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onRefresh() {
        queryLessons(getActivity(), listView, "取消", lessons -> {
            if (getActivity() != null) {
                listView.setAdapter(new TuiyueAdapter(getActivity(), toBeans(lessons)));
            }
        });
    }
}
