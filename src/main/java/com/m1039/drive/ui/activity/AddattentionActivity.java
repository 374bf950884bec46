/*
 * Collects every phone number from the device contacts, sends them to the address-list procedure,
 * and lists the app users it returns in the contacts' sorted order. onCreate fills and sorts
 * persons before getAddressList runs. The same list is read twice: once to build the request and
 * again, in the response callback, to order and match the returned users. Nothing appears in the
 * list until the server answers with data.
 */
package com.m1039.drive.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.AddressListInfoBean;
import com.m1039.drive.bean.PhonePersonBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.AddressListAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 加关注 (home title popup): the phone's contacts (PhonePersonBean, in pinyin order) who use the app
 * (prc_app_getaddresslist answers them as AddressListInfoBean), each with 关注.
 */
public class AddattentionActivity extends BaseActivity {

    /**
     * Filled once in onCreate and read again later in the response callback. Collections.sort
     * requires PhonePersonBean to be Comparable; that ordering decides the row order shown.
     */
    private final List<PhonePersonBean> persons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("加关注");
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhonePersonBean person = new PhonePersonBean(cursor.getString(0));
                // String.valueOf turns a null number into "null", which the regex then strips to
                // an empty string. Every non-digit is removed, so "138 0013-8000" becomes
                // "13800138000". The matching in onResponse compares these digits exactly with
                // user.mobile.
                person.phone = String.valueOf(cursor.getString(1)).replaceAll("[^0-9]", "");
                persons.add(person);
            }
            cursor.close();
        }
        // Sorting happens before the request is built, so both the mobile list and the later
        // matching loop walk contacts in the same order.
        Collections.sort(persons);
        getAddressList();
    }

    private void getAddressList() {
        StringBuilder mobiles = new StringBuilder();
        for (PhonePersonBean person : persons) {
            // A comma is prepended to every number except the first, so phones 111, 222 and 333
            // give "111,222,333". With no contacts, mobiles stays empty.
            mobiles.append(mobiles.length() == 0 ? "" : ",").append(person.phone);
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The network time is appended right after the mobile list. RandomUtil.setSign
            // receives this exact string, so params must be complete before it is signed.
            String params = "methodName=JJApp&prc=prc_app_getaddresslist&parms=account=" + MjiajiaApplication.getInstance().useraccount + "|mobile=" + mobiles + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Any stateinfo other than "有数据" returns early and leaves the list view
                    // without an adapter.
                    if (!TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        return;
                    }
                    List<AddressListInfoBean> users = JSON.parseArray(jsonObject.getString("body"), AddressListInfoBean.class);
                    List<AddressListInfoBean> list = new ArrayList<>();
                    // The outer loop over persons fixes the display order. The contains check
                    // keeps a user only once, even when two contacts share that number. The work
                    // grows as contacts times returned users.
                    for (PhonePersonBean person : persons) {
                        for (AddressListInfoBean user : users) {
                            if (person.phone.equals(user.mobile) && !list.contains(user)) {
                                list.add(user);
                            }
                        }
                    }
                    ((ListView) findViewById(R.id.list_view)).setAdapter(new AddressListAdapter(AddattentionActivity.this, list));
                }
            });
        });
    }
}
