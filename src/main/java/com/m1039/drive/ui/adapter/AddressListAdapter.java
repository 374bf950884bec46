/*
 * Lists contacts with their nickname and mobile number, plus a follow button. getView picks the
 * button text and listener from isfriend. attention sends the PayAttentionTo request; on "ok" it
 * sets the bean's isfriend to "1" and redraws, so the row turns into 已关注.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.m1039.drive.R;
import com.m1039.drive.bean.AddressListInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 通讯录 contacts who use the app: nickname, mobile and 关注 (PayAttentionTo), or 已关注 once followed.
 */
public class AddressListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows.
     */
    private Activity activity;
    /**
     * The rows are edited in place when a follow succeeds.
     */
    private List<AddressListInfoBean> list;

    public AddressListAdapter(Activity activity, List<AddressListInfoBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused without a holder, so the views are looked up on every bind.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_address_list, null);
        }
        AddressListInfoBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.jjnickname);
        ((TextView) convertView.findViewById(R.id.tv_remark)).setText(bean.mobile);
        TextView attention = (TextView) convertView.findViewById(R.id.tv_attention);
        // Only "1" counts as followed; null or any other value shows the follow button.
        boolean friend = "1".equals(bean.isfriend);
        attention.setText(friend ? "已关注" : "关注");
        // Passing null clears any listener left on a recycled row, so rows that are already
        // followed cannot send the request again.
        attention.setOnClickListener(friend ? null : v -> attention(bean));
        return convertView;
    }

    private void attention(AddressListInfoBean bean) {
        new DateUtil().getTimeByNetwork((longTime, time) -> {
            // The timestamp is appended right after the followed account, and setSign receives the
            // finished string.
            String params = "methodName=PayAttentionTo&UserAccount=" + MjiajiaApplication.getInstance().useraccount + "&PayAttentionAccount=" + bean.jjuserid + longTime;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("关注失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    // The reply is expected to hold Result.result; its text decides between
                    // success and showing the message.
                    String result = JSON.parseObject(response).getJSONObject("Result").getString("result");
                    if (TextUtils.equals(result, "ok")) {
                        ToastUtils.showToast("关注成功");
                        // Changes the local bean only; the next getView then shows 已关注 and drops
                        // the listener.
                        bean.isfriend = "1";
                        notifyDataSetChanged();
                    } else {
                        // Any reply other than "ok" is shown to the user as it came.
                        ToastUtils.showToast(result);
                    }
                }
            });
        });
    }
}
