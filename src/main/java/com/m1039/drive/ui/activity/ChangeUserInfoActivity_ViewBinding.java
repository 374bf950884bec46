/*
 * Connects ChangeUserInfoActivity's annotated fields to views in a layout and routes clicks on
 * nine of them to onViewClicked. ButterKnife.bind(activity) creates this class. Its constructor
 * looks up each id in the source view, casts the view to the field's type and stores it on the
 * target. The clickable views are also kept in fields here, so unbind can remove their listeners
 * after clearing the target's fields. unbind may run once per instance.
 */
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
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ChangeUserInfoActivity target;

  /**
   * The nine clickable views, kept here so unbind can still reach them to remove their listeners.
   */
  private View titleLeftView;
  private View ckChangeAvatarView;
  private View ckChangeGenderView;
  private View ckChangeBirthdayView;
  private View ckChangeLabelView;
  private View ckChangeLocationView;
  private View ckChangePasswordView;
  private View ckSaveView;
  private View ckSignOutView;

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(final ChangeUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this text when the id is missing. A layout
    // without title_left therefore breaks binding at once, not at first use.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and names the field in its error
    // otherwise.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one is handled.
    // It then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundImageView.class);
    // Each clickable view takes the same steps: find it, cast it into the target field, keep a
    // copy here and attach a listener.
    view = Utils.findRequiredView(source, R.id.ck_change_avatar, "field 'ckChangeAvatar' and method 'onViewClicked'");
    target.ckChangeAvatar = Utils.castView(view, R.id.ck_change_avatar, "field 'ckChangeAvatar'", LinearLayout.class);
    ckChangeAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_change_gender, "field 'ckChangeGender' and method 'onViewClicked'");
    target.ckChangeGender = Utils.castView(view, R.id.ck_change_gender, "field 'ckChangeGender'", LinearLayout.class);
    ckChangeGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'userBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_change_birthday, "field 'ckChangeBirthday' and method 'onViewClicked'");
    target.ckChangeBirthday = Utils.castView(view, R.id.ck_change_birthday, "field 'ckChangeBirthday'", LinearLayout.class);
    ckChangeBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.userLabel = Utils.findRequiredViewAsType(source, R.id.user_label, "field 'userLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_change_label, "field 'ckChangeLabel' and method 'onViewClicked'");
    target.ckChangeLabel = Utils.castView(view, R.id.ck_change_label, "field 'ckChangeLabel'", LinearLayout.class);
    ckChangeLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.userLocation = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'userLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_change_location, "field 'ckChangeLocation' and method 'onViewClicked'");
    target.ckChangeLocation = Utils.castView(view, R.id.ck_change_location, "field 'ckChangeLocation'", LinearLayout.class);
    ckChangeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ck_change_password, "field 'ckChangePassword' and method 'onViewClicked'");
    target.ckChangePassword = Utils.castView(view, R.id.ck_change_password, "field 'ckChangePassword'", LinearLayout.class);
    ckChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_save, "field 'ckSave' and method 'onViewClicked'");
    target.ckSave = Utils.castView(view, R.id.ck_save, "field 'ckSave'", Button.class);
    ckSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_sign_out, "field 'ckSignOut' and method 'onViewClicked'");
    target.ckSignOut = Utils.castView(view, R.id.ck_sign_out, "field 'ckSignOut'", Button.class);
    ckSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserInfoActivity target = this.target;
    // A second unbind throws IllegalStateException, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen bound fields are cleared, so the activity no longer holds the views.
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

    // Listeners are removed through the saved views because the target's fields are already null,
    // and then each saved view is released.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    ckChangeAvatarView.setOnClickListener(null);
    ckChangeAvatarView = null;
    ckChangeGenderView.setOnClickListener(null);
    ckChangeGenderView = null;
    ckChangeBirthdayView.setOnClickListener(null);
    ckChangeBirthdayView = null;
    ckChangeLabelView.setOnClickListener(null);
    ckChangeLabelView = null;
    ckChangeLocationView.setOnClickListener(null);
    ckChangeLocationView = null;
    ckChangePasswordView.setOnClickListener(null);
    ckChangePasswordView = null;
    ckSaveView.setOnClickListener(null);
    ckSaveView = null;
    ckSignOutView.setOnClickListener(null);
    ckSignOutView = null;
  }
}
