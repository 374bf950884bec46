/*
 * Shows one gift from the serialised GiftBean in the launching intent, together with its sender's
 * name and avatar, and offers a reply. The reply button passes the sender's head, friendName and
 * friendUserAccount extras on unchanged to SendGiftActivity.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.GiftBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.squareup.picasso.Picasso;

/**
 * A received gift as UserGiftListActivity hands it ("bean": picture, name and words; "head", "friendName" of its
 * sender), titled 答谢: 回赠礼物 opens SendGiftActivity to the sender ("friendUserAccount").
 */
public class GiftDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        ActivityManagerUtils.getInstance().addActivity(this);
        final Intent from = getIntent();
        // The bean extra must be present, because later lines call its getters without a null
        // check.
        GiftBean bean = (GiftBean) from.getSerializableExtra("bean");
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("答谢");
        ((TextView) findViewById(R.id.gift_detail_from)).setText("来自：" + from.getStringExtra("friendName"));
        // Picasso shows meirenphoto until the sender's avatar loads, and image_loading until the
        // gift picture loads.
        Picasso.with(this).load(from.getStringExtra("head")).placeholder(R.drawable.meirenphoto)
                .into((ImageView) findViewById(R.id.gift_detail_head));
        Picasso.with(this).load(bean.getGiftimg()).placeholder(R.drawable.image_loading)
                .into((ImageView) findViewById(R.id.gift_detail_img));
        ((TextView) findViewById(R.id.gift_detail_name)).setText(bean.getGiftname());
        ((TextView) findViewById(R.id.gift_detail_word)).setText(bean.getWord());
        findViewById(R.id.gift_detail_thank).setOnClickListener(v -> {
            Intent intent = new Intent(this, SendGiftActivity.class);
            // The click reads the original intent held in from, so the same three sender values go
            // out each time it is tapped.
            intent.putExtra("head", from.getStringExtra("head"));
            intent.putExtra("friendName", from.getStringExtra("friendName"));
            intent.putExtra("friendUserAccount", from.getStringExtra("friendUserAccount"));
            startActivity(intent);
        });
    }
}
