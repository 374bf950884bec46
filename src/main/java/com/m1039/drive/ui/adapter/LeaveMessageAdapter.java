/*
 * Shows a list of top-level messages, each with its author's photo, time, emoji-rendered text and
 * name, and under each one a nested list of the replies whose pid equals that message's id. Reply
 * and delete controls appear per row based on the logged-in account on the application object, the
 * page's owner account and the message author. Reply taps post an event carrying the message id.
 * Delete asks for confirmation, fetches network time, sends a signed request and removes the row
 * when the server answers "ok".
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.LeaveMessageBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.HideEditResult;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.m1039.drive.utils.emoji.FaceConversionUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LeaveMessageAdapter extends RecyclerView.Adapter<LeaveMessageAdapter.ViewHolder> {

	/**
	 * Pool of all replies. Each bind scans it for entries whose pid matches the bound message's
	 * id.
	 */
	private List<LeaveMessageBean> mData;
	private LayoutInflater mInflater;
	private Context mContext;
	/**
	 * Top-level messages. Its size is the item count, and rows are removed from it after a
	 * successful delete.
	 */
	private List<LeaveMessageBean> liuyanList;

	private MjiajiaApplication app;
	/**
	 * Account whose messages are shown. When it equals app.useraccount, the viewer owns the page
	 * and gets delete and reply controls on every row.
	 */
	private String useraccount;

	public LeaveMessageAdapter(Context context,List<LeaveMessageBean> list,List<LeaveMessageBean> list2,String useraccount) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
		// Argument order matters: the second list becomes the reply pool and the first becomes the
		// displayed rows.
		mData = list2;
		liuyanList=list;
		app=MjiajiaApplication.getInstance();
		this.useraccount=useraccount;
	}
	
    // 1.定义点击回调接口
    public interface onItemClickListener{
        void onItemClick(View view, int position);
    }
    /**
     * Set through setOnItemClickListener, but no code in this class calls it.
     */
    private onItemClickListener mOnItemClickListener;
    // 2、定义一个设置点击监听器的方法

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
	
	@Override
	public LeaveMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,int i) {
		View view = mInflater.inflate(R.layout.item_leavemsg, parent, false);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(LeaveMessageAdapter.ViewHolder holder,final int position) {
		// position indexes liuyanList, not the reply pool.
		LeaveMessageBean liuyanBean = liuyanList.get(position);
		Picasso.with(mContext).load(liuyanBean.getUser_photo()).placeholder(R.drawable.meirenphoto).fit().into(holder.ivHead);
		holder.tvTime.setText(liuyanBean.getCrdate());
		SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext, liuyanBean.getMsgcontent());
		holder.tvContent.setText(spannableString);
		holder.tv_name.setText(liuyanBean.getNickname());

		// Reply controls appear when the viewer owns the page or wrote this message. For example,
		// viewer "a" on page "b" sees them only on messages whose account is "a". Both useraccount
		// and app.useraccount are dereferenced, so neither may be null.
		if (useraccount.equals(app.useraccount)||app.useraccount.equals(liuyanBean.getAccount())) {
			holder.item_leave_huifu.setVisibility(View.VISIBLE);
			holder.item_leave_iv_huifu.setVisibility(View.VISIBLE);
			// Each bind creates new listeners holding the current id and position, replacing any
			// left on a recycled view.
			holder.item_leave_huifu.setOnClickListener(new DoClick(liuyanBean.getId(),position));
			holder.item_leave_iv_huifu.setOnClickListener(new DoClick(liuyanBean.getId(),position));
		} else {
			holder.item_leave_huifu.setVisibility(View.GONE);
			holder.item_leave_iv_huifu.setVisibility(View.GONE);
		}

		// Delete is offered only to the page owner, not to the authors of individual messages.
		if (useraccount.equals(app.useraccount)) {
			holder.item_leave_shanchu.setVisibility(View.VISIBLE);
			holder.item_leave_shanchu.setOnClickListener(new DoClick(liuyanBean.getId(),position));
		}else{
			holder.item_leave_shanchu.setVisibility(View.GONE);
		}

		// Every bind scans the whole reply pool, so cost grows with the number of replies. getPid
		// must be non-null for every reply.
		List<LeaveMessageBean> mList = new ArrayList<>();
		for (LeaveMessageBean lmb:mData){
			if (lmb.getPid().equals(liuyanBean.getId())){
				mList.add(lmb);
			}
		}
		if (mList.size()>0){
			holder.recyclerView.setVisibility(View.VISIBLE);
			// A new child adapter and layout manager are built on each bind, so the nested list
			// reflects the reply pool as it is at that moment.
			ItemLeaveMsgAdapter adapter=new ItemLeaveMsgAdapter(mContext,mList);
			LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
			linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			holder.recyclerView.setLayoutManager(linearLayoutManager);
			holder.recyclerView.setAdapter(adapter);
		}else{
			// Hiding the nested list leaves any adapter from an earlier bind attached but not
			// shown.
			holder.recyclerView.setVisibility(View.GONE);
		}
	}

	/**
	 * One handler class serves the delete control and both reply controls, choosing its action by
	 * the clicked view's id.
	 */
	private class DoClick implements View.OnClickListener{

		private String id;
		private int index;

		/**
		 * The index is fixed at bind time and later passed unchanged to removeData.
		 */
		private DoClick(String id,int position) {
			this.id=id;
			this.index=position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()){
				case R.id.item_leave_shanchu:
					AlertDialog.Builder dialog=new AlertDialog.Builder(mContext);
					dialog.setMessage("是否删除?");
					dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					dialog.setPositiveButton("删除", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							deleteMes(id,index);
						}
					});
					dialog.show();
					break;
				case R.id.item_leave_huifu:
				case R.id.item_leave_iv_huifu:
					// Sends the id of the message being replied to through the default EventBus.
					EventBus.getDefault().post(new HideEditResult(id));
					break;
			}
		}
	}

	/**
	 * Runs in stages: get network time, build the query from the account, the message id and the
	 * millisecond value, append a signature over that query, then GET it. Only the time callback's
	 * onSuccess is handled here.
	 */
	private void deleteMes(final String id, final int index) {
		// 0、获取网络时间
		DateUtil dateUtil = new DateUtil();
		dateUtil.getTimeByNetwork(
				new DateUtil.DateCallBackListener() {
					@Override
					public void onSuccess(String millisecond, String CurrentTimesTR) {
						// 1、拼接请求参数
						final String params = "methodName=JJApp&prc=prc_app_liuyan_del&parms=account="+app.useraccount+"|mid="+id + millisecond;
						// 2.组成最终的url并附加签名
						final String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params);
						// 3.发起网络请求
						OkHttpUtils.get().url(url).build().execute(new StringCallback() {
							@Override
							public void onError(Call call, Exception e, int id) {
								// A network failure only shows a toast, and the row stays.
								ToastUtils.showToast("删除失败");

							}

							@Override
							public void onResponse(String response, int id) {
								try {
									Log.e("zz", "deleteMes response=" + response.toString());
									com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
									String data = jsonObject.getJSONObject("head").getString("stateinfo");
									// Only a head.stateinfo of "有数据" ("has data") leads to reading
									// the result. Any other state is ignored without feedback.
									if (data.equals("有数据")) {
										JSONArray jsonArray = jsonObject.getJSONArray("body");
										com.alibaba.fastjson.JSONObject ob = jsonArray.getJSONObject(0);
										String result = ob.getString("result");
										// The server's result text is shown as-is. Only the exact
										// value "ok" removes the row.
										ToastUtils.showToast(result);
										if (result.equals("ok")){
											removeData(index);
										}
									}
								} catch (Exception e) {
									// Malformed JSON, missing keys or an empty body array all end
									// here and are only printed.
									e.printStackTrace();
								}
							}
						});
					}

				});
	}

	/**
	 * Removes the row from the displayed list. The full notifyDataSetChanged after
	 * notifyItemRemoved rebinds every row, so the positions held by click handlers match the list
	 * again.
	 */
	private void removeData(int index) {
		liuyanList.remove(index);
		notifyItemRemoved(index);
		notifyDataSetChanged();
		Log.e("zz", "deleteMes removeData="+"");
	}


	@Override
	public int getItemCount() {
		return liuyanList.size();
	}

	/**
	 * Caches one message row's views so binding does not repeat lookups.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

		ImageView ivHead;
		TextView tvTime;
		TextView tvContent;
		TextView tv_name;
		RoundImageView iv_pho;
		TextView tv_msg_name;
		TextView tv_msg_time;
		TextView tv_msg_content;
		TextView item_leave_shanchu;
		TextView item_leave_huifu;
		ImageView item_leave_iv_huifu;
		RecyclerView recyclerView;

		public ViewHolder(View itemView) {
			super(itemView);
			ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
			tvTime = (TextView) itemView.findViewById(R.id.tv_time);
			tvContent = (TextView) itemView.findViewById(R.id.tv_content);
			tv_name=(TextView)itemView.findViewById(R.id.tv_name);
			iv_pho=(RoundImageView)itemView.findViewById(R.id.iv_pho);
			item_leave_shanchu=(TextView)itemView.findViewById(R.id.item_leave_shanchu);
			item_leave_huifu=(TextView)itemView.findViewById(R.id.item_leave_huifu);
			item_leave_iv_huifu = (ImageView) itemView.findViewById(R.id.item_leave_iv_huifu);
			recyclerView = (RecyclerView) itemView.findViewById(R.id.item_msg_recyclerview);
		}
	}

}
