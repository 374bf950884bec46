/*
 * Binds views from an inflated layout into PocketCarSubjectFragment's fields and routes clicks on
 * seven containers to its onViewClicked. The constructor looks up 22 views by id, keeps its own
 * references to the seven clickable containers and gives each a debouncing listener. unbind clears
 * the fragment's fields and then removes those listeners through the kept references. The
 * constructor runs on the UI thread with a view that must contain every id, and unbind can succeed
 * only once.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Holds the target and the seven click sources so that unbind can detach exactly the listeners it
 * attached.
 */
public class PocketCarSubjectFragment_ViewBinding implements Unbinder {
  private PocketCarSubjectFragment target;

  /**
   * Kept apart from the fragment's fields because unbind clears those first and still needs these
   * to remove the listeners.
   */
  private View llPocketCarLeftView;
  private View llPocketCarCenterView;
  private View llPocketCarRightView;
  private View llPocketCarLeftBottomView;
  private View llPocketCarCenterBottomView;
  private View llPocketCarRightBottomView;
  private View supermeCardView;

  /**
   * Each findRequired call throws IllegalStateException naming the quoted field if the id is
   * missing from source, so a layout lacking any of these ids fails here rather than later.
   */
  @UiThread
  public PocketCarSubjectFragment_ViewBinding(final PocketCarSubjectFragment target,
      View source) {
    // The listeners use the final parameter target, not this field, so clicks keep reaching the
    // fragment until unbind removes the listeners.
    this.target = target;

    View view;
    target.ivPocketCarLeft = Utils.findRequiredViewAsType(source, R.id.iv_pocket_car_left, "field 'ivPocketCarLeft'", ImageView.class);
    target.tvPocketCarLeft = Utils.findRequiredViewAsType(source, R.id.tv_pocket_car_left, "field 'tvPocketCarLeft'", TextView.class);
    // Fetched first as a plain View because the same view fills the typed field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_pocket_car_left, "field 'llPocketCarLeft' and method 'onViewClicked'");
    // castView throws if the view at this id is not a LinearLayout; the two center containers are
    // cast to RelativeLayout instead.
    target.llPocketCarLeft = Utils.castView(view, R.id.ll_pocket_car_left, "field 'llPocketCarLeft'", LinearLayout.class);
    llPocketCarLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven containers share onViewClicked, so it has to tell them apart by the id of clickedView.
        target.onViewClicked(clickedView);
      }
    });
    target.ivPocketCarCenter = Utils.findRequiredViewAsType(source, R.id.iv_pocket_car_center, "field 'ivPocketCarCenter'", ImageView.class);
    target.tvPocketCarCenter = Utils.findRequiredViewAsType(source, R.id.tv_pocket_car_center, "field 'tvPocketCarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pocket_car_center, "field 'llPocketCarCenter' and method 'onViewClicked'");
    target.llPocketCarCenter = Utils.castView(view, R.id.ll_pocket_car_center, "field 'llPocketCarCenter'", RelativeLayout.class);
    llPocketCarCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPocketCarRight = Utils.findRequiredViewAsType(source, R.id.iv_pocket_car_right, "field 'ivPocketCarRight'", ImageView.class);
    target.tvPocketCarRight = Utils.findRequiredViewAsType(source, R.id.tv_pocket_car_right, "field 'tvPocketCarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pocket_car_right, "field 'llPocketCarRight' and method 'onViewClicked'");
    target.llPocketCarRight = Utils.castView(view, R.id.ll_pocket_car_right, "field 'llPocketCarRight'", LinearLayout.class);
    llPocketCarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPocketCarLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_pocket_car_left_bottom, "field 'ivPocketCarLeftBottom'", ImageView.class);
    target.tvPocketCarLeftBottom = Utils.findRequiredViewAsType(source, R.id.tv_pocket_car_left_bottom, "field 'tvPocketCarLeftBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pocket_car_left_bottom, "field 'llPocketCarLeftBottom' and method 'onViewClicked'");
    target.llPocketCarLeftBottom = Utils.castView(view, R.id.ll_pocket_car_left_bottom, "field 'llPocketCarLeftBottom'", LinearLayout.class);
    llPocketCarLeftBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPocketCarCenterBottom = Utils.findRequiredViewAsType(source, R.id.iv_pocket_car_center_bottom, "field 'ivPocketCarCenterBottom'", ImageView.class);
    target.tvPocketCarCenterBottom = Utils.findRequiredViewAsType(source, R.id.tv_pocket_car_center_bottom, "field 'tvPocketCarCenterBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pocket_car_center_bottom, "field 'llPocketCarCenterBottom' and method 'onViewClicked'");
    target.llPocketCarCenterBottom = Utils.castView(view, R.id.ll_pocket_car_center_bottom, "field 'llPocketCarCenterBottom'", RelativeLayout.class);
    llPocketCarCenterBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPocketCarRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_pocket_car_right_bottom, "field 'ivPocketCarRightBottom'", ImageView.class);
    target.tvPocketCarRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_pocket_car_right_bottom, "field 'tvPocketCarRightBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pocket_car_right_bottom, "field 'llPocketCarRightBottom' and method 'onViewClicked'");
    target.llPocketCarRightBottom = Utils.castView(view, R.id.ll_pocket_car_right_bottom, "field 'llPocketCarRightBottom'", LinearLayout.class);
    llPocketCarRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // bannerContainer and the two card images get no listener; of these four views, only
    // supermeCard is clickable.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", FrameLayout.class);
    target.supermeCardType = Utils.findRequiredViewAsType(source, R.id.superme_card_type, "field 'supermeCardType'", ImageView.class);
    target.supermeCardState = Utils.findRequiredViewAsType(source, R.id.superme_card_state, "field 'supermeCardState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.superme_card, "field 'supermeCard' and method 'onViewClicked'");
    target.supermeCard = Utils.castView(view, R.id.superme_card, "field 'supermeCard'", RelativeLayout.class);
    supermeCardView = view;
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
    PocketCarSubjectFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first one has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that the check above catches any repeated call.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the bound views.
    target.ivPocketCarLeft = null;
    target.tvPocketCarLeft = null;
    target.llPocketCarLeft = null;
    target.ivPocketCarCenter = null;
    target.tvPocketCarCenter = null;
    target.llPocketCarCenter = null;
    target.ivPocketCarRight = null;
    target.tvPocketCarRight = null;
    target.llPocketCarRight = null;
    target.ivPocketCarLeftBottom = null;
    target.tvPocketCarLeftBottom = null;
    target.llPocketCarLeftBottom = null;
    target.ivPocketCarCenterBottom = null;
    target.tvPocketCarCenterBottom = null;
    target.llPocketCarCenterBottom = null;
    target.ivPocketCarRightBottom = null;
    target.tvPocketCarRightBottom = null;
    target.llPocketCarRightBottom = null;
    target.bannerContainer = null;
    target.supermeCardType = null;
    target.supermeCardState = null;
    target.supermeCard = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target.
    llPocketCarLeftView.setOnClickListener(null);
    llPocketCarLeftView = null;
    llPocketCarCenterView.setOnClickListener(null);
    llPocketCarCenterView = null;
    llPocketCarRightView.setOnClickListener(null);
    llPocketCarRightView = null;
    llPocketCarLeftBottomView.setOnClickListener(null);
    llPocketCarLeftBottomView = null;
    llPocketCarCenterBottomView.setOnClickListener(null);
    llPocketCarCenterBottomView = null;
    llPocketCarRightBottomView.setOnClickListener(null);
    llPocketCarRightBottomView = null;
    supermeCardView.setOnClickListener(null);
    supermeCardView = null;
  }
}
