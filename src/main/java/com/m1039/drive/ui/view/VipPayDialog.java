/*
 * Builds a payment sheet at the bottom of the screen with two panels, a payment summary and a
 * voucher list, which swap places with slide animations. It computes the amount still to pay from
 * a total, an account balance and an optional voucher. builder() must run first: it creates the
 * holder and the dialog that every other method uses, and it starts an asynchronous fetch of
 * usable vouchers. Callers set the total with setTotalMoney() before calling setYUe(), because the
 * balance calculation reads totalMoney. Picking a voucher recalculates from the stored totalMoney
 * and balance, and getFinalMoney() and getVoucher() read the outcome back.
 */
package com.m1039.drive.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.DiscountCouponBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.VoucherAdapter;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VipPayDialog {
    Context context;
    private Dialog dialog;
    private Display display;
    private Animation slide_left_to_left, slide_right_to_left;
    private Animation slide_left_to_right, slide_left_to_left_in;
    /**
     * Kept as the caller's bare string so BasicUtil.sub can use it again when a voucher is chosen.
     */
    private String totalMoney;

    ViewHolder holder;
    /**
     * Replaced by the parsed server list when vouchers arrive; the adapter's click positions index
     * into it.
     */
    List<DiscountCouponBean> list = new ArrayList<>();
    /**
     * Holds the voucher the user tapped, or null while none is chosen; getVoucher() returns it
     * unchanged.
     */
    DiscountCouponBean sele_bean;
    private MjiajiaApplication app;
    private String balance;

    public VipPayDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public VipPayDialog builder() {
        app = (MjiajiaApplication) context.getApplicationContext();
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_vip_pay_layout, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        holder = new ViewHolder(view);
        holder.voucherList.setLayoutManager(new LinearLayoutManager(context));
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // 加载动画效果
        slide_left_to_left = AnimationUtils.loadAnimation(context,
                R.anim.slide_left_to_left);
        slide_right_to_left = AnimationUtils.loadAnimation(context,
                R.anim.slide_right_to_left);
        slide_left_to_right = AnimationUtils.loadAnimation(context,
                R.anim.slide_left_to_right);
        slide_left_to_left_in = AnimationUtils.loadAnimation(context,
                R.anim.slide_left_to_left_in);

        // 监听
        holder.ckVoucher.setOnClickListener(v -> {
            holder.payInfo.startAnimation(slide_left_to_left);
            holder.payInfo.setVisibility(View.GONE);
            holder.voucherInfo.startAnimation(slide_right_to_left);
            holder.voucherInfo.setVisibility(View.VISIBLE);
        });

        holder.ckReturn.setOnClickListener(v -> {
            holder.payInfo.startAnimation(slide_left_to_left_in);
            holder.payInfo.setVisibility(View.VISIBLE);
            holder.voucherInfo.startAnimation(slide_left_to_right);
            holder.voucherInfo.setVisibility(View.GONE);
        });

        holder.ckClose.setOnClickListener(v -> dialog.dismiss());
        // The voucher request starts only after the holder exists, because its callback writes
        // into it; builder() returns before the request completes.
        getDiscountCpupon();
        return this;
    }

    static class ViewHolder {
        @BindView(R.id.ck_return)
        ImageView ckReturn;
        @BindView(R.id.voucher_list)
        RecyclerView voucherList;
        @BindView(R.id.voucher_info)
        LinearLayout voucherInfo;
        @BindView(R.id.ck_close)
        ImageView ckClose;
        @BindView(R.id.total_money)
        TextView totalMoney;
        @BindView(R.id.balance)
        TextView balance;
        @BindView(R.id.ck_voucher)
        LinearLayout ckVoucher;
        @BindView(R.id.final_money)
        TextView finalMoney;
        @BindView(R.id.ck_pay)
        Button ckPay;
        @BindView(R.id.pay_info)
        LinearLayout payInfo;
        @BindView(R.id.voucher_num)
        TextView voucherNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Must be called before setYUe(), which reads totalMoney. Only the label gets the 元 suffix;
     * the stored value stays bare.
     */
    public VipPayDialog setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        holder.totalMoney.setText(totalMoney + "元");
        return this;
    }

    /**
     * @param balance   余额
     */
    public VipPayDialog setYUe(String balance) {
        this.balance = balance;
        // The result is treated as the amount left after the balance. For example, a result of
        // 12.50 shows the full balance and 12.50元 to pay. A result of 0.00 or below shows the
        // total on the balance line and 0.00元 to pay.
        String sub = BasicUtil.sub(totalMoney, balance, 2);
        Log.e("devtag", "余额减去总额=" + sub);
        if (Double.parseDouble(sub) > 0.0) {
            holder.balance.setText(balance + "元");
            holder.finalMoney.setText(sub + "元");
        } else {
            holder.balance.setText(totalMoney + "元");
            holder.finalMoney.setText("0.00元");
        }
        return this;
    }

    public VipPayDialog setPayClick(View.OnClickListener listener) {
        holder.ckPay.setOnClickListener(listener);
        return this;
    }

    /**
     * 获取应付金额
     */
    public String getFinalMoney() {
        // Strips whitespace and the 元 suffix, so a label of 12.50元 gives 12.50. The value is
        // whatever setYUe() or seletedVoucher() last wrote.
        return holder.finalMoney.getText().toString().trim().replace("元", "");
    }

    /**
     * 获取选择的代金券
     */
    public DiscountCouponBean getVoucher() {
        return sele_bean == null ? null : sele_bean;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 获取可用代金券
     */
    private void getDiscountCpupon() {
        // The network time is fetched first, and its millisecond value is appended to the
        // parameters. RandomUtil.setSign then signs them before the GET is sent.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String parms = "useraccount=" + app.useraccount + "|iscan=1" +
                    millisecond;
            String parms1 = "methodName=JJApp&prc=prc_app_availableVouchers&parms=" +
                    parms;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?"
                                  + parms1 + RandomUtil.setSign
                                  (parms1)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    // The list is filled only when the head's stateinfo equals the expected
                    // marker. Any other state, or an error callback, leaves the list empty and the
                    // voucher panel without an adapter.
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject head = jsonObject.getJSONObject("head");
                    String statecode = head.getString("stateinfo");
                    if (TextUtils.equals(statecode, "有数据")) {
                        String body = jsonObject.getString("body");
                        list = JSON.parseArray(body, DiscountCouponBean.class);
                        // This count text is overwritten with the deduction once a voucher is
                        // chosen.
                        holder.voucherNum.setText(list.size() + "张代金券");
                        VoucherAdapter adapter = new VoucherAdapter(context, list);
                        holder.voucherList.setAdapter(adapter);
                        adapter.setOnItemClickLitener(new VoucherAdapter
                                .OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                // position indexes the list that was handed to the adapter, since
                                // list is reassigned only just before the adapter is built from
                                // it.
                                sele_bean = list.get(position);
                                seletedVoucher();
                            }
                        });
                    }
                }
            });
        });
    }

    /**
     * 选中代金券，刷新界面
     */
    final void seletedVoucher() {
        // Returns to the payment panel with the same animations as ckReturn, then recalculates.
        // setTotalMoney() and setYUe() must already have run, because both stored strings feed the
        // subtractions.
        holder.payInfo.startAnimation(slide_left_to_left_in);
        holder.payInfo.setVisibility(View.VISIBLE);
        holder.voucherInfo.startAnimation(slide_left_to_right);
        holder.voucherInfo.setVisibility(View.GONE);
        // 显示代金券抵扣金额
        holder.voucherNum.setText("-" + sele_bean.getMoney() + "元");
        // 总额-代金券
        String sub = BasicUtil.sub(totalMoney, sele_bean.getMoney(), 2);
        Log.e("devtag", "总额先减去代金券=" + sub);
        // 总额-代金券 - 余额
        String sub2 = BasicUtil.sub(sub, balance, 2);
        Log.e("devtag", "总额先减去代金券再减余额=" + sub2);
        // Worked case, with BasicUtil.sub subtracting as the comments above state: total 100,
        // voucher 20 and balance 30 give sub 80 and sub2 50, so the sheet shows 30元 of balance and
        // 50元 to pay. With balance 90, sub2 is -10, so the balance line shows 80元 and 0.00元 is
        // due.
        if (Double.parseDouble(sub2) > 0.0) {
            holder.balance.setText(balance + "元");
            holder.finalMoney.setText(sub2 + "元");
        } else {
            holder.balance.setText(sub + "元");
            holder.finalMoney.setText("0.00元");
        }
    }
}
