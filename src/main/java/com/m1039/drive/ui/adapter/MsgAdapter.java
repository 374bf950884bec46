package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.MsgBean;
import com.m1039.drive.global.MjiajiaApplication;

import java.util.List;

/**
 * Message list. The message type is shown as the title and also picks the icon.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {

	/** RecyclerView的Item点击;长按监听 */
	public interface onItemClickListener {
		void onItemClick(View view, int postion);

		void onItemLongClick(View view, int postion);
	}

	/** 打开点击监听 */
	private onItemClickListener mOnItemClickListener;

	/** 提供Item点击监听的方法给外部调用 */
	public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}
	  private MjiajiaApplication app;
	private LayoutInflater mInflater;
	private Context mContext;
	private List<MsgBean> mData;

	public MsgAdapter(Context context, List<MsgBean> data) {
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		this.mData = data;
		app=MjiajiaApplication.getInstance();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_msg_adapter,
				parent, false));
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		MsgBean bean = mData.get(position);
		holder.tv_title.setText(bean.getMsgtype());
		holder.tvTime.setText(bean.getSendtime());
		holder.tvContent.setText(bean.getSendcontent());
		
		// An unknown type leaves the icon as it was. A null type makes the string switch throw
		// NullPointerException.
		switch (bean.getMsgtype() ) {
		case "系统消息":
			holder.iv_icon.setImageResource(R.drawable.msg_system);
			break;
		case "驾校通知":
			holder.iv_icon.setImageResource(R.drawable.msg_school);
			break;
		case "社区消息":
			holder.iv_icon.setImageResource(R.drawable.msg_shequ);			
			break;
		case "活动通知":
			holder.iv_icon.setImageResource(R.drawable.msg_huodong);
			break;
		case "新朋友":
			holder.iv_icon.setImageResource(R.drawable.msg_friend);			
			break;
		case "客服小秘书":
			holder.iv_icon.setImageResource(R.drawable.msg_service);			
			break;
		}
		
		// "0" in queren shows the red unread dot. Any other value, null included, hides it.
		if ("0".equals(bean.getQueren())) {
			holder.iv_red.setVisibility(View.VISIBLE);
		}else {
			holder.iv_red.setVisibility(View.GONE);
		}
		// Listeners are attached only if one was set before this row was bound. Setting one later
		// affects only rows bound afterwards.
		if (mOnItemClickListener != null) {
			holder.rl_menu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mOnItemClickListener.onItemClick(holder.rl_menu,
							position);
				}
			});
			holder.rl_menu.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// A long click reports itemView, while a click reports rl_menu.
					mOnItemClickListener.onItemLongClick(holder.itemView,
							position);
					// Returning false leaves the long click unconsumed, so the click listener can
					// still fire on release.
					return false;
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView iv_red;
		TextView tvTime;
		TextView tvContent;
		TextView tv_title;
		ImageView iv_icon;
		RelativeLayout rl_menu;

		public ViewHolder(View itemView) {
			super(itemView);			
			iv_red = (ImageView) itemView.findViewById(R.id.iv_red);
			tvTime = (TextView) itemView.findViewById(R.id.tv_time);
			tvContent = (TextView) itemView.findViewById(R.id.tv_content);
			tv_title = (TextView) itemView.findViewById(R.id.tv_title);
			iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
			rl_menu = (RelativeLayout) itemView.findViewById(R.id.rl_menu);
		}
	}

}
