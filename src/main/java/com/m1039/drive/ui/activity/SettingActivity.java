/*
 * Offers clearing cached pages, checking for updates and logging out. Each action is wired once in
 * onCreate. The logout row is shown only when a login exists at the moment the screen opens.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.m1039.drive.R;
import com.m1039.drive.bean.CacheBean;
import com.m1039.drive.bean.PocketCarBean;
import com.m1039.drive.bean.PocketCarImgBean;
import com.m1039.drive.bean.PocketCarRaidersBean;
import com.m1039.drive.bean.PocketCarVideoBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.manager.UpdateManager;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * 设置 (drawer): 清除缓存 drops the pocket-car pages that LitePal keeps, the version row shows the
 * running version and checks for a newer one (UpdateManager), and 退出登录 (logged in only) forgets
 * the user and leaves the IM as MainActivity.loginAgain does.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("设置");
        findViewById(R.id.setting_clear_cache).setOnClickListener(v -> {
            // Deletes every row of the five LitePal tables and nothing else; the stored login is
            // untouched.
            DataSupport.deleteAll(CacheBean.class);
            DataSupport.deleteAll(PocketCarBean.class);
            DataSupport.deleteAll(PocketCarImgBean.class);
            DataSupport.deleteAll(PocketCarVideoBean.class);
            DataSupport.deleteAll(PocketCarRaidersBean.class);
            ToastUtils.showToast("缓存已清除");
        });
        TextView version = (TextView) findViewById(R.id.setting_version);
        version.setText("当前版本 " + MjiajiaApplication.getInstance().currentVersion);
        // The update check runs only when the version row is tapped, not when the screen opens.
        version.setOnClickListener(v -> new UpdateManager(this).checkUpdate());
        View logout = findViewById(R.id.setting_logout);
        // Checked once here and not re-evaluated while the screen stays open.
        logout.setVisibility(BasicUtil.isLogin(this) ? View.VISIBLE : View.GONE);
        logout.setOnClickListener(v -> {
            // The stored user is reset before LoginSucessResult is posted, so any subscriber
            // reading the user info at that point finds it cleared. The IM logout runs after both.
            BasicUtil.reSetUserInfo(this);
            EventBus.getDefault().post(new LoginSucessResult());
            EMClient.getInstance().logout(true);
            finish();
        });
    }
}
