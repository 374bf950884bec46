/*
 * Binds a list of teacher beans into RecyclerView rows. onCreateViewHolder inflates
 * teacherlist_layout, and the ViewHolder looks up every child view once. onBindViewHolder then
 * fills those views from the bean at the given position, treating the literal "&nbsp;" in several
 * fields as an empty marker. A tap on dareal first calls the optional item click listener, then
 * either shows the login prompt or starts OrderCanActivity with the bean's fields as extras,
 * depending on the application's useraccount at tap time. A tap on xia switches jianjie between
 * the shortened and the full description.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.YueTeacherBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.OrderCanActivity;
import com.m1039.drive.ui.view.CustomRatingbar;
import com.m1039.drive.utils.CommonUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeacherListRecyclerAdapter extends RecyclerView.Adapter<TeacherListRecyclerAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * The caller's list is kept as given, not copied, so getItemCount and binding see later
     * changes to it; it must not be null.
     */
    private List<YueTeacherBean> mData;
    private Context mContext;
    /**
     * Optional. The dareal handler reads it when tapped, so a listener set after a row was bound
     * is still called by that row.
     */
    private onItemClickListener mOnItemClickListener;
    /**
     * Application singleton fetched once. Its useraccount is read on each dareal tap rather than
     * at bind time, so logging in or out takes effect without rebinding.
     */
    private MjiajiaApplication app;

    public TeacherListRecyclerAdapter(Context context, List<YueTeacherBean> data) {
        super();
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mData = data;
        app = MjiajiaApplication.getInstance();
    }
    public void setOnItemClickListener(onItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    public interface onItemClickListener {
        /**
         * postion is the adapter position captured when the row was bound, passed together with
         * the dareal view.
         */
        void onItemClick(View view,int postion);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = mInflater.inflate(R.layout.teacherlist_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listeners below capture this bean and position as they are at bind time.
        final   YueTeacherBean bean = mData.get(position);

        // The rating bar is display-only
        holder.rb_star.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (mOnItemClickListener!=null){
            holder.dareal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.dareal,position);
                }
            });
        }

        // A label of "&nbsp;" means no labels. Otherwise it is a comma-separated list, and only
        // the first four entries are drawn in lab1 to lab4.
        holder.lab1.setVisibility(View.GONE);
        holder.lab2.setVisibility(View.GONE);
        holder.lab3.setVisibility(View.GONE);
        holder.lab4.setVisibility(View.GONE);
        if (!"&nbsp;".equals(bean.getLabel())) {
            // Example: "XYfoo,-1bar" splits into two entries. The first gets the red drawable, the
            // layout's own color and the text "foo". The second contains "-1", so it gets the gray
            // drawable, #999999 and the text "bar". split drops trailing empty entries.
            String[] l = bean.getLabel().split(",");
            if (l.length >= 1) {
                // The "-1" test runs on the raw entry before the prefix is stripped, so it matches
                // anywhere in the entry. Both branches set background and color, so a recycled row
                // never keeps the previous teacher's style.
                if (l[0].contains("-1")) {
                    holder.lab1.setBackgroundResource(R.drawable.gray_space_shape);
                    holder.lab1.setTextColor(Color.parseColor("#999999"));
                } else {

                    holder.lab1.setBackgroundResource(R.drawable.red_space_shape);
                    // labColor1 is the color lab1 had when inflated, saved in the ViewHolder
                    // because setTextColor in the gray branch would otherwise lose it on a
                    // recycled row.
                    holder.lab1.setTextColor(holder.labColor1);
                }
            }
            if (l.length >= 2) {
                if (l[1].contains("-1")) {
                    holder.lab2.setBackgroundResource(R.drawable.gray_space_shape);
                    holder.lab2.setTextColor(Color.parseColor("#999999"));
                } else {

                    holder.lab2.setBackgroundResource(R.drawable.red_space_shape);
                    holder.lab2.setTextColor(holder.labColor2);
                }
            }
            if (l.length >= 3) {
                if (l[2].contains("-1")) {
                    holder.lab3.setBackgroundResource(R.drawable.gray_space_shape);
                    holder.lab3.setTextColor(Color.parseColor("#999999"));
                } else {

                    holder.lab3.setBackgroundResource(R.drawable.red_space_shape);
                    holder.lab3.setTextColor(holder.labColor3);
                }
            }
            if (l.length >= 4) {
                if (l[3].contains("-1")) {
                    holder.lab4.setBackgroundResource(R.drawable.gray_space_shape);
                    holder.lab4.setTextColor(Color.parseColor("#999999"));
                } else {

                    holder.lab4.setBackgroundResource(R.drawable.red_space_shape);
                    holder.lab4.setTextColor(holder.labColor4);
                }
            }

            // Strip the two-character state prefix from each label
            for (int i = 0; i < l.length; i++) {
                // Each entry must be at least two characters long, or substring throws. A label
                // that is empty but not "&nbsp;" splits into one empty entry and hits this.
                l[i] = l[i].substring(2, l[i].length());
            }
            // Entries beyond the fourth are stripped but never shown, and any unused label stays
            // GONE from the reset above.
            if (l.length == 1) {
                holder.lab1.setText(l[0]);
                holder.lab1.setVisibility(View.VISIBLE);
            } else if (l.length == 2) {
                holder.lab1.setText(l[0]);
                holder.lab2.setText(l[1]);
                holder.lab1.setVisibility(View.VISIBLE);
                holder.lab2.setVisibility(View.VISIBLE);
            } else if (l.length == 3) {
                holder.lab1.setText(l[0]);
                holder.lab2.setText(l[1]);
                holder.lab3.setText(l[2]);
                holder.lab1.setVisibility(View.VISIBLE);
                holder.lab2.setVisibility(View.VISIBLE);
                holder.lab3.setVisibility(View.VISIBLE);
            } else if (l.length >= 4) {
                holder.lab1.setText(l[0]);
                holder.lab2.setText(l[1]);
                holder.lab3.setText(l[2]);
                holder.lab4.setText(l[3]);
                holder.lab1.setVisibility(View.VISIBLE);
                holder.lab2.setVisibility(View.VISIBLE);
                holder.lab3.setVisibility(View.VISIBLE);
                holder.lab4.setVisibility(View.VISIBLE);
            }
        }

        // Only a sex of "男" shows nan. Any other value, empty or null included, shows nv.
        if ("男".equals(bean.getSex())) {
            holder.iv_sex.setBackgroundResource(R.drawable.nan);
        } else {
            holder.iv_sex.setBackgroundResource(R.drawable.nv);
        }
        // The photo is resized to 200 by 200 and center-cropped, with meirenphoto shown until it
        // loads. Picasso cancels an earlier request for the same ImageView, so a recycled row does
        // not later receive the previous teacher's photo.
        Picasso.with(mContext).load(bean.getPhotourl()).resize(200, 200).centerCrop().placeholder(R.drawable.meirenphoto).into(holder.tea_img);

        // A level of "&nbsp;" means the teacher has no level, so the gaoji badge is hidden.
        if ("&nbsp;".equals(bean.getLevel())) {
            holder.gaoji.setVisibility(View.GONE);
        } else {
            holder.gaoji.setVisibility(View.VISIBLE);
        }
        // A place of "&nbsp;" clears tv_place. Any other value is shown in brackets, such
        // as "(X)".
        if (!"&nbsp;".equals(bean.getPlace())) {
            holder.tv_place.setText("(" + bean.getPlace() + ")");
        } else {
            holder.tv_place.setText("");
        }
        holder.tv_cartype.setText(bean.getTcx());
        holder.tv_school.setText(bean.getJxname());
        // With monthtraing "12", yuexun reads "月训12课时". Likewise seniority "5" gives "5年" and
        // classhour "8" gives "(余8课时)". Values are concatenated as they are, so a null shows as
        // "null".
        holder.yuexun.setText("月训" + bean.getMonthtraing() + "课时");
        holder.tv_name.setText(bean.getName());
        holder.tv_subject.setText(bean.getType_name());
        holder.tv_years.setText(bean.getSeniority() + "年");
        holder.tv_price.setText("¥" + bean.getPrice());
        holder.yukeshi.setText("(余" + bean.getClasshour() + "课时)");
        // Only "0" to "5" set a rating, and "&nbsp;" counts as 0. Any other value leaves the bar
        // at whatever it last showed.
        if ("0".equals(bean.getStar()) || "&nbsp;".equals(bean.getStar())) {
            holder.rb_star.setRating(0);
        } else if ("1".equals(bean.getStar())) {
            holder.rb_star.setRating(1);
        } else if ("2".equals(bean.getStar())) {
            holder.rb_star.setRating(2);
        } else if ("3".equals(bean.getStar())) {
            holder.rb_star.setRating(3);
        } else if ("4".equals(bean.getStar())) {
            holder.rb_star.setRating(4);
        } else if ("5".equals(bean.getStar())) {
            holder.rb_star.setRating(5);
        }


        // getDescribe must not be null. From 16 characters up, only the first 16 are kept and
        // "..." is appended. A 20-character description shows 16 characters plus "...", and one of
        // exactly 16 shows all 16 plus "...".
        if(bean.getDescribe().length()>=16){
            holder.jianjie.setText("教练简介："+bean.getDescribe().substring(0,16)+"...");
        }else {
            holder.jianjie.setText("教练简介："+bean.getDescribe());
        }

        // Toggles between the shortened and the full description
        holder.xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which form is showing is read back from jianjie's text. "..." means the short
                // form, so this tap expands; otherwise the tap collapses using the same
                // 16-character rule as at bind. The arrow becomes arrow_gray_down when expanded
                // and arrow_gray_up when collapsed.
                if(holder.jianjie.getText().toString().contains("...")){
                    holder.xia.setImageResource(R.drawable.arrow_gray_down);
                    holder.jianjie.setText("教练简介："+bean.getDescribe());
                }else {
                    if(bean.getDescribe().length()>=16){
                        holder.jianjie.setText("教练简介："+bean.getDescribe().substring(0,16)+"...");
                    }else {
                        holder.jianjie.setText("教练简介："+bean.getDescribe());
                    }
                    holder.xia.setImageResource(R.drawable.arrow_gray_up);
                }

            }
        });


        // This listener is set on every bind and captures the bean for this position. It replaces
        // the one above, so it hands the tap on to the registered item click listener too.
        holder.dareal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.dareal, position);
                }
                // "0", "&nbsp;" and "" all mean no user is logged in, so the login prompt is shown
                // instead of the order screen.
                if ("0".equals(app.useraccount) || "&nbsp;".equals(app.useraccount) || "".equals(app.useraccount)) {
                    CommonUtil.showLogin(mContext);
                } else {
                    // mobile falls back to "" when the bean's value is null or empty, so this
                    // extra is never null.
                    String mobile = "";

                    if (!TextUtils.isEmpty(bean.getMobile())) {
                        mobile = bean.getMobile();
                    }
                    // Apart from mobile, each extra is the bean's raw value, so "&nbsp;" markers
                    // in level, label, place and similar fields reach OrderCanActivity unchanged.
                    Intent intent = new Intent();
                    intent.putExtra("jlid", bean.getId());
                    intent.putExtra("code", bean.getCode());
                    intent.putExtra("photourl", bean.getPhotourl());
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("sex", bean.getSex());
                    intent.putExtra("kemu", bean.getType_name());
                    intent.putExtra("kemucode", bean.getType());
                    intent.putExtra("xingxing", bean.getStar());
                    intent.putExtra("level", bean.getLevel());
                    intent.putExtra("lable", bean.getLabel());
                    intent.putExtra("jiaoling", bean.getSeniority());
                    intent.putExtra("kcdanjia", bean.getPrice());
                    intent.putExtra("yukeshi1", bean.getClasshour());
                    intent.putExtra("monthtraing", bean.getMonthtraing());
                    intent.putExtra("carcode", bean.getCarcode());
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("schoolname", bean.getJxname());
                    intent.putExtra("tcx", bean.getTcx());
                    intent.putExtra("place", bean.getPlace());
                    intent.putExtra("notice", bean.getNotice());
                    intent.putExtra("weidu", bean.getWeidu());
                    intent.putExtra("jingdu", bean.getJingdu());
                    intent.putExtra("describe", bean.getDescribe());

                    // No FLAG_ACTIVITY_NEW_TASK is added, so mContext must be an Activity for
                    // startActivity to succeed.
                    intent.setClass(mContext, OrderCanActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Static, so it holds no reference to the adapter. There is one instance per inflated row, and
     * it keeps that row's child views for every later bind.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView tea_img;
        private ImageView gaoji;
        private ImageView xia;
        private ImageView iv_sex;

        private TextView tv_name;
        private TextView tv_subject;
        private TextView tv_years;
        private TextView tv_price;
        private TextView lab1;
        private TextView lab2;
        private TextView lab3;
        private TextView lab4;
        private TextView yuexun;
        private TextView yukeshi;
        private TextView tv_school;
        private TextView tv_cartype;
        private TextView tv_place;
        private TextView jianjie;
        /**
         * The text colors the four labels had in the layout, read once before any bind can change
         * them. They are restored on labels whose entries lack "-1".
         */
        private ColorStateList labColor1, labColor2, labColor3, labColor4;

        private CustomRatingbar rb_star;
        private RelativeLayout dareal;

        public ViewHolder(View convertView) {
            super(convertView);
            tea_img = (ImageView) convertView.findViewById(R.id.tea_img);
            gaoji=(ImageView) convertView.findViewById(R.id.gaoji);
            xia=(ImageView) convertView.findViewById(R.id.xia);
            iv_sex = (ImageView) convertView.findViewById(R.id.iv_sex);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_subject = (TextView) convertView.findViewById(R.id.tv_subject);
            tv_years = (TextView) convertView.findViewById(R.id.tv_years);
            yukeshi = (TextView) convertView.findViewById(R.id.yukeshi);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            lab1 = (TextView) convertView.findViewById(R.id.lab1);
            lab2 = (TextView) convertView.findViewById(R.id.lab2);
            lab3 = (TextView) convertView.findViewById(R.id.lab3);
            lab4 = (TextView) convertView.findViewById(R.id.lab4);
            // These reads must follow the findViewById calls for lab1 to lab4.
            labColor1 = lab1.getTextColors();
            labColor2 = lab2.getTextColors();
            labColor3 = lab3.getTextColors();
            labColor4 = lab4.getTextColors();
            yuexun =  (TextView) convertView.findViewById(R.id.yuexun);
            rb_star = (CustomRatingbar) convertView.findViewById(R.id.rb_star);
            dareal=(RelativeLayout) convertView.findViewById(R.id.dareal);
            tv_school=(TextView) convertView.findViewById(R.id.tv_school);
            tv_cartype=(TextView) convertView.findViewById(R.id.tv_cartype);
            tv_place=(TextView) convertView.findViewById(R.id.tv_place);
            jianjie=(TextView) convertView.findViewById(R.id.jianjie);
        }

    }
}
