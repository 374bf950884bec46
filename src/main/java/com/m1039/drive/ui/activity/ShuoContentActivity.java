package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.JiaoYouBean;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * One post handed as "JiaoYouBean": its author, time, text and place, with its likes ("zancon" where the caller
 * hands the count on its own) and comments.
 */
public class ShuoContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("详情");
        JiaoYouBean bean = (JiaoYouBean) getIntent().getSerializableExtra("JiaoYouBean");
        if (bean == null) {
            return;
        }
        String zan = getIntent().getStringExtra("zancon");
        ((TextView) findViewById(R.id.plain_content)).setText(bean.getNickname() + "  " + bean.getTalkdate() + "\n\n"
                + bean.getTalkcontent() + "\n\n" + bean.getSendaddress() + "\n赞 " + (TextUtils.isEmpty(zan) ? bean.getZan() : zan)
                + "  评论 " + bean.getCommentnum());
    }
}
