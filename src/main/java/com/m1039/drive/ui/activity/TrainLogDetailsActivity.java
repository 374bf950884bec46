/*
 * Builds one list entry for each usable picture of the training log and shows them in a vertical
 * list.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TrainImgBean;
import com.m1039.drive.bean.TrainLogListBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.TraingImgAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One training log handed as "TrainLogListBean": its pictures (imgurl, imgurl2, imgurl3) through TraingImgAdapter,
 * each named by the log's item and timed by its date and period.
 */
public class TrainLogDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recycler);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("训练日志");
        // The extra must be present, because the log's fields are read right after this.
        TrainLogListBean log = (TrainLogListBean) getIntent().getSerializableExtra("TrainLogListBean");
        List<TrainImgBean> images = new ArrayList<>();
        // The log has exactly three picture slots, and they are checked in order.
        for (String url : new String[]{log.getImgurl(), log.getImgurl2(), log.getImgurl3()}) {
            // Empty slots and the literal "&nbsp;" are skipped. For example, if imgurl2 is
            // "&nbsp;", only two entries are shown.
            if (!TextUtils.isEmpty(url) && !"&nbsp;".equals(url)) {
                // Every entry gets the same item and the same label, formed as date, space,
                // period.
                images.add(new TrainImgBean(log.getItem(), log.getTraindate() + " " + log.getTimeinfo(), url));
            }
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TraingImgAdapter(this, images));
    }
}
