/*
 * Builds a user profile screen from three independent requests to the driving service, all sent
 * after one network-time lookup. ask sends a signed GET and passes the parsed JSON object to an
 * Answer callback. Each callback fills its own views: the header through showUser, a horizontal
 * strip of UserImagesBean through UserImagesAdapter, and a list of JiaoYouBean posts. The replies
 * may arrive in any order, since each touches separate views.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.JiaoYouBean;
import com.m1039.drive.bean.UserImagesBean;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.FriendTalkingAdapter;
import com.m1039.drive.ui.adapter.UserImagesAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Profile of the user in the "user_account" extra: name, level and signature (SearchUserInfo), the avatar strip
 * (GetFriendInfo, as MyUserInfoActivity asks them) and the user's posts (prc_app_getusertalk) through
 * FriendTalkingAdapter, whose rows open ShuoContentActivity.
 */
public class FriendInfoActivity extends BaseActivity {

    /**
     * Account of the viewed user, taken once from the user_account extra and used in all three
     * queries; it is null when the extra is missing.
     */
    private String account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_info);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("个人资料");
        account = getIntent().getStringExtra("user_account");
        final RecyclerView images = (RecyclerView) findViewById(R.id.friend_images);
        images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final ListView talks = (ListView) findViewById(R.id.list_view);
        // One time value serves all three requests; each query appends it and is signed separately
        // inside ask.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            ask("methodName=SearchUserInfo&UserAccount=" + account + millisecond, json -> {
                JSONArray info = json.getJSONArray("UserInfo");
                // Only the first UserInfo entry is shown, re-serialised and parsed into
                // UserInfoBean; a missing or empty array leaves the header at its layout defaults.
                if (info != null && !info.isEmpty()) {
                    showUser(JSON.parseObject(info.getJSONObject(0).toString(), UserInfoBean.class));
                }
            });
            ask("methodName=GetFriendInfo&MyAccount=" + MjiajiaApplication.getInstance().useraccount + "&UserAccount=" + account + millisecond,
                    json -> images.setAdapter(new UserImagesAdapter(this, JSON.parseArray(json.getString("HeadImgHistory"), UserImagesBean.class))));
            // Only the first page of posts (index=1) is requested, and fields inside the parms
            // value are separated by a vertical bar.
            ask("methodName=JJApp&prc=prc_app_getusertalk&parms=useraccount=" + account + "|index=1" + millisecond, json -> {
                // Posts are listed only when head.stateinfo equals 有数据; any other state leaves the
                // list without an adapter and without a message.
                if (TextUtils.equals(json.getJSONObject("head").getString("stateinfo"), "有数据")) {
                    talks.setAdapter(new FriendTalkingAdapter(this, JSON.parseArray(json.getString("body"), JiaoYouBean.class)));
                }
            });
        });
    }

    private void showUser(UserInfoBean user) {
        // Glide is given the application context, so this load follows the application's lifecycle
        // rather than the activity's; meirenphoto shows until the photo arrives.
        Glide.with(getApplicationContext()).load(user.getUser_photo()).placeholder(R.drawable.meirenphoto).into((ImageView) findViewById(R.id.friend_photo));
        ((TextView) findViewById(R.id.friend_name)).setText(user.getNickname());
        ((TextView) findViewById(R.id.friend_level)).setText("LV" + user.getLevel() + " " + user.getLevelname() + "  " + user.getJxname());
        ((TextView) findViewById(R.id.friend_signature)).setText(user.getSignaturecontent());
    }

    /**
     * Callback that receives a successful reply already parsed as a JSON object.
     */
    private interface Answer {
        void read(JSONObject json);
    }

    /**
     * Appends RandomUtil.setSign(param) to the query. On a network error only a generic toast is
     * shown and answer is never called.
     */
    private void ask(String param, final Answer answer) {
        OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(FriendInfoActivity.this, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Parsing happens here, and the Answer then updates views directly from the
                // callback.
                answer.read(JSON.parseObject(response));
            }
        });
    }
}
