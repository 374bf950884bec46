/*
 * Lets the user pick a car type for a booking and hands it back to the calling screen. A fixed
 * list of types is shown. Tapping an entry, or pressing the commit text to use whatever was typed,
 * sets a result whose code is StudyCarBookingActivity.CARTYPE, with the choice in the carType
 * extra, and closes the screen. The back arrow closes without setting a result.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.CarTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车型类型
 */
public class CarTypeActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
    private ImageView title_left;
    private TextView sure;
    private Context mContext;
    private ListView listView;
    private EditText editText;
    private List<String> carList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_type);
        ActivityManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mContext=this;
        title_left = (ImageView) findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_left.setOnClickListener(this);
        TextView title_center = (TextView) findViewById(R.id.title_center);
        title_center.setText("车型选择");
        listView= (ListView) findViewById(R.id.car_type_listview);
        sure= (TextView) findViewById(R.id.car_type_tv_commit);
        sure.setOnClickListener(this);
        editText= (EditText) findViewById(R.id.car_type_et_commit);
        carList=new ArrayList<>();
        // "不限" sits at position 0 and is returned like any other entry.
        carList.add("不限");
        carList.add("桑塔纳");
        carList.add("宝来");
        carList.add("伊兰特");
        carList.add("捷达");
        carList.add("皮卡");
        carList.add("爱丽舍");
        listView.setAdapter(new CarTypeAdapter(this,carList));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 提交
             */
            case R.id.car_type_tv_commit:
                Intent intent1= new Intent();
                // The typed text is sent as entered, including an empty string when the field was
                // left blank.
                intent1.putExtra("carType", editText.getText().toString());
                // The result code is the CARTYPE constant, not RESULT_OK.
                setResult(StudyCarBookingActivity.CARTYPE,intent1);
                finish();
                break;

            /**
             * 返回按钮
             */
            case R.id.title_left:
                // Finishing without setResult leaves the result as cancelled, with no data.
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent1= new Intent();
        // Position i indexes carList directly, because the adapter was built from that list and no
        // header view was added.
        intent1.putExtra("carType", carList.get(i));
        setResult(StudyCarBookingActivity.CARTYPE,intent1);
        finish();
    }


}
