/*
 * Shows the message board of the account passed as the useraccount extra and lets the signed-in
 * user reply to a message. getMessages loads every entry with prc_app_getliuyan and splits them
 * into top-level messages and replies for LeaveMessageAdapter. A HideEditResult event stores a
 * message id in replyId and opens the reply box. reply then posts the text with prc_app_liuyan
 * and, on ok, hides the box and reloads the board. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.m1039.drive.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.LeaveMessageBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.HideEditResult;
import com.m1039.drive.ui.adapter.LeaveMessageAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 留言板 of the "useraccount" extra: the messages (pid 0) with the replies to each under it. A message's
 * reply button posts HideEditResult with its id; the reply box then opens, and what is sent is a reply to it.
 */
public class LeaveMessageActivity extends BaseActivity {

    /**
     * Base of every request on this screen; each call appends its query and its signature to it.
     */
    private static final String URL = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";

    private String useraccount;
    /**
     * Set only by onEventMainThread; reply sends it as the pid of the new entry.
     */
    private String replyId;
    private RecyclerView list;
    private View replyBox;
    private EditText replyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_leave_message);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("留言板");
        useraccount = getIntent().getStringExtra("useraccount");
        list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        replyBox = findViewById(R.id.ll_reply);
        replyText = (EditText) findViewById(R.id.et_reply);
        findViewById(R.id.bt_reply).setOnClickListener(v -> reply());
        EventBus.getDefault().register(this);
        getMessages();
    }

    private void getMessages() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=prc_app_getliuyan&parms=useraccount=" + useraccount + millisecond;
            OkHttpUtils.get().url(URL + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    List<LeaveMessageBean> messages = new ArrayList<>();
                    List<LeaveMessageBean> replies = new ArrayList<>();
                    if ("有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                        for (LeaveMessageBean message : JSON.parseArray(jsonObject.getString("body"), LeaveMessageBean.class)) {
                            ("0".equals(message.getPid()) ? messages : replies).add(message);
                        }
                    }
                    // The adapter is set even when there is no data, so an empty answer shows an
                    // empty board instead of stale entries.
                    list.setAdapter(new LeaveMessageAdapter(LeaveMessageActivity.this, messages, replies, useraccount));
                }
            });
        });
    }

    @Subscribe
    public void onEventMainThread(HideEditResult event) {
        // The event's msg carries the id of the message being answered. A later event replaces it,
        // so the reply goes to the message chosen last.
        replyId = event.msg;
        replyBox.setVisibility(View.VISIBLE);
        replyText.requestFocus();
    }

    private void reply() {
        // The text is trimmed, so an empty or whitespace-only reply is refused before any request
        // is made.
        final String content = replyText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入回复内容");
            return;
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=prc_app_liuyan&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|owner=" + useraccount + "|pid=" + replyId + "|msgcontent=" + content + millisecond;
            // There are two forms of the same parameters. params, with the raw content, is what
            // gets signed. query, with the content percent-encoded by Uri.encode, is what goes
            // into the URL, so characters such as &, spaces or Chinese text don't break the query
            // string.
            String query = "methodName=JJApp&prc=prc_app_liuyan&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|owner=" + useraccount + "|pid=" + replyId + "|msgcontent=" + Uri.encode(content) + millisecond;
            OkHttpUtils.get().url(URL + query + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络错误，请稍后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Reads the result of the first body element: "ok" means the reply was saved,
                    // and anything else is the server's message.
                    String result = jsonObject.getJSONArray("body").getJSONObject(0).getString("result");
                    if ("ok".equals(result)) {
                        replyText.setText("");
                        replyBox.setVisibility(View.GONE);
                        // Reloads the whole board so the new entry appears in it.
                        getMessages();
                    } else {
                        ToastUtils.showToast(result);
                    }
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // the destroyed activity and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
