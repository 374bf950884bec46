/*
 * Fills a gift list from rows of string maps, one map per item. It also marks the row whose "id"
 * equals the liwuid field of the application object. getView reuses each inflated row through a
 * holder kept as the view's tag and reads the row's keys. It then shows or hides the views shang,
 * xia, zuo, you and xuanzhong together, and loads the image with Picasso. Tapping a row copies its
 * id, word and coin into the application's shared fields and posts a GiftWz event on the default
 * EventBus. The adapter itself does not refresh its rows after a tap.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.GiftWz;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LiwulistAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so changes the caller makes to the list appear on the next
     * getCount or getView.
     */
    private List<Map<String, String>> mData;
    private LayoutInflater mInflater;
    private Activity mcontext;
    /**
     * Application object whose liwuid, lwword and lwcoin fields hold the current selection, shared
     * with other code that reads them.
     */
    private MjiajiaApplication app;

    public LiwulistAdapter(Activity context,
                              List<Map<String, String>> list) {
        this.mcontext = context;
        app = (MjiajiaApplication) mcontext.getApplication();
        mInflater = LayoutInflater.from(context);
        mData=list;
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
        // The row position doubles as the id, so an item's id changes when rows before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder = null;
        if (convertView == null) {
            holder = new OrderViewHolder();
            // Inflated without a parent, so layout attributes on the root of liwulist_layout are
            // not applied from a parent.
            convertView = mInflater.inflate(
                    R.layout.liwulist_layout, null);
            holder.giftname = (TextView) convertView
                    .findViewById(R.id.giftname);
            holder.giftmiao = (TextView) convertView
                    .findViewById(R.id.giftmiao);
            holder.giftjiabi = (TextView) convertView
                    .findViewById(R.id.giftjiabi);
            holder.giftimg = (ImageView) convertView
                    .findViewById(R.id.giftimg);
            holder.xuanzhong=(ImageView) convertView
                    .findViewById(R.id.xuanzhong);
            holder.shang=(View)convertView.findViewById(R.id.shang);
            holder.xia=(View)convertView.findViewById(R.id.xia);
            holder.zuo=(View)convertView.findViewById(R.id.zuo);
            holder.you=(View)convertView.findViewById(R.id.you);

            holder.liwurela=(RelativeLayout) convertView
                    .findViewById(R.id.liwurela);
            // Keeping the holder as the tag lets recycled rows skip the findViewById lookups in
            // the else branch.
            convertView.setTag(holder);

        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        // Every key read here must exist in the row map; a missing key yields null and toString
        // then throws NullPointerException.
        String xh=mData.get(position).get("xh")
                .toString();
        final String id=mData.get(position).get("id")
                .toString();
        String giftname=mData.get(position).get("giftname")
                .toString();
        String giftimg=mData.get(position).get("giftimg")
                .toString();
        final String coin=mData.get(position).get("coin")
                .toString();
        final String word=mData.get(position).get("word")
                .toString();
        String backgroundimage=mData.get(position).get("backgroundimage")
                .toString();
        String remark=mData.get(position).get("remark")
                .toString();
        // Both branches set visibility because a recycled row may still show the previous item's
        // state; for example, with liwuid "5", only the row whose id is "5" shows the five views.
        // app.liwuid must be non-null here.
        if(app.liwuid.equals(id)){
            holder.shang.setVisibility(View.VISIBLE);
            holder.xia.setVisibility(View.VISIBLE);
            holder.zuo.setVisibility(View.VISIBLE);
            holder.you.setVisibility(View.VISIBLE);
            holder.xuanzhong.setVisibility(View.VISIBLE);

        }else{
            holder.shang.setVisibility(View.GONE);
            holder.xia.setVisibility(View.GONE);
            holder.zuo.setVisibility(View.GONE);
            holder.you.setVisibility(View.GONE);
            holder.xuanzhong.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind so that it captures this row's id, word and
        // coin, not those of the item the view was first built for.
        holder.liwurela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app.liwuid=id;
                app.lwword=word;
                app.lwcoin =coin;
                EventBus.getDefault().post(new GiftWz());
            }
        });

        // Picasso rejects an empty path; null shows the placeholder instead
        if("&nbsp;".equals(giftimg)||!(giftimg.contains("http://")||giftimg.contains("https://"))){
            // A value such as "img/a.png" has no http or https scheme, so it falls back to null
            // just like "&nbsp;".
            giftimg=null;
        }
        // The image is resized to 200 by 200 pixels and centre-cropped, so non-square images lose
        // their edges.
        Picasso.with(mcontext)
                .load(giftimg)
                .placeholder(R.drawable.image_loading)
                .resize(200,200)
                .centerCrop()
                .into(holder.giftimg);
        holder.giftname.setText(giftname);
        holder.giftmiao.setText(remark);
        holder.giftjiabi.setText(coin);
        return convertView;
    }


    /**
     * Caches the row's child views so binding does no lookups; shang, xia, zuo, you and xuanzhong
     * are toggled as one group to mark the selected row.
     */
    public final class OrderViewHolder {
        private TextView giftname,giftmiao,giftjiabi;
        private ImageView giftimg,xuanzhong;
        private RelativeLayout liwurela;
        private View shang,xia,zuo,you;



    }
}
