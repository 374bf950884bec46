package com.m1039.drive.ui.fragment;

import android.os.Bundle;

import com.m1039.drive.ui.adapter.YuYueAdapter;

/**
 * Tab "已培训": lessons already trained, listed with the booking adapter. Same page and query as AppointmentFragmentAll, with status "培训".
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
    public void onRefresh() {
        queryLessons(getActivity(), listView, "培训", lessons -> {
            if (getActivity() != null) {
                listView.setAdapter(new YuYueAdapter(getActivity(), toBeans(lessons)));
            }
        });
    }
}
