/*
 * Lists the class types a school offers in a RecyclerView. Each row shows the name, the remark,
 * the price in yuan and up to two labels taken from a comma-separated label string. Taps on a
 * row's container go to the listener set through setOnItemClickListener, along with the row's
 * position at tap time.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.SchoolClassTypeBean;

import java.util.List;

public class SchoolParticlarsClassTypeAdapter extends RecyclerView.Adapter<SchoolParticlarsClassTypeAdapter.ClassTypeViewHolder> {

    private Context context;
    private List<SchoolClassTypeBean> list;

    /**
     * Receives row taps from the click handler bound in onBindViewHolder; stays null until
     * setOnItemClickListener is called.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public SchoolParticlarsClassTypeAdapter(Context context,List<SchoolClassTypeBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public ClassTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassTypeViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_school_particlars_class_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final ClassTypeViewHolder holder, int position) {

        SchoolClassTypeBean schoolClassTypeBean = list.get(position);

        holder.className.setText(schoolClassTypeBean.getTypename());
        holder.classDes.setText(schoolClassTypeBean.getRemark());
        // The price text is the bean value with 元 appended, e.g. 3200 becomes "3200元".
        holder.classPrice.setText(schoolClassTypeBean.getNamevalue()+"元");

        String label = schoolClassTypeBean.getLabel();

        /*  如果有label标签显示标签 */
        if (!TextUtils.equals(label,"&nbsp;")) {
            String[] split = label.split(",");
            holder.classLable1.setVisibility(View.VISIBLE);
            holder.classLable2.setVisibility(split.length > 1 ? View.VISIBLE : View.GONE);
            holder.classLable1.setText(split[0]);
            holder.classLable2.setText(split.length > 1 ? split[1] : "");
        }else {
            // Both views are hidden explicitly because a recycled holder may still show labels
            // from an earlier row.
            holder.classLable1.setVisibility(View.GONE);
            holder.classLable2.setVisibility(View.GONE);
        }

        //设置item点击事件
        holder.classInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so it
                // matches the row's current place in the layout even if items moved after binding.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.classInfo, pos);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ClassTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.class_name)
        TextView className;
        @BindView(R.id.class_des)
        TextView classDes;
        @BindView(R.id.class_price)
        TextView classPrice;
        @BindView(R.id.class_lable_1)
        TextView classLable1;
        @BindView(R.id.class_lable_2)
        TextView classLable2;
        @BindView(R.id.class_info)
        LinearLayout classInfo;

        ClassTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //recyclerView中item的点击接口定义
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
