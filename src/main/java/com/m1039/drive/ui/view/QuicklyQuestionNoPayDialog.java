/*
 * Builds a full-width dialog anchored at the bottom with buy, details, free-trial, cancel and
 * open-VIP options, and lets callers attach a click listener to each option. Callers construct it,
 * call builder() to inflate the layout and create the Dialog, then attach listeners and call
 * show(). Every other method uses views or the dialog that builder() creates, so builder() must
 * run first. The isShow flag, fixed at construction, decides whether the open-VIP option appears.
 */
package com.m1039.drive.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.m1039.drive.R;

public class QuicklyQuestionNoPayDialog {

    private Context context;
    private Dialog dialog;
    private Display display;

    private TextView cancel, buy, details, experience, open_vip;
    /**
     * Defaults to true, so the one-argument constructor gives a dialog with the open-VIP option
     * hidden.
     */
    private boolean isShow = true;

    public QuicklyQuestionNoPayDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Lets a caller pass false so that builder() shows the open-VIP option.
     */
    public QuicklyQuestionNoPayDialog(Context context, boolean isShow) {
        this.context = context;
        this.isShow = isShow;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public QuicklyQuestionNoPayDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_quick_question_layout, null);
        buy = (TextView) view.findViewById(R.id.ck_go_buy);
        details = (TextView) view.findViewById(R.id.ck_look_details);
        experience = (TextView) view.findViewById(R.id.ck_free_experience);
        cancel = (TextView) view.findViewById(R.id.ck_cancel);
        open_vip = (TextView) view.findViewById(R.id.ck_open_vip);

        // Visibility is the inverse of the flag: true hides open_vip with GONE so it takes no
        // space, and false shows it.
        if (isShow)
            open_vip.setVisibility(View.GONE);
        else
            open_vip.setVisibility(View.VISIBLE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchors the window at the bottom-left. Together with the MATCH_PARENT width set below,
        // it spans the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // Returns this so builder() can be chained onto the constructor; the listener setters
        // return void and cannot be chained.
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }


    /**
     * 购买监听
     */
    public void setOnBuyListener(View.OnClickListener listener) {
        buy.setOnClickListener(listener);
    }

    /**
     * 查看详细
     */
    public void setOnDetailsListener(View.OnClickListener listener) {
        details.setOnClickListener(listener);
    }

    /**
     * 免费体验
     */
    public void setOnExperienceListener(View.OnClickListener listener) {
        experience.setOnClickListener(listener);
    }

    /**
     * 取消
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    /**
     * 开通会员
     */
    public void setOnOpenVipListener(View.OnClickListener listener) {
        // Has a visible effect only when the dialog was built with isShow false, because otherwise
        // this view is GONE.
        open_vip.setOnClickListener(listener);
    }
}
