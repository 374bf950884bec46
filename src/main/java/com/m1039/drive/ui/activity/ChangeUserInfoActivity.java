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

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.view.RoundImageView;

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
    private Context context;
    private MjiajiaApplication app;
    private UserInfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_user_info);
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

        if (TextUtils.equals(infoBean.getUser_sex(), "1"))
            userGender.setText("男");
        else
            userGender.setText("女");


        userBirthday.setText(infoBean.getUser_birthday());

        userLabel.setText(infoBean.getLabel());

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
                break;
            case R.id.ck_change_gender:
                break;
            case R.id.ck_change_birthday:
                break;
            case R.id.ck_change_label:
                break;
            case R.id.ck_change_location:
                break;
            case R.id.ck_change_password:
                startActivity(new Intent(context, ChangePasswordActivity.class));
                break;
            case R.id.ck_save:
                break;
            case R.id.ck_sign_out:
                break;
        }
    }
}
