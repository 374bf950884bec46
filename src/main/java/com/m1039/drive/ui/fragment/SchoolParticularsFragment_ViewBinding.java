/*
 * Binds the views of the school particulars layout into a SchoolParticularsFragment's fields and
 * routes clicks on nine of them to the fragment's single onViewClicked handler. The constructor
 * looks up each id under the given source root, casts it to the widget type the field expects, and
 * wraps each clickable view's handler in a DebouncingOnClickListener. The clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after the fragment's
 * fields have been nulled. One instance serves one inflated hierarchy: construct it once after
 * inflation and call unbind once when the view is torn down, since a second call throws.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

/**
 * Holds the fragment and the clickable views between construction and unbind, and owns the
 * listeners it attached.
 */
public class SchoolParticularsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that the bindings were
   * already cleared.
   */
  private SchoolParticularsFragment target;

  /**
   * These view fields point at the same objects as the matching target fields, but they belong to
   * this binding, so unbind can still reach them to remove listeners.
   */
  private View titleLeftView;

  private View clickSchoolMapView;

  private View clickSchoolImagesView;

  private View clickLookMoreView;

  private View clickSchoolEvaluatesView;

  private View clickSchoolQuestionsView;

  private View clickSchoolCallView;

  private View clickSchoolAgentView;

  private View clickSchoolSigninView;

  @UiThread
  public SchoolParticularsFragment_ViewBinding(final SchoolParticularsFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it in one step; the quoted description only feeds the error message
    // if the id is missing or the type is wrong.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title'", TextView.class);
    // The lookup and the cast are split here because the same view is needed both for the field
    // and for attaching a listener.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.title_left, "field 'back'", ImageView.class);
    // Kept so unbind can clear this view's listener independently of target.back.
    titleLeftView = view;
    // The debouncing wrapper drops a rapid repeat click, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same fragment method, which must branch on the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    // The fields assigned here are display-only and get no listener.
    target.vpSchoolBanner = Utils.findRequiredViewAsType(source, R.id.vp_school_banner, "field 'vpSchoolBanner'", ViewPager.class);
    target.particlarsSchoolName = Utils.findRequiredViewAsType(source, R.id.particlars_school_name, "field 'particlarsSchoolName'", TextView.class);
    target.particlarsSchoolServices = Utils.findRequiredViewAsType(source, R.id.particlars_school_services, "field 'particlarsSchoolServices'", TextView.class);
    target.particlarsSchoolPrivilege = Utils.findRequiredViewAsType(source, R.id.particlars_school_privilege, "field 'particlarsSchoolPrivilege'", TextView.class);
    target.particlarsSchoolAddress = Utils.findRequiredViewAsType(source, R.id.particlars_school_address, "field 'particlarsSchoolAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_school_map, "field 'clickSchoolMap' and method 'onViewClicked'");
    target.clickSchoolMap = Utils.castView(view, R.id.click_school_map, "field 'clickSchoolMap'", LinearLayout.class);
    clickSchoolMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.listClassType = Utils.findRequiredViewAsType(source, R.id.list_class_type, "field 'listClassType'", RecyclerView.class);
    target.schoolImagesNumber = Utils.findRequiredViewAsType(source, R.id.school_images_number, "field 'schoolImagesNumber'", TextView.class);
    target.listSchoolImages = Utils.findRequiredViewAsType(source, R.id.list_school_images, "field 'listSchoolImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.click_school_images, "field 'clickSchoolImages' and method 'onViewClicked'");
    target.clickSchoolImages = Utils.castView(view, R.id.click_school_images, "field 'clickSchoolImages'", LinearLayout.class);
    clickSchoolImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.particlarsSchoolIntro = Utils.findRequiredViewAsType(source, R.id.particlars_school_intro, "field 'particlarsSchoolIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_look_more, "field 'clickLookMore' and method 'onViewClicked'");
    // Unlike the other clickable targets, this one is bound as a TextView, so the layout must
    // declare a TextView for this id.
    target.clickLookMore = Utils.castView(view, R.id.click_look_more, "field 'clickLookMore'", TextView.class);
    clickLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a FrameLayout with no click handler; only the fragment uses it.
    target.schoolAlreadySignin = Utils.findRequiredViewAsType(source, R.id.school_already_signin, "field 'schoolAlreadySignin'", FrameLayout.class);
    target.schoolEvaluatesNumber = Utils.findRequiredViewAsType(source, R.id.school_evaluates_number, "field 'schoolEvaluatesNumber'", TextView.class);
    target.particlarsSchoolGrade = Utils.findRequiredViewAsType(source, R.id.particlars_school_grade, "field 'particlarsSchoolGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_school_evaluates, "field 'clickSchoolEvaluates' and method 'onViewClicked'");
    target.clickSchoolEvaluates = Utils.castView(view, R.id.click_school_evaluates, "field 'clickSchoolEvaluates'", LinearLayout.class);
    clickSchoolEvaluatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.schoolQuestionsNumber = Utils.findRequiredViewAsType(source, R.id.school_questions_number, "field 'schoolQuestionsNumber'", TextView.class);
    target.listSchoolQuestions = Utils.findRequiredViewAsType(source, R.id.list_school_questions, "field 'listSchoolQuestions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.click_school_questions, "field 'clickSchoolQuestions' and method 'onViewClicked'");
    target.clickSchoolQuestions = Utils.castView(view, R.id.click_school_questions, "field 'clickSchoolQuestions'", LinearLayout.class);
    clickSchoolQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last three clickable views have no display-only fields bound between them, so they
    // follow each other directly.
    view = Utils.findRequiredView(source, R.id.click_school_call, "field 'clickSchoolCall' and method 'onViewClicked'");
    target.clickSchoolCall = Utils.castView(view, R.id.click_school_call, "field 'clickSchoolCall'", LinearLayout.class);
    clickSchoolCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_school_agent, "field 'clickSchoolAgent' and method 'onViewClicked'");
    target.clickSchoolAgent = Utils.castView(view, R.id.click_school_agent, "field 'clickSchoolAgent'", LinearLayout.class);
    clickSchoolAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_school_signin, "field 'clickSchoolSignin' and method 'onViewClicked'");
    target.clickSchoolSignin = Utils.castView(view, R.id.click_school_signin, "field 'clickSchoolSignin'", LinearLayout.class);
    clickSchoolSigninView = view;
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
    SchoolParticularsFragment target = this.target;
    // A second unbind, or an unbind after a failed one, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the fragment once it is released.
    this.target = null;

    // After these assignments, any fragment code that still touches these fields, such as a late
    // network callback, sees null and must check for it.
    target.title = null;
    target.back = null;
    target.vpSchoolBanner = null;
    target.particlarsSchoolName = null;
    target.particlarsSchoolServices = null;
    target.particlarsSchoolPrivilege = null;
    target.particlarsSchoolAddress = null;
    target.clickSchoolMap = null;
    target.listClassType = null;
    target.schoolImagesNumber = null;
    target.listSchoolImages = null;
    target.clickSchoolImages = null;
    target.particlarsSchoolIntro = null;
    target.clickLookMore = null;
    target.schoolAlreadySignin = null;
    target.schoolEvaluatesNumber = null;
    target.particlarsSchoolGrade = null;
    target.clickSchoolEvaluates = null;
    target.schoolQuestionsNumber = null;
    target.listSchoolQuestions = null;
    target.clickSchoolQuestions = null;
    target.clickSchoolCall = null;
    target.clickSchoolAgent = null;
    target.clickSchoolSignin = null;

    // The listeners hold a reference to the fragment, so removing them lets the fragment be
    // released even if the views outlive it.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    clickSchoolMapView.setOnClickListener(null);
    clickSchoolMapView = null;
    clickSchoolImagesView.setOnClickListener(null);
    clickSchoolImagesView = null;
    clickLookMoreView.setOnClickListener(null);
    clickLookMoreView = null;
    clickSchoolEvaluatesView.setOnClickListener(null);
    clickSchoolEvaluatesView = null;
    clickSchoolQuestionsView.setOnClickListener(null);
    clickSchoolQuestionsView = null;
    clickSchoolCallView.setOnClickListener(null);
    clickSchoolCallView = null;
    clickSchoolAgentView.setOnClickListener(null);
    clickSchoolAgentView = null;
    clickSchoolSigninView.setOnClickListener(null);
    clickSchoolSigninView = null;
  }
}
