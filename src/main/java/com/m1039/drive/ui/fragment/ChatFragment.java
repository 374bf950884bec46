package com.m1039.drive.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;

/**
 * Stand-in for the IM chat page (the IM service is not part of this build): shows whom the chat
 * is with, single (chatType 1) or group (2), and that messaging is unavailable.
 */
public class ChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_new_plain_page, container, false);
        Bundle args = getArguments();
        String name = args.getString("userName");
        if (name == null || name.isEmpty()) {
            name = args.getString("userId");
        }
        ((TextView) view.findViewById(R.id.tv_plain_title)).setText(args.getInt("chatType", 1) == 2 ? "群聊：" + name : name);
        ((TextView) view.findViewById(R.id.tv_plain_text)).setText("聊天服务暂不可用");
        return view;
    }
}
