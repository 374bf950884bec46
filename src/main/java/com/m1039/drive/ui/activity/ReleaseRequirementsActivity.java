/*
 * Collects a practice-driving request through a form and pays for it before it is published. Row
 * taps open action sheets, date and time pickers, or other activities whose results come back in
 * onActivityResult. The two time pickers post messages to a Handler, which recomputes the length
 * and price of the period once both ends are filled. Submitting copies the form into the final
 * fields, checks them and calls pay, which builds a JSON description and starts the payment.
 * Success arrives either as a CreateXuQiuPayResult event on EventBus or through request code 666,
 * and both paths open PublishSuccessActivity and close this screen.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CreateXuQiuPayResult;
import com.m1039.drive.ui.view.ActionSheetDialog;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.PayUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布练车需求页面
 */
public class ReleaseRequirementsActivity extends BaseActivity implements View.OnClickListener{
    private Context context;
    private MjiajiaApplication app;
    private AbHttpUtil mAbHttpUtil;

    private ImageView title_left;
    private RelativeLayout rlJiaZhao,rlRiQi,rlMoney,rlAddress,rlShiDuan,rlShiDuan1,rlKeMu,rlCheXing,rlShiChang;
    private TextView jiaZhao,cheXing,keMu,riQi,shiDuan,shiDuan1,shiChang,money,address,feiYong;
    private EditText etContent,etMobile;
    private ImageView jiaHao,jianHao;
    private Button btn;
    private Listener listener;
    private String[] kemus =new String[]{"科目二","科目三"};
    private String[] CheXings = new String[]{"C1/小型汽车", "C2/小型自动挡汽车",
            "C3/低速载货汽车", "B1/中型客车", "B2/大型货车", "A1/大型客车", "A2/牵引车", "A3/城市公交车"};
    /**
     * Snapshots of the form taken when submit is pressed; pay reads them, so they hold null until
     * the submit button has been tapped.
     */
    private String finalAddress,finalKeMu,finalCheXing,finalRiQi,finalJiaZhao,content,time,mobile;
    /**
     * Period length in minutes, set by parseTime; whole days in the difference are not counted.
     */
    private int finalTime;
    private double finalMoney;
    private Calendar calendar;
    TimePickerView datePicker,startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Both are false until a date is accepted, so the start picker takes any time before a date
     * has been chosen.
     */
    private boolean isSelectBeforeNow,isSameDay;
    /**
     * Strings produced by DateKit.getTimeToTime and shown in shiDuan and shiDuan1; parseTime reads
     * the TextViews rather than these fields.
     */
    private String  startTime ="", endTime="";
    /**
     * Filled from the map result (request 111) and sent in the pay JSON; they stay 0.0 until an
     * address is picked.
     */
    private double jingdu , weidu;
    /**
     * Time-based fee in 元 from parseTime; 0.0 also marks a period that is missing or under 60
     * minutes, which submit checks.
     */
    private double timeMoney;
    /**
     * Message 0 means the start time changed and 1 means the end time changed; each recomputes
     * only when the other end is already filled, so parseTime never sees an empty field.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    if (!"".equals(shiDuan1.getText().toString())) {
                        parseTime();
                    }
                    break;
                case 1:
                    if (!"".equals(shiDuan.getText().toString())) {
                        parseTime();
                    }
                    break;
            }
        }
    };
    /**
     * Extra amount the user adds in steps of 5 with the plus and minus icons; pay adds it to
     * timeMoney.
     */
    private int currentMoney =0;
    /**
     * Parses both TextViews with DateKit.strToMinutesTime and splits the difference into days,
     * hours and minutes; finalTime keeps only the hours and minutes.
     */
    private void parseTime(){
        Date d1 = DateKit.strToMinutesTime(shiDuan.getText().toString());
        Date d2 = DateKit.strToMinutesTime(shiDuan1.getText().toString());
        long diff = d2.getTime() - d1.getTime();
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff- days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))/ (1000 * 60);
        // Example: 09:00 to 10:30 gives a diff of 5,400,000 ms, so days is 0, hours 1, minutes 30,
        // and finalTime is 90.
        finalTime = (int) (hours *60 + minutes );
        // An end at or before the start gives zero or negative minutes and lands here too; the fee
        // is reset to 0.0 so submit is blocked.
        if(finalTime<60){
            ToastUtils.showToast("请选择时间大于60分钟");
            shiChang.setText("0 分钟");
            timeMoney = 0.0;
            feiYong.setText(timeMoney +"元");
        }else {
            shiChang.setText(finalTime+"分钟");


            // Price is minutes times 1.6666666666666667, rounded half-up to two places through a
            // string-built BigDecimal: 60 minutes give 100.0元 and 90 minutes give 150.0元.
            Double money = new BigDecimal(Double.toString(finalTime * 1.6666666666666667)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();;
            timeMoney = money;
            feiYong.setText(timeMoney +"元");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context =this;
        setContentView(R.layout.activity_release_requirements);
        EventBus.getDefault().register(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        initView();
        initTime();
    }
    private void initView(){
        // Looks up every form view and routes row taps, the two stepper icons, the content field
        // and the submit button to onClick.
        app = (MjiajiaApplication) getApplication();

        listener = new Listener();
        title_left = (ImageView) findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_left.setOnClickListener(this);
        ((TextView)findViewById(R.id.title_center)).setText("发布练车需求");
        jiaZhao = (TextView) findViewById(R.id.xuqiu_tv_jiazhao);
        feiYong = (TextView) findViewById(R.id.xuqiu_tv_count_feiyong);
        cheXing = (TextView) findViewById(R.id.xuqiu_tv_chexing);
        keMu = (TextView) findViewById(R.id.xuqiu_tv_kemu);
        riQi = (TextView) findViewById(R.id.xuqiu_tv_riqi);
        shiDuan = (TextView) findViewById(R.id.xuqiu_tv_shiduan);
        shiDuan1 = (TextView) findViewById(R.id.xuqiu_tv_shiduan1);
        shiChang = (TextView) findViewById(R.id.xuqiu_tv_shichang);
        money = (TextView) findViewById(R.id.xuqiu_tv_feiyong);
        address = (TextView) findViewById(R.id.xuqiu_tv_didian);
        btn = (Button) findViewById(R.id.xuqiu_btn_submit);
        etContent = (EditText) findViewById(R.id.xuqiu_et_content);
        rlJiaZhao = (RelativeLayout) findViewById(R.id.xuqiu_jiazhao);
        rlCheXing = (RelativeLayout) findViewById(R.id.xuqiu_chexing);
        rlKeMu = (RelativeLayout) findViewById(R.id.xuqiu_kemu);
        rlRiQi = (RelativeLayout) findViewById(R.id.xuqiu_riqi);
        rlShiDuan = (RelativeLayout) findViewById(R.id.xuqiu_shidaun);
        rlShiDuan1 = (RelativeLayout) findViewById(R.id.xuqiu_shidaunEnd);
        rlMoney = (RelativeLayout) findViewById(R.id.xuqiu_feiyong);
        rlAddress = (RelativeLayout) findViewById(R.id.xuqiu_didian);
        jiaHao = (ImageView) findViewById(R.id.xuqiu_jia);
        jianHao = (ImageView) findViewById(R.id.xuqiu_jian);
        etMobile = (EditText) findViewById(R.id.xuqiu_et_mobile);
        rlJiaZhao.setOnClickListener(this);
        etContent.setOnClickListener(this);
        rlCheXing.setOnClickListener(this);
        jiaHao.setOnClickListener(this);
        jianHao.setOnClickListener(this);
        rlKeMu.setOnClickListener(this);
        rlRiQi.setOnClickListener(this);
        rlShiDuan.setOnClickListener(this);
        rlShiDuan1.setOnClickListener(this);
        rlMoney.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        btn.setOnClickListener(this);

        mAbHttpUtil = AbHttpUtil.getInstance(this);
        mAbHttpUtil.setTimeout(10000);
    }
    /**
     * Builds the three pickers that onClick shows: a date picker whose range starts at the current
     * year, then start and end time pickers; only the start picker checks its choice against the
     * clock.
     */
    private void initTime(){

        datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        calendar = Calendar.getInstance();
        datePicker.setRange(calendar.get(Calendar.YEAR ), calendar.get(Calendar.YEAR) + 20);
        datePicker.setTime(new Date());
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);

        datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                // The picked date is compared with today's midnight, made by formatting now as
                // yyyy-MM-dd and parsing it back.
                Date now_date = new Date();
                SimpleDateFormat simpleDateFormat_date = new SimpleDateFormat("yyyy-MM-dd");
                String s_select = simpleDateFormat_date.format(date);
                String today = simpleDateFormat_date.format(now_date);
                try {
                    Date parse = simpleDateFormat_date.parse(today);
                    // Both flags are set only for an accepted date and steer the start-time picker
                    // below.
                    // A past date only shows a toast; riQi and both flags keep their earlier values.
                    if (date.before(parse)){
                        ToastUtils.showToast("日期非法");

                    }else {
                        // isSameDay holds only when the picked Date equals that midnight exactly,
                        // time part included.
                        isSameDay = date.equals(parse);
                        isSelectBeforeNow = date.before(parse);
                        riQi.setText(DateKit.dateToStr(date));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }



            }
        });

        startTimePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        calendar = Calendar.getInstance();
        startTimePicker.setRange(calendar.get(Calendar.YEAR ), calendar.get(Calendar.YEAR) + 20);
        startTimePicker.setTime(new Date());
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Both the picked and the current time are reduced to HH:mm and then to minutes
                // since midnight, so the date part of the picked Date is ignored.
                Date now_time = new Date();
                SimpleDateFormat simpleDateFormat_time = new SimpleDateFormat("HH:mm");
                String Now_Time = simpleDateFormat_time.format(now_time);

                String select_time = simpleDateFormat_time.format(date);

                int nowMinutes = getMinute(Now_Time);
                int pickedMinutes = getMinute(select_time);


                // For a same-day date the start must be at least 60 minutes after now: at 14:20
                // (860) a pick of 15:20 (920) gives 60 and is taken, while 15:10 (910) gives 50
                // and is refused.
                if (isSelectBeforeNow || isSameDay){
                        if (isSameDay) {
                            Log.e("aaa",isSameDay +"");
                            // 当天预约需在一小时以后
                            if ((pickedMinutes - nowMinutes) >= 60) {
                            startTime = DateKit.getTimeToTime(date);
                            shiDuan.setText(startTime);
                            Log.e("aaa", "startTime" + startTime);
                            handler.sendEmptyMessage(0);
                        } else {
                            ToastUtils.showToast("预约时间应为一小时以后");
                        }

                    }
                }else {
                    // A later date, or no date yet, takes the start time without any check and
                    // triggers message 0.
                    Log.e("aaa",!isSelectBeforeNow+"");
                    startTime = DateKit.getTimeToTime(date);
                    shiDuan.setText(startTime);
                    Log.e("aaa","startTime"+ startTime);
                    handler.sendEmptyMessage(0);
                }
                Log.e("aaa","n="+nowMinutes);
                Log.e("aaa","s="+pickedMinutes);

            }
        });
        // The end picker stores any time; its order against the start is enforced only through
        // parseTime's 60-minute rule.
        endTimePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        calendar = Calendar.getInstance();
        endTimePicker.setRange(calendar.get(Calendar.YEAR ), calendar.get(Calendar.YEAR) + 20);
        endTimePicker.setTime(new Date());
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endTime = DateKit.getTimeToTime(date);
                shiDuan1.setText(endTime);
                handler.sendEmptyMessage(1);
            }
        });


    }

    /**
     * Turns "HH:mm" into minutes since midnight, for example "09:45" gives 9*60+45 = 585; a string
     * without a colon would throw.
     */
    private int getMinute(String clockTime) {
        String[] strs = clockTime.split(":");
        int hour = (Integer.parseInt(strs[0]))*60;
        int minute = Integer.parseInt(strs[1]);
        return hour + minute;
    }

    @Subscribe
    public void onEventMainThread(CreateXuQiuPayResult event){
       /* 拿到之后 跳转到下一个页面*/
        ToastUtils.showToast("发布成功");
        Intent intent = new Intent();
        intent.setClass(context, PublishSuccessActivity.class);
        startActivity(intent);
        finish();

    }


    @Override
    protected void onDestroy() {
        // Pending messages are dropped so a late 0 or 1 cannot reach parseTime after the views are
        // gone; the unregister mirrors the register in onCreate.
        handler.removeCallbacksAndMessages(null);
        handler =null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_left://toBack
                finish();
                break;
            case R.id.xuqiu_jiazhao:
                checkJiaoZhao();
                break;
            case R.id.xuqiu_kemu:
                // The subject sheet writes its label straight into keMu; submit later requires it
                // to be non-empty.
                new ActionSheetDialog(ReleaseRequirementsActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("科目二", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        keMu.setText("科目二");
                                    }
                                })
                        .addSheetItem("科目三", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        keMu.setText("科目三");
                                    }
                                }).show();

                break;
            case R.id.xuqiu_riqi:
                datePicker.show();
                break;
            case R.id.xuqiu_shidaun:
                startTimePicker.show();
                break;
            case R.id.xuqiu_shidaunEnd:
                endTimePicker.show();
                break;
            case R.id.xuqiu_jian:
                // Each tap lowers the extra by 5 with a floor of 0: 5 becomes 0, and 0 stays 0
                // instead of going to -5.
                currentMoney = currentMoney -5;
                if (currentMoney <= 0){
                    currentMoney =0;
                }
                money.setText(currentMoney + "元");
                break;
            case R.id.xuqiu_jia:
                currentMoney = currentMoney +5;
                money.setText(currentMoney + "元");
                break;
            case R.id.xuqiu_chexing:
                // Request code 5 is matched in onActivityResult to fill cheXing.
                startActivityForResult(new Intent(this, CarTypeActivity.class), 5);
                break;
            case R.id.xuqiu_didian:
                Intent intent = new Intent();
                intent.setClass(this,GaoDeMapActivity.class);
                // Request code 111 returns the address plus jingdu and weidu.
                startActivityForResult(intent,111);
                break;
            case R.id.xuqiu_btn_submit:
                // The displayed values are copied into the final fields before validation, so pay
                // sends exactly what was on screen at this tap.
                finalJiaZhao = jiaZhao.getText().toString();
                finalCheXing = cheXing.getText().toString();
                finalKeMu = keMu.getText().toString();
                finalRiQi = riQi.getText().toString();
                finalAddress = address.getText().toString();
                content = etContent.getText().toString();
                mobile = etMobile.getText().toString();
                // The period is sent as one "start-end" string, for example "09:00-10:30".
                time = shiDuan.getText().toString() +"-"+ shiDuan1.getText().toString();
                // Checks run in order: required fields (etContent is optional), then a non-zero
                // time fee, then an 11-character mobile; pay is called only when all of them pass.
                if("".equals(finalJiaZhao) || "".equals(finalCheXing) || "".equals(finalKeMu) || "".equals(finalRiQi)||"".equals(finalAddress) || TextUtils.isEmpty(mobile) ){
                    ToastUtils.showToast("请完善选项");
                }else {
                    if (0.0 == timeMoney){
                        ToastUtils.showToast("请选择时间大于60分钟");
                    }else {
                        if (mobile.length() != 11)
                            ToastUtils.showToast("请检查手机号");
                        else
                            pay();
                    }
                }

                break;


        }
    }
    /** pays the fee and the added 元 for the requirement; a paid one comes back as CreateXuQiuPayResult */
    private void pay() {
        // The total is added in BigDecimal rather than double: timeMoney 150.0 plus currentMoney
        // 10 gives "160.0".
        String fee = BigDecimal.valueOf(timeMoney).add(BigDecimal.valueOf(currentMoney)).toPlainString();
        // The account comes from the application object; jingdu and weidu are 0.0 if no map result
        // has arrived.
        String info = new JSONObject().fluentPut("account", app.useraccount).fluentPut("jiazhao", finalJiaZhao)
                .fluentPut("chexing", finalCheXing).fluentPut("kemu", finalKeMu).fluentPut("riqi", finalRiQi).fluentPut("time", time)
                .fluentPut("address", finalAddress).fluentPut("jingdu", jingdu).fluentPut("weidu", weidu)
                .fluentPut("content", content).fluentPut("mobile", mobile).toString();
        app.pay_type = "发布需求";
        PayUtil.newInstance(this, "0", fee, "发布需求", fee, info, RandomUtil.getRandom(10)).startPay(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch ignores a null Intent, so a child activity that returns no data leaves the
        // form unchanged.
        if (requestCode == 111) {
            if (data !=null){
                String mAddress = data.getExtras().getString("address");
                address.setText(mAddress);
                // The coordinates arrive as strings in the extras and are parsed to double here.
                jingdu = Double.parseDouble(data.getExtras().getString("jingdu"));
                weidu = Double.parseDouble(data.getExtras().getString("weidu"));
            }


        }else if (requestCode == 5){
            if (data !=null){
                String carType = data.getExtras().getString("carType");
                cheXing.setText(carType);
            }
        }else if (requestCode == 666){
            Log.e("aaa","666");
            if (data !=null){

                Intent intent = new Intent();
                intent.setClass(context,PublishSuccessActivity.class);
                startActivity(intent);
                finish();
            }
        }

    }

    /**
     * Adds the eight CheXings entries in array order, so the position the sheet reports maps to
     * index which-1 in Listener.
     */
    private void checkJiaoZhao(){
        new ActionSheetDialog(ReleaseRequirementsActivity.this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(CheXings[0], ActionSheetDialog.SheetItemColor.Blue,
                        listener)
                .addSheetItem(CheXings[1], ActionSheetDialog.SheetItemColor.Blue,
                        listener)
                .addSheetItem(CheXings[2], ActionSheetDialog.SheetItemColor.Blue,
                        listener)
                .addSheetItem(CheXings[3], ActionSheetDialog.SheetItemColor.Blue,
                        listener)
                .addSheetItem(CheXings[4], ActionSheetDialog.SheetItemColor.Blue,
                        listener)
                .addSheetItem(CheXings[5], ActionSheetDialog.SheetItemColor.Blue,
                        listener)
                .addSheetItem(CheXings[6], ActionSheetDialog.SheetItemColor.Blue,
                        listener)
                .addSheetItem(CheXings[7], ActionSheetDialog.SheetItemColor.Blue,
                        listener)
                .show();
    }

    /**
     * Shared by all eight license sheet items; only the two-character code is kept, so position 2
     * picks "C2/小型自动挡汽车" and shows "C2".
     */
    class Listener implements ActionSheetDialog.OnSheetItemClickListener{
        @Override
        public void onClick(int which) {
            String car = CheXings[which-1];
            jiaZhao.setText(car.substring(0,2));
        }
    }


}
