package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.PayUtil;
import com.m1039.drive.utils.RandomUtil;

import java.math.BigDecimal;

/**
 * 在线报名 (a class type on a recommended school's card, or a row of 选择班型): the class handed in the extras (type,
 * des; money its price, offerMoney and teamMoney the offer and group discounts, empty for none) and the fee, money less
 * the discounts; 立即支付 has the logged-in user pay that fee to the school (jxid) through PayUtil.
 */
public class BaoMingOnLineActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_ming_on_line);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("在线报名");
        String fee = new BigDecimal(extra("money")).subtract(discount("offerMoney")).subtract(discount("teamMoney")).toPlainString();
        ((TextView) findViewById(R.id.tv_class_type)).setText(extra("type"));
        ((TextView) findViewById(R.id.tv_class_des)).setText(extra("des"));
        ((TextView) findViewById(R.id.tv_class_fee)).setText("￥" + fee);
        findViewById(R.id.tv_pay).setOnClickListener(v -> pay(fee));
    }

    private void pay(String fee) {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        if (TextUtils.isEmpty(app.useraccount)) {
            CommonUtil.showLogin(this);
            return;
        }
        String info = new JSONObject().fluentPut("account", app.useraccount).fluentPut("typename", extra("type")).toString();
        PayUtil.newInstance(this, extra("jxid"), fee, "驾校报名", fee, info, RandomUtil.getRandom(10)).startPay(1);
    }

    private BigDecimal discount(String key) {
        return TextUtils.isEmpty(extra(key)) ? BigDecimal.ZERO : new BigDecimal(extra(key));
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
