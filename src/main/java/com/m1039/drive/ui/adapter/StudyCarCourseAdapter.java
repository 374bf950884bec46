/*
 * Renders a sequence of course steps as RecyclerView rows. Each row shows a name, a date, a
 * status-dependent text colour, a step icon and an arrow toward the next row. onBindViewHolder
 * reads the element at the position and picks colours and drawables from its name and status. It
 * then attaches a click handler that reports the tapped row to the registered listener. The
 * listener must be set before rows are bound, because binding is where the handler is attached.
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
import com.m1039.drive.bean.StudyCarCourseBean;

import java.util.List;

public class StudyCarCourseAdapter extends RecyclerView.Adapter<StudyCarCourseAdapter.CarCourseViewHolder> {

    private List<StudyCarCourseBean> list;
    private Context context;
    /**
     * Holds whichever element was bound most recently; it is overwritten on every bind and is not
     * tied to any particular row.
     */
    private StudyCarCourseBean studyCarCourseBean;
    /**
     * Stays null until setOnItemClickLitener is called; while it is null, rows get no click
     * handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Callback that receives the tapped view and its adapter position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * The list is kept by reference, so the caller's changes appear only after it notifies the
     * adapter.
     */
    public StudyCarCourseAdapter(Context context, List<StudyCarCourseBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public CarCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarCourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_course_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CarCourseViewHolder holder, int position) {

        studyCarCourseBean = list.get(position);

        holder.tvStudyTypeName.setText(studyCarCourseBean.getProcessname());
        holder.tvStudyTypeTime.setText(studyCarCourseBean.getProcessdate());

        // getProcessstatus() must not return null. Only an exact match with the status literal
        // selects the shouye_blue colour and the jiantoulv arrow; any other value selects newdark
        // and jiantouhui.
        if (studyCarCourseBean.getProcessstatus().equals("已完成")) {
            holder.tvStudyTypeName.setTextColor(context.getResources().getColor(R.color.shouye_blue));
            holder.ivStudyTypeArrows.setImageResource(R.drawable.jiantoulv);
        } else {
            holder.tvStudyTypeName.setTextColor(context.getResources().getColor(R.color.newdark));
            holder.ivStudyTypeArrows.setImageResource(R.drawable.jiantouhui);
        }


        // The last step has no following arrow
        if (position == list.size() - 1) {
            // Visibility is reset in both branches because recycled holders keep their prior
            // state. For example, with six items only position 5 hides its arrow.
            holder.ivStudyTypeArrows.setVisibility(View.GONE);
        } else {
            holder.ivStudyTypeArrows.setVisibility(View.VISIBLE);
        }

        // Picks the step icon by exact step name, with one drawable for the matched status and one
        // for any other status for each of six names. A name that matches no case leaves the icon
        // unchanged, so a recycled holder keeps the previous row's image. A null name throws,
        // because switching on a String calls its hashCode.
        switch (studyCarCourseBean.getProcessname()) {
            case "报名":
                if (studyCarCourseBean.getProcessstatus().equals("已完成")) {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechebaoming);
                } else {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechebaomingfalse);
                }
                break;
            case "科目一":
                if (studyCarCourseBean.getProcessstatus().equals("已完成")) {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechekeyi);
                } else {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechekeyifalse);
                }
                break;
            case "科目二":
                if (studyCarCourseBean.getProcessstatus().equals("已完成")) {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechekeer);
                } else {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechekeerfalse);
                }
                break;
            case "科目三":
                if (studyCarCourseBean.getProcessstatus().equals("已完成")) {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechekesan);
                } else {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechekesanfalse);
                }
                break;
            case "科目四":
                if (studyCarCourseBean.getProcessstatus().equals("已完成")) {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechekesi);
                } else {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechekesifalse);
                }
                break;
            case "拿证":
                if (studyCarCourseBean.getProcessstatus().equals("已完成")) {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechenazheng);
                } else {
                    holder.ivStudyImage.setImageResource(R.drawable.xuechenazhengfalse);
                }
                break;
        }

        // Because the handler is attached only when a listener exists, a listener registered after
        // rows are bound takes effect only once those rows are bound again.
        if (mOnItemClickLitener != null) {
            holder.llStudyType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the reported position reflects
                    // where the row is now, even if items moved since binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.llStudyType, pos);
                }
            });
        }




    }

    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the row's views, which the generated binding class fills in the constructor.
     */
    static class CarCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_study_image)
        ImageView ivStudyImage;
        @BindView(R.id.tv_study_type_name)
        TextView tvStudyTypeName;
        @BindView(R.id.tv_study_type_time)
        TextView tvStudyTypeTime;
        @BindView(R.id.ll_study_type)
        LinearLayout llStudyType;
        @BindView(R.id.iv_study_type_arrows)
        ImageView ivStudyTypeArrows;

        public CarCourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
