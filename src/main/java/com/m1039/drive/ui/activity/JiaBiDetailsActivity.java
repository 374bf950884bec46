/*
 * Shows one coin-store good from the intent extras and lets the user exchange coins for it.
 * onCreate fills in the title, the picture, the name with its coin price and real price, and the
 * user's coin balance. The exchange button calls exchange, which gets the network time, sends a
 * signed prc_app_duihuan request with the account and the shopId extra, and reads the first
 * element of the answer's body. On "ok" the new balance from the answer is stored in the
 * application's coin_number and shown. Any other result text is shown as a toast.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * A coin-store good that DriveCoinStoreFragment hands (title, img, name, shopId, shopGold coins, price, the user's jiaBi):
 * 立即兑换 exchanges it for its coins (prc_app_duihuan), which records an order of type 驾币 that 订单 (MyorderActivity)
 * lists, and shows the balance left.
 */
public class JiaBiDetailsActivity extends BaseActivity {

    /**
     * The balance label is kept as a field because exchange rewrites it after a successful
     * exchange.
     */
    private TextView myCoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jia_bi_details);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(getIntent().getStringExtra("title"));
        // Glide shows image_loading until the picture from the img extra has loaded; the request
        // is tied to the application context.
        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("img")).placeholder(R.drawable.image_loading)
                .into((ImageView) findViewById(R.id.jiabi_goods_image));
        ((TextView) findViewById(R.id.jiabi_goods_info)).setText(getIntent().getStringExtra("name") + "\n"
                + getIntent().getIntExtra("shopGold", 0) + "驾币\n实际价格：" + getIntent().getStringExtra("price") + "元");
        myCoin = (TextView) findViewById(R.id.jiabi_my_coin);
        // The starting balance comes from the jiaBi extra, or 0 when that extra is absent; after
        // an exchange it is replaced by the server's figure.
        myCoin.setText("我的驾币：" + getIntent().getIntExtra("jiaBi", 0));
        findViewById(R.id.jiabi_exchange).setOnClickListener(v -> exchange());
    }

    private void exchange() {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=prc_app_duihuan&parms=account=" + app.useraccount
                    + "|goodsid=" + getIntent().getStringExtra("shopId") + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On a network error the outcome of the exchange is unknown, so the toast
                    // sends the user to the order list instead of reporting a failure.
                    ToastUtils.showToast("网络异常，请在订单中确认兑换结果");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject result = JSON.parseObject(response).getJSONArray("body").getJSONObject(0);
                    if (TextUtils.equals(result.getString("result"), "ok")) {
                        // The new balance is taken from the answer's coin field rather than
                        // computed from the old balance minus shopGold, and it is written to the
                        // application before the label shows it.
                        app.coin_number = result.getString("coin");
                        myCoin.setText("我的驾币：" + app.coin_number);
                        ToastUtils.showToast("兑换成功");
                    } else {
                        // Any result other than ok is treated as the server's message and shown
                        // unchanged; the balance stays as it was.
                        ToastUtils.showToast(result.getString("result"));
                    }
                }
            });
        });
    }
}
