package com.m1039.drive.ui.fragment;

import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * The IM chat page: EaseUI's chat with the user or group that ChatActivity hands over; the title names whom the
 * chat is with, single (chatType 1) or group (2).
 */
public class ChatFragment extends EaseChatFragment {

    @Override
    protected void setUpView() {
        super.setUpView();
        String name = fragmentArgs.getString("userName");
        if (name == null || name.isEmpty()) {
            name = toChatUsername;
        }
        titleBar.setText(chatType == 2 ? "群聊：" + name : name);
    }
}
