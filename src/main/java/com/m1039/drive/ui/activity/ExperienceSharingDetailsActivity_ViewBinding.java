/*
 * ButterKnife binding for ExperienceSharingDetailsActivity. It looks up fifteen views in the given
 * root and stores them in the activity's fields. Clicks on five of them go to the activity's
 * onViewClicked: the back button, the face button, the add-image view, the message EditText and
 * the send view. Those five are kept here so unbind can detach their listeners. unbind may run
 * once; it nulls all fifteen fields.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;
import com.m1039.drive.utils.emoji.FaceRelativeLayout;

public class ExperienceSharingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a finished binding.
   */
  private ExperienceSharingDetailsActivity target;

  private View titleLeftView;

  private View btnFaceView;

  private View ivAddImgView;

  /**
   * The text field takes a click listener too, so a tap on it reaches onViewClicked just as the
   * buttons do.
   */
  private View etSendmessageView;

  private View btnSendView;

  @UiThread
  public ExperienceSharingDetailsActivity_ViewBinding(ExperienceSharingDetailsActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceSharingDetailsActivity_ViewBinding(final ExperienceSharingDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // shuocang and faceRl are bound as fields only; no listener is set on them here.
    target.shuocang = Utils.findRequiredViewAsType(source, R.id.shuocang, "field 'shuocang'", ImageView.class);
    target.faceRl = Utils.findRequiredViewAsType(source, R.id.face_rl, "field 'faceRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    // The field name and the id differ here: recyclerview is filled from R.id.qa_list, which must
    // be an LRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.qa_list, "field 'recyclerview'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'btnFace' and method 'onViewClicked'");
    target.btnFace = Utils.castView(view, R.id.btn_face, "field 'btnFace'", ImageButton.class);
    btnFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onViewClicked'");
    target.ivAddImg = Utils.castView(view, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
    ivAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sendmessage, "field 'etSendmessage' and method 'onViewClicked'");
    target.etSendmessage = Utils.castView(view, R.id.et_sendmessage, "field 'etSendmessage'", EditText.class);
    etSendmessageView = view;
    // Debounced like the buttons, so quick repeated taps on the input field reach onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", LinearLayout.class);
    target.vpContains = Utils.findRequiredViewAsType(source, R.id.vp_contains, "field 'vpContains'", ViewPager.class);
    target.llFacechoose = Utils.findRequiredViewAsType(source, R.id.ll_facechoose, "field 'llFacechoose'", RelativeLayout.class);
    // This horizontal list is a plain RecyclerView, unlike the LRecyclerView above; changing
    // either class in the layout breaks its cast.
    target.idRecyclerviewHorizontal = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'idRecyclerviewHorizontal'", RecyclerView.class);
    // The view with this id must be a LinearLayout in the layout.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", LinearLayout.class);
    // FaceRelativeLayout is a view class from the app's own emoji package, and the layout must
    // declare that type under this id.
    target.faceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.faceRelativeLayout, "field 'faceRelativeLayout'", FaceRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceSharingDetailsActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shuocang = null;
    target.faceRl = null;
    target.titleLeft = null;
    target.titleCenter = null;
    target.recyclerview = null;
    target.btnFace = null;
    target.ivAddImg = null;
    target.etSendmessage = null;
    target.btnSend = null;
    target.rlInput = null;
    target.vpContains = null;
    target.llFacechoose = null;
    target.idRecyclerviewHorizontal = null;
    target.ivImage = null;
    target.faceRelativeLayout = null;

    // Only the five clickable views carry listeners, so only those five are detached here.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    etSendmessageView.setOnClickListener(null);
    etSendmessageView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
