/*
 * Shows a list of prize-research replies and lets a logged-in user agree with or oppose each reply
 * once. onBindViewHolder fills a row from its bean and wires the agree and against areas. A first
 * tap records the reply id in an in-memory set, sends the vote through sendSuggest, and raises the
 * shown count on both the bean and the row. The same sets decide which icon a recycled row shows.
 * The holder keeps the layout's default icons so unvoted rows can be reset.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.PrizeResearchDetailBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class PrizeResearchDetailAdapter extends RecyclerView.Adapter<PrizeResearchDetailAdapter.PrizeResearchHolder> {
    private LayoutInflater inflater;
    private List<PrizeResearchDetailBean> mData;
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private MjiajiaApplication app;
    /**
     * Ids voted on through this adapter instance. They are not persisted, so a new adapter starts
     * with no votes. Set.add returning false is what blocks a second vote on the same id.
     */
    private Set<String> agreedIds = new HashSet<>();
    private Set<String> againstIds = new HashSet<>();

    public PrizeResearchDetailAdapter(Context context, List<PrizeResearchDetailBean> data) {
        this.mData = data;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        // The application context must be a MjiajiaApplication, otherwise this cast throws.
        // app.useraccount is read at tap time, so a login after binding takes effect without
        // rebinding.
        app = (MjiajiaApplication) context.getApplicationContext();

    }

    @Override
    public PrizeResearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrizeResearchHolder(inflater.inflate(R.layout.item_prize_research_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(PrizeResearchHolder holder, final int position) {

        final PrizeResearchDetailBean bean = mData.get(position);
        holder.tvPrizeResearchDetailContent.setText(bean.getContent());
        holder.tvPrizeResearchDetailTime.setText(bean.getNickname() + "   " + bean.getCrdate());
        holder.tvPrizeResearchDetailAgree.setText(bean.getAgree());
        holder.tvPrizeResearchDetailAgainst.setText(bean.getDisagree());
        holder.tvPrizeResearchDetailReply.setText(bean.getReply());
        // Both branches are needed because holders are reused: without the reset, a row whose
        // reply was never voted on could keep the "true" icon of an earlier row.
        if (agreedIds.contains(bean.getId())) {
            holder.ivAgree.setImageResource(R.drawable.topic_like_true);
        } else {
            holder.ivAgree.setImageDrawable(holder.agreeIcon);
        }
        if (againstIds.contains(bean.getId())) {
            holder.ivDisAgree.setImageResource(R.drawable.against_true);
        } else {
            holder.ivDisAgree.setImageDrawable(holder.againstIcon);
        }
        holder.rlTopicAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(app.useraccount)) {
                    CommonUtil.showLogin(mContext);
                } else {
                    // Example: the agree count is "5" and the id is new. add returns true, a type
                    // 1 request is sent, the bean becomes "6" and the text shows "6". A second tap
                    // finds the id already present and does nothing. A non-numeric count still
                    // records the id and sends the request, but the text and icon stay as they
                    // are.
                    if (agreedIds.add(bean.getId())) {
                        sendSuggest(bean.getId(), 1);//提交点赞
                        if (CommonUtil.isNumeric(bean.getAgree())) {
                            int num = Integer.parseInt(bean.getAgree());
                            num += 1;
                            bean.setAgree(num + "");
                            holder.tvPrizeResearchDetailAgree.setText("" + num);
                            holder.ivAgree.setImageResource(R.drawable.topic_like_true);
                        }
                    }
                }


            }
        });
        holder.rlTopicAgainst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(app.useraccount)) {
                    CommonUtil.showLogin(mContext);
                } else {
                    // Same flow as agree, using againstIds, request type 2 and the disagree count.
                    if (againstIds.add(bean.getId())) {
                        sendSuggest(bean.getId(), 2);//提交反对
                        if (CommonUtil.isNumeric(bean.getDisagree())) {
                            int num = Integer.parseInt(bean.getDisagree());
                            num += 1;
                            bean.setDisagree(num + "");
                            holder.tvPrizeResearchDetailAgainst.setText("" + num);
                            holder.ivDisAgree.setImageResource(R.drawable.against_true);
                        }
                    }
                }

            }
        });
        // The menu listener is attached only when a listener is already set at bind time. Rows
        // bound before setOnItemClickListener get it only after they are bound again. The position
        // passed is the one captured at this bind.
        if (onItemClickListener != null) {
            holder.llMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListener(holder.llMenu, position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 提交赞同或反对
     *
     * @param id 话题 id
     * @param i  1 赞同，2 反对
     */
    private void sendSuggest(final String id, final int i) {
        // The request is built only after DateUtil returns the network time. The millisecond value
        // is appended directly after the type field inside the parms string.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=JJApp&prc=prc_app_rtoperation&parms="
                        + "account=" + app.useraccount
                        + "|tid=" + id
                        + "|type=" + i
                        + millisecond;
                // The query is the params string followed by RandomUtil.setSign computed over that
                // same string. The sign therefore covers exactly the text sent before it.
                OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // Only a response whose head.issuccess is "true" is read. Then
                            // body[0].result other than "ok" is shown to the user as a toast. A
                            // missing head, body or result raises an exception, which the catch
                            // below prints.
                            if (jsonObject.getJSONObject("head").getString("issuccess").equals("true")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("body");
                                String result = jsonArray.getJSONObject(0).getString("result");
                                if (!"ok".equals(result)) {
                                    ToastUtils.showToast(result);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    class PrizeResearchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_prize_research_detail_content)
        TextView tvPrizeResearchDetailContent;
        @BindView(R.id.tv_prize_research_detail_time)
        TextView tvPrizeResearchDetailTime;
        @BindView(R.id.tv_prize_research_detail_agree)
        TextView tvPrizeResearchDetailAgree;
        @BindView(R.id.rl_topic_agree)
        RelativeLayout rlTopicAgree;
        @BindView(R.id.tv_prize_research_detail_against)
        TextView tvPrizeResearchDetailAgainst;
        @BindView(R.id.rl_topic_against)
        RelativeLayout rlTopicAgainst;
        @BindView(R.id.tv_prize_research_detail_reply)
        TextView tvPrizeResearchDetailReply;
        @BindView(R.id.rl_topic_reply)
        RelativeLayout rlTopicReply;
        @BindView(R.id.ll_menu)
        LinearLayout llMenu;
        @BindView(R.id.iv_gift)
        ImageView ivAgree;
        @BindView(R.id.iv_play)
        ImageView ivDisAgree;
        Drawable agreeIcon;
        Drawable againstIcon;

        /**
         * bind must run first, because the fields are null until it does. The drawables read
         * afterwards are the layout's own images, kept so onBindViewHolder can restore them on
         * reuse.
         */
        PrizeResearchHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            agreeIcon = ivAgree.getDrawable();
            againstIcon = ivDisAgree.getDrawable();
        }
    }
}
