/*
 * Lets the user preview and apply an avatar frame. Setup reads the nickname, photo, current frame
 * and VIP level from the application object, fills a grid with the frame list, and shows either
 * the VIP or the non-VIP header. Tapping a grid cell only records its index and previews that
 * frame. The adorn button sends the index to the server; on success the index is saved in the
 * application object and in shared preferences, and an event is posted. The success dialog can
 * then send a second request that posts the change to the community feed, and scrolling fades the
 * title bar in over the header's height.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.AvatarDecorationBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.DecorationUpdateResult;
import com.m1039.drive.ui.adapter.AvatarDecorationAdapter;
import com.m1039.drive.ui.view.AlertDialog;
import com.m1039.drive.ui.view.ChangeDecorationSuccessDialog;
import com.m1039.drive.ui.view.GradationScrollView;
import com.m1039.drive.ui.view.NewGridView;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.StatusBarUtil;
import com.m1039.drive.utils.ToastUtils;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ChangeDecorationActivity extends BaseActivity implements GradationScrollView.ScrollViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.user_avatar)
    RoundImageView userAvatar;
    @BindView(R.id.avatar_frame)
    ImageView avatarFrame;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.vip_crown)
    ImageView vipCrown;
    @BindView(R.id.not_vip)
    LinearLayout notVip;
    @BindView(R.id.vip_expire)
    TextView vipExpire;
    @BindView(R.id.is_vip)
    LinearLayout isVip;
    @BindView(R.id.vip_head_info)
    LinearLayout vipHeadInfo;
    @BindView(R.id.decoration_list)
    NewGridView decorationList;
    @BindView(R.id.scroll_view)
    GradationScrollView scrollView;
    @BindView(R.id.ck_close_activity)
    ImageView ckCloseActivity;
    @BindView(R.id.activity_title)
    TextView activityTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ck_adorn)
    TextView ckAdorn;
    @BindView(R.id.pay_bar)
    LinearLayout payBar;

    Context context;
    private List<AvatarDecorationBean> decoration;
    private AvatarDecorationAdapter adapter;
    /**
     * Header height in pixels, measured once after the first layout; it is the scroll distance
     * over which the title bar goes from clear to opaque.
     */
    private int height;

    private boolean is_Vip;
    /**
     * Index into decoration of the selected frame; it starts at 0, which onItemClick treats as no
     * frame, and it is the value that changeDecoration sends and saves.
     */
    int decoration_position;
    MjiajiaApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because Android rejects window
        // feature requests once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImgTransparent(this);
        setContentView(R.layout.activity_change_decoration);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // context and app are set before the three helpers because all of them read these fields.
        context = this;
        app = (MjiajiaApplication) getApplication();
        initView();
        initListeners();
        initData();
    }

    private void initView() {
        // Giving the header focus at startup keeps initial focus off the grid further down the
        // scroll view.
        vipHeadInfo.setFocusable(true);
        vipHeadInfo.setFocusableInTouchMode(true);
        vipHeadInfo.requestFocus();
        userName.setText(app.nickname);
        Picasso.with(context).load(app.user_photo).placeholder(R.drawable.meirenphoto).into(userAvatar);
    }

    private void initData() {
        // The adapter and this activity share the same list, so positions from the grid index
        // straight into decoration.
        decoration = BasicUtil.getAvatarDecoration();
        adapter = new AvatarDecorationAdapter(context, decoration);
        decorationList.setAdapter(adapter);
        decorationList.setOnItemClickListener(this);
        // Shows the frame stored in app.txk as soon as the screen opens, before the user picks
        // anything.
        CommonUtil.setHeadFrame(context, app.txk, avatarFrame);
        // Only an exact match with this level string counts as VIP; any other value, null
        // included, takes the non-VIP branch, and only the VIP branch forces the frame view
        // visible.
        if (TextUtils.equals(app.viplevel, "人中龙凤")) {
            is_Vip = true;
            isVip.setVisibility(View.VISIBLE);
            vipCrown.setImageResource(R.drawable.crown_is_vip);
            vipExpire.setText(app.vipinfo);
            avatarFrame.setVisibility(View.VISIBLE);
        } else {
            is_Vip = false;
            notVip.setVisibility(View.VISIBLE);
            vipCrown.setImageResource(R.drawable.crown_not_vip);
        }
    }

    private void initListeners() {
        ViewTreeObserver vto = vipHeadInfo.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Unregisters itself so the height is read once, not on every later layout
                        // pass.
                        titleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        height = vipHeadInfo.getHeight();
                        // The scroll listener is attached only now, so onScrollChanged never runs
                        // with height still 0.
                        scrollView.setScrollViewListener(ChangeDecorationActivity.this);
                    }
                });
    }


    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The title bar colour stays fixed and only alpha changes; for example, with height 400
        // and y 100, scale is 0.25 and alpha 63.75, which the cast truncates to 63.
        if (y <= 0) {
            titleBar.setBackgroundColor(Color.argb(0, 0, 188, 212));
        } else if (y > 0 && y <= height) {
            float scale = (float) y / height;
            float alpha = (255 * scale);
            titleBar.setBackgroundColor(Color.argb((int) alpha, 0, 188, 212));
        } else {
            titleBar.setBackgroundColor(Color.argb(255, 0, 188, 212));
        }
    }

    /**
     * One handler serves both buttons and switches on the clicked view's ID.
     */
    @OnClick({R.id.ck_close_activity, R.id.ck_adorn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ck_close_activity:
                finish();
                break;
            case R.id.ck_adorn:
                changeDecoration();
                break;
        }
    }

    /**
     * Waits for network time, then sends the selected index with that timestamp. Only a response
     * whose head reports data is acted on; any other response, and any network error apart from a
     * toast, leaves local state unchanged.
     */
    private void changeDecoration() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The index and the timestamp are joined directly after txkid=, and the whole query is
            // then signed by RandomUtil.setSign.
            String params = "methodName=JJApp&prc=prc_app_changetxk&parms=account=" + app.useraccount + "|txkid=" + decoration_position + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showToast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("lyx", "response=" + response);
                            JSONObject object = JSON.parseObject(response);
                            // If stateinfo does not match this text, the response is ignored and
                            // the user gets no message.
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                String result = object.getJSONArray("body").getJSONObject(0).getString("result");
                                switch (result) {
                                    case "ok":
                                        // Memory is updated first, then preferences, and only then
                                        // is the event posted, so any subscriber that reads
                                        // app.txk sees the new index.
                                        app.txk = "" + decoration_position;
                                        SharedPreferences preferences = getSharedPreferences("myjiajia", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putString("txk", "" + decoration_position);
                                        // apply writes the preferences asynchronously, so the
                                        // in-memory app.txk is what the rest of this flow relies
                                        // on.
                                        editor.apply();
                                        EventBus.getDefault().post(new DecorationUpdateResult());
                                        ChangeDecorationSuccessDialog successDialog = new ChangeDecorationSuccessDialog(context);
                                        successDialog.setOnOkListener(v -> {
                                            // Sharing happens only if the dialog's check box is
                                            // ticked; the dialog is dismissed either way.
                                            if (successDialog.getCheckState()) {
                                                shareToCommunity();
                                            }
                                            successDialog.dismiss();
                                        });
                                        successDialog.show();
                                        break;
                                    // The server refuses this frame for non-members; the positive
                                    // button opens the VIP page, and the negative button only
                                    // closes the dialog.
                                    case "VIP":
                                        AlertDialog dialog = new AlertDialog(context).builder();
                                        dialog.setTitle("提示");
                                        dialog.setMsg("会员才可以佩戴该挂件");
                                        dialog.setPositiveButton("去开会员", v -> startActivity(new Intent(context, VipInfoActivity.class)))
                                                .setNegativeButton("我知道了", v -> {
                                                }).show();
                                        break;
                                    default:
                                        // Any other result is shown to the user as the server's
                                        // own text.
                                        ToastUtils.showToast(result);
                                        break;
                                }
                            }
                        }
                    });
        });
    }

    /**
     * Posts a feed entry naming the chosen frame, again stamped with network time and signed the
     * same way as changeDecoration.
     */
    final void shareToCommunity() {
        ToastUtils.showToast("正在发布");
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The frame name is read from decoration at decoration_position when the time callback
            // runs.
            String params = "methodName=UploadUserLogs&content=我新更换了头像框" + decoration.get(decoration_position).getName() + "，哈哈，你也快试试吧！&UserAccount=" + app.useraccount + "&ImgNames=&coin=&sendAddress=&ProcessId=" + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showToast("发布失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Success here is the string "Ok" with a capital O inside a "Result"
                            // array, a different shape from the change response; any other value
                            // produces no toast.
                            if (TextUtils.equals(JSON.parseObject(response).getJSONArray("Result").getJSONObject(0).getString("result"), "Ok")) {
                                ToastUtils.showToast("发布成功！");
                            }
                        }
                    });
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only previews the choice: the index is stored and the adapter highlights the cell, but
        // nothing is saved until the adorn button succeeds.
        decoration_position = position;
        adapter.changeState(position);
        AvatarDecorationBean bean = decoration.get(position);
        // Position 0 hides the frame view and leaves its previous image in place; any other
        // position shows that bean's drawable.
        if (position == 0) {
            avatarFrame.setVisibility(View.INVISIBLE);
        } else {
            avatarFrame.setVisibility(View.VISIBLE);
            avatarFrame.setImageResource(bean.getDecoration());
        }
    }
}
