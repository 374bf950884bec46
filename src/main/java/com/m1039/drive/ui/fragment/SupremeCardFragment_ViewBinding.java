package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class SupremeCardFragment_ViewBinding implements Unbinder {
  private SupremeCardFragment target;

  private View ckOpenView;

  private View ckApplyCompensationView;

  @UiThread
  public SupremeCardFragment_ViewBinding(final SupremeCardFragment target, View source) {
    this.target = target;

    View view;
    target.questionWebview = Utils.findRequiredViewAsType(source, R.id.question_webview, "field 'questionWebview'", WebView.class);
    target.privilegeList = Utils.findRequiredViewAsType(source, R.id.privilege_list, "field 'privilegeList'", RecyclerView.class);
    target.opendNumber = Utils.findRequiredViewAsType(source, R.id.open_number, "field 'opendNumber'", TextView.class);
    target.openPrice = Utils.findRequiredViewAsType(source, R.id.open_price, "field 'openPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_open, "field 'ckOpen' and method 'onViewClicked'");
    target.ckOpen = Utils.castView(view, R.id.ck_open, "field 'ckOpen'", Button.class);
    ckOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_apply_compensation, "field 'ckApplyCompensation' and method 'onViewClicked'");
    target.ckApplyCompensation = Utils.castView(view, R.id.ck_apply_compensation, "field 'ckApplyCompensation'", Button.class);
    ckApplyCompensationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cardTypeImage = Utils.findRequiredViewAsType(source, R.id.card_type_image, "field 'cardTypeImage'", ImageView.class);
    target.opendIcon = Utils.findRequiredViewAsType(source, R.id.opend_icon, "field 'opendIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupremeCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionWebview = null;
    target.privilegeList = null;
    target.opendNumber = null;
    target.openPrice = null;
    target.ckOpen = null;
    target.ckApplyCompensation = null;
    target.cardTypeImage = null;
    target.opendIcon = null;

    ckOpenView.setOnClickListener(null);
    ckOpenView = null;
    ckApplyCompensationView.setOnClickListener(null);
    ckApplyCompensationView = null;
  }
}
