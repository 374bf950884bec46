/*
 * Binds the views of a StealCoinActivity layout to that activity's fields and routes clicks from
 * seven of them to its onViewClicked method. Construction looks up every view under a root view,
 * casts it to the field's type and stores it on the activity. The clickable views are also kept in
 * this object's own fields. unbind reverses all of this: it clears the activity's fields, detaches
 * the click listeners and marks the binding as spent, and it may run only once per instance.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.RoundImageView;

/**
 * Each instance holds one activity; a new binding is needed for every new view hierarchy.
 */
public class StealCoinActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private StealCoinActivity target;

    /**
     * These seven fields keep the clickable views so unbind can remove their listeners without
     * going back through the activity, whose fields it has already nulled by then.
     */
    private View titleLeftView;
    private View ckUserOneView;
    private View ckUserTwoView;
    private View ckUserThreeView;
    private View ckUserFourView;
    private View ckUserFiveView;
    private View ckCompleteListView;

    @UiThread
    public StealCoinActivity_ViewBinding(StealCoinActivity target) {
        // Searches from the window's decor view, so any view in the activity's window can be
        // found, not only those inside its content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StealCoinActivity_ViewBinding(final StealCoinActivity target, View source) {
        // Stored first so unbind can later check and clear it; the binding calls below write
        // through the target parameter directly.
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException if the id is absent under source. The
        // description string only feeds that error message, so a layout missing any bound id fails
        // here, during construction, rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        // castView fails with the same kind of exception if the view is not an ImageView, so the
        // layout's widget types must match the declared field types.
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftView = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier click's
        // re-enable is still pending on the main thread. The flag it checks is shared by all such
        // listeners, so a fast tap on a second bound view can also be dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view here calls the same method and passes itself, so
                // onViewClicked must tell the views apart, for example by id.
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast for views that need no listener,
        // with the same failure on a missing or mistyped view.
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        target.userOneCoin = Utils.findRequiredViewAsType(source, R.id.user_one_coin, "field 'userOneCoin'", TextView.class);
        // Avatars are cast to RoundImageView, so the layout must declare that class for each
        // user_*_avatar id, or the cast fails.
        target.userOneAvatar = Utils.findRequiredViewAsType(source, R.id.user_one_avatar, "field 'userOneAvatar'", RoundImageView.class);
        view = Utils.findRequiredView(source, R.id.ck_user_one, "field 'ckUserOne' and method 'onViewClicked'");
        target.ckUserOne = Utils.castView(view, R.id.ck_user_one, "field 'ckUserOne'", LinearLayout.class);
        ckUserOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.userTwoCoin = Utils.findRequiredViewAsType(source, R.id.user_two_coin, "field 'userTwoCoin'", TextView.class);
        target.userTwoAvatar = Utils.findRequiredViewAsType(source, R.id.user_two_avatar, "field 'userTwoAvatar'", RoundImageView.class);
        view = Utils.findRequiredView(source, R.id.ck_user_two, "field 'ckUserTwo' and method 'onViewClicked'");
        target.ckUserTwo = Utils.castView(view, R.id.ck_user_two, "field 'ckUserTwo'", LinearLayout.class);
        ckUserTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.userThreeCoin = Utils.findRequiredViewAsType(source, R.id.user_three_coin, "field 'userThreeCoin'", TextView.class);
        target.userThreeAvatar = Utils.findRequiredViewAsType(source, R.id.user_three_avatar, "field 'userThreeAvatar'", RoundImageView.class);
        view = Utils.findRequiredView(source, R.id.ck_user_three, "field 'ckUserThree' and method 'onViewClicked'");
        target.ckUserThree = Utils.castView(view, R.id.ck_user_three, "field 'ckUserThree'", LinearLayout.class);
        ckUserThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.userFourCoin = Utils.findRequiredViewAsType(source, R.id.user_four_coin, "field 'userFourCoin'", TextView.class);
        target.userFourAvatar = Utils.findRequiredViewAsType(source, R.id.user_four_avatar, "field 'userFourAvatar'", RoundImageView.class);
        view = Utils.findRequiredView(source, R.id.ck_user_four, "field 'ckUserFour' and method 'onViewClicked'");
        target.ckUserFour = Utils.castView(view, R.id.ck_user_four, "field 'ckUserFour'", LinearLayout.class);
        ckUserFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.userFiveCoin = Utils.findRequiredViewAsType(source, R.id.user_five_coin, "field 'userFiveCoin'", TextView.class);
        target.userFiveAvatar = Utils.findRequiredViewAsType(source, R.id.user_five_avatar, "field 'userFiveAvatar'", RoundImageView.class);
        view = Utils.findRequiredView(source, R.id.ck_user_five, "field 'ckUserFive' and method 'onViewClicked'");
        target.ckUserFive = Utils.castView(view, R.id.ck_user_five, "field 'ckUserFive'", LinearLayout.class);
        ckUserFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bindings run in this order, so when several views are missing only the first missing one
        // in this sequence is reported.
        target.userOneName = Utils.findRequiredViewAsType(source, R.id.user_one_name, "field 'userOneName'", TextView.class);
        target.userTwoName = Utils.findRequiredViewAsType(source, R.id.user_two_name, "field 'userTwoName'", TextView.class);
        target.userThreeName = Utils.findRequiredViewAsType(source, R.id.user_three_name, "field 'userThreeName'", TextView.class);
        target.userFourName = Utils.findRequiredViewAsType(source, R.id.user_four_name, "field 'userFourName'", TextView.class);
        target.userFiveName = Utils.findRequiredViewAsType(source, R.id.user_five_name, "field 'userFiveName'", TextView.class);
        // sheng_image is cast to a plain ImageView while shen_image and xia_image below must be
        // RoundImageView; changing a widget type in the layout needs a matching change to the
        // field and to this call.
        target.shengImage = Utils.findRequiredViewAsType(source, R.id.sheng_image, "field 'shengImage'", ImageView.class);
        target.shengName = Utils.findRequiredViewAsType(source, R.id.sheng_name, "field 'shengName'", TextView.class);
        target.shengCoin = Utils.findRequiredViewAsType(source, R.id.sheng_coin, "field 'shengCoin'", TextView.class);
        target.shenImage = Utils.findRequiredViewAsType(source, R.id.shen_image, "field 'shenImage'", RoundImageView.class);
        target.shenName = Utils.findRequiredViewAsType(source, R.id.shen_name, "field 'shenName'", TextView.class);
        target.shenCoin = Utils.findRequiredViewAsType(source, R.id.shen_coin, "field 'shenCoin'", TextView.class);
        target.xiaImage = Utils.findRequiredViewAsType(source, R.id.xia_image, "field 'xiaImage'", RoundImageView.class);
        target.xiaName = Utils.findRequiredViewAsType(source, R.id.xia_name, "field 'xiaName'", TextView.class);
        target.xiaCoin = Utils.findRequiredViewAsType(source, R.id.xia_coin, "field 'xiaCoin'", TextView.class);
        // The last clickable view is bound after all display fields, so a failure above it leaves
        // it without a listener.
        view = Utils.findRequiredView(source, R.id.ck_complete_list, "field 'ckCompleteList' and method 'onViewClicked'");
        target.ckCompleteList = Utils.castView(view, R.id.ck_complete_list, "field 'ckCompleteList'", LinearLayout.class);
        ckCompleteListView = view;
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
        StealCoinActivity target = this.target;
        // A second call throws here instead of reaching the setOnClickListener calls below, which
        // would throw a NullPointerException because those fields are nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even if a later step throws, a repeated call still
        // fails at the check above.
        this.target = null;

        // Nulling every bound field means code in the activity that touches a view after unbind
        // gets a NullPointerException, so such access must be guarded or avoided.
        target.titleLeft = null;
        target.titleCenter = null;
        target.userOneCoin = null;
        target.userOneAvatar = null;
        target.ckUserOne = null;
        target.userTwoCoin = null;
        target.userTwoAvatar = null;
        target.ckUserTwo = null;
        target.userThreeCoin = null;
        target.userThreeAvatar = null;
        target.ckUserThree = null;
        target.userFourCoin = null;
        target.userFourAvatar = null;
        target.ckUserFour = null;
        target.userFiveCoin = null;
        target.userFiveAvatar = null;
        target.ckUserFive = null;
        target.userOneName = null;
        target.userTwoName = null;
        target.userThreeName = null;
        target.userFourName = null;
        target.userFiveName = null;
        target.shengImage = null;
        target.shengName = null;
        target.shengCoin = null;
        target.shenImage = null;
        target.shenName = null;
        target.shenCoin = null;
        target.xiaImage = null;
        target.xiaName = null;
        target.xiaCoin = null;
        target.ckCompleteList = null;

        // Removing each listener drops the anonymous class's reference to the activity held by the
        // view, then the view reference itself is released.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        ckUserOneView.setOnClickListener(null);
        ckUserOneView = null;
        ckUserTwoView.setOnClickListener(null);
        ckUserTwoView = null;
        ckUserThreeView.setOnClickListener(null);
        ckUserThreeView = null;
        ckUserFourView.setOnClickListener(null);
        ckUserFourView = null;
        ckUserFiveView.setOnClickListener(null);
        ckUserFiveView = null;
        ckCompleteListView.setOnClickListener(null);
        ckCompleteListView = null;
    }
}
