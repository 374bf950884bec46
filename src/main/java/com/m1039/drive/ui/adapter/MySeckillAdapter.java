/*
 * Binds each MySeckillBean to an item_new_my_seckill row showing the goods name, a round label and
 * the status text. The RecyclerView creates holders through onCreateViewHolder and rebinds them by
 * position. The adapter keeps the list reference, so a change to the list appears only after a
 * notify call.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.MySeckillBean;

import java.util.List;

/**
 * The user's seckill entries: goods, round and status.
 */
public class MySeckillAdapter extends RecyclerView.Adapter<MySeckillAdapter.SeckillViewHolder> {

    private Context context;
    private List<MySeckillBean> list;

    public MySeckillAdapter(Context context, List<MySeckillBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SeckillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the layout's own layout params
        // and leaves the attaching to the RecyclerView.
        return new SeckillViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_my_seckill, parent, false));
    }

    @Override
    public void onBindViewHolder(SeckillViewHolder holder, int position) {
        MySeckillBean bean = list.get(position);
        holder.name.setText(bean.getGoodsname());
        // The round number is wrapped as "第N期", so round 5 shows "第5期".
        holder.round.setText("第" + bean.getQishu() + "期");
        // The status is shown as received, without mapping it to other text.
        holder.status.setText(bean.getStatus());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three TextViews so each bind skips the findViewById lookups.
     */
    static class SeckillViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView round;
        TextView status;

        SeckillViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_seckill_name);
            round = (TextView) view.findViewById(R.id.tv_seckill_round);
            status = (TextView) view.findViewById(R.id.tv_seckill_status);
        }
    }
}
