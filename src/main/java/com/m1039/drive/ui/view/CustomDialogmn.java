/*
 * Builds a dialog from one fixed layout with a title row, a message area, two buttons and a
 * checkbox row, and shows or hides each part depending on whether the caller gives it text. The
 * one-argument constructor installs the layout and looks up the views in initView, and every
 * setter relies on those lookups. Button and checkbox setters turn a string or resource id into
 * text, then pass it to a shared helper. The helper picks where the text goes by view type: a
 * LinearLayout gets it in its tv_checkbox child, and any other view is cast to Button. When
 * StringUtil.isNotEmpty rejects the text, the view is hidden instead.
 */
package com.m1039.drive.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.utils.StringUtil;

public class CustomDialogmn extends Dialog {
	private LinearLayout ll_checkBox;
	private Context mContext;
	private ImageView ivCheckbox;
	/**
	 * Icons that setCheckBoxState swaps into ivCheckbox: check_p when checked, check when
	 * unchecked.
	 */
	private Drawable check, check_p;
	/**
	 * Changes only through setCheckBoxState, and getCheckBoxState returns this flag rather than
	 * reading any checkbox view.
	 */
	boolean checkedFlag = false;

	private Button positiveButton, negativeButton;
	private TextView titleView, contextView;
	private LinearLayout content, titlePos;
	/**
	 * Hold the last label given; the checkbox setters also overwrite positiveButtonText.
	 */
	private String positiveButtonText, negativeButtonText;

	public CustomDialogmn(Context context, int theme) {
		super(context, theme);
	}

	public CustomDialogmn(Context context) {
		// The layout must be set before initView runs, because findViewById only searches the
		// content that is already installed.
		super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		this.setContentView(R.layout.custom_dialog_aa);
		mContext = context;
		initView();
	}

