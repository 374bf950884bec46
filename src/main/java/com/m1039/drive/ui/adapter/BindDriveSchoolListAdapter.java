/*
 * Shows driving schools in a RecyclerView, grouped under letter headers taken from the first
 * character of each school's pinyin. A row shows its header only when its letter differs from the
 * row above, so the list must already be sorted by pinyin for each letter to get one header. Taps
 * on a row's info area go to the listener passed to setOnItemClickLitener. That listener must be
 * set before any tap, because the click handler calls it without a null check.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.BindingSchoolListInfoBean;

import java.util.List;

public class BindDriveSchoolListAdapter extends RecyclerView.Adapter<BindDriveSchoolListAdapter.BindDriveSchoolViewHolder> {
    private Context context;
    private List<BindingSchoolListInfoBean> list;
    private OnItemClickLitener mOnItemClickLitener;
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public BindDriveSchoolListAdapter(Context context, List<BindingSchoolListInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BindDriveSchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindDriveSchoolViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bind_drive_school,parent,false));
    }

    @Override
    public void onBindViewHolder(BindDriveSchoolViewHolder holder, int position) {
        BindingSchoolListInfoBean bean = list.get(position);

        // getQyPinyin must be non-empty, because charAt(0) throws on an empty string.
        String mFirstLetter = String.valueOf(bean.getQyPinyin().charAt(0));
        holder.schoolName.setText(bean.getQyname());
        String mPreFirstLetter;
        // Row 0 compares its letter against "-" and so normally shows a header. For pinyin A, A, B
        // the headers show on rows 0 and 2 and are hidden on row 1.
        if(position==0)
            mPreFirstLetter="-";
        else{
            BindingSchoolListInfoBean bindingSchoolListInfoBean = list.get(position-1);
            mPreFirstLetter = String.valueOf(bindingSchoolListInfoBean.getQyPinyin().charAt(0));
        }

        // The letter header is shown only for the first item of each initial letter
        if(mFirstLetter.equals(mPreFirstLetter))
            holder.indexInfo.setVisibility(View.GONE);
        else
            holder.indexInfo.setVisibility(View.VISIBLE);
        // This rename changes the bean in the shared list after the header check has already run.
        // Only the letter text uses the new pinyin on this bind, and later binds of this row and
        // of the row below compare against the new value.
        if(bean.getQyname().equals("测试学车中心"))
            bean.setQyPinyin("CESHIXUECHEZHONGXIN");
        holder.index.setText(String.valueOf(bean.getQyPinyin().charAt(0)));
        // A fresh listener is attached on every bind. getLayoutPosition is read at click time, so
        // a recycled holder reports the row it shows now.
        holder.ckSchoolInfo.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickLitener.onItemClick(holder.ckSchoolInfo, pos);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The four fields are filled by ButterKnife.bind in the constructor, so every field is set
     * before onBindViewHolder uses it.
     */
    static class BindDriveSchoolViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.index)
        TextView index;
        @BindView(R.id.index_info)
        LinearLayout indexInfo;
        @BindView(R.id.school_name)
        TextView schoolName;
        @BindView(R.id.ck_school_info)
        LinearLayout ckSchoolInfo;
        BindDriveSchoolViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
