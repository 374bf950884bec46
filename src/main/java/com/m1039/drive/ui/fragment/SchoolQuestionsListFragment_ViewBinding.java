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
  private SchoolQuestionsListFragment target;

  private View view2131624577;

  private View view2131625220;

  private View view2131626132;

  @UiThread
  public SchoolQuestionsListFragment_ViewBinding(final SchoolQuestionsListFragment target,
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
    target.schoolImgae = Utils.findRequiredViewAsType(source, R.id.school_imgae, "field 'schoolImgae'", ImageView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.questionNumber = Utils.findRequiredViewAsType(source, R.id.question_number, "field 'questionNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'recyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'emoji' and method 'onViewClicked'");
    target.emoji = Utils.castView(view, R.id.btn_face, "field 'emoji'", ImageView.class);
    view2131625220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clickEditQuestion = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'clickEditQuestion'", EditText.class);
    target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.faceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.click_commit_question, "field 'clickCommitQuestion' and method 'onViewClicked'");
    target.clickCommitQuestion = Utils.castView(view, R.id.click_commit_question, "field 'clickCommitQuestion'", Button.class);
    view2131626132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolQuestionsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    view2131624577.setOnClickListener(null);
    view2131624577 = null;
    view2131625220.setOnClickListener(null);
    view2131625220 = null;
    view2131626132.setOnClickListener(null);
    view2131626132 = null;
  }
}
