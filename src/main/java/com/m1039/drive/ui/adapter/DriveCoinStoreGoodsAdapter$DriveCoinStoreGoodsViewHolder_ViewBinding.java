/*
 * Binds the six views of a store goods item to its view holder's fields by id, and clears them
 * again later. The constructor looks up each view in source and casts it to the field's type.
 * unbind nulls the fields and can succeed only once, because a second call finds target null and
 * throws.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class DriveCoinStoreGoodsAdapter$DriveCoinStoreGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private DriveCoinStoreGoodsAdapter.DriveCoinStoreGoodsViewHolder target;

  @UiThread
  public DriveCoinStoreGoodsAdapter$DriveCoinStoreGoodsViewHolder_ViewBinding(
      DriveCoinStoreGoodsAdapter.DriveCoinStoreGoodsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when source has no view with
    // that id.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsRemark = Utils.findRequiredViewAsType(source, R.id.goods_remark, "field 'goodsRemark'", TextView.class);
    target.coinNumber = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumber'", TextView.class);
    target.addRmbNumber = Utils.findRequiredViewAsType(source, R.id.add_rmb_number, "field 'addRmbNumber'", TextView.class);
    target.goodsInfo = Utils.findRequiredViewAsType(source, R.id.goods_info, "field 'goodsInfo'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriveCoinStoreGoodsAdapter.DriveCoinStoreGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.goodsImage = null;
    target.goodsName = null;
    target.goodsRemark = null;
    target.coinNumber = null;
    target.addRmbNumber = null;
    target.goodsInfo = null;
  }
}
