/*
 * Shows at most the first two class types from the list, each with its name, current price, a
 * struck-through "market price" and an intro. Row views are reused through a ViewHolder stored in
 * the view's tag. The market price is the current price plus 200, parsed as a float or an int
 * depending on whether the value contains a decimal point.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.SchoolClassTypeBean;

import java.util.List;

/**
 * 功能:推荐课程适配器
 */
public class RecommendSchoolClassesAdapter extends BaseAdapter {

    private Context mContext;
    private List<SchoolClassTypeBean> mList;

    public RecommendSchoolClassesAdapter(Context pContext, List<SchoolClassTypeBean> pList) {
        this.mContext = pContext;
        this.mList = pList;
    }

    @Override
    public int getCount() {
        // Caps the count at two: a list of 5 shows 2 rows, a list of 1 shows 1, and an empty list
        // shows none.
        return mList.size()<=2 ?mList.size():2;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View pConvertView, ViewGroup parent) {
        SchoolClassTypeBean bean = mList.get(position);
        ViewHolder viewHolder;
        // A new view is inflated only when no convert view is passed in. Otherwise the holder
        // stored in its tag is reused, and all four texts are overwritten below.
        if(pConvertView==null){
            viewHolder = new ViewHolder();
            pConvertView = View.inflate(this.mContext, R.layout.item_recommend_school_class, null);
            viewHolder.name = (TextView) pConvertView.findViewById(R.id.tv_class_name);
            viewHolder.now_price = (TextView) pConvertView.findViewById(R.id.tv_class_now_price);
            viewHolder.old_price = (TextView) pConvertView.findViewById(R.id.tv_class_old_price);
            viewHolder.intro = (TextView) pConvertView.findViewById(R.id.tv_class_intro);
            pConvertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) pConvertView.getTag();
        }
        viewHolder.name.setText(bean.getTypename());
        String namevalue = bean.getNamevalue();
        viewHolder.now_price.setText("￥"+namevalue);
        int money = 0;
        try{
            // A value with a dot is parsed as a float, so "99.5" becomes 299.5. Otherwise it is
            // parsed as an int, so "99" becomes 299.
            if(namevalue.contains(".")){
                Float fMoney = Float.parseFloat(namevalue);
                fMoney = fMoney+200;
                viewHolder.old_price.setText("市场价￥"+fMoney);
            }else{
                money = Integer.parseInt(namevalue)+200;
                viewHolder.old_price.setText("市场价￥"+money);
            }
        }catch (Exception e){
            // Any failure while parsing, such as non-numeric text, falls back to a market price of
            // 200. money is still 0 here, because it is only assigned after a successful parse.
            viewHolder.old_price.setText("市场价￥200");
            Log.e("zz","价格等级失败:"+money);
       }
        // Applied on every bind, so the market price is drawn struck through whichever branch set
        // its text.
        viewHolder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.intro.setText(bean.getRemark());
        return pConvertView;
    }

    class ViewHolder {
        TextView name;
        TextView now_price;
        TextView old_price;
        TextView intro;
    }


}
