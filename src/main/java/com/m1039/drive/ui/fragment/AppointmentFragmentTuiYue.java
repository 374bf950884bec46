package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.m1039.drive.R;
import com.m1039.drive.ui.adapter.TuiyueAdapter;
import com.m1039.drive.ui.view.XListView;

/**
 * Tab "已取消": cancelled lessons with their cancel details. Same query as AppointmentFragmentYuYue with status "取消".
 */
public class AppointmentFragmentTuiYue extends Fragment implements XListView.IXListViewListener {

    private XListView listView;

    public static AppointmentFragmentTuiYue newInstance(int index) {
        AppointmentFragmentTuiYue f = new AppointmentFragmentTuiYue();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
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
        AppointmentFragmentAll.queryLessons(getActivity(), listView, "取消", lessons -> {
            if (getActivity() != null) {
                listView.setAdapter(new TuiyueAdapter(getActivity(), AppointmentFragmentAll.toBeans(lessons)));
            }
        });
    }

    @Override
    public void onLoadMore() {
        onRefresh();
    }
}
