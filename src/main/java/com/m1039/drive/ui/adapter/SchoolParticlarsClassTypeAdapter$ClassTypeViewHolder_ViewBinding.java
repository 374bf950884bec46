/*
 * Connects the six views of a class-type row holder to their fields by id: name, description,
 * price, two label texts and the tappable container. It nulls them all on unbind. Each lookup
 * throws at once if the layout lacks the id or holds another view type, so a layout change shows
 * up as soon as a row is created.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class SchoolParticlarsClassTypeAdapter$ClassTypeViewHolder_ViewBinding implements Unbinder {
  private SchoolParticlarsClassTypeAdapter.ClassTypeViewHolder target;

  @UiThread
  public SchoolParticlarsClassTypeAdapter$ClassTypeViewHolder_ViewBinding(SchoolParticlarsClassTypeAdapter.ClassTypeViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order; the quoted names only label the error message.
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.classDes = Utils.findRequiredViewAsType(source, R.id.class_des, "field 'classDes'", TextView.class);
    target.classPrice = Utils.findRequiredViewAsType(source, R.id.class_price, "field 'classPrice'", TextView.class);
    target.classLable1 = Utils.findRequiredViewAsType(source, R.id.class_lable_1, "field 'classLable1'", TextView.class);
    target.classLable2 = Utils.findRequiredViewAsType(source, R.id.class_lable_2, "field 'classLable2'", TextView.class);
    target.classInfo = Utils.findRequiredViewAsType(source, R.id.class_info, "field 'classInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolParticlarsClassTypeAdapter.ClassTypeViewHolder target = this.target;
    // A cleared target means unbind already ran; a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.classDes = null;
    target.classPrice = null;
    target.classLable1 = null;
    target.classLable2 = null;
    target.classInfo = null;
  }
}
