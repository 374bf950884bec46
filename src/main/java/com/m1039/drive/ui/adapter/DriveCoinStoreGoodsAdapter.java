/*
 * Shows store goods in a RecyclerView. Each row gets the item name, the exchange description, a
 * price in 驾币 plus a cash add-on, and an image loaded by Glide with a placeholder. ButterKnife
 * fills the view holder's fields when the holder is created. Tapping a row's card passes the
 * holder's current layout position to the listener set through setOnItemClickLitener, which must
 * be set before any tap.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.StoreGoodBean;

import java.util.List;

/**
 * 商品列表
 */

public class DriveCoinStoreGoodsAdapter extends RecyclerView.Adapter<DriveCoinStoreGoodsAdapter.DriveCoinStoreGoodsViewHolder> {
    private Context context;
    private List<StoreGoodBean> list;

    /**
     * Row tap callback. The card listener calls onItemClick with the card view and the position at
     * tap time.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public DriveCoinStoreGoodsAdapter(Context context, List<StoreGoodBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public DriveCoinStoreGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so it gets layout params, but not attached, because RecyclerView
        // attaches it itself.
        return new DriveCoinStoreGoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coin_store_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final DriveCoinStoreGoodsViewHolder holder, int position) {
        StoreGoodBean storeGoodBean = list.get(position);

        holder.goodsName.setText(storeGoodBean.getGoodsname());
        holder.goodsRemark.setText(storeGoodBean.getExchangedesay());
        // For example, memberprice 200 and price 5 render as 200驾币 and +5元.
        holder.coinNumber.setText(storeGoodBean.getMemberprice() + "驾币");
        holder.addRmbNumber.setText("+" + storeGoodBean.getPrice() + "元");
        // Loading through the application context ties the request to the application's lifetime
        // rather than to the context passed to the adapter.
        Glide.with(context.getApplicationContext())
                .load(storeGoodBean.getImgurl())
                .placeholder(R.drawable.image_loading)
                .into(holder.goodsImage);

        holder.goodsInfo.setOnClickListener(v -> {
            // Read at tap time instead of using position, so a row that shifted after binding
            // still reports where it is now.
            int pos = holder.getLayoutPosition();
            mOnItemClickLitener.onItemClick(holder.goodsInfo,pos);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class DriveCoinStoreGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_remark)
        TextView goodsRemark;
        @BindView(R.id.coin_number)
        TextView coinNumber;
        @BindView(R.id.add_rmb_number)
        TextView addRmbNumber;
        @BindView(R.id.goods_info)
        CardView goodsInfo;


        DriveCoinStoreGoodsViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
