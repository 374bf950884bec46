/*
 * ButterKnife binding for DriveCoinActivity. The constructor looks up each view by id in the given
 * root, casts it and stores it in a field of the activity. Eight clickable views also get a
 * debouncing click listener, and all eight send their clicks to the activity's single
 * onViewClicked. Those eight views are kept in this object so that unbind can detach their
 * listeners. unbind must follow the constructor and may run only once; it clears the activity's
 * fields and the listeners, and a second call throws.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.ta.sdk.TMAwView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class DriveCoinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private DriveCoinActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for each of the
   * other View fields below.
   */
  private View ckCoinTaskView;

  private View ckCoinGameView;

  private View ckCoinStealView;

  private View ckOpenVipView;

  private View coinRulesView;

  private View ckRichListView;

  private View titleLeftView;

  private View titleRightConView;

  @UiThread
  public DriveCoinActivity_ViewBinding(DriveCoinActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriveCoinActivity_ViewBinding(final DriveCoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class. The string names the field in that error.
    target.coinTitle = Utils.findRequiredViewAsType(source, R.id.coin_title, "field 'coinTitle'", TextView.class);
    target.coinNumber = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumber'", TextView.class);
    target.nationalRanking = Utils.findRequiredViewAsType(source, R.id.national_ranking, "field 'nationalRanking'", TextView.class);
    // Clickable views are first found as plain View and then cast, so one object both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.ck_coin_task, "field 'ckCoinTask' and method 'onViewClicked'");
    target.ckCoinTask = Utils.castView(view, R.id.ck_coin_task, "field 'ckCoinTask'", LinearLayout.class);
    ckCoinTaskView = view;
    // The debouncing listener blocks repeat clicks that come in quick succession. onViewClicked
    // receives the view itself and has to tell the eight cases apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_coin_game, "field 'ckCoinGame' and method 'onViewClicked'");
    target.ckCoinGame = Utils.castView(view, R.id.ck_coin_game, "field 'ckCoinGame'", LinearLayout.class);
    ckCoinGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_coin_steal, "field 'ckCoinSteal' and method 'onViewClicked'");
    target.ckCoinSteal = Utils.castView(view, R.id.ck_coin_steal, "field 'ckCoinSteal'", LinearLayout.class);
    ckCoinStealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_open_vip, "field 'ckOpenVip' and method 'onViewClicked'");
    target.ckOpenVip = Utils.castView(view, R.id.ck_open_vip, "field 'ckOpenVip'", TextView.class);
    ckOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // driveCoinRecord, ckDobberAd and titleCenter get fields but no listener, so they have no
    // matching View field here.
    target.driveCoinRecord = Utils.findRequiredViewAsType(source, R.id.drive_coin_record, "field 'driveCoinRecord'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.coin_rules, "field 'coinRules' and method 'onViewClicked'");
    target.coinRules = Utils.castView(view, R.id.coin_rules, "field 'coinRules'", ImageView.class);
    coinRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ckDobberAd = Utils.findRequiredViewAsType(source, R.id.ck_dobber_ad, "field 'ckDobberAd'", TMAwView.class);
    view = Utils.findRequiredView(source, R.id.ck_rich_list, "field 'ckRichList' and method 'onViewClicked'");
    target.ckRichList = Utils.castView(view, R.id.ck_rich_list, "field 'ckRichList'", TextView.class);
    ckRichListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // titleLeft also goes through onViewClicked, so the back action is decided in the activity,
    // not here.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_con, "field 'titleRightCon' and method 'onViewClicked'");
    target.titleRightCon = Utils.castView(view, R.id.title_right_con, "field 'titleRightCon'", TextView.class);
    titleRightConView = view;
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
    DriveCoinActivity target = this.target;
    // A second unbind fails fast here instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later call sees null even if a step below
    // throws.
    this.target = null;

    // Nulling the fields lets the activity drop its view references; activity code that reads them
    // after unbind gets null.
    target.coinTitle = null;
    target.coinNumber = null;
    target.nationalRanking = null;
    target.ckCoinTask = null;
    target.ckCoinGame = null;
    target.ckCoinSteal = null;
    target.ckOpenVip = null;
    target.driveCoinRecord = null;
    target.coinRules = null;
    target.ckDobberAd = null;
    target.ckRichList = null;
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRightCon = null;

    // Each listener holds the target, so removing it stops a view that is still retained from
    // reaching the activity.
    ckCoinTaskView.setOnClickListener(null);
    ckCoinTaskView = null;
    ckCoinGameView.setOnClickListener(null);
    ckCoinGameView = null;
    ckCoinStealView.setOnClickListener(null);
    ckCoinStealView = null;
    ckOpenVipView.setOnClickListener(null);
    ckOpenVipView = null;
    coinRulesView.setOnClickListener(null);
    coinRulesView = null;
    ckRichListView.setOnClickListener(null);
    ckRichListView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightConView.setOnClickListener(null);
    titleRightConView = null;
  }
}
