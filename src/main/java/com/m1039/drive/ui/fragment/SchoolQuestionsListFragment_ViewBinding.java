/*
 * Connects a SchoolQuestionsListFragment to its inflated layout. The constructor finds each
 * required view by id, stores it cast into the fragment's field, and forwards clicks on the back,
 * emoji and commit-question views to onViewClicked. The fragment calls unbind from onDestroyView.
 * unbind nulls every field the constructor assigned and removes the three listeners, and it throws
 * IllegalStateException if the bindings are already cleared.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;
import com.m1039.drive.utils.emoji.FaceRelativeLayout;

public class SchoolQuestionsListFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private SchoolQuestionsListFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View titleLeftView;

  private View btnFaceView;

  private View clickCommitQuestionView;

  @UiThread
  public SchoolQuestionsListFragment_ViewBinding(final SchoolQuestionsListFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws. The description string names the
    // field and method in that message.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.title_left, "field 'back'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one. Each of
    // the three listeners hands the clicked view to onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are looked up and cast in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title'", TextView.class);
    target.schoolImgae = Utils.findRequiredViewAsType(source, R.id.school_imgae, "field 'schoolImgae'", ImageView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.questionNumber = Utils.findRequiredViewAsType(source, R.id.question_number, "field 'questionNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'recyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'emoji' and method 'onViewClicked'");
    target.emoji = Utils.castView(view, R.id.btn_face, "field 'emoji'", ImageView.class);
    btnFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clickEditQuestion = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'clickEditQuestion'", EditText.class);
    target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.faceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.click_commit_question, "field 'clickCommitQuestion' and method 'onViewClicked'");
    target.clickCommitQuestion = Utils.castView(view, R.id.click_commit_question, "field 'clickCommitQuestion'", Button.class);
    clickCommitQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolQuestionsListFragment target = this.target;
    // Copying target to a local and nulling the field first makes any second call fail with the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment's callbacks detect that the view is gone, as its list
    // request handlers do with recyclerView.
    target.back = null;
    target.title = null;
    target.schoolImgae = null;
    target.schoolName = null;
    target.questionNumber = null;
    target.recyclerView = null;
    target.emoji = null;
    target.clickEditQuestion = null;
    target.faceRelativeLayout = null;
    target.clickCommitQuestion = null;

    // Each listener is cleared before its view reference is dropped, so the views stop holding
    // listeners that reference the fragment.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
    clickCommitQuestionView.setOnClickListener(null);
    clickCommitQuestionView = null;
  }
}
