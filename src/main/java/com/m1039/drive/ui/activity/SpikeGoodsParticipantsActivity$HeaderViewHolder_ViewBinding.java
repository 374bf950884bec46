/*
 * Binds the nine header views of the participants screen to the fields of its holder, and clears
 * them again later. The constructor finds each required view by id under the given root and casts
 * it to the field's type. unbind drops the target reference first and then nulls every field, so a
 * second call throws.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

/**
 * Holds the target only from construction until the first unbind; a null target marks the bindings
 * as cleared.
 */
public class SpikeGoodsParticipantsActivity$HeaderViewHolder_ViewBinding implements Unbinder {
    private SpikeGoodsParticipantsActivity.HeaderViewHolder target;

    @UiThread
    public SpikeGoodsParticipantsActivity$HeaderViewHolder_ViewBinding(SpikeGoodsParticipantsActivity.HeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if source lacks the id or the view has
        // a different type, so the header layout must contain all nine ids.
        target.numberOfPeriods = Utils.findRequiredViewAsType(source, R.id.number_of_periods, "field 'numberOfPeriods'", TextView.class);
        target.luckyNumber1 = Utils.findRequiredViewAsType(source, R.id.lucky_number_1, "field 'luckyNumber1'", TextView.class);
        target.luckyNumber2 = Utils.findRequiredViewAsType(source, R.id.lucky_number_2, "field 'luckyNumber2'", TextView.class);
        target.user1Image = Utils.findRequiredViewAsType(source, R.id.user_1_image, "field 'user1Image'", ImageView.class);
        target.user2Image = Utils.findRequiredViewAsType(source, R.id.user_2_image, "field 'user2Image'", ImageView.class);
        target.user1Name = Utils.findRequiredViewAsType(source, R.id.user_1_name, "field 'user1Name'", TextView.class);
        target.user2Name = Utils.findRequiredViewAsType(source, R.id.user_2_name, "field 'user2Name'", TextView.class);
        target.luckyNumber3 = Utils.findRequiredViewAsType(source, R.id.lucky_number_3, "field 'luckyNumber3'", TextView.class);
        target.luckyNumber4 = Utils.findRequiredViewAsType(source, R.id.lucky_number_4, "field 'luckyNumber4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpikeGoodsParticipantsActivity.HeaderViewHolder target = this.target;
        // A null target means unbind already ran; throwing here stops a repeated call from passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numberOfPeriods = null;
        target.luckyNumber1 = null;
        target.luckyNumber2 = null;
        target.user1Image = null;
        target.user2Image = null;
        target.user1Name = null;
        target.user2Name = null;
        target.luckyNumber3 = null;
        target.luckyNumber4 = null;
    }
}
