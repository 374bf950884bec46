/*
 * Attaches the six view fields of a StudyCarQuestionAnswerAdapter row holder to the views of an
 * inflated row, and later releases them. The constructor finds each view by its layout id under
 * the root view, and unbind clears the stored holder and every field, once only.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class StudyCarQuestionAnswerAdapter$QaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null to mark the binding as released.
   */
  private StudyCarQuestionAnswerAdapter.QaViewHolder target;

  @UiThread
  public StudyCarQuestionAnswerAdapter$QaViewHolder_ViewBinding(
      StudyCarQuestionAnswerAdapter.QaViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from the layout or the view has another type.
    target.exigencyBailoutQ = Utils.findRequiredViewAsType(source, R.id.exigency_bailout_q, "field 'exigencyBailoutQ'", TextView.class);
    target.exigencyBailoutA = Utils.findRequiredViewAsType(source, R.id.exigency_bailout_a, "field 'exigencyBailoutA'", TextView.class);
    target.exigencyUserImage = Utils.findRequiredViewAsType(source, R.id.exigency_user_image, "field 'exigencyUserImage'", ImageView.class);
    target.exigencyUserInformation = Utils.findRequiredViewAsType(source, R.id.exigency_user_information, "field 'exigencyUserInformation'", TextView.class);
    target.ckIReply = Utils.findRequiredViewAsType(source, R.id.ck_i_reply, "field 'ckIReply'", LinearLayout.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCarQuestionAnswerAdapter.QaViewHolder target = this.target;
    // Calling unbind again finds the holder cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exigencyBailoutQ = null;
    target.exigencyBailoutA = null;
    target.exigencyUserImage = null;
    target.exigencyUserInformation = null;
    target.ckIReply = null;
    target.answerNum = null;
  }
}
