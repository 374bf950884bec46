/*
 * Connects NewHomeFragment to its inflated layout. The constructor finds each view by id in the
 * source view, casts it to the declared type and stores it in the fragment's field. For the
 * clickable views it also installs a listener that forwards the click, with the clicked view, to
 * the fragment's onViewClicked. Each lookup raises an error naming the field when the id is
 * missing or the view has another type, so the layout and the fragment must change together.
 * unbind must run once, on the UI thread, after the fragment's view is gone; it nulls every field
 * it set and removes every listener it added.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.NewGridView;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.ui.view.VpSwipeRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and a null value here is how a second unbind is
   * detected.
   */
  private NewHomeFragment target;

  /**
   * Each of these view fields holds one clickable view so that unbind can remove its listener
   * after the matching fragment field has been cleared. Adding a click binding means adding a
   * field here, a listener in the constructor and two lines in unbind.
   */
  private View ivRefreshTopicView;

  private View titleRightChatView;

  private View titleRightView;

  private View rivHomeHeadView;

  private View ckSupermeFourView;

  private View ckSupermeOneView;

  private View ckSupermeCardMoreView;

  private View tvLookAllSchoolView;

  private View tvSelectLocationView;

  private View tvMyClassView;

  private View youhuilistrelaView;

  private View xuecheShareView;

  private View jiangeView;

  private View llTrainingCarView;

  /**
   * Runs the lookups in layout order and stops at the first missing or mistyped view, leaving the
   * fields before it already set on the fragment.
   */
  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view. It first holds the raw found view, which is kept in a
    // private field and given the listener, and is then cast into the fragment's typed field.
    View view;
    // menuViewpager is bound as a LinearLayout, so the fragment field must be LinearLayout or a
    // supertype of it.
    target.menuViewpager = Utils.findRequiredViewAsType(source, R.id.menu_viewpager, "field 'menuViewpager'", LinearLayout.class);
    target.ivMenuDot1 = Utils.findRequiredViewAsType(source, R.id.iv_menu_dot1, "field 'ivMenuDot1'", ImageView.class);
    target.ivMenuDot2 = Utils.findRequiredViewAsType(source, R.id.iv_menu_dot2, "field 'ivMenuDot2'", ImageView.class);
    target.rvHotSchoolList = Utils.findRequiredViewAsType(source, R.id.rv_hot_school_list, "field 'rvHotSchoolList'", RecyclerView.class);
    // The field name differs from the id here: adViewPager is the view with id vp.
    target.adViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'adViewPager'", ViewPager.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NewGridView.class);
    target.tvhuati = Utils.findRequiredViewAsType(source, R.id.tvhuati, "field 'tvhuati'", TextView.class);
    target.topicViewpager = Utils.findRequiredViewAsType(source, R.id.topic_viewpager, "field 'topicViewpager'", ViewPager.class);
    // The description string names both the field and the method, so an error message points at
    // the binding that needs this view.
    view = Utils.findRequiredView(source, R.id.iv_refresh_topic, "field 'ivRefreshTopic' and method 'onViewClicked'");
    target.ivRefreshTopic = Utils.castView(view, R.id.iv_refresh_topic, "field 'ivRefreshTopic'", ImageView.class);
    ivRefreshTopicView = view;
    // DebouncingOnClickListener collapses a burst of repeated clicks into one call to doClick,
    // which passes the clicked view on so the single onViewClicked receives which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is the final constructor parameter, not the field, so the listener still reaches
        // the fragment after unbind clears this.target; that is why the listeners are removed as
        // well.
        target.onViewClicked(clickedView);
      }
    });
    // study_car_course binds rv_study_car_course, and mSwipeLayout binds srl_mSwipeLayout, which
    // must be the app's VpSwipeRefreshLayout.
    target.study_car_course = Utils.findRequiredViewAsType(source, R.id.rv_study_car_course, "field 'study_car_course'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.srl_mSwipeLayout, "field 'mSwipeLayout'", VpSwipeRefreshLayout.class);
    // The title bar's chat and right-side icons use the same onViewClicked handler as every other
    // clickable view here.
    view = Utils.findRequiredView(source, R.id.title_right_chat, "field 'titleRightChat' and method 'onViewClicked'");
    target.titleRightChat = Utils.castView(view, R.id.title_right_chat, "field 'titleRightChat'", ImageView.class);
    titleRightChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // titleRed is looked up only; it gets no listener.
    target.titleRed = Utils.findRequiredViewAsType(source, R.id.title_red, "field 'titleRed'", ImageView.class);
    // The fragment field is homeimg while the id is riv_home_head, and the holder field
    // rivHomeHeadView follows the id; the view is cast to RoundImageView.
    view = Utils.findRequiredView(source, R.id.riv_home_head, "field 'homeimg' and method 'onViewClicked'");
    target.homeimg = Utils.castView(view, R.id.riv_home_head, "field 'homeimg'", RoundImageView.class);
    rivHomeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both ck_superme_ views get listeners, while their superme_*_opend companions bound just
    // after them are looked up without one.
    view = Utils.findRequiredView(source, R.id.ck_superme_four, "field 'ckSupermeFour' and method 'onViewClicked'");
    target.ckSupermeFour = Utils.castView(view, R.id.ck_superme_four, "field 'ckSupermeFour'", ImageView.class);
    ckSupermeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.supermeFourOpend = Utils.findRequiredViewAsType(source, R.id.superme_four_opend, "field 'supermeFourOpend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ck_superme_one, "field 'ckSupermeOne' and method 'onViewClicked'");
    target.ckSupermeOne = Utils.castView(view, R.id.ck_superme_one, "field 'ckSupermeOne'", ImageView.class);
    ckSupermeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.supermeOneOpend = Utils.findRequiredViewAsType(source, R.id.superme_one_opend, "field 'supermeOneOpend'", ImageView.class);
    // ckSupermeCardMore is a TextView, unlike the two ImageView toggles before it.
    view = Utils.findRequiredView(source, R.id.ck_superme_card_more, "field 'ckSupermeCardMore' and method 'onViewClicked'");
    target.ckSupermeCardMore = Utils.castView(view, R.id.ck_superme_card_more, "field 'ckSupermeCardMore'", TextView.class);
    ckSupermeCardMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llNoSchool and llAlreadySchool are both required lookups, so the layout must contain both
    // containers whatever the learner's state.
    target.my_drive_study = Utils.findRequiredViewAsType(source, R.id.my_drive_study, "field 'my_drive_study'", LinearLayout.class);
    target.llNoSchool = Utils.findRequiredViewAsType(source, R.id.ll_no_school, "field 'llNoSchool'", LinearLayout.class);
    target.tvTrainingNumber = Utils.findRequiredViewAsType(source, R.id.tv_training_number, "field 'tvTrainingNumber'", TextView.class);
    target.tvHomeStudentNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_student_number, "field 'tvHomeStudentNumber'", TextView.class);
    target.tvHomeTeacherNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_teacher_number, "field 'tvHomeTeacherNumber'", TextView.class);
    target.tvHomeWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_worker_number, "field 'tvHomeWorkerNumber'", TextView.class);
    target.llAlreadySchool = Utils.findRequiredViewAsType(source, R.id.ll_already_school, "field 'llAlreadySchool'", LinearLayout.class);
    target.center_banner = Utils.findRequiredViewAsType(source, R.id.iv_center_banner, "field 'center_banner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_all_school, "field 'tvLookAllSchool' and method 'onViewClicked'");
    target.tvLookAllSchool = Utils.castView(view, R.id.tv_look_all_school, "field 'tvLookAllSchool'", TextView.class);
    tvLookAllSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_location, "field 'tvSelectLocation' and method 'onViewClicked'");
    target.tvSelectLocation = Utils.castView(view, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
    tvSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dongtaiimg = Utils.findRequiredViewAsType(source, R.id.dongtaiimg, "field 'dongtaiimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_class, "field 'tvMyClass' and method 'onViewClicked'");
    target.tvMyClass = Utils.castView(view, R.id.tv_my_class, "field 'tvMyClass'", TextView.class);
    tvMyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    // youhuilistrela, jiange and ll_training_car are LinearLayout containers made clickable as a
    // whole, so a tap anywhere inside them reaches onViewClicked unless a child consumes it.
    view = Utils.findRequiredView(source, R.id.youhuilistrela, "field 'youhuilistrela' and method 'onViewClicked'");
    target.youhuilistrela = Utils.castView(view, R.id.youhuilistrela, "field 'youhuilistrela'", LinearLayout.class);
    youhuilistrelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.banner_dot = Utils.findRequiredViewAsType(source, R.id.ll_banner_dot, "field 'banner_dot'", LinearLayout.class);
    // dongtaitie is bound as the MarqueeView from the marqueeview library.
    target.dongtaitie = Utils.findRequiredViewAsType(source, R.id.dongtaitie, "field 'dongtaitie'", MarqueeView.class);
    target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.viewPagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xueche_share, "field 'xuecheShare' and method 'onViewClicked'");
    target.xuecheShare = Utils.castView(view, R.id.xueche_share, "field 'xuecheShare'", TextView.class);
    xuecheShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // xuecheTime has no listener; the share view just before it does.
    target.xuecheTime = Utils.findRequiredViewAsType(source, R.id.xueche_time, "field 'xuecheTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiange, "field 'jiange' and method 'onViewClicked'");
    target.jiange = Utils.castView(view, R.id.jiange, "field 'jiange'", LinearLayout.class);
    jiangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_training_car, "field 'llTrainingCar' and method 'onViewClicked'");
    target.llTrainingCar = Utils.castView(view, R.id.ll_training_car, "field 'llTrainingCar'", LinearLayout.class);
    llTrainingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears in two passes: first every fragment field set by the constructor, then the listener and
   * holder field of every clickable view.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    // Calling unbind a second time throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared from the binding before the fields, so the binding itself no longer
    // keeps the fragment reachable.
    this.target = null;

    // Setting these to null lets the fragment's views be released while the fragment instance
    // lives on.
    target.menuViewpager = null;
    target.ivMenuDot1 = null;
    target.ivMenuDot2 = null;
    target.rvHotSchoolList = null;
    target.adViewPager = null;
    target.gridview = null;
    target.tvhuati = null;
    target.topicViewpager = null;
    target.ivRefreshTopic = null;
    target.study_car_course = null;
    target.mSwipeLayout = null;
    target.titleRightChat = null;
    target.titleRight = null;
    target.titleRed = null;
    target.homeimg = null;
    target.ckSupermeFour = null;
    target.supermeFourOpend = null;
    target.ckSupermeOne = null;
    target.supermeOneOpend = null;
    target.ckSupermeCardMore = null;
    target.my_drive_study = null;
    target.llNoSchool = null;
    target.tvTrainingNumber = null;
    target.tvHomeStudentNumber = null;
    target.tvHomeTeacherNumber = null;
    target.tvHomeWorkerNumber = null;
    target.llAlreadySchool = null;
    target.center_banner = null;
    target.tvLookAllSchool = null;
    target.tvSelectLocation = null;
    target.dongtaiimg = null;
    target.tvMyClass = null;
    target.fl_banner = null;
    target.youhuilistrela = null;
    target.banner_dot = null;
    target.dongtaitie = null;
    target.mViewPagerContainer = null;
    target.xuecheShare = null;
    target.xuecheTime = null;
    target.jiange = null;
    target.llTrainingCar = null;

    // Each anonymous listener holds the fragment through the captured target parameter, so
    // removing it stops the views from keeping the fragment alive.
    ivRefreshTopicView.setOnClickListener(null);
    ivRefreshTopicView = null;
    titleRightChatView.setOnClickListener(null);
    titleRightChatView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    rivHomeHeadView.setOnClickListener(null);
    rivHomeHeadView = null;
    ckSupermeFourView.setOnClickListener(null);
    ckSupermeFourView = null;
    ckSupermeOneView.setOnClickListener(null);
    ckSupermeOneView = null;
    ckSupermeCardMoreView.setOnClickListener(null);
    ckSupermeCardMoreView = null;
    tvLookAllSchoolView.setOnClickListener(null);
    tvLookAllSchoolView = null;
    tvSelectLocationView.setOnClickListener(null);
    tvSelectLocationView = null;
    tvMyClassView.setOnClickListener(null);
    tvMyClassView = null;
    youhuilistrelaView.setOnClickListener(null);
    youhuilistrelaView = null;
    xuecheShareView.setOnClickListener(null);
    xuecheShareView = null;
    jiangeView.setOnClickListener(null);
    jiangeView = null;
    // Each holder view is nulled only after its listener is removed; swapping the two lines would
    // throw a NullPointerException.
    llTrainingCarView.setOnClickListener(null);
    llTrainingCarView = null;
  }
}
