/*
 * Shows a list of medal beans as RecyclerView rows, choosing each row's icon by its position. Row
 * 0 is a VIP medal drawn in colour or gray, and rows 1 and 2 show one of five level icons or a
 * gray one. The isMe flag decides which button a row shows. In the viewer's own list, an unearned
 * medal gets a go-get button that starts the matching activity. In another user's list, the
 * experience row shows a button that opens MedalInfoActivity. Every click starts its activity
 * through the context given to the constructor.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.MedalInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ExperienceSharingActivity;
import com.m1039.drive.ui.activity.MedalInfoActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;

import java.util.List;

public class MedalInfoAdapter extends RecyclerView.Adapter<MedalInfoAdapter.MedalInfoViewHolder> {

    private Context context;

    /**
     * Taken from the context's application in the constructor; it is only read for useraccount
     * when the my-medal button is clicked.
     */
    private MjiajiaApplication app;

    /**
     * True when the medals shown belong to the viewer; it chooses between showing the go-get
     * button and the my-medal button.
     */
    private boolean isMe;

    /**
     * Kept by reference, one bean per row in display order, because icons and click targets depend
     * on the index.
     */
    private List<MedalInfoBean> list;

    public MedalInfoAdapter(Context context, boolean isMe, List<MedalInfoBean> list) {
        this.context = context;
        this.isMe = isMe;
        this.list = list;
        // Throws ClassCastException if the context's application is not a MjiajiaApplication.
        app = (MjiajiaApplication) context.getApplicationContext();
    }

    @Override
    public MedalInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MedalInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_medal_info_layout,
                parent, false));
    }

    @Override
    public void onBindViewHolder(MedalInfoViewHolder holder, final int position) {
        final MedalInfoBean bean = list.get(position);
        holder.medalName.setText(bean.getBadgename());
        holder.medalRemark.setText(bean.getDescribe());
        // The time slot shows the bean's remark text, while the remark slot shows its description.
        holder.medalTime.setText(bean.getRemark());
        // A non-numeric or null level makes parseInt throw NumberFormatException. For row 1, a
        // level of 3 selects medal_study_car_qa_3, while 0, negatives or anything above 5 select
        // the gray icon.
        int num = Integer.parseInt(bean.getBadgelevel());
        // The switch is on position, not on any bean field, so the list must hold the VIP,
        // study-car Q&A and experience medals at indices 0, 1 and 2. Rows at any other index get
        // no icon set here.
        switch (position) {
            case 0:
                // Any nonzero level counts as earned, so level 2 still shows the plain medal_vip
                // icon.
                if (num != 0) {
                    holder.medalIcon.setImageResource(R.drawable.medal_vip);
                } else {
                    holder.medalIcon.setImageResource(R.drawable.medal_vip_gray);
                }
                break;
            case 1:
                switch (num) {
                    case 1:
                        holder.medalIcon.setImageResource(R.drawable.medal_study_car_qa_1);
                        break;
                    case 2:
                        holder.medalIcon.setImageResource(R.drawable.medal_study_car_qa_2);
                        break;
                    case 3:
                        holder.medalIcon.setImageResource(R.drawable.medal_study_car_qa_3);
                        break;
                    case 4:
                        holder.medalIcon.setImageResource(R.drawable.medal_study_car_qa_4);
                        break;
                    case 5:
                        holder.medalIcon.setImageResource(R.drawable.medal_study_car_qa_5);
                        break;
                    default:
                        holder.medalIcon.setImageResource(R.drawable.medal_study_car_qa_gray);
                        break;
                }
                break;
            case 2:
                switch (num) {
                    case 1:
                        holder.medalIcon.setImageResource(R.drawable.medal_experience_1);
                        break;
                    case 2:
                        holder.medalIcon.setImageResource(R.drawable.medal_experience_2);
                        break;
                    case 3:
                        holder.medalIcon.setImageResource(R.drawable.medal_experience_3);
                        break;
                    case 4:
                        holder.medalIcon.setImageResource(R.drawable.medal_experience_4);
                        break;
                    case 5:
                        holder.medalIcon.setImageResource(R.drawable.medal_experience_5);
                        break;
                    default:
                        holder.medalIcon.setImageResource(R.drawable.medal_experience_gray);
                        break;
                }
                // In another user's list, only the experience row makes the my-medal button
                // visible.
                if (!isMe) {
                    holder.ckMyMedal.setVisibility(View.VISIBLE);
                }
                break;
        }

        // A medal is unearned when the raw level string equals "0". In that case the time is
        // hidden and the go-get button is shown. Earned medals, and every medal in another user's
        // list, show the time instead. Each branch sets both visibilities, so a recycled row does
        // not keep the previous row's state.
        if (isMe) {
            if (bean.getBadgelevel().equals("0")) {
                holder.medalTime.setVisibility(View.GONE);
                holder.ckGoGet.setVisibility(View.VISIBLE);
            } else {
                holder.medalTime.setVisibility(View.VISIBLE);
                holder.ckGoGet.setVisibility(View.GONE);
            }
        } else {
            holder.medalTime.setVisibility(View.VISIBLE);
            holder.ckGoGet.setVisibility(View.GONE);
        }


        // The listener keeps the position from this bind. Row 0 opens the VIP screen, and row 1
        // and row 2 open the Q&A and experience-sharing screens, each with its fixed id extra.
        // Clicks on other rows do nothing.
        holder.ckGoGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        intent.setClass(context, VipInfoActivity.class);
                        context.startActivity(intent);
                        break;
                    case 1:
                        intent.putExtra("id", "16");
                        intent.setClass(context, StudyCarQuestionAnswerActivity.class);
                        context.startActivity(intent);
                        break;
                    case 2:
                        intent.putExtra("id", "17");
                        intent.setClass(context, ExperienceSharingActivity.class);
                        context.startActivity(intent);
                        break;
                }
            }
        });

        holder.ckMyMedal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account comes from the application object, not from the beans, and is passed
                // under the key "account".
                Intent intent = new Intent(context, MedalInfoActivity.class);
                intent.putExtra("account", app.useraccount);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the six view fields by running the matching
     * binding class against the inflated row.
     */
    static class MedalInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.medal_icon)
        ImageView medalIcon;
        @BindView(R.id.medal_name)
        TextView medalName;
        @BindView(R.id.medal_time)
        TextView medalTime;
        @BindView(R.id.medal_remark)
        TextView medalRemark;
        @BindView(R.id.ck_go_get)
        TextView ckGoGet;
        @BindView(R.id.ck_my_medal)
        TextView ckMyMedal;

        MedalInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
