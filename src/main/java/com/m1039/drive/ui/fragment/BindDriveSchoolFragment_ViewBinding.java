/*
 * Connects BindDriveSchoolFragment's fields to the views of its layout and routes clicks on four
 * views to the fragment's onViewClicked: back, select-school, search and clear-edit. The
 * constructor finds each view in source by id, casts it to the field's type and assigns it. The
 * four clickable views are also kept in private fields, so unbind can detach their listeners after
 * the fragment's fields are cleared. Construct this on the UI thread once the layout exists, and
 * call unbind only once.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.m1039.drive.ui.view.QuickIndexBar;

/**
 * @descripe 绑定驾校
 */

public class BindDriveSchoolFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    private BindDriveSchoolFragment target;

    /**
     * Held apart from the fragment's own fields so that listeners can still be removed after those
     * fields are nulled.
     */
    private View ckBackView;
    private View ckSelectSchoolView;
    private View ckSearchView;
    private View ckClearEditView;

    @UiThread
    public BindDriveSchoolFragment_ViewBinding(final BindDriveSchoolFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, when the id
        // is absent from source; castView throws when the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.ck_back, "field 'ckBack' and method 'onViewClicked'");
        target.ckBack = Utils.castView(view, R.id.ck_back, "field 'ckBack'", ImageView.class);
        ckBackView = view;
        // The debouncing listener drops rapid repeat taps. All four clickable views forward to the
        // same onViewClicked, which has to tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These views get no click handling, so lookup and cast happen in a single call.
        target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ck_select_school, "field 'ckSelectSchool' and method 'onViewClicked'");
        target.ckSelectSchool = Utils.castView(view, R.id.ck_select_school, "field 'ckSelectSchool'", LinearLayout.class);
        ckSelectSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSearchSchool = Utils.findRequiredViewAsType(source, R.id.et_search_school, "field 'etSearchSchool'", EditText.class);
        target.schoolList = Utils.findRequiredViewAsType(source, R.id.school_list, "field 'schoolList'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", QuickIndexBar.class);
        target.indexLetter = Utils.findRequiredViewAsType(source, R.id.index_letter, "field 'indexLetter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ck_search, "field 'ckSearch' and method 'onViewClicked'");
        target.ckSearch = Utils.castView(view, R.id.ck_search, "field 'ckSearch'", Button.class);
        ckSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ck_clear_edit, "field 'ckClearEdit' and method 'onViewClicked'");
        target.ckClearEdit = Utils.castView(view, R.id.ck_clear_edit, "field 'ckClearEdit'", ImageView.class);
        ckClearEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * An overriding unbind must call this one, or the fields and listeners stay bound.
     */
    @CallSuper
    @Override
    public void unbind() {
        BindDriveSchoolFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ckBack = null;
        target.cityName = null;
        target.ckSelectSchool = null;
        target.etSearchSchool = null;
        target.schoolList = null;
        target.indexBar = null;
        target.indexLetter = null;
        target.ckSearch = null;
        target.ckClearEdit = null;

        // Removing the listeners drops the views' references to the fragment, which they held
        // through the anonymous listeners.
        ckBackView.setOnClickListener(null);
        ckBackView = null;
        ckSelectSchoolView.setOnClickListener(null);
        ckSelectSchoolView = null;
        ckSearchView.setOnClickListener(null);
        ckSearchView = null;
        ckClearEditView.setOnClickListener(null);
        ckClearEditView = null;
    }
}
