/*
 * Shows the detail page for one VIP privilege, picked by the "position" intent extra as an index
 * into BasicUtil.getVipPrerogative(). onCreate binds the views and then runs init, which moves
 * focus to the header block, registers a layout listener and fills the views from the chosen bean.
 * Once the header block has been laid out, its height is stored, and only then is the activity
 * registered as the scroll listener. onScrollChanged then fades the title bar from transparent to
 * opaque over the first height pixels of scroll. The open button finishes with result code 2, and
 * the close icon just finishes.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m1039.drive.R;
import com.m1039.drive.bean.VipPrerogativeBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.view.GradationScrollView;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.StatusBarUtil;

import java.util.List;

public class VipPrerogativeDetailsActivity extends BaseActivity implements GradationScrollView.ScrollViewListener {

    @BindView(R.id.activity_title)
    TextView activityTitle;
    @BindView(R.id.ck_close_activity)
    ImageView ckCloseActivity;
    @BindView(R.id.details_title)
    TextView detailsTitle;
    @BindView(R.id.details_remark)
    TextView detailsRemark;
    @BindView(R.id.details_icon)
    RoundImageView detailsIcon;
    @BindView(R.id.vip_head_info)
    LinearLayout vipHeadInfo;
    @BindView(R.id.ck_open)
    Button ckOpen;
    @BindView(R.id.title_same)
    TextView titleSame;
    @BindView(R.id.details_content)
    TextView detailsContent;
    @BindView(R.id.demonstration)
    ImageView demonstration;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.scroll_view)
    GradationScrollView scrollView;
    @BindView(R.id.text_temporary)
    TextView textTemporary;

    private Context context;
    private MjiajiaApplication app;
    private VipPrerogativeBean bean;
    /**
     * Measured height of the header block in pixels. It stays 0 until the first global layout pass
     * and is the scroll distance over which the title bar fades in.
     */
    private int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call has to stay
        // ahead of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImgTransparent(this);
        setContentView(R.layout.activity_vip_prerogative_details);
        // Binding needs the inflated layout, so it follows setContentView, and every later step in
        // init relies on the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        initView();
        initListeners();
        initData();
    }

    private void initView() {
        vipHeadInfo.setFocusable(true);
        vipHeadInfo.setFocusableInTouchMode(true);
        vipHeadInfo.requestFocus();
    }

    private void initData() {
        // Defaults to 0, the first entry, when no extra is passed. The value is used directly as a
        // list index, so a position outside the list's range throws at get.
        int position = getIntent().getIntExtra("position", 0);
        if (position == 1) {
            textTemporary.setText("首次开通JJ会员，立享特权");
        }
        List<VipPrerogativeBean> vipPrerogatives = BasicUtil.getVipPrerogative();
        bean = vipPrerogatives.get(position);
        activityTitle.setText(bean.getTitle());
        titleSame.setText(bean.getTitle());
        detailsTitle.setText(bean.getTitle());
        detailsIcon.setImageResource(bean.getIcon());
        detailsRemark.setText(bean.getRemark());
        detailsContent.setText(bean.getDetails());
        // Only a user whose viplevel equals this exact level string gets the renewal label; any
        // other value, including null, gets the opening label.
        if (TextUtils.equals(app.viplevel, "人中龙凤")) {
            ckOpen.setText("续费");
        } else {
            ckOpen.setText("开通");
        }
        // Only positions 3 and 4 have a demonstration image, each with its own drawable. Every
        // other position hides the view with GONE, so it takes no layout space.
        switch (position) {
            case 3:
                demonstration.setVisibility(View.VISIBLE);
                demonstration.setImageResource(R.drawable.avatar_demonstration);
                break;
            case 4:
                demonstration.setVisibility(View.VISIBLE);
                demonstration.setImageResource(R.drawable.subscribe_demonstration);
                break;
            default:
                demonstration.setVisibility(View.GONE);
                break;
        }
    }

    private void initListeners() {
        ViewTreeObserver vto = vipHeadInfo.getViewTreeObserver();
        // The header height is 0 before layout, so the measurement waits for a global layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                titleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                height = vipHeadInfo.getHeight();
                // The scroll listener is attached only after height is set, so scroll events are
                // never handled against the unmeasured value.
                scrollView.setScrollViewListener(VipPrerogativeDetailsActivity.this);
            }
        });
    }

    @OnClick({R.id.ck_open, R.id.ck_close_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ck_close_activity:
                finish();
                break;
            case R.id.ck_open:
                Intent intent = new Intent();
                // Hands result code 2 with an empty Intent back to the caller before finishing,
                // while the close branch finishes without setting any result.
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Alpha follows the vertical offset on a fixed RGB of 0,188,212. It is 0 at or above the
        // top, rises linearly up to the header height and stays at 255 past it; if height is 0,
        // every positive y takes the opaque branch.
        if (y <= 0) {
            titleBar.setBackgroundColor(Color.argb(0, 0, 188, 212));
        } else if (y > 0 && y <= height) {
            // Example: with height 400 and y 100, scale is 0.25 and alpha is 63.75, which the int
            // cast truncates to 63.
            float scale = (float) y / height;
            float alpha = (255 * scale);
            titleBar.setBackgroundColor(Color.argb((int) alpha, 0, 188, 212));
        } else {
            titleBar.setBackgroundColor(Color.argb(255, 0, 188, 212));
        }
    }

}
