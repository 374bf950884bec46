/*
 * Lists the kinds of order in a RecyclerView. There is a single kind, 報名订单, built here as a
 * MsgBean with only its type set. A tap on any row opens SignUpOrderActivity whatever the
 * position, and a long tap does nothing.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.MsgBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.LeftOrderAdapter;
import com.m1039.drive.ui.adapter.MsgAdapter;

import java.util.Collections;

/**
 * 我的订单 (drawer): the kinds of order, each row opening its list; the one kind here is 报名订单.
 */
public class LeftOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recycler);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("我的订单");
        MsgBean signUp = new MsgBean();
        signUp.setMsgtype("报名订单");
        // Collections.singletonList is fixed-size, so adding another order kind means building a
        // modifiable list here rather than adding to this one.
        LeftOrderAdapter adapter = new LeftOrderAdapter(this, Collections.singletonList(signUp));
        adapter.setOnItemClickListener(new MsgAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is ignored, because the list has only one row.
                startActivity(new Intent(LeftOrderActivity.this, SignUpOrderActivity.class));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
