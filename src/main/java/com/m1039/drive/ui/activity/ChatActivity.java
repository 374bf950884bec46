/*
 * Hosts a ChatFragment for either a single or a group chat. initView reads the chat type, peer
 * account, display name and group image from the Intent, and initData passes them to the fragment
 * as arguments. initView must run first, since initData reads the fields it sets.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.fragment.ChatFragment;

public class ChatActivity extends BaseActivity implements View.OnClickListener {

    /**
     * type defaults to 1. The string defaults are overwritten by getStringExtra, which returns
     * null for a missing extra.
     */
    private int type = 1;
    private String name = "";
    private String chatGroupImage = "";
    private String account = "";
    private FrameLayout fl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
    }

    private void init() {
        initView();
        initData();
    }

    private void initData() {
        ChatFragment chatFagment = new ChatFragment();
        Bundle args = new Bundle();
        // 2 = group chat, 1 = single chat
        if (type == 2) {
            args.putInt("chatType", 2);
        } else {
            args.putInt("chatType", 1);
        }
        args.putString("userId", account);
        args.putString("userName", name);
        args.putString("chatGroupImage", chatGroupImage);
        chatFagment.setArguments(args);
        // After recreation, the container already holds the restored fragment, so a new one is
        // added only when it is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_chat_fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_fragment, chatFagment).commit();
        }

    }

    private void initView() {
        Intent intent = getIntent();
        chatGroupImage = intent.getStringExtra("chatGroupImage");
        name = intent.getStringExtra("name");
        account = intent.getStringExtra("account");
        type = intent.getIntExtra("chatType", 1);

        fl = (FrameLayout) findViewById(R.id.fl_chat_fragment);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
