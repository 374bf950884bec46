/*
 * Hosts ConversationListFragment in fl_message and opens ChatActivity for the tapped conversation.
 * It passes the conversation's user name as account, and chatType 2 for a group chat or 1 for any
 * other type.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.fragment.ConversationListFragment;

/**
 * 消息 (drawer, home chat icon): the IM conversations; a row opens its chat.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("消息");
        // After the activity is recreated, the fragment manager has already restored the fragment,
        // so it is looked up first and only created and added when absent; adding it again would
        // stack a second list.
        ConversationListFragment conversations = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_message);
        boolean restored = conversations != null;
        if (!restored) {
            conversations = new ConversationListFragment();
        }
        // The listener is set in both cases because a restored fragment is a new instance that
        // does not carry the old listener.
        conversations.setConversationListItemClickListener(conversation -> {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("account", conversation.getUserName());
            intent.putExtra("chatType", conversation.getType() == EMConversation.EMConversationType.GroupChat ? 2 : 1);
            startActivity(intent);
        });
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_message, conversations).commit();
        }
    }
}
