/*
 * Binds the fragment's list view and releases it again. The constructor finds R.id.car_girls in
 * the inflated view and assigns it to the target's field. unbind clears that field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class StudyCarGirlsFragment_ViewBinding implements Unbinder {
    private StudyCarGirlsFragment target;

    @UiThread
    public StudyCarGirlsFragment_ViewBinding(StudyCarGirlsFragment target, View source) {
        this.target = target;

        target.carGirls = Utils.findRequiredViewAsType(source, R.id.car_girls, "field 'carGirls'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCarGirlsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carGirls = null;
    }
}
