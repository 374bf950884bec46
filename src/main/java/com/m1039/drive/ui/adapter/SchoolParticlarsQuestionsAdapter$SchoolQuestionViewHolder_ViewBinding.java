/*
 * Binds the question title, the answer count text and the tappable container of a school question
 * row to their holder fields by id, and releases all three on unbind. A missing id or a view of
 * another type makes the lookup throw when the row is created, rather than later when a field is
 * used.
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

public class SchoolParticlarsQuestionsAdapter$SchoolQuestionViewHolder_ViewBinding implements Unbinder {
  private SchoolParticlarsQuestionsAdapter.SchoolQuestionViewHolder target;

  @UiThread
  public SchoolParticlarsQuestionsAdapter$SchoolQuestionViewHolder_ViewBinding(SchoolParticlarsQuestionsAdapter.SchoolQuestionViewHolder target,
      View source) {
    this.target = target;

    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.answerNumber = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'answerNumber'", TextView.class);
    target.questionInfo = Utils.findRequiredViewAsType(source, R.id.question_info, "field 'questionInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolParticlarsQuestionsAdapter.SchoolQuestionViewHolder target = this.target;
    // Unbind works once; after target is cleared, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTitle = null;
    target.answerNumber = null;
    target.questionInfo = null;
  }
}
