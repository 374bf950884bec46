/*
 * Backs a list of bookable time slots, one row per map in mData. getView reads the row's string
 * fields and labels the slot AM or PM from its starting hour. It shows zme cells, of which the
 * first kyme are marked bookable, and gives each cell a click listener. A click on a cell reading
 * 可约 calls goyueche, which packs the row's data into an Intent with two serialized info objects
 * and starts OrderSureActivity from the held Activity. Clicks on other cells show a snack message
 * instead. The holder field is overwritten on every getView call, so each row's listeners use
 * their own local reference.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.TeacherInfo;
import com.m1039.drive.global.VehicleReserInfo;
import com.m1039.drive.ui.activity.OrderSureActivity;
import com.m1039.drive.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 可约时段的Adapter
 */
public class KeyueshiduanAdapter extends BaseAdapter {
    /**
     * Needed as an Activity, not a plain Context, because goyueche calls startActivity on it
     * directly and View.inflate uses it for the row layout.
     */
    private Activity mcontext;
    /**
     * Kept by reference exactly as passed in, so getCount and getView always read the caller's
     * current list. Each map must hold every key read in getView with a non-null value, or the
     * toString calls there throw NullPointerException.
     */
    private List<Map<String, String>> mData;
    /**
     * Shared by every getView call and reset to null at the start of each one, so it only
     * describes the row currently being bound.
     */
    private OrderViewHolder holder;

    /**
     * 构造函数
     *
     * @param context
     * @param mlist
     */

    public KeyueshiduanAdapter(Activity context, List<Map<String, String>> mlist) {
        this.mcontext = context;
        this.mData = mlist;
    }


