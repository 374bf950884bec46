/*
 * Lets the user pick a date range, a subject and up to three selected teachers, then opens a grab
 * screen with those choices, or shows a VIP upsell dialog for other member levels. ButterKnife
 * binds the views in onCreateView, and initView configures them once the view exists; two date
 * pickers write fixed start-of-day and end-of-day times into the text fields. The selected
 * teachers live in the shared application object as two parallel comma-separated strings,
 * seteacher for ids and teaname for names. onActivityResult reads them after the selection screen
 * returns, the remove buttons rewrite them, and setteacher redraws the three rows from them.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.QiangingActivity;
import com.m1039.drive.ui.activity.SelectTeacherActivity;
import com.m1039.drive.ui.activity.VipInfoActivity;
import com.m1039.drive.ui.view.AlertDialog;
import com.m1039.drive.ui.view.WiperSwitch;
import com.m1039.drive.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BrushClassTimeFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.ck_start_time)
    LinearLayout ckStartTime;
    @BindView(R.id.ck_end_time)
    LinearLayout ckEndTime;
    @BindView(R.id.class_type)
    Spinner classType;
    @BindView(R.id.ck_class_type)
    LinearLayout ckClassType;
    @BindView(R.id.auto_switch)
    WiperSwitch autoSwitch;
    @BindView(R.id.teacher_1_name)
    TextView teacher1Name;
    @BindView(R.id.ck_teacher_1_remove)
    ImageView ckTeacher1Remove;
    @BindView(R.id.ck_teacher_1)
    LinearLayout ckTeacher1;
    @BindView(R.id.teacher_2_name)
    TextView teacher2Name;
    @BindView(R.id.ck_teacher_2_remove)
    ImageView ckTeacher2Remove;
    @BindView(R.id.ck_teacher_2)
    LinearLayout ckTeacher2;
    @BindView(R.id.teacher_3_name)
    TextView teacher3Name;
    @BindView(R.id.ck_teacher_3_remove)
    ImageView ckTeacher3Remove;
    @BindView(R.id.ck_teacher_3)
    LinearLayout ckTeacher3;
    @BindView(R.id.ck_add_teacher)
    TextView ckAddTeacher;
    @BindView(R.id.teachers)
    LinearLayout teachers;
    @BindView(R.id.ck_start_grab)
    Button ckStartGrab;

    private Context context;
    private MjiajiaApplication app;
    private TimePickerView pickerViewStart;
    private TimePickerView pickerViewEnd;
    /**
     * Starts as the single prompt item, so the spinner shows only the prompt until a selection
     * result replaces it; the value is split on commas, so "A,B" gives two spinner entries.
     */
    private String kemus="请选择科目";//驾校的科目；


    /**
     * The arguments bundle is empty, so a fragment made here carries no parameters.
     */
    public static BrushClassTimeFragment newInstance() {
        Bundle args = new Bundle();
        BrushClassTimeFragment fragment = new BrushClassTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_brush_class_time_layout, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after onCreateView has bound the views, because initView writes to them.
        init();
    }

    private void init() {
        context = getActivity();
        app = (MjiajiaApplication) context.getApplicationContext();
        initView();
        initData();
    }

    private void initView() {
        //驾校科目的选择及默认科目的显示
        String [] kemu=kemus.split(",");
        ArrayAdapter adp = new ArrayAdapter(context,R.layout.drop_list_ys,kemu);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classType.setAdapter(adp);

        // 时间选择器
        pickerViewStart = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        // Only years from the current year up to twenty years ahead can be chosen.
        pickerViewStart.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);// 显示动态时间
        pickerViewStart.setTime(new Date());// 获取当前时间
        pickerViewStart.setCyclic(false);// 是否循环滚动
        pickerViewStart.setCancelable(true);// 是否一定要选择才能结束
        // Turning the switch sets the app-wide zidongyue flag and then moves the switch itself to
        // the matching state.
        autoSwitch.setOnStateChangedListener(new WiperSwitch.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                app.zidongyue = true;
                autoSwitch.toggleSwitch(true);
            }

            @Override
            public void toggleToOff(View view) {
                app.zidongyue = false;
                autoSwitch.toggleSwitch(false);
            }
        });
        //时间选择器；
        startTime.setText(getTime(new Date()) + " 00:00:00");
        endTime.setText(getTime(new Date()) + " 23:59:59");
        pickerViewStart.setOnTimeSelectListener(date -> {
            // Both sides are yyyy-MM-dd strings with fixed-width, zero-padded fields, so string
            // order matches calendar order; today compares as 0 and is accepted, while an earlier
            // day shows a toast and resets the field to today.
            if (getTime(date).compareTo(getTime(new Date())) >= 0) {
                startTime.setText(getTime(date) + " 00:00:00");
            } else {
                ToastUtils.showToast("不能选择今天之前的日期");
                startTime.setText(getTime(new Date()) + " 00:00:00");
            }
        });

        pickerViewEnd = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        calendar = Calendar.getInstance();
        pickerViewEnd.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);// 显示动态时间
        pickerViewEnd.setTime(new Date());// 获取当前时间
        pickerViewEnd.setCyclic(false);// 是否循环滚动
        pickerViewEnd.setCancelable(true);// 是否一定要选择才能结束
        // Same rule as the start picker, but an accepted day is written with the end-of-day time.
        pickerViewEnd.setOnTimeSelectListener(date -> {
            if (getTime(date).compareTo(getTime(new Date())) >= 0) {
                endTime.setText(getTime(date) + " 23:59:59");
            } else {
                ToastUtils.showToast("不能选择今天之前的日期");
                endTime.setText(getTime(new Date()) + " 23:59:59");
            }
        });
        //科目通过adapter 来加载；
    }

    private void initData() {
    }

    /**
     * Builds a new formatter on every call and keeps only the date part, which the time-picker
     * callbacks compare as text.
     */
    public static String getTime(Date date) {// 可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 得到教师名称及是否存在教师的逻辑；
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 123 is handled, and the request code is not checked.
        if (resultCode == 123) {
            // An empty seteacher hides the whole teacher block and leaves kemus and the spinner
            // unchanged.
            if (!TextUtils.isEmpty(app.seteacher)) {
                teachers.setVisibility(View.VISIBLE);
                 // kemus is replaced before setClassType so the spinner is rebuilt from the
                 // subjects returned with this result.
                 kemus =data.getStringExtra("kemus");
                //加载出来科目和教师；
                setClassType();
                /**
                 * 给教师赋值；
                 */
              setteacher();
            } else {
                teachers.setVisibility(View.GONE);
            }
        }
    }

    private void setteacher() {
        // String.split drops trailing empty strings, so "x,y," gives two names, while an empty
        // teaname gives one empty element, which case 1 handles.
        String[] names = app.teaname.split(",");
        switch (names.length){
            case 1:
                // An empty single name leaves row 1 as it was rather than hiding it; the remove
                // handlers hide that row themselves before calling this.
                if (!names[0].equals("")){
                    ckTeacher1.setVisibility(View.VISIBLE);
                    teacher1Name.setText(names[0]);
                }
                ckTeacher2.setVisibility(View.GONE);
                ckTeacher3.setVisibility(View.GONE);
                break;
            case 2:
                ckTeacher1.setVisibility(View.VISIBLE);
                teacher1Name.setText(names[0]);
                ckTeacher2.setVisibility(View.VISIBLE);
                teacher2Name.setText(names[1]);
                ckTeacher3.setVisibility(View.GONE);
                break;
            case 3:
                ckTeacher1.setVisibility(View.VISIBLE);
                teacher1Name.setText(names[0]);
                ckTeacher2.setVisibility(View.VISIBLE);
                teacher2Name.setText(names[1]);
                ckTeacher3.setVisibility(View.VISIBLE);
                teacher3Name.setText(names[2]);
                break;
            // More than three names hides all rows.
            default:
                ckTeacher1.setVisibility(View.GONE);
                ckTeacher2.setVisibility(View.GONE);
                ckTeacher3.setVisibility(View.GONE);

        }
    }

    private void setClassType() {
        String [] kemu=kemus.split(",");
        ArrayAdapter adp = new ArrayAdapter(context,R.layout.drop_list_ys, kemu);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classType.setAdapter(adp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ck_add_teacher, R.id.ck_teacher_1_remove, R.id.ck_teacher_2_remove, R.id.ck_teacher_3_remove, R.id.start_time, R.id.ck_start_time, R.id.ck_end_time, R.id.ck_start_grab, R.id.ck_teacher_1, R.id.ck_teacher_2, R.id.ck_teacher_3})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Every click splits these fields first, including picker clicks, so both must be
        // non-null; ids and names are treated as parallel arrays indexed the same way.
        String[] ids = app.seteacher.split(",");
        String[] names = app.teaname.split(",");
        switch (view.getId()) {
            case R.id.ck_add_teacher:
                intent.setClass(context, SelectTeacherActivity.class);
                // The result comes back through onActivityResult.
                startActivityForResult(intent, 1);
                break;
            /**
             * 第二次调用教练时的取消或者移除；
             */
            case R.id.ck_teacher_1_remove:
                ckTeacher1.setVisibility(View.GONE);
                //对更新的指定位置移除；
                String id="";
                String name="";
                // Drops index 0 and rebuilds both strings with a trailing comma, so ids a,b,c
                // become "b,c,"; with one teacher both become empty, and setteacher then leaves
                // row 1 hidden by the line above.
                for (int i=1;i<ids.length;i++){
                    id+=ids[i]+",";
                    name+=names[i]+",";
                }
                app.seteacher=id;
                app.teaname=name;
                // The spinner is rebuilt from the unchanged kemus, and the rows are redrawn from
                // the rewritten strings.
                setClassType();
                setteacher();
                /**
                 *再次调用adapter的更新；
                 */
                break;
            case R.id.ck_teacher_2_remove:
                ckTeacher2.setVisibility(View.GONE);
                // Three teachers keep the first and third, two keep the first, and any other count
                // clears both strings.
                if (ids.length==3){
                    app.seteacher=ids[0]+","+ids[2]+",";
                    app.teaname=names[0]+","+names[2]+",";
                }else if (ids.length==2){
                    app.seteacher=ids[0]+",";
                    app.teaname=names[0]+",";
                }else {
                    app.seteacher="";
                    app.teaname="";
                }
                setClassType();
                setteacher();
                break;
            case R.id.ck_teacher_3_remove:
                ckTeacher3.setVisibility(View.GONE);
                String id1="";
                String name1="";
                // Drops the last entry, so ids a,b,c become "a,b,"; names are cut at the same
                // indexes.
                for (int i=0;i<ids.length-1;i++){
                    id1+=ids[i]+",";
                    name1+=names[i]+",";
                }
                app.seteacher=id1;
                app.teaname=name1;
                setClassType();
                setteacher();
                break;
            case R.id.start_time:
            // The start picker opens from either the text or its container; the end picker opens
            // only from its container.
            case R.id.ck_start_time:
                pickerViewStart.show();
                break;
            case R.id.ck_end_time:
                pickerViewEnd.show();
                break;
            case R.id.ck_start_grab:
                String stime=startTime.getText().toString();
                String etime=endTime.getText().toString();
                String kemu=classType.getSelectedItem().toString();
                // Checks run in order: a teacher must be chosen, then a real subject rather than
                // the prompt, then the member level.
                if ("".equals(app.teaname)){
                    ToastUtils.showSnackMessage(view,"请选择教练！");
                }else if("".endsWith(kemu)||"请选择科目".equals(kemu)){
                    ToastUtils.showSnackMessage(view,"请选择科目");
                }else if ("人中龙凤".equals(app.viplevel)){
                    intent.putExtra("stime",stime);
                    intent.putExtra("etime",etime);
                    intent.putExtra("kemu",kemu);
                    intent.setClass(context, QiangingActivity.class);
                    startActivity(intent);
                }else {
                    AlertDialog dialog=new AlertDialog(context).builder();
                    dialog.setTitle("提示");
                    dialog.setMsg("不好意思，只有VIP会员才可使用该功能");
                    // The positive button opens the VIP info screen, and the negative button's
                    // handler does nothing.
                    dialog.setPositiveButton("去开会员", v -> {
                        Intent intent1=new Intent(context, VipInfoActivity.class);
                        startActivity(intent1);
                    }).setNegativeButton("我知道了", v -> {

                    }).show();
                }
                break;
        }
    }


}
