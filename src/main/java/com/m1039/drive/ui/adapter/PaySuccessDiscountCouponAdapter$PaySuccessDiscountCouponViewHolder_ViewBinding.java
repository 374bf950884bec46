/*
 * Binds the coupon ImageView of a PaySuccessDiscountCouponViewHolder from the item view passed to
 * the constructor, and nulls that field again in unbind. A binding can be cleared only once,
 * because unbind throws on a second call.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class PaySuccessDiscountCouponAdapter$PaySuccessDiscountCouponViewHolder_ViewBinding implements Unbinder {
    private PaySuccessDiscountCouponAdapter.PaySuccessDiscountCouponViewHolder target;

    @UiThread
    public PaySuccessDiscountCouponAdapter$PaySuccessDiscountCouponViewHolder_ViewBinding(PaySuccessDiscountCouponAdapter.PaySuccessDiscountCouponViewHolder target, View source) {
        this.target = target;

        // Looks the view up by id and casts it to ImageView. It fails at bind time if the layout
        // lacks that id or holds another type, and the quoted field name is used in that failure
        // message.
        target.discountCouponImgae = Utils.findRequiredViewAsType(source, R.id.discount_coupon_imgae, "field 'discountCouponImgae'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessDiscountCouponAdapter.PaySuccessDiscountCouponViewHolder target = this.target;
        // Reads the target into a local and then nulls the field, so a second unbind finds null
        // and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.discountCouponImgae = null;
    }
}
