/*
 * Shows the signed-in user's profile from app.getUserInfo() in an editable form and sends changes
 * back. initView fills the ButterKnife-bound fields. Each row click in onViewClicked opens a
 * picker or dialog that only writes into the on-screen text, so nothing reaches the server until
 * save runs. save reads the form, builds a pipe-delimited parms string and sends it by GET with
 * OkHttpUtils; on an ok result it updates app.nickname and posts DecorationUpdateResult. Signing
 * out resets the stored user data, posts LoginSucessResult and logs out of EMClient.
 */
package com.m1039.drive.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.m1039.drive.R;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.DecorationUpdateResult;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.ui.view.ActionSheetDialog;
import com.m1039.drive.ui.view.EditTextDialog;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.AssetsUtils;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

public class ChangeUserInfoActivity extends Activity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.user_avatar)
    RoundImageView userAvatar;
    @BindView(R.id.ck_change_avatar)
    LinearLayout ckChangeAvatar;
    @BindView(R.id.user_nickname)
    EditText userNickname;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_gender)
    TextView userGender;
    @BindView(R.id.ck_change_gender)
    LinearLayout ckChangeGender;
    @BindView(R.id.user_birthday)
    TextView userBirthday;
    @BindView(R.id.ck_change_birthday)
    LinearLayout ckChangeBirthday;
    @BindView(R.id.user_label)
    TextView userLabel;
    @BindView(R.id.ck_change_label)
    LinearLayout ckChangeLabel;
    @BindView(R.id.user_location)
    TextView userLocation;
    @BindView(R.id.ck_change_location)
    LinearLayout ckChangeLocation;
    @BindView(R.id.user_phone)
    EditText userPhone;
    @BindView(R.id.ck_change_password)
    LinearLayout ckChangePassword;
    @BindView(R.id.ck_save)
    Button ckSave;
    @BindView(R.id.ck_sign_out)
    Button ckSignOut;
    /**
     * context is this activity, kept for the dialogs and intents built in the click handlers.
     */
    private Context context;
    private MjiajiaApplication app;
    /**
     * Profile snapshot read once in init. Edits change the views, not this bean.
     */
    private UserInfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_info);
        // bind must run before init, since initView writes into the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        infoBean = app.getUserInfo();
        initView();
        initData();
    }

    private void initView() {
        titleCenter.setText("编辑资料");
        Glide.with(getApplicationContext()).load(infoBean.getUser_photo()).placeholder(R.drawable.meirenphoto).into(userAvatar);
        userNickname.setText(infoBean.getNickname());
        userName.setText(infoBean.getUser_truename());

        // A user_sex of "1" shows 男, and any other value, including null, shows 女. save maps 男
        // back to "1" and anything else to "0".
        if (TextUtils.equals(infoBean.getUser_sex(), "1"))
            userGender.setText("男");
        else
            userGender.setText("女");


        userBirthday.setText(infoBean.getUser_birthday());

        userLabel.setText(infoBean.getLabel());

        // Province and city are joined with '-', the same form the address picker writes, so save
        // can split them again.
        userLocation.setText(infoBean.getUser_province() + "-" + infoBean.getUser_city());

        userPhone.setText(infoBean.getUser_mobile());


    }

    private void initData() {

    }

    @OnClick({R.id.title_left, R.id.ck_change_avatar, R.id.ck_change_gender, R.id.ck_change_birthday,
            R.id.ck_change_label, R.id.ck_change_location, R.id.ck_change_password, R.id.ck_save, R.id.ck_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.ck_change_avatar:
                // The avatar screen gets the account and photo from the application fields, not
                // from infoBean.
                startActivity(new Intent(context, AvatarInfoActivity.class).putExtra("account", app.useraccount).putExtra("photo", app.user_photo));
                break;
            case R.id.ck_change_gender:
                new ActionSheetDialog(context)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue, which -> userGender.setText("男"))
                        .addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue, which -> userGender.setText("女"))
                        .show();
                break;
            case R.id.ck_change_birthday:
                TimePickerView pickerView = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
                // The chosen date is shown as DateKit.dateToStr formats it, and save sends that
                // text as is.
                pickerView.setOnTimeSelectListener(date -> userBirthday.setText(DateKit.dateToStr(date)));
                pickerView.show();
                break;
            case R.id.ck_change_label:
                EditTextDialog editTextDialog = new EditTextDialog(context);
                editTextDialog.setDialogText(userLabel.getText().toString());
                editTextDialog.setDialogTitle("标签");
                editTextDialog.setEditHint("请输入标签");
                // The dialog stays open when BasicUtil.checkNotNull rejects the text, so the label
                // is only replaced by text that passes that check.
                editTextDialog.setOnPositiveListener("确定", v -> {
                    if (BasicUtil.checkNotNull(editTextDialog.getCommentText())) {
                        userLabel.setText(editTextDialog.getCommentText());
                        editTextDialog.dismiss();
                    }
                });
                editTextDialog.setOnNegativeListener("取消", v -> editTextDialog.dismiss());
                editTextDialog.show();
                break;
            case R.id.ck_change_location:
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                // The province list is parsed from city.json in the assets each time this row is
                // clicked.
                data.addAll(JSON.parseArray(AssetsUtils.readText(context, "city.json"), AddressPicker.Province.class));
                AddressPicker picker = new AddressPicker(this, data);
                // County is dropped and only province-city is shown, e.g. 广东-广州.
                picker.setOnAddressPickListener((province, city, county) -> userLocation.setText(province + "-" + city));
                picker.show();
                break;
            case R.id.ck_change_password:
                startActivity(new Intent(context, ChangePasswordActivity.class));
                break;
            case R.id.ck_save:
                save();
                break;
            case R.id.ck_sign_out:
                // Clears the stored user data and notifies listeners with LoginSucessResult before
                // logging out of the chat client and closing.
                BasicUtil.reSetUserInfo(context);
                EventBus.getDefault().post(new LoginSucessResult());
                EMClient.getInstance().logout(true);
                finish();
                break;
        }
    }

    /** sends the form under the user's account; the drawer and 我的信息 then show it (DecorationUpdateResult) */
    private void save() {
        String nickname = userNickname.getText().toString().trim();
        // split with limit 2 cuts at the first '-' only: 广东-广州 gives [广东, 广州]. initView and the
        // picker both write a '-', which location[1] below depends on.
        String[] location = userLocation.getText().toString().split("-", 2);
        // The request is built inside the getTimeByNetwork callback, so nothing is sent until that
        // callback delivers millisecond. That value is appended to the very end of parms.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Example: account u1, nickname Tom, gender 男 and location 广东-广州 give
            // account=u1|nickname=Tom|...|user_sex=1|...|user_province=广东|user_city=广州|user_mobile=
            // followed by the phone text and then millisecond.
            String params = "methodName=JJApp&prc=prc_app_updateuserinfo&parms=account=" + app.useraccount + "|nickname=" + nickname
                    + "|user_truename=" + userName.getText().toString().trim() + "|user_sex=" + ("男".equals(userGender.getText().toString()) ? "1" : "0")
                    + "|user_birthday=" + userBirthday.getText() + "|label=" + userLabel.getText() + "|user_province=" + location[0]
                    + "|user_city=" + location[1] + "|user_mobile=" + userPhone.getText().toString().trim() + millisecond;
            // The query string is RandomUtil.encodeParms(params) followed by
            // RandomUtil.setSign(params), both given the same text.
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + RandomUtil.encodeParms(params) + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("保存失败，请检查网络");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A reply whose head.stateinfo is not 有数据 is dropped without any message.
                    // Otherwise only the first body element's result is read. ok updates
                    // app.nickname and posts DecorationUpdateResult before closing; any other text
                    // is shown to the user as it is.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        String result = jsonObject.getJSONArray("body").getJSONObject(0).getString("result");
                        if (TextUtils.equals(result, "ok")) {
                            ToastUtils.showToast("修改成功");
                            app.nickname = nickname;
                            EventBus.getDefault().post(new DecorationUpdateResult());
                            finish();
                        } else {
                            ToastUtils.showToast(result);
                        }
                    }
                }
            });
        });
    }
}
