/*
 * Loads a user's photo history from the driving service's GetFriendInfo method and lays the image
 * addresses out in a two-column grid. onCreate sets up the RecyclerView, then calls getImages.
 * getImages fetches the network time and builds a signed query from the signed-in account and the
 * useraccount extra. On success it hands the list of headimg strings to FriendMoreImgAdapter. The
 * list field is shared between setup and the asynchronous callback.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.UserImagesBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.FriendMoreImgAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Photo album of the "useraccount" extra, titled with "title": the photos GetFriendInfo lists (as
 * MyUserInfoActivity's photo strip loads them), two a row; a photo opens the gallery at it.
 */
public class FriendImgActivity extends BaseActivity {

    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_info_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("title").isEmpty() ? "相册" : extra("title"));
        list = (RecyclerView) findViewById(R.id.recycler_view);
        // A span count of 2 places the photos two per row.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        getImages();
    }

    private void getImages() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The network time is appended straight after the UserAccount value, and the same
            // string is passed to RandomUtil.setSign, whose result is appended to form the query.
            // The request is built only after the time arrives.
            String params = "methodName=GetFriendInfo&MyAccount=" + MjiajiaApplication.getInstance().useraccount
                    + "&UserAccount=" + extra("useraccount") + millisecond;
            OkHttpUtils.get()
                    .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(FriendImgActivity.this, "相册加载失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Expects a JSON object whose HeadImgHistory field holds an array of
                    // UserImagesBean; only each entry's headimg is kept, in server order.
                    JSONObject jsonObject = JSON.parseObject(response);
                    ArrayList<String> images = new ArrayList<>();
                    for (UserImagesBean image : JSON.parseArray(jsonObject.getString("HeadImgHistory"), UserImagesBean.class)) {
                        images.add(image.getHeadimg());
                    }
                    // A fresh adapter is set for each response, while an error only shows a toast
                    // and leaves the grid without an adapter.
                    list.setAdapter(new FriendMoreImgAdapter(FriendImgActivity.this, images));
                }
            });
        });
    }

    /**
     * Same lookup as in FinishPraActivity: an extra of any type becomes a string, and an absent
     * one becomes an empty string.
     */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
