/*
 * Binds CommunityFragment's header, tab pager and floating menu views by id. Taps on the popup
 * icon, the create-topic button and the seven menu buttons all go to one onViewClicked(View),
 * which tells them apart by the view it receives. The tab bar, pager, menu container and red dot
 * are held for display only and get no listener. unbind nulls all thirteen fields, removes the
 * nine listeners, and throws on a second call.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.m1039.drive.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  /**
   * Kept for unbind, which still needs the clicked views after the target's fields are nulled.
   */
  private View popwindowView;

  private View fabCreateTopicView;

  private View btnComplainView;

  private View btnSkillView;

  private View btnExperienceView;

  private View btnQaView;

  private View btnGodGirlsView;

  private View btnTalkView;

  private View btnInformalEssayView;

  /**
   * The layout must already be inflated, because every view bound here is looked up in source.
   */
  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks the id, so a renamed
    // or removed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.popwindow, "field 'popwindow' and method 'onViewClicked'");
    target.popwindow = Utils.castView(view, R.id.popwindow, "field 'popwindow'", ImageView.class);
    popwindowView = view;
    // Debounced: taps after the first are dropped until it has been handled. The tapped view is
    // forwarded so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The tab bar and pager are bound as plain fields, with no listener attached here.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fab_create_topic, "field 'fabCreateTopic' and method 'onViewClicked'");
    // This button is the design library's FloatingActionButton, named in full because the imported
    // FloatingActionButton is the clans menu button used below. Casting to the wrong one would
    // throw.
    target.fabCreateTopic = Utils.castView(view, R.id.fab_create_topic, "field 'fabCreateTopic'", android.support.design.widget.FloatingActionButton.class);
    fabCreateTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The menu container itself gets no listener; only its child buttons are wired.
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.floating_menu, "field 'floatingMenu'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.btn_complain, "field 'btnComplain' and method 'onViewClicked'");
    // castView checks against the clans FloatingActionButton, matching the buttons inside
    // FloatingActionMenu.
    target.btnComplain = Utils.castView(view, R.id.btn_complain, "field 'btnComplain'", FloatingActionButton.class);
    btnComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skill, "field 'btnSkill' and method 'onViewClicked'");
    target.btnSkill = Utils.castView(view, R.id.btn_skill, "field 'btnSkill'", FloatingActionButton.class);
    btnSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_experience, "field 'btnExperience' and method 'onViewClicked'");
    target.btnExperience = Utils.castView(view, R.id.btn_experience, "field 'btnExperience'", FloatingActionButton.class);
    btnExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qa, "field 'btnQa' and method 'onViewClicked'");
    target.btnQa = Utils.castView(view, R.id.btn_qa, "field 'btnQa'", FloatingActionButton.class);
    btnQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_god_girls, "field 'btnGodGirls' and method 'onViewClicked'");
    target.btnGodGirls = Utils.castView(view, R.id.btn_god_girls, "field 'btnGodGirls'", FloatingActionButton.class);
    btnGodGirlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_talk, "field 'btnTalk' and method 'onViewClicked'");
    target.btnTalk = Utils.castView(view, R.id.btn_talk, "field 'btnTalk'", FloatingActionButton.class);
    btnTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_informal_essay, "field 'btnInformalEssay' and method 'onViewClicked'");
    target.btnInformalEssay = Utils.castView(view, R.id.btn_informal_essay, "field 'btnInformalEssay'", FloatingActionButton.class);
    btnInformalEssayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The red dot is for display only and gets no listener.
    target.ivRedDotLeft = Utils.findRequiredViewAsType(source, R.id.iv_red_dot_left, "field 'ivRedDotLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first call sets target to null, so the check below throws on any later call.
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the fragment keeps no reference to its old views once they are
    // destroyed.
    target.popwindow = null;
    target.tabTitle = null;
    target.viewPager = null;
    target.fabCreateTopic = null;
    target.floatingMenu = null;
    target.btnComplain = null;
    target.btnSkill = null;
    target.btnExperience = null;
    target.btnQa = null;
    target.btnGodGirls = null;
    target.btnTalk = null;
    target.btnInformalEssay = null;
    target.ivRedDotLeft = null;

    // Removing each listener drops its reference to the fragment; the kept views are then released
    // too.
    popwindowView.setOnClickListener(null);
    popwindowView = null;
    fabCreateTopicView.setOnClickListener(null);
    fabCreateTopicView = null;
    btnComplainView.setOnClickListener(null);
    btnComplainView = null;
    btnSkillView.setOnClickListener(null);
    btnSkillView = null;
    btnExperienceView.setOnClickListener(null);
    btnExperienceView = null;
    btnQaView.setOnClickListener(null);
    btnQaView = null;
    btnGodGirlsView.setOnClickListener(null);
    btnGodGirlsView = null;
    btnTalkView.setOnClickListener(null);
    btnTalkView = null;
    btnInformalEssayView.setOnClickListener(null);
    btnInformalEssayView = null;
  }
}
