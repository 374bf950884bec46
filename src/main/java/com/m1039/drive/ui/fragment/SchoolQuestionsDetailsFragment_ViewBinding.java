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
  private SchoolQuestionsDetailsFragment target;

  private View view2131624577;

  private View view2131625220;

  private View view2131626099;

  @UiThread
  public SchoolQuestionsDetailsFragment_ViewBinding(final SchoolQuestionsDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.title_left, "field 'back'", ImageView.class);
    view2131624577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title'", TextView.class);
    target.answerNumber = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'answerNumber'", TextView.class);
    target.questionBody = Utils.findRequiredViewAsType(source, R.id.question_body, "field 'questionBody'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.answer_list, "field 'recyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'emoji' and method 'onViewClicked'");
    target.emoji = Utils.castView(view, R.id.btn_face, "field 'emoji'", ImageView.class);
    view2131625220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.click_commit_reply, "field 'clickCommitReply' and method 'onViewClicked'");
    target.clickCommitReply = Utils.castView(view, R.id.click_commit_reply, "field 'clickCommitReply'", Button.class);
    view2131626099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", LinearLayout.class);
    target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.faceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolQuestionsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    view2131624577.setOnClickListener(null);
    view2131624577 = null;
    view2131625220.setOnClickListener(null);
    view2131625220 = null;
    view2131626099.setOnClickListener(null);
    view2131626099 = null;
  }
}