    @Override
    public int getCount() {
        // Returns the live size of the list held by reference.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    /**
     * Caches the six TextViews of one inflated row so that findViewById runs only when a new row
     * view is created. The instance is attached as the view's tag.
     */
    public final class OrderViewHolder {
        private TextView sxwu;
        private TextView shiduan_text;
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private TextView text4;
    }

    /**
     * Only called from the cell listeners, and only after the cell reads 可约. The teacher fields go
     * into a serialized TeacherInfo and the slot fields into a serialized VehicleReserInfo. Most
     * of the same values are also added as flat string extras, so OrderSureActivity can read
     * either form.
     */
    private void goyueche(String type_name, String type, String code, String car_code, String name,
                          String shiduan, String sdcode, String yue_date, String sex, String kyme, String dw, String kcdanjia,
                          String photourl, String xingxing, String lable, String jiaoling, String yukeshi1, String monthtraing,
                          String mobile) {

        TeacherInfo teainfo = new TeacherInfo();
        teainfo.setType(type);
        teainfo.setCode(code);
        teainfo.setCarcode(car_code);
        teainfo.setType_name(type_name);
        teainfo.setName(name);
        teainfo.setMobile(mobile);


        VehicleReserInfo vehiinfo = new VehicleReserInfo();
        vehiinfo.setShiduan(shiduan);
        vehiinfo.setSdcode(sdcode);
        vehiinfo.setYue_date(yue_date);

        Intent intent = new Intent();
        // The value "0" is a fixed mode flag sent on every booking started from this adapter.
        intent.putExtra("opentype", "0");
        intent.putExtra("yue_date", yue_date);
        intent.putExtra("sdcode", sdcode);
        intent.putExtra("code", code);
        intent.putExtra("shiduan", shiduan);
        intent.putExtra("sex", sex);
        intent.putExtra("kyme", kyme);
        intent.putExtra("dw", dw);
        intent.putExtra("carcode", car_code);
        intent.putExtra("name", name);
        // The extra names differ from the parameter names here: "kemu" carries type_name and
        // "kemucode" carries type, matching the order in which the listeners pass kemu and
        // kemucode.
        intent.putExtra("kemu", type_name);
        intent.putExtra("kemucode", type);
        intent.putExtra("kcdanjia", kcdanjia);
        intent.putExtra("photourl", photourl);
        intent.putExtra("xingxing", xingxing);
        intent.putExtra("lable", lable);
        intent.putExtra("jiaoling", jiaoling);
        intent.putExtra("yukeshi1", yukeshi1);
        intent.putExtra("monthtraing", monthtraing);
        intent.putExtra("mobile", mobile);

        Bundle bundle = new Bundle();
        bundle.putSerializable("teainfo", teainfo);
        bundle.putSerializable("vehinfo", vehiinfo);
        // putExtras merges the bundle into the extras already set, so the teainfo and vehinfo
        // entries sit beside the flat strings.
        intent.putExtras(bundle);
        intent.setClass(mcontext, OrderSureActivity.class);
        mcontext.startActivity(intent);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        Map<String, String> map = mData.get(position);
        // A null convertView means the list has no recycled row to offer, so a new one is inflated
        // and its holder built. Otherwise the holder is taken back from the view's tag.
        if (convertView == null) {
            holder = new OrderViewHolder();
            convertView = View.inflate(mcontext, R.layout.keyueshiduan_layout, null);

            holder.shiduan_text = (TextView) convertView.findViewById(R.id.shiduan_text);
            holder.text1 = (TextView) convertView.findViewById(R.id.text1);
            holder.text2 = (TextView) convertView.findViewById(R.id.text2);
            holder.text3 = (TextView) convertView.findViewById(R.id.text3);
            holder.text4 = (TextView) convertView.findViewById(R.id.text4);
            holder.sxwu = (TextView) convertView.findViewById(R.id.sxwu);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        // Each field is read fresh from the map, and final so the anonymous listeners below can
        // capture it. A missing key fails here with a NullPointerException before anything is
        // drawn.
        final String yue_date = mData.get(position).get("yue_date").toString();//日期
        final String shiduan = mData.get(position).get("shiduan").toString(); //时段
        // zme is the total number of cells to show for this slot, from "1" to "4". Any other value
        // matches none of the branches below.
        final String zme = mData.get(position).get("zme").toString();
        final String kyme = mData.get(position).get("kyme").toString();//可约名额
        final String dw = mData.get(position).get("dw").toString();//单位
        final String carcode = mData.get(position).get("carcode").toString();
        final String name = mData.get(position).get("name").toString();
        final String kcdanjia = mData.get(position).get("kcdanjia").toString();
        final String code = mData.get(position).get("code").toString();
        final String kemu = mData.get(position).get("kemu").toString();
        final String kemucode = mData.get(position).get("kemucode").toString();
        final String photourl = mData.get(position).get("photourl").toString();
        final String xingxing = mData.get(position).get("xingxing").toString();
        final String lable = mData.get(position).get("lable").toString();
        final String jiaoling = mData.get(position).get("jiaoling").toString();
        final String yukeshi1 = mData.get(position).get("yukeshi1").toString();
        final String monthtraing = mData.get(position).get("monthtraing").toString();
        final String sex = mData.get(position).get("sex").toString();
        final String sdcode = mData.get(position).get("sdcode").toString();
        final String mobile = mData.get(position).get("mobile").toString();

        // The first two characters of shiduan are taken as the hour. A shiduan shorter than two
        // characters throws StringIndexOutOfBoundsException, and non-digit characters make
        // parseInt throw NumberFormatException. For example, a shiduan starting "14" gives hour
        // 14, which is PM with the orange background, while one starting "08" gives 8, which is
        // AM.
        String hourText = shiduan.substring(0, 2);//截取时间前两位
        int hour = Integer.parseInt(hourText);
        String amPm = "";
        if (hour >= 12) { // 12点及以后为下午
            amPm = "PM";
            holder.sxwu.setBackgroundResource(R.drawable.textview_orange_shape);
        } else {
            amPm = "AM";
            holder.sxwu.setBackgroundResource(R.drawable.text_view_radius);
        }

        // Each zme branch shows exactly zme cells and hides the rest. The first kyme cells get a
        // green background and 可约, the remaining shown cells get gray and 已约. A kyme of "0" makes
        // every shown cell 已约. A kyme outside 0 to zme marks every shown cell 停用. For example, zme
        // "3" with kyme "2" gives text1 and text2 green 可约, text3 gray 已约, and text4 gone.
        if ("1".equals(zme)) {
            holder.text1.setVisibility(View.VISIBLE);
            holder.text2.setVisibility(View.GONE);
            holder.text3.setVisibility(View.GONE);
            holder.text4.setVisibility(View.GONE);

            if ("0".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("已约");
            } else if ("1".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text1.setText("可约");
            } else {
                holder.text1.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("停用");
            }

        } else if ("2".equals(zme)) {
            holder.text1.setVisibility(View.VISIBLE);
            holder.text2.setVisibility(View.VISIBLE);
            holder.text3.setVisibility(View.GONE);
            holder.text4.setVisibility(View.GONE);
            if ("0".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("已约");
                holder.text2.setText("已约");
            } else if ("1".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("可约");
                holder.text2.setText("已约");
            } else if ("2".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text1.setText("可约");
                holder.text2.setText("可约");
            } else {
                holder.text1.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("停用");
                holder.text2.setText("停用");
            }

        } else if ("3".equals(zme)) {
            holder.text1.setVisibility(View.VISIBLE);
            holder.text2.setVisibility(View.VISIBLE);
            holder.text3.setVisibility(View.VISIBLE);
            holder.text4.setVisibility(View.GONE);
            if ("0".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("已约");
                holder.text2.setText("已约");
                holder.text3.setText("已约");
            } else if ("1".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("可约");
                holder.text2.setText("已约");
                holder.text3.setText("已约");
            } else if ("2".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("可约");
                holder.text2.setText("可约");
                holder.text3.setText("已约");
            } else if ("3".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text1.setText("可约");
                holder.text2.setText("可约");
                holder.text3.setText("可约");
            } else {
                holder.text1.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("停用");
                holder.text2.setText("停用");
                holder.text3.setText("停用");
            }
        } else if ("4".equals(zme)) {
            holder.text1.setVisibility(View.VISIBLE);
            holder.text2.setVisibility(View.VISIBLE);
            holder.text3.setVisibility(View.VISIBLE);
            holder.text4.setVisibility(View.VISIBLE);

            if ("0".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text4.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("已约");
                holder.text2.setText("已约");
                holder.text3.setText("已约");
                holder.text4.setText("已约");
            } else if ("1".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text4.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("可约");
                holder.text2.setText("已约");
                holder.text3.setText("已约");
                holder.text4.setText("已约");
            } else if ("2".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text4.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("可约");
                holder.text2.setText("可约");
                holder.text3.setText("已约");
                holder.text4.setText("已约");
            } else if ("3".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text4.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("可约");
                holder.text2.setText("可约");
                holder.text3.setText("可约");
                holder.text4.setText("已约");
            } else if ("4".equals(kyme)) {
                holder.text1.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text4.setBackgroundResource(R.drawable.textview_green_shape);
                holder.text1.setText("可约");
                holder.text2.setText("可约");
                holder.text3.setText("可约");
                holder.text4.setText("可约");
            } else {
                holder.text1.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text2.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text3.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text4.setBackgroundResource(R.drawable.textview_gray_shape);
                holder.text1.setText("停用");
                holder.text2.setText("停用");
                holder.text3.setText("停用");
                holder.text4.setText("停用");
            }
        }

        // 监听器持有本行的holder，而不是之后会被改写的字段
        final OrderViewHolder tempHolder = holder;
        // Listeners are reassigned on every bind, so a recycled view never keeps the closure of
        // the row it showed before. The check reads the cell's current text rather than zme or
        // kyme, so the label set above alone decides whether booking starts.
        tempHolder.text1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("可约".equals(tempHolder.text1.getText())) {
                    // Every cell passes the same row data. The slot booked does not depend on
                    // which bookable cell is tapped, and kyme is passed as the count string.
                    goyueche(kemu, kemucode, code, carcode, name, shiduan, sdcode, yue_date, sex, kyme,
                            dw, kcdanjia, photourl, xingxing, lable, jiaoling, yukeshi1, monthtraing, mobile);
                } else {
                    // A cell reading 已约 or 停用 only shows a snack message anchored on the tapped
                    // cell, and no activity is started.
                    ToastUtils.showSnackMessage(tempHolder.text1, "当前时段不可约");
                }

            }
        });
        // Works the same way as the text1 listener, keyed on text2's own label.
        tempHolder.text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("可约".equals(tempHolder.text2.getText())) {
                    goyueche(kemu, kemucode, code, carcode, name, shiduan, sdcode, yue_date, sex,
                            kyme, dw, kcdanjia, photourl, xingxing, lable, jiaoling, yukeshi1, monthtraing, mobile);
                } else {
                    ToastUtils.showSnackMessage(tempHolder.text2, "当前时段不可约");
                }
            }
        });
        // Works the same way as the text1 listener, keyed on text3's own label.
        tempHolder.text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("可约".equals(tempHolder.text3.getText())) {
                    goyueche(kemu, kemucode, code, carcode, name, shiduan, sdcode, yue_date, sex,
                            kyme, dw, kcdanjia, photourl, xingxing, lable, jiaoling, yukeshi1, monthtraing, mobile);
                } else {
                    ToastUtils.showSnackMessage(tempHolder.text3, "当前时段不可约");
                }
            }
        });
        // Works the same way as the text1 listener, keyed on text4's own label. A hidden cell gets
        // a listener too, but it cannot be tapped while its visibility is GONE.
        tempHolder.text4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("可约".equals(tempHolder.text4.getText())) {

                    goyueche(kemu, kemucode, code, carcode, name, shiduan, sdcode, yue_date, sex,
                            kyme, dw, kcdanjia, photourl, xingxing, lable, jiaoling, yukeshi1, monthtraing, mobile);
                } else {
                    ToastUtils.showSnackMessage(tempHolder.text4, "当前时段不可约");
                }
            }
        });

        // The full shiduan string is shown unchanged. The AM or PM label comes from the hour
        // parsed above.
        holder.shiduan_text.setText(shiduan);
        holder.sxwu.setText(amPm);
        // Whether newly inflated or recycled, the view returned carries its holder in its tag for
        // the next reuse.
        return convertView;
    }
}
