/*
 * Connects a SchoolQuestionsDetailsFragment to the views of its inflated layout. The constructor
 * looks up each required view by id, casts it into the matching fragment field, and sends clicks
 * on the back, emoji and commit-reply views to the fragment's onViewClicked. unbind must be called
 * once after binding. It clears every field the constructor set and detaches the three click
 * listeners, and a second call throws IllegalStateException.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;
import com.m1039.drive.utils.emoji.FaceRelativeLayout;

public class SchoolQuestionsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private SchoolQuestionsDetailsFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View titleLeftView;

  private View btnFaceView;

  private View clickCommitReplyView;

  @UiThread
  public SchoolQuestionsDetailsFragment_ViewBinding(final SchoolQuestionsDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.title_left, "field 'back'", ImageView.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a fast double
    // tap reaches onViewClicked once. All three listeners pass the clicked view on, so the
    // fragment branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are looked up and type-checked in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title'", TextView.class);
    target.answerNumber = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'answerNumber'", TextView.class);
    target.questionBody = Utils.findRequiredViewAsType(source, R.id.question_body, "field 'questionBody'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.answer_list, "field 'recyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'emoji' and method 'onViewClicked'");
    target.emoji = Utils.castView(view, R.id.btn_face, "field 'emoji'", ImageView.class);
    btnFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.click_commit_reply, "field 'clickCommitReply' and method 'onViewClicked'");
    target.clickCommitReply = Utils.castView(view, R.id.click_commit_reply, "field 'clickCommitReply'", Button.class);
    clickCommitReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", LinearLayout.class);
    target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.faceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolQuestionsDetailsFragment target = this.target;
    // Reading target into a local lets the field be nulled before the old reference is used, so
    // any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view hierarchy.
    target.back = null;
    target.title = null;
    target.answerNumber = null;
    target.questionBody = null;
    target.recyclerView = null;
    target.emoji = null;
    target.message = null;
    target.clickCommitReply = null;
    target.ivImage = null;
    target.faceRelativeLayout = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // anonymous listeners that reference the fragment.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
    clickCommitReplyView.setOnClickListener(null);
    clickCommitReplyView = null;
  }
}
