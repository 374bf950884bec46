/*
 * Shows the stored announcement text under a "公告" title bar, with a back arrow that closes the
 * screen.
 */
package com.m1039.drive.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

public class NewStudyNoticeActivity extends BaseActivity implements View.OnClickListener {
    private TextView title,tv_notice;
    private ImageView back;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_study_notice);
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
    }

    private void init() {
        initView();
    }

    private void initView() {
        title = (TextView) findViewById(R.id.title_center);
        title.setText("公告");
        back = (ImageView) findViewById(R.id.title_left);
        back.setVisibility(View.VISIBLE);
        back.setImageResource(R.drawable.btn_return);
        back.setOnClickListener(this);
        tv_notice = (TextView) findViewById(R.id.tv_new_notice);
        // The notice is read from the "notice" key of the private "myjiajia" preferences; a
        // missing key and an empty string both fall back to the "暂无公告" placeholder.
        preferences = getSharedPreferences("myjiajia", MODE_PRIVATE);
        String content = preferences.getString("notice","");
        if ("".equals(content)){
            tv_notice.setText("暂无公告");
        }else {
            tv_notice.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so it is the only id that reaches
        // this switch.
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }
}
