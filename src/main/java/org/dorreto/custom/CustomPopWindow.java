/*
 * A popup window built from an inflated layout with a frame area for its body. Callers swap the
 * body content through addPopBodyView, then show the popup centred above an anchor view with
 * showAsPullUp. Clicks passed to onClick are forwarded to one optional listener.
 */
package org.dorreto.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.i1039.driving.R;

public class CustomPopWindow extends PopupWindow implements View.OnClickListener{

	private View view;
	private RelativeLayout customPopWRlayout;
	private FrameLayout popBodyFlayout;
	private View.OnClickListener listener;
	
	private Activity mActivity;
	public void setActivity(Activity aActivity){
		mActivity=aActivity;
	}
	
	public CustomPopWindow(Context context) {
		super(context);
		// The context must be an Activity, or this cast fails. init then inflates the layout with
		// that activity.
		mActivity=(Activity)context;
		init();
	}

	private void init() {
		// The layout is inflated without a parent, so its root's XML layout params are not
		// applied. setLayoutParams can supply them later.
		view=LayoutInflater.from(mActivity).inflate(R.layout.custom_popwindow, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// The transparent drawable means only the inflated layout's own backgrounds are visible.
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		setBackgroundDrawable(dw);
		customPopWRlayout=(RelativeLayout)view.findViewById(R.id.customTailPopWRlayout);
		popBodyFlayout=(FrameLayout)view.findViewById(R.id.popBodyFlayout);
	}
	
	public void addPopBodyView(View view,ViewGroup.LayoutParams params){
		// Clearing the frame first keeps exactly one body view in it.
		popBodyFlayout.removeAllViews();
		popBodyFlayout.addView(view,params);
	}
	
	public void setLayoutParams(android.widget.RelativeLayout.LayoutParams params){
		view.setLayoutParams(params);
	}
	
	public void setPadding(int left, int top, int right, int bottom){
		view.setPadding(left, top, right, bottom);
	}

	public void addPopBodyView(View view){
		popBodyFlayout.removeAllViews();
		popBodyFlayout.addView(view);
	}
	
	public void removeAllViews(){
		popBodyFlayout.removeAllViews();
	}
	
	public void setBackgroundResource(int resid){
		popBodyFlayout.setBackgroundResource(resid);
	}

	public View getParentView() {
		return customPopWRlayout;
	}
	
	public void setOnClickListener(View.OnClickListener listener){
		this.listener=listener;
	}

	@Override
	public void onClick(View v) {
		// A click is forwarded only when a listener has been set and is ignored otherwise.
		if(listener!=null){
			listener.onClick(v);
		}
	}
	
	public void showAsPullUp(View anchor, int xoff, int yoff) {
		int[] location = new int[2];
		int[] whView = new int[2];
		anchor.getLocationOnScreen(location);
		// x is the anchor's horizontal centre plus xoff. y is the anchor's top minus the
		// sys_bottom_height dimension plus yoff. Example: anchor at (100, 800), width 60,
		// dimension 50, zero offsets, gives (130, 750).
		whView[0] = location[0] + anchor.getWidth() / 2;
		whView[1] = location[1];
		super.showAtLocation(anchor, Gravity.TOP, whView[0] + xoff, whView[1] - anchor.getContext().getResources().getDimensionPixelSize(R.dimen.sys_bottom_height) + yoff);
	}
	
	public void onDismiss() {
		dismiss();
	}
	
}
