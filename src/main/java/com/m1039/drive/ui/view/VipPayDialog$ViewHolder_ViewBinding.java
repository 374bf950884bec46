/*
 * Binds the views of VipPayDialog's ViewHolder to its fields and releases them again. The
 * constructor looks up each of the eleven views by id in the given layout and stores it on the
 * holder, cast to the field's type. unbind() drops the holder reference and then nulls every
 * field, so the holder no longer keeps the views alive.
 */
package com.m1039.drive.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class VipPayDialog$ViewHolder_ViewBinding implements Unbinder {
  private VipPayDialog.ViewHolder target;

  @UiThread
  public VipPayDialog$ViewHolder_ViewBinding(VipPayDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: the quoted text names the field in the error ButterKnife raises
    // when source lacks the id or the view has a different type.
    target.ckReturn = Utils.findRequiredViewAsType(source, R.id.ck_return, "field 'ckReturn'", ImageView.class);
    target.voucherList = Utils.findRequiredViewAsType(source, R.id.voucher_list, "field 'voucherList'", RecyclerView.class);
    target.voucherInfo = Utils.findRequiredViewAsType(source, R.id.voucher_info, "field 'voucherInfo'", LinearLayout.class);
    target.ckClose = Utils.findRequiredViewAsType(source, R.id.ck_close, "field 'ckClose'", ImageView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.ckVoucher = Utils.findRequiredViewAsType(source, R.id.ck_voucher, "field 'ckVoucher'", LinearLayout.class);
    target.finalMoney = Utils.findRequiredViewAsType(source, R.id.final_money, "field 'finalMoney'", TextView.class);
    target.ckPay = Utils.findRequiredViewAsType(source, R.id.ck_pay, "field 'ckPay'", Button.class);
    target.payInfo = Utils.findRequiredViewAsType(source, R.id.pay_info, "field 'payInfo'", LinearLayout.class);
    target.voucherNum = Utils.findRequiredViewAsType(source, R.id.voucher_num, "field 'voucherNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayDialog.ViewHolder target = this.target;
    // A second unbind() fails here, because the first call sets target to null before it clears
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckReturn = null;
    target.voucherList = null;
    target.voucherInfo = null;
    target.ckClose = null;
    target.totalMoney = null;
    target.balance = null;
    target.ckVoucher = null;
    target.finalMoney = null;
    target.ckPay = null;
    target.payInfo = null;
    target.voucherNum = null;
  }
}
