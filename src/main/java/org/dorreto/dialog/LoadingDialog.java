/*
 * Shows a progress dialog with a transparent background style and a custom loading layout, which
 * touching outside cannot cancel. Pressing Back dismisses it and also finishes the hosting
 * activity.
 */
package org.dorreto.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.i1039.driving.R;

public class LoadingDialog extends ProgressDialog{
	private Activity context;
	
	public LoadingDialog(Context context) {
		super(context,R.style.Dialog_BackgroundTransparent);
		// The cast means only an Activity context is accepted; any other Context throws
		// ClassCastException here.
		this.context = (Activity)context;
		setCanceledOnTouchOutside(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loadingdialog);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK){
			this.dismiss();
			this.context.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
