/*
 * Shows a confirmation screen after publishing, registered with ActivityManagerUtils when created.
 * The back arrow closes it. The tv_look_order view opens YueyueJiluActivity with the extra
 * haveorder set to 4 and then finishes this screen, so going back from that list skips the
 * confirmation.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

public class PublishSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView title;
    private ImageView back;
    private TextView look;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_success);
        // Registers this screen with the app-wide activity manager before the views are set up.
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
    }

    private void init() {
        context = this;
        initView();
        initData();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.title_left);
        back.setVisibility(View.VISIBLE);
        back.setImageResource(R.drawable.btn_return);
        back.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_center);
        title.setText("发布成功");

        look = (TextView) findViewById(R.id.tv_look_order);
        look.setOnClickListener(this);
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left :
                finish();
                break;
            case R.id.tv_look_order :
                // Finishing after starting the list means back from it does not return to this
                // confirmation.
                Intent intent = new Intent();
                intent.putExtra("haveorder", 4);
                intent.setClass(context, YueyueJiluActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