	private void initView() {
		titleView = (TextView) this.findViewById(R.id.title);
		contextView = (TextView) this.findViewById(R.id.message);
		content = (LinearLayout) this.findViewById(R.id.content);
		titlePos = (LinearLayout) this.findViewById(R.id.title_pos);
		positiveButton = (Button) this.findViewById(R.id.positiveButton);
		negativeButton = (Button) this.findViewById(R.id.negativeButton);
		ll_checkBox = (LinearLayout) this.findViewById(R.id.ll_checkbox);

	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * Resolves the resource through mContext and writes it into the layout's own title view, not
	 * the window title.
	 */
	@Override
	public void setTitle(int id) {
		titleView.setText(mContext.getResources().getString(id));
	}

	/**
	 * viewPos is a Gravity value applied to the title container, for example Gravity.CENTER.
	 */
	public void setTitlePosition(int viewPos) {
		titlePos.setGravity(viewPos);
	}

	/**
	 * Makes the title container visible and appends v after whatever it already holds.
	 */
	public void addView(View v) {
		titlePos.setVisibility(View.VISIBLE);
		titlePos.addView(v);
	}

	public void setMessage(int id) {

		// An id of 0 means no message and hides the whole message area; any non-zero id must name
		// an existing string resource.
		if (id != 0) {
			content.setVisibility(View.VISIBLE);
			contextView.setText(mContext.getResources().getString(id));
		} else
			content.setVisibility(View.GONE);

	}

	public void setMessagePostion(int id) {
		content.setGravity(id);

	}

	public void setMessageIsShow(boolean isShow) {
		if (isShow) {
			content.setVisibility(View.VISIBLE);
		} else {
			content.setVisibility(View.GONE);
		}
	}

	public void setMessage(String message) {
		// Only null hides the area; an empty string still shows it with blank text.
		if (message != null) {
			content.setVisibility(View.VISIBLE);
			contextView.setText(message);
		} else
			content.setVisibility(View.GONE);

	}

	public void setPositiveButton(String positiveButtonText,
			View.OnClickListener listener) {
		this.positiveButtonText = positiveButtonText;
		setWhetherToDisplay(positiveButton, positiveButtonText, listener);
	}

	public void setPositiveButton(int positiveButtonTextId,
			View.OnClickListener listener) {
		this.positiveButtonText = mContext.getResources().getString(
				positiveButtonTextId);
		setWhetherToDisplay(positiveButton, positiveButtonText, listener);
	}

	/**
	 * The label goes into the checkbox row's tv_checkbox, and the click listener is attached to
	 * the whole row.
	 */
	public void setPositiveCheckBox(int positiveButtonTextId,
			View.OnClickListener listener) {
		this.positiveButtonText = mContext.getResources().getString(
				positiveButtonTextId);
		setWhetherToDisplay(ll_checkBox, positiveButtonText, listener);
	}

	/**
	 * Unlike setPositiveCheckBox, this wires a checked-change listener onto the cb_show checkbox
	 * and sets no click listener on the row.
	 */
	public void setPositiveCheckBoxDefine(int positiveButtonTextId,
			CompoundButton.OnCheckedChangeListener listener) {
		this.positiveButtonText = mContext.getResources().getString(
				positiveButtonTextId);
		setWhetherToShow(ll_checkBox, positiveButtonText, listener);
	}

	public void setRegularCheckBox(int positiveButtonTextId,
			View.OnClickListener listener) {
		this.positiveButtonText = mContext.getResources().getString(
				positiveButtonTextId);
		setWhetherToDisplay_withAll(ll_checkBox, positiveButtonText, listener);
	}

	public void setNegativeButton(int negativeButtonTextId,
			View.OnClickListener listener) {
		this.negativeButtonText = mContext.getResources().getString(
				negativeButtonTextId);
		setWhetherToDisplay(negativeButton, negativeButtonText, listener);
	}

	public void setNegativeButton(String negativeButtonText,
			View.OnClickListener listener) {
		this.negativeButtonText = negativeButtonText;
		setWhetherToDisplay(negativeButton, negativeButtonText, listener);
	}

	/**
	 * Shared by both buttons and the checkbox row; v is either a LinearLayout holding tv_checkbox
	 * or a Button.
	 */
	private void setWhetherToDisplay(View v, String str,
			View.OnClickListener listener) {
		if (StringUtil.isNotEmpty(str)) {
			v.setVisibility(View.VISIBLE);
			if (v instanceof LinearLayout) {
				TextView tv = (TextView) v.findViewById(R.id.tv_checkbox);
				tv.setText(str);

			} else {
				Button btn = (Button) v;
				btn.setText(str);
			}
			v.setOnClickListener(listener);
		} else {
			v.setVisibility(View.GONE);
		}
	}

	private void setWhetherToShow(View v, String str,
			CompoundButton.OnCheckedChangeListener listener) {
		if (StringUtil.isNotEmpty(str)) {
			v.setVisibility(View.VISIBLE);
			if (v instanceof LinearLayout) {
				TextView tv = (TextView) v.findViewById(R.id.tv_checkbox);
				tv.setText(str);
				// cb_show is looked up in the dialog's whole view tree, not inside v.
				CheckBox cb_show = (CheckBox) this.findViewById(R.id.cb_show);
				cb_show.setOnCheckedChangeListener(listener);
			} else {
				Button btn = (Button) v;
				btn.setText(str);
			}
		} else {
			v.setVisibility(View.GONE);
		}
	}

	private void setWhetherToDisplay_withAll(View v, String str,
			View.OnClickListener listener) {
		if (StringUtil.isNotEmpty(str)) {
			v.setVisibility(View.VISIBLE);
			if (v instanceof LinearLayout) {
				TextView tv = (TextView) v.findViewById(R.id.tv_checkbox);
				tv.setText(str);
			} else {
				Button btn = (Button) v;
				btn.setText(str);
			}
			v.setOnClickListener(listener);
		} else {
			v.setVisibility(View.GONE);
		}
	}

	public void setPositiveButtonTextColor(int color) {
		positiveButton.setTextColor(color);
	}

	public void setNegativeButtonTextColor(int color) {
		negativeButton.setTextColor(color);
	}

	/**
	 * d is a drawable resource id, resolved through mContext before it is applied.
	 */
	public void setPositiveButtonBackground(int d) {
		positiveButton.setBackgroundDrawable(mContext.getResources()
				.getDrawable(d));
	}

	public void setNegativeButtonBackground(int d) {
		negativeButton.setBackgroundDrawable(mContext.getResources()
				.getDrawable(d));
	}

	public boolean getCheckBoxState() {
		return checkedFlag;
	}

	/**
	 * Keeps the icon and checkedFlag in step, so getCheckBoxState matches what is shown.
	 */
	public void setCheckBoxState(boolean flag) {
		if (flag == true) {
			this.ivCheckbox.setImageDrawable(this.check_p);
			checkedFlag = true;
		} else {
			this.ivCheckbox.setImageDrawable(this.check);
			checkedFlag = false;
		}

	}

}
