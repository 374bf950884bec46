/*
 * Lists compensation claims, with their date, subject, name and phone, remark and up to three
 * photos, and offers a cancel button for claims whose status is "已申请". Tapping that button asks
 * for confirmation and then runs cancelApply. cancelApply gets a time value, builds a signed
 * request with the user's account and the record id, and reads the JSON reply. When the server
 * reports data, it shows a success or failure toast and posts a CancelCompensationResult on
 * EventBus, so that a subscriber can reload the list; this adapter does not change its own list.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.CompensationRecordListBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CancelCompensationResult;
import com.m1039.drive.ui.view.AlertDialog;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CompensationRecordAdapter extends RecyclerView.Adapter<CompensationRecordAdapter.CompensationRecordViewHolder> {
    /**
     * Taken from the application context so that cancelApply can read the signed-in user's
     * account.
     */
    private MjiajiaApplication app;
    private Context context;
    private List<CompensationRecordListBean> list;

    public CompensationRecordAdapter(Context context, List<CompensationRecordListBean> list) {
        this.context = context;
        this.list = list;
        app = ((MjiajiaApplication) context.getApplicationContext());
    }

    @Override
    public CompensationRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompensationRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_compensation_record_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CompensationRecordViewHolder holder, int position) {
        // Final because the click listeners below use it to get the record id when the user
        // confirms.
        final CompensationRecordListBean bean = list.get(position);
        holder.date.setText(bean.getCrdate());
        holder.subjectType.setText(bean.getKm());
        // With a name of "A" and a mobile of "123", this shows "(A 123)".
        holder.namePhone.setText("(" + bean.getName() + " " + bean.getMobile() + ")");
        holder.remark.setText(bean.getRemark());
        // Each image view shows the loading placeholder until Glide has loaded that image, so a
        // recycled row does not briefly show another record's photo.
        Glide.with(context)
                .load(bean.getImage1())
                .placeholder(R.drawable.image_loading)
                .into(holder.image1);
        Glide.with(context)
                .load(bean.getImage2())
                .placeholder(R.drawable.image_loading)
                .into(holder.image2);
        Glide.with(context)
                .load(bean.getImage3())
                .placeholder(R.drawable.image_loading)
                .into(holder.image3);
        // The listener is set before the status check because setOnClickListener makes the view
        // clickable, and the later setClickable(false) must override that for claims that cannot
        // be cancelled.
        holder.ckState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog(context).builder();
                alertDialog.setTitle("提示");
                alertDialog.setMsg("确定取消赔付申请？");
                // Only the positive button sends the cancel request; the negative one runs no code
                // of its own.
                alertDialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //取消申请
                                cancelApply(bean.getId());
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        });

        // Only the exact status "已申请" is cancellable; any other status is shown as the button's
        // text on a grey background.
        if (TextUtils.equals(bean.getStatus(), "已申请")) {
            holder.ckState.setText("取消申请");
            holder.ckState.setBackgroundResource(R.drawable.text_solid_ff4d4d_bg_shape);
            holder.ckState.setClickable(true);
        } else {
            holder.ckState.setText(bean.getStatus());
            holder.ckState.setBackgroundResource(R.drawable.text_solid_dddddd_bg_shape);
            holder.ckState.setClickable(false);
        }
    }

    /**
     * The server time is fetched first (DateUtil falls back to the device clock), and its "&time="
     * parameter follows the id.
     */
    private void cancelApply(final String id) {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // For account "u1" and id "9", params starts
                // "methodName=JJApp&prc=prc_app_zzkcancelapply&parms=account=u1|id=9", followed by
                // the millisecond string from the time callback.
                String params = "methodName=JJApp&prc=prc_app_zzkcancelapply&parms=account="
                        + app.useraccount + "|id=" + id + millisecond;
                // The signature is computed over params and appended after it, so params must be
                // final before setSign is called.
                OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?"
                        + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is expected to carry head.stateinfo and a body array whose
                        // first object holds result.
                        JSONObject jsonObject = JSON.parseObject(response);
                        String stateInfo = jsonObject.getJSONObject("head").getString("stateinfo");
                        // For any other stateinfo nothing is shown and no event is posted.
                        if (TextUtils.equals(stateInfo, "有数据")) {
                            String result = jsonObject.getJSONArray("body").getJSONObject(0).getString("result");
                            if (TextUtils.equals(result, "ok")) {
                                ToastUtils.showToast("取消成功");
                            } else {
                                ToastUtils.showToast("操作失败，请重试");
                            }
                            // Posted for both success and failure, so listeners refresh either
                            // way.
                            EventBus.getDefault().post(new CancelCompensationResult());
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are package-private so that the separate binding class can assign them.
     */
    static class CompensationRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.subject_type)
        TextView subjectType;
        @BindView(R.id.name_phone)
        TextView namePhone;
        @BindView(R.id.image_1)
        ImageView image1;
        @BindView(R.id.image_2)
        ImageView image2;
        @BindView(R.id.image_3)
        ImageView image3;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.ck_state)
        TextView ckState;

        CompensationRecordViewHolder(View view) {
            super(view);
            // Fills every @BindView field above, and a missing id fails here rather than at first
            // use.
            ButterKnife.bind(this, view);
        }
    }
}
