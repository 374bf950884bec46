/*
 * Lists bookable time slots that are already held as a JSON array string in the application
 * object's shuatime field. onCreate must run init before setadapter, since setadapter reads the
 * application object stored there, and initView before it, since the list view must be found
 * first. Each array element becomes a string map of the slot's fields plus the subject passed in
 * the launching intent, and the maps feed CanyueAdapter. Both the back arrow and the goqiang
 * button close the screen.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.CanyueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
	可约时段
*/
public class CanyueActivity extends BaseActivity implements View.OnClickListener  {
    private ImageView title_left;
    private TextView title_center;
    private ImageView title_right;
    private Button goqiang;
    private ListView tealist;
    /**
     * Rebuilt as a new list each time setadapter runs.
     */
    private List<Map<String, String>> freelist = null;
    private Context context;

    private MjiajiaApplication app;

    /**
     * 当activity第1次被创建的时候会调用onCreate()方法，
     * 在onCreate()方法中通常会做一些初始化的工作，
     * 比如调用setContentView()方法来加载布局等。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canyue);
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
        initView();
        setadapter();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
    }

    /**
     * 调用findViewById()方法和setOnClickListener()方法
     */
    private void initView() {

        title_left = (ImageView) findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_right = (ImageView) findViewById(R.id.title_right);
        title_right.setVisibility(View.GONE);
        title_left.setOnClickListener(this);

        title_center = (TextView) findViewById(R.id.title_center);
        title_center.setText("可约时段");
        tealist = (ListView) findViewById(R.id.tealist);
        goqiang = (Button) findViewById(R.id.goqiang);
        goqiang.setOnClickListener(this);

    }

    private void setadapter() {
        freelist = new ArrayList<Map<String, String>>();
        try {
            // The whole array is parsed in one try block: a missing key in any element throws
            // JSONException, which is printed, and the list view gets no adapter, not even for the
            // elements read before it.
            JSONArray slots = new JSONArray(app.shuatime);
            for (int i = 0; i < slots.length(); i++) {
                JSONObject slot = slots.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                String teacherid = slot.getString("teacherid");
                String teachername = slot.getString("teachername");
                String carid = slot.getString("carid");
                String tsex = slot.getString("tsex");
				String pxkm = slot.getString("pxkm");
                String freedate = slot.getString("freedate");
                String weekname = slot.getString("weekname");
                String price = slot.getString("price");
                String freetime = slot.getString("freetime");
                String timecode = slot.getString("timecode");
                String state = slot.getString("state");
                map.put("teacherid", teacherid);
                map.put("teachername", teachername);
                map.put("carid", carid);
                map.put("tsex", tsex);
				map.put("pxkm", pxkm);
				// zkemu copies the same intent extra into every row, so the adapter sees the
				// chosen subject next to each slot.
				map.put("zkemu", getIntent().getStringExtra("kemu"));
                map.put("freedate", freedate);
                map.put("weekname", weekname);
                map.put("price", price);
                map.put("freetime", freetime);
                map.put("timecode", timecode);
                map.put("state", state);
                freelist.add(map);
            }
            CanyueAdapter adapter = new CanyueAdapter(this, freelist);
            tealist.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // goqiang only closes the screen, the same as the back arrow.
            case R.id.goqiang:
                finish();
                break;
            case R.id.title_left:
                finish();
                break;

            default:
                break;
        }

    }

}
