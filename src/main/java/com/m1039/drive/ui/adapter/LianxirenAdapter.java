/*
 * Lists contacts by name and phone, reusing row views through a holder stored as the view's tag.
 * Tapping a row opens a confirmation dialog. Confirming posts a SendMess event with the phone,
 * stores it on the application object and closes the hosting activity. The other button only
 * closes the activity.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.Contact;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.SendMess;
import com.m1039.drive.ui.view.CustomDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LianxirenAdapter extends BaseAdapter{

	private List<Contact> mData;
	private LayoutInflater mInflater;
	private Activity mcontext;
	private MjiajiaApplication app;
	

	public LianxirenAdapter(Activity context, List<Contact> list) {
		this.mcontext=context;
		mInflater = LayoutInflater.from(context);
		this.mData = list;
		app=(MjiajiaApplication)mcontext.getApplication();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids do not stay with a contact when the list
		// changes.
		return position;
	}
	
	/**
	 * Reset and reassigned on every getView call, so it only holds the holder of the row last
	 * returned.
	 */
	private OrderViewHolder holder = null;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = null;
		final Contact con = mData.get(position);
		// A new row is inflated and tagged only when there is no view to reuse. Otherwise the
		// holder stored as its tag is read back.
		if (convertView==null){
			holder=new OrderViewHolder();
			// Inflated without a parent, so the item layout's root layout params are not applied.
			convertView=mInflater.inflate(R.layout.lianxiren_item, null);
			holder.name=(TextView) convertView.findViewById(R.id.name);
			holder.tele=(TextView) convertView.findViewById(R.id.tele);
			holder.lianxi=(RelativeLayout) convertView.findViewById(R.id.lianxi);
			convertView.setTag(holder);
		}else{
			holder=(OrderViewHolder) convertView.getTag();
		}
		
		holder.name.setText(con.getName());
		holder.tele.setText(con.getPhone());
		
		
		// A new listener is set on each call, so the captured contact always matches the row's
		// current position.
		holder.lianxi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CustomDialog.Builder builder = new CustomDialog.Builder(
						mcontext);
				builder.setMessage("确认分享？");

				builder.setTitle("提示");

				// The positive slot carries the "取消" (cancel) label and the negative slot "确定"
				// (confirm). Both buttons end by finishing the activity.
				builder.setPositiveButton("取消",
						new android.content.DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mcontext.finish();
								dialog.dismiss();
							}
						});

				builder.setNegativeButton("确定",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								// The phone goes out both as an event and on the shared
								// application field, and the event is posted first.
								EventBus.getDefault().post(new SendMess(con.getPhone()));
							    app.fsphone=con.getPhone();


								mcontext.finish();
								dialog.dismiss();

							}
						});

				builder.create().show();

			}
		});
		
		return convertView;
	}
	
	public final class OrderViewHolder {
		private TextView name;
		private TextView tele;
		private RelativeLayout lianxi;

	}
}
