// Plain stand-in for the Hyphenate IM service (with EaseUI): its servers cannot be reached here, so accounts,
// groups and conversations are kept in memory in this process.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat page of the conversation named by the arguments "userId" and "chatType" (1 single, 2 group): a title,
 * the messages, one a row as "sender：text", and a box whose 发送 sends a text.
 */
public class EaseChatFragment extends Fragment {
    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    private EMConversation conversation;
    protected TextView titleBar;
    private ListView messageList;
    private EditText inputText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TextView(inflater.getContext());
        messageList = new ListView(inflater.getContext());
        LinearLayout input = new LinearLayout(inflater.getContext());
        inputText = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String content = inputText.getText().toString();
            if (content.trim().length() > 0) {
                inputText.setText("");
                sendTextMessage(content);
            }
        });
        input.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        input.addView(send);
        page.addView(titleBar);
        page.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(input);
        return page;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentArgs = getArguments();
        chatType = fragmentArgs.getInt("chatType", 1);
        toChatUsername = fragmentArgs.getString("userId");
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        setUpView();
        refresh();
    }

    protected void setUpView() {
        titleBar.setText(toChatUsername);
    }

    private void sendTextMessage(String content) {
        // Only text can be sent here; EaseUI's chat fragment also sends voice, pictures and other
        // kinds.
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatType == 2) message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    /**
     * This runs only when the page opens and after its own send, so messages that others send
     * while the page is open show only once it is reopened; EaseUI's chat fragment listens for
     * incoming messages and refreshes its list.
     */
    private void refresh() {
        List<String> rows = new ArrayList<>();
        for (EMMessage m : conversation.getAllMessages()) {
            rows.add(m.getFrom() + "：" + m.getBody().getMessage());
        }
        messageList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }
}
