/*
 * Lists unpaid fee items, showing each item's type, amount and note with a pay button. Tapping the
 * button copies that item's details into fields on the shared application object, builds a JSON
 * description, and starts a payment through PayUtil. The bean field only holds whichever row was
 * bound last, so the click handler reads its row again from the list.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.NoPayBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.PayUtil;
import com.m1039.drive.utils.RandomUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NopayAdapter extends BaseAdapter {
	private List<NoPayBean> mlist;
	private Activity mcontext;
	private NoPayBean bean;
	private MjiajiaApplication app;

	public NopayAdapter(Activity context, List<NoPayBean> list) {
		mcontext = context;// 得到当前的上下文
		mlist = list;
		app = (MjiajiaApplication) mcontext.getApplicationContext();
	}


	@Override
	public int getCount() {
		return mlist.size();// 返回数组的长度
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		bean = mlist.get(position);
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(mcontext, R.layout.nopay_layout, null);
			viewHolder.type =  (TextView) convertView.findViewById(R.id.noname);
			viewHolder.remark =  (TextView) convertView.findViewById(R.id.nonote);
			viewHolder.now_pay =  (TextView) convertView.findViewById(R.id.gopay);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// A typename "X" with p_money "200" is shown as "X(200元)".
		viewHolder.type.setText(bean.getTypename()+"("+bean.getP_money()+"元)"); //费用类型
		viewHolder.remark.setText(bean.getP_note()); // 备注

		viewHolder.now_pay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 取本行的费用项
                NoPayBean bean = mlist.get(position);
                app.paytype = "paybujiao";
                app.paymoney = bean.getP_money();
                app.desc = bean.getP_sf_type();
                // The amount is scaled by 100, so "12.5" gives 1250.0, and paycount + "" later
                // becomes "1250.0". A non-numeric p_money throws NumberFormatException, which is
                // not caught here.
                float paycount = Float.parseFloat(bean.getP_money())*100;
                Log.e("aaa", "paycount="+paycount);
                app.payorderid = RandomUtil.getRandom(10);
                JSONObject jsono = new JSONObject();

                try {
                    jsono.put("fyname", bean.getTypename());
                    jsono.put("fycode", bean.getP_sf_type());
                    jsono.put("quantity", paycount);
                    String info = jsono.toString();
                    // put throws JSONException for a NaN or infinite quantity; in that case the
                    // stack trace is printed and startPay is not reached. The app fields above are
                    // already set by then.
                    PayUtil.newInstance(mcontext, app.jxid, bean.getP_money(), "补缴费用", paycount + "", info, RandomUtil.getRandom(10)).startPay(2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
		return convertView;
	}

	private class ViewHolder{
		private TextView type,remark,now_pay;
	}

}
