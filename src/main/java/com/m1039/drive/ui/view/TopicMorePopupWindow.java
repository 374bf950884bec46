/*
 * Shows a small popup with attention, talk and collect entries and reports a tap on any of them to
 * one listener. The constructor inflates the layout, makes the window itself the click handler for
 * all three entries, then sets size, focus and touch. onClick passes the tapped view along, so the
 * listener tells the entries apart by view id.
 */
package com.m1039.drive.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.m1039.drive.R;

public class TopicMorePopupWindow extends PopupWindow implements View
        .OnClickListener {

    private Context context;
    private View view;
    private TextView attention, talk, collect;
    private OnItemClickListener mListener;

    public TopicMorePopupWindow(Context context) {
        super(context);
        this.context = context;
        // initView() must run before setPopupWindow(), because setContentView uses the view that
        // initView() inflates.
        initView();
        setPopupWindow();
    }

    private void setPopupWindow() {
        this.setContentView(this.view);//设置View
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//设置弹出窗体的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置弹出窗体的高
        this.setFocusable(true);//设置弹出窗体可获取焦点
        this.setTouchable(true);//设置弹出窗体可触摸
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);//实例化一个ColorDrawable颜色
        this.setBackgroundDrawable(dw);//设置弹出窗体的背景
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout
                .popup_window_topic_more, null);
        attention = (TextView) view.findViewById(R.id.ck_attention);
        talk = (TextView) view.findViewById(R.id.ck_talk);
        collect = (TextView) view.findViewById(R.id.ck_collect);

        attention.setOnClickListener(this);
        talk.setOnClickListener(this);
        collect.setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is set, or after it is set to null, are ignored.
        if (mListener != null)
            mListener.setOnItemClick(view);
    }

    /**
     * 定义一个接口，需要的时候直接调用即可
     */
    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }
}
