package com.m1039.drive.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;

/**
 * Tab "已缴" beside NopayFragment. The code holds no query for paid fees, so the tab shows that
 * there is no paid record to list.
 */
public class YipayFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_new_plain_page, container, false);
        view.findViewById(R.id.tv_plain_title).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_plain_text)).setText("暂无已缴费用记录");
        return view;
    }
}
