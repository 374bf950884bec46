/*
 * Wires MyUserInfoActivity's layout to its fields with Butter Knife. The constructor looks each
 * view up by id, checks its type and stores it on the activity. Twelve clickable views get a
 * debounced listener that calls the activity's onViewClicked. The binding keeps its own references
 * to those twelve views so unbind can detach their listeners after it has nulled the activity's
 * fields. It must be created after the layout is set and unbound only once; a second unbind
 * throws.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.RoundImageView;

/**
 * Each instance binds one activity; the target field doubles as the bound/unbound flag that unbind
 * checks.
 */
public class MyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so a repeated unbind can be
   * detected.
   */
  private MyUserInfoActivity target;

  /**
   * The clickable views are held here as plain View references because unbind nulls the activity's
   * typed fields first and still needs these to remove the listeners.
   */
  private View titleLeftView;

  /**
   * There is one reference per clickable view, in the order they are bound below; each is set in
   * the constructor and set back to null in unbind.
   */
  private View ckUserAvatarView;

  private View ckEditInfoView;

  private View ckEditSignatureView;

  private View ckAccountInfoView;

  private View ckVipInfoView;

  private View ckMessageBoardView;

  private View ckMyGiftView;

  private View ckMyFootprintView;

  private View ckMyFansView;

  private View ckPhotoAlbumView;

  private View ckChangeDecorationView;

  @UiThread
  public MyUserInfoActivity_ViewBinding(MyUserInfoActivity target) {
    // The decor view is used as the search root, so setContentView must already have run or the
    // required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserInfoActivity_ViewBinding(final MyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message Butter Knife raises when no view
    // with this id exists under source.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    // castView checks the found view against ImageView and raises an error naming the field if the
    // layout gives another type.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener ignores a second click that arrives before its posted re-enable has
    // run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same method with itself, so onViewClicked has to tell
        // them apart, for example by id.
        target.onViewClicked(clickedView);
      }
    });
    // Views without a listener are found and type-checked in one call, and no separate View
    // reference is kept for them.
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.avatarFrame = Utils.findRequiredViewAsType(source, R.id.avatar_frame, "field 'avatarFrame'", ImageView.class);
    // ck_user_avatar must be a RoundImageView, or a subclass of it, in the layout, or the cast
    // check fails.
    view = Utils.findRequiredView(source, R.id.ck_user_avatar, "field 'ckUserAvatar' and method 'onViewClicked'");
    target.ckUserAvatar = Utils.castView(view, R.id.ck_user_avatar, "field 'ckUserAvatar'", RoundImageView.class);
    ckUserAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like the other ck_ blocks, ck_edit_info is checked against a fixed type, here LinearLayout,
    // so changing the element type in the layout needs a matching change here.
    view = Utils.findRequiredView(source, R.id.ck_edit_info, "field 'ckEditInfo' and method 'onViewClicked'");
    target.ckEditInfo = Utils.castView(view, R.id.ck_edit_info, "field 'ckEditInfo'", LinearLayout.class);
    ckEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mySignature = Utils.findRequiredViewAsType(source, R.id.my_signature, "field 'mySignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_edit_signature, "field 'ckEditSignature' and method 'onViewClicked'");
    target.ckEditSignature = Utils.castView(view, R.id.ck_edit_signature, "field 'ckEditSignature'", ImageView.class);
    ckEditSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.praiseNumber = Utils.findRequiredViewAsType(source, R.id.praise_number, "field 'praiseNumber'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", TextView.class);
    target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", TextView.class);
    target.userProvince = Utils.findRequiredViewAsType(source, R.id.user_province, "field 'userProvince'", TextView.class);
    target.userCity = Utils.findRequiredViewAsType(source, R.id.user_city, "field 'userCity'", TextView.class);
    target.userAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'userAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_account_info, "field 'ckAccountInfo' and method 'onViewClicked'");
    target.ckAccountInfo = Utils.castView(view, R.id.ck_account_info, "field 'ckAccountInfo'", LinearLayout.class);
    ckAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // vipState and vipDate are display-only; the tappable part of that area is ck_vip_info below.
    target.vipState = Utils.findRequiredViewAsType(source, R.id.vip_state, "field 'vipState'", TextView.class);
    target.vipDate = Utils.findRequiredViewAsType(source, R.id.vip_date, "field 'vipDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_vip_info, "field 'ckVipInfo' and method 'onViewClicked'");
    target.ckVipInfo = Utils.castView(view, R.id.ck_vip_info, "field 'ckVipInfo'", LinearLayout.class);
    ckVipInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.levelInfo = Utils.findRequiredViewAsType(source, R.id.level_info, "field 'levelInfo'", LinearLayout.class);
    target.levelNumber = Utils.findRequiredViewAsType(source, R.id.level_number, "field 'levelNumber'", TextView.class);
    target.levelContent = Utils.findRequiredViewAsType(source, R.id.level_content, "field 'levelContent'", TextView.class);
    // The field meessageNumber is bound to R.id.message_number; renaming the field means changing
    // this line and its description string together.
    target.meessageNumber = Utils.findRequiredViewAsType(source, R.id.message_number, "field 'meessageNumber'", TextView.class);
    target.firstMessage = Utils.findRequiredViewAsType(source, R.id.first_message, "field 'firstMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_message_board, "field 'ckMessageBoard' and method 'onViewClicked'");
    target.ckMessageBoard = Utils.castView(view, R.id.ck_message_board, "field 'ckMessageBoard'", LinearLayout.class);
    ckMessageBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.giftNumber = Utils.findRequiredViewAsType(source, R.id.gift_number, "field 'giftNumber'", TextView.class);
    // giftList, fansList and photoList are bound as RecyclerViews; this binding sets no adapter or
    // layout manager on them.
    target.giftList = Utils.findRequiredViewAsType(source, R.id.gift_list, "field 'giftList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ck_my_gift, "field 'ckMyGift' and method 'onViewClicked'");
    target.ckMyGift = Utils.castView(view, R.id.ck_my_gift, "field 'ckMyGift'", LinearLayout.class);
    ckMyGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_my_footprint, "field 'ckMyFootprint' and method 'onViewClicked'");
    target.ckMyFootprint = Utils.castView(view, R.id.ck_my_footprint, "field 'ckMyFootprint'", LinearLayout.class);
    ckMyFootprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fansNumber = Utils.findRequiredViewAsType(source, R.id.fans_number, "field 'fansNumber'", TextView.class);
    target.fansList = Utils.findRequiredViewAsType(source, R.id.fans_list, "field 'fansList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ck_my_fans, "field 'ckMyFans' and method 'onViewClicked'");
    target.ckMyFans = Utils.castView(view, R.id.ck_my_fans, "field 'ckMyFans'", LinearLayout.class);
    ckMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.photoList = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'photoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ck_photo_album, "field 'ckPhotoAlbum' and method 'onViewClicked'");
    target.ckPhotoAlbum = Utils.castView(view, R.id.ck_photo_album, "field 'ckPhotoAlbum'", LinearLayout.class);
    ckPhotoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_change_decoration, "field 'ckChangeDecoration' and method 'onViewClicked'");
    // Unlike the LinearLayout ck views, ckChangeDecoration is checked as a TextView.
    target.ckChangeDecoration = Utils.castView(view, R.id.ck_change_decoration, "field 'ckChangeDecoration'", TextView.class);
    ckChangeDecorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // userLable1 to userLable3 are the last lookups, and like the other plain fields they get no
    // listener and no saved View reference.
    target.userLable1 = Utils.findRequiredViewAsType(source, R.id.user_lable_1, "field 'userLable1'", TextView.class);
    target.userLable2 = Utils.findRequiredViewAsType(source, R.id.user_lable_2, "field 'userLable2'", TextView.class);
    target.userLable3 = Utils.findRequiredViewAsType(source, R.id.user_lable_3, "field 'userLable3'", TextView.class);
  }

  /**
   * Subclasses that override this must call this version, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    MyUserInfoActivity target = this.target;
    // A second call finds null here and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views even if the activity object outlives its
    // layout.
    target.titleLeft = null;
    target.titleCenter = null;
    target.avatarFrame = null;
    target.ckUserAvatar = null;
    target.ckEditInfo = null;
    target.mySignature = null;
    target.ckEditSignature = null;
    target.praiseNumber = null;
    target.userName = null;
    target.userGender = null;
    target.userAge = null;
    target.userProvince = null;
    target.userCity = null;
    target.userAccount = null;
    target.ckAccountInfo = null;
    target.vipState = null;
    target.vipDate = null;
    target.ckVipInfo = null;
    target.levelInfo = null;
    target.levelNumber = null;
    target.levelContent = null;
    target.meessageNumber = null;
    target.firstMessage = null;
    target.ckMessageBoard = null;
    target.giftNumber = null;
    target.giftList = null;
    target.ckMyGift = null;
    target.ckMyFootprint = null;
    target.fansNumber = null;
    target.fansList = null;
    target.ckMyFans = null;
    target.photoList = null;
    target.ckPhotoAlbum = null;
    target.ckChangeDecoration = null;
    target.userLable1 = null;
    target.userLable2 = null;
    target.userLable3 = null;

    // Each listener closes over target, so removing it also drops the views' hold on the activity;
    // the saved references are cleared afterwards.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    ckUserAvatarView.setOnClickListener(null);
    ckUserAvatarView = null;
    ckEditInfoView.setOnClickListener(null);
    ckEditInfoView = null;
    ckEditSignatureView.setOnClickListener(null);
    ckEditSignatureView = null;
    ckAccountInfoView.setOnClickListener(null);
    ckAccountInfoView = null;
    ckVipInfoView.setOnClickListener(null);
    ckVipInfoView = null;
    ckMessageBoardView.setOnClickListener(null);
    ckMessageBoardView = null;
    ckMyGiftView.setOnClickListener(null);
    ckMyGiftView = null;
    ckMyFootprintView.setOnClickListener(null);
    ckMyFootprintView = null;
    ckMyFansView.setOnClickListener(null);
    ckMyFansView = null;
    ckPhotoAlbumView.setOnClickListener(null);
    ckPhotoAlbumView = null;
    ckChangeDecorationView.setOnClickListener(null);
    ckChangeDecorationView = null;
  }
}
