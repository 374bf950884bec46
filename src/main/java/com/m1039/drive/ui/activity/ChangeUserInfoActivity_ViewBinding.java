package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.RoundImageView;

public class ChangeUserInfoActivity_ViewBinding implements Unbinder {
  private ChangeUserInfoActivity target;

  private View view2131624577;
  private View view2131624248;
  private View view2131624441;
  private View view2131624443;
  private View view2131624445;
  private View view2131624447;
  private View view2131624450;
  private View view2131624451;
  private View view2131624452;

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(final ChangeUserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131624577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.ck_change_avatar, "field 'ckChangeAvatar' and method 'onViewClicked'");
    target.ckChangeAvatar = Utils.castView(view, R.id.ck_change_avatar, "field 'ckChangeAvatar'", LinearLayout.class);
    view2131624248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_change_gender, "field 'ckChangeGender' and method 'onViewClicked'");
    target.ckChangeGender = Utils.castView(view, R.id.ck_change_gender, "field 'ckChangeGender'", LinearLayout.class);
    view2131624441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'userBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_change_birthday, "field 'ckChangeBirthday' and method 'onViewClicked'");
    target.ckChangeBirthday = Utils.castView(view, R.id.ck_change_birthday, "field 'ckChangeBirthday'", LinearLayout.class);
    view2131624443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userLabel = Utils.findRequiredViewAsType(source, R.id.user_label, "field 'userLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_change_label, "field 'ckChangeLabel' and method 'onViewClicked'");
    target.ckChangeLabel = Utils.castView(view, R.id.ck_change_label, "field 'ckChangeLabel'", LinearLayout.class);
    view2131624445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userLocation = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'userLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_change_location, "field 'ckChangeLocation' and method 'onViewClicked'");
    target.ckChangeLocation = Utils.castView(view, R.id.ck_change_location, "field 'ckChangeLocation'", LinearLayout.class);
    view2131624447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ck_change_password, "field 'ckChangePassword' and method 'onViewClicked'");
    target.ckChangePassword = Utils.castView(view, R.id.ck_change_password, "field 'ckChangePassword'", LinearLayout.class);
    view2131624450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_save, "field 'ckSave' and method 'onViewClicked'");
    target.ckSave = Utils.castView(view, R.id.ck_save, "field 'ckSave'", Button.class);
    view2131624451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_sign_out, "field 'ckSignOut' and method 'onViewClicked'");
    target.ckSignOut = Utils.castView(view, R.id.ck_sign_out, "field 'ckSignOut'", Button.class);
    view2131624452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.userAvatar = null;
    target.ckChangeAvatar = null;
    target.userNickname = null;
    target.userName = null;
    target.userGender = null;
    target.ckChangeGender = null;
    target.userBirthday = null;
    target.ckChangeBirthday = null;
    target.userLabel = null;
    target.ckChangeLabel = null;
    target.userLocation = null;
    target.ckChangeLocation = null;
    target.userPhone = null;
    target.ckChangePassword = null;
    target.ckSave = null;
    target.ckSignOut = null;

    view2131624577.setOnClickListener(null);
    view2131624577 = null;
    view2131624248.setOnClickListener(null);
    view2131624248 = null;
    view2131624441.setOnClickListener(null);
    view2131624441 = null;
    view2131624443.setOnClickListener(null);
    view2131624443 = null;
    view2131624445.setOnClickListener(null);
    view2131624445 = null;
    view2131624447.setOnClickListener(null);
    view2131624447 = null;
    view2131624450.setOnClickListener(null);
    view2131624450 = null;
    view2131624451.setOnClickListener(null);
    view2131624451 = null;
    view2131624452.setOnClickListener(null);
    view2131624452 = null;
  }
}
