package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;

/**
 * Page of one gift type in the gift pager. No gift list query for a type is known, so the page
 * only tells that the type has no gifts to show.
 */
public class SendGiftFragment extends Fragment {

    public static Fragment getInstance(String typeId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", typeId);
        SendGiftFragment fragment = new SendGiftFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_new_plain_page, container, false);
        view.findViewById(R.id.tv_plain_title).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_plain_text)).setText("暂无礼物");
        return view;
    }
}
