/*
 * Lists JiaBiStoreBean goods with their remark, name, coin price, member price and an optional
 * cash add-on, plus a Picasso-loaded image. Row styling depends on login and VIP fields of the
 * MjiajiaApplication instance fetched in the constructor. Those fields are read again on every
 * bind, so a change shows up the next time a row is drawn. Rows are recycled through an
 * OrderViewHolder kept in the view's tag.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.JiaBiStoreBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopAdapter extends BaseAdapter {
	private Context mcontext;
	private List<JiaBiStoreBean> mData;
    private MjiajiaApplication app;

	public ShopAdapter(Activity context, List<JiaBiStoreBean> data) {
		this.mcontext = context;
		mData = data;
        // The cast requires the activity's application context to be a MjiajiaApplication, or
        // construction throws ClassCastException.
        app = (MjiajiaApplication) this.mcontext.getApplicationContext();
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Here the holder is local, so each call works only on the holder of the row it binds.
		OrderViewHolder holder = null;
		JiaBiStoreBean bean = mData.get(position);
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = View.inflate(mcontext, R.layout.shop_layout, null);
			holder.duihuan = (TextView) convertView.findViewById(R.id.duihuan);
			holder.view_bg = convertView.findViewById(R.id.view_bg);
			holder.vip_pirce = (TextView) convertView.findViewById(R.id.vip_pirce);
			holder.spname = (TextView) convertView.findViewById(R.id.spname);
			holder.spprice = (TextView) convertView.findViewById(R.id.spprice);
			holder.spimg = (ImageView) convertView.findViewById(R.id.spimg);
			holder.goodsrela = (LinearLayout) convertView.findViewById(R.id.goodsrela);
			holder.spprice_desc = (TextView) convertView.findViewById(R.id.spprice_desc);
			holder.spprice_add = (TextView) convertView.findViewById(R.id.spprice_add);
			holder.vip_pirce_add = (TextView) convertView.findViewById(R.id.vip_pirce_add);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		// A null imgurl throws here. An empty, "&nbsp;" or non-"http" address is written back into
		// the bean itself as "".
		if ("".equals(bean.imgurl) || "&nbsp;".equals(bean.imgurl) ||  !bean.imgurl.contains("http")) {
			bean.imgurl = "";
		}
		holder.duihuan.setText(bean.remark);
		holder.spname.setText(bean.goodsname);
		holder.spprice.setText(bean.coin + "驾币");
        holder.vip_pirce.setText(bean.memberprice + "驾币");
        // Only a price of exactly "0" hides the cash add-ons. spprice_add stays INVISIBLE and
        // keeps its space, while vip_pirce_add is GONE. Example: price "5" shows "+5元" on both.
        if("0".equals(bean.price)) {
            holder.spprice_add.setVisibility(View.INVISIBLE);
            holder.vip_pirce_add.setVisibility(View.GONE);
        } else {
            holder.spprice_add.setVisibility(View.VISIBLE);
            holder.vip_pirce_add.setVisibility(View.VISIBLE);
            holder.spprice_add.setText("+" + bean.price +"元");
            holder.vip_pirce_add.setText("+" + bean.price +"元");
        }
		// Picasso rejects an empty path string, so "" is passed as null and the image_loading
		// placeholder shows instead.
		Picasso.with(mcontext).load("".equals(bean.imgurl) ? null : bean.imgurl)
				.resize(150, 150).centerCrop()
				.placeholder(R.drawable.image_loading).into(holder.spimg);

        // The row gets view_bg and greyed color_999999 prices only when useraccount is non-empty
        // and viplevel is exactly "人中龙凤". Both branches set the same properties so a recycled row
        // never keeps the other style.
        if(!TextUtils.isEmpty(app.useraccount) && "人中龙凤".equals(app.viplevel)) {
            holder.view_bg.setVisibility(View.VISIBLE);
            holder.spprice.setTextColor(ContextCompat.getColor(mcontext, R.color.color_999999));
            holder.spprice_desc.setTextColor(ContextCompat.getColor(mcontext, R.color.color_999999));
            holder.spprice_add.setBackgroundResource(R.drawable.color_shape_dddd);
        } else {
            holder.view_bg.setVisibility(View.GONE);
            holder.spprice.setTextColor(ContextCompat.getColor(mcontext, R.color.title_bg));
            holder.spprice_desc.setTextColor(ContextCompat.getColor(mcontext, R.color.title_bg));
            holder.spprice_add.setBackgroundResource(R.drawable.color_shape_bcd4);
        }
		return convertView;
	}

	public class OrderViewHolder {
		public TextView vip_pirce;
		private TextView duihuan;
		private TextView spname;
		private TextView spprice;
		private ImageView xuanzhong;
		private ImageView spimg;
		private LinearLayout goodsrela;
		private TextView spprice_desc;
		private TextView spprice_add;
        private View view_bg;
        private TextView vip_pirce_add;
	}
}
