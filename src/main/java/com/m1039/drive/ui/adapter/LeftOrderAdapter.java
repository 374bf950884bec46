/*
 * Lists MsgBean entries by their message type, one row each, with row views bound through
 * ButterKnife. A tap on a row's menu is forwarded to the registered listener with that row's
 * position. If no listener is set when a row binds, that row gets no click handling.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.MsgBean;

import java.util.List;

public class LeftOrderAdapter extends RecyclerView.Adapter<LeftOrderAdapter.LeftViewHoder> {

	private List<MsgBean> mData;
	private LayoutInflater mInflater;
	private Context mContext;
	public LeftOrderAdapter(Context context,List<MsgBean> list) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mData = list;

	}
	
    // 1.定义点击回调接口
    public interface onItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    /**
     * Typed to MsgAdapter's listener interface rather than the one declared above, so callers pass
     * a MsgAdapter.onItemClickListener.
     */
    private MsgAdapter.onItemClickListener mOnItemClickListener;
    // 2、定义一个设置点击监听器的方法

    public void setOnItemClickListener(MsgAdapter.onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
	
	@Override
	public LeftViewHoder onCreateViewHolder(ViewGroup parent,int i) {
		LeftViewHoder viewHolder = new LeftViewHoder(mInflater.inflate(R.layout.item_left_order
				, parent, false));
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final LeftViewHoder holder, final int position) {
		holder.tvItemLeftOrderName.setText(mData.get(position).getMsgtype());
        // The listener is checked at bind time, so setting it later only affects rows bound
        // afterwards.
        if (mOnItemClickListener != null) {
            // 为menu设置监听器

			holder.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured when the row was bound, not read again at
                    // click time.
                    mOnItemClickListener.onItemClick(holder.menu, position);
                }
            });

        }

    }

	@Override
	public int getItemCount() {
		return mData.size();
	}

	class LeftViewHoder extends RecyclerView.ViewHolder {

		@BindView(R.id.menu)
		LinearLayout menu;
		@BindView(R.id.iv_item_left_order_type)
		ImageView ivItemLeftOrderType;
		@BindView(R.id.tv_item_left_order_name)
		TextView tvItemLeftOrderName;
		@BindView(R.id.tv_item_left_order_num)
		TextView tvItemLeftOrderNum;

		public LeftViewHoder(View itemView) {
			super(itemView);
			// Fills the @BindView fields through this holder's binding class.
			ButterKnife.bind(this,itemView);
		}
	}

}
