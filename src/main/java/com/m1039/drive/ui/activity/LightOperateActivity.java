/*
 * Shows eight numbered practice sets of vehicle light operations as list rows, and plays a sound
 * for each set. Tapping one of eight buttons goes through onClick to showSetRows, which rebuilds a
 * list of string maps for that set and gives it to a new LigthAdapter on the ListView. onClick
 * then plays the sample whose id was stored under the same number at startup. The SoundPool and
 * its id table are built once in onCreate, shared by every click, and released in onDestroy. The
 * title-bar back image and the hardware back key both close the screen; the back key first pauses
 * playback.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.LigthAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener, so one onClick serves the back image and all eight set
 * buttons, choosing the action by view id.
 */
public class LightOperateActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * The eight set buttons and the title-bar caption; each button id maps to one set label and
	 * one sound key in onClick.
	 */
	private TextView light1,light2,light3,light4,light5,light6,light7,light8,title;
	/**
	 * Created in loadSounds with room for one stream, so starting a sound stops one that is still
	 * playing; released in onDestroy.
	 */
	private SoundPool soundPool;
	private ImageView back;
	/**
	 * Maps a small integer key to the sample id returned by SoundPool.load; get on an absent key
	 * returns 0.
	 */
	private SparseIntArray soundIds=new SparseIntArray();
	/**
	 * Target of every showSetRows call; each call swaps in a new adapter rather than updating the
	 * old one.
	 */
	private ListView light_t;
	private Context context;
	/**
	 * Replaced by a new list on every showSetRows call, so rows from an earlier set never carry
	 * over to the next one.
	 */
	private List<Map<String, String>> list;
	/**
	 * All three setup calls must finish here, because onClick and onBackPressed dereference soundPool
	 * and light_t with no null check.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init and initView, because both look up views with
		// findViewById and would get null without it.
		setContentView(R.layout.activity_light_operate);
		// Registers this screen with the shared ActivityManagerUtils instance, whose behaviour is
		// defined outside this class.
		ActivityManagerUtils.getInstance().addActivity(this);
		init();
		initView();
		loadSounds();
	}
	/**
	 * Looks up the eight set buttons and the list view, and points every button at this activity's
	 * onClick; a layout without one of these ids would make its setOnClickListener call throw.
	 */
	private void init() {
		context=this;
		light1=(TextView) findViewById(R.id.light1);
		light2=(TextView) findViewById(R.id.light2);
		light3=(TextView) findViewById(R.id.light3);
		light4=(TextView) findViewById(R.id.light4);
		light5=(TextView) findViewById(R.id.light5);
		light6=(TextView) findViewById(R.id.light6);
		light7=(TextView) findViewById(R.id.light7);
		light8=(TextView) findViewById(R.id.light8);
		light1.setOnClickListener(this);
		light2.setOnClickListener(this);
		light3.setOnClickListener(this);
		light4.setOnClickListener(this);
		light5.setOnClickListener(this);
		light6.setOnClickListener(this);
		light7.setOnClickListener(this);
		light8.setOnClickListener(this);
		light_t=(ListView) findViewById(R.id.light_t);
	}
	/**
	 * Builds the pool and queues nine samples under keys 0 to 8. load returns at once and decodes
	 * in the background, so a button pressed before its sample finishes loading plays nothing
	 * instead of waiting.
	 */
	private void loadSounds() {
		// Arguments: at most one stream at a time, the system audio stream, and a quality value of
		// 0, the platform default.
		soundPool =new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
		  //R.raw. 是资源的路径
		  soundIds.put(0, soundPool.load(this, R.raw.kongbai, 1));
		  // Key n belongs to button light n (1 to 8). Keep this numbering in step with the soundIds.get
		  // calls in onClick.
		  soundIds.put(1, soundPool.load(this, R.raw.sound1, 1));
		  soundIds.put(2, soundPool.load(this, R.raw.sound2, 1));
		  soundIds.put(3, soundPool.load(this, R.raw.sound3, 1));
		  soundIds.put(4, soundPool.load(this, R.raw.sound4, 1));
		  soundIds.put(5, soundPool.load(this, R.raw.sound5, 1));
		  soundIds.put(6, soundPool.load(this, R.raw.sound6, 1));
		  soundIds.put(7, soundPool.load(this, R.raw.sound7, 1));
		  soundIds.put(8, soundPool.load(this, R.raw.sound8, 1));
	}
	/**
	 * Sets up the shared title bar: shows the return image, makes it a click target handled by the
	 * title_left case in onClick, and sets a fixed caption.
	 */
	private void initView() {
		back = (ImageView) findViewById(R.id.title_left);
        back.setImageResource(R.drawable.btn_return);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_center);
        title.setText("灯光操作");
	}
	/**
	 * Builds the rows for one set and shows them. Every row is a map with the same five keys,
	 * timu, answ, img1, img2 and xiangj; an empty string fills a key that has no value, so no row
	 * lacks a key. Sets 1 to 3 give seven rows and sets 4 to 8 give six. A label other than the
	 * eight passed from onClick matches no branch, leaving the list empty and the view with no
	 * rows.
	 */
	private void showSetRows(String setype){
		list =new ArrayList<Map<String,String>>();
		// The comparison is written as constant.equals(setype), so a null setype falls through
		// every branch instead of throwing.
		if("灯光1".equals(setype)){
			Map<String, String> m1 = new HashMap<String , String>();
			m1.put("timu", "1.夜间在没有路灯，照明不良的条件下行驶");
			m1.put("answ", "答案：示宽灯 近光灯");
			m1.put("img1", "img11");
			m1.put("img2", "img12");
			m1.put("xiangj", "详解：左手放在操作杆顶部，往前拧到第一档打开灯光总开关，然后拧入第二档打开前照灯");
			Map<String, String> m2 = new HashMap<String , String>();
			m2.put("timu", "2.请将前照灯换成近光");
			m2.put("answ", "答案：远光灯");
			m2.put("img1", "");
			m2.put("img2", "");
			m2.put("xiangj", "详解：往车头方向拨动控制杆打开远光灯");
			Map<String, String> m3 = new HashMap<String , String>();
			m3.put("timu", "3.夜间在窄路与非机动车会车");
			m3.put("answ", "答案：开近光灯");
			m3.put("img1", "imgzailuj");
			m3.put("img2", "");
			m3.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m4 = new HashMap<String , String>();
			m4.put("timu", "4.请将前照灯变换成远光");
			m4.put("img1", "img12");
			m4.put("img2", "");
			m4.put("answ", "答案：开远光灯");
			m4.put("xiangj", "详解：往车头方向推送控制杆变为远光灯");
			Map<String, String> m5 = new HashMap<String , String>();
			m5.put("timu", "5.夜间同方向近距离跟车行驶");
			m5.put("img1", "");
			m5.put("img2", "");
			m5.put("answ", "答案：开远光灯");
			m5.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m6 = new HashMap<String , String>();
			m6.put("timu", "6.夜间在道路上发生故障妨碍交通又难以移动");
			m6.put("img1", "img11");
			m6.put("img2", "imgwx");
			m6.put("answ", "答案：关大灯 开启示宽灯和警示灯");
			m6.put("xiangj", "详解:往后拧一下灯组开关，关闭大灯开启示宽灯，按压警示灯按钮开启警示灯");
			Map<String, String> m7 = new HashMap<String , String>();
			m7.put("timu", "7.模拟夜间考试完成，请关闭所有灯光");
			m7.put("img1", "");
			m7.put("img2", "");
			m7.put("answ", "");
			m7.put("xiangj", "详解：往后拧一下灯组开关，用力按压警示灯按钮然后松开是其复位");
			// Insertion order is display order, and the number at the start of each timu value
			// follows that order.
			list.add(m1);
			list.add(m2);
			list.add(m3);
			list.add(m4);
			list.add(m5);
			list.add(m6);
			list.add(m7);
		}else if("灯光2".equals(setype)) {
			// Each branch creates its own map objects, so no row map is shared between sets even
			// where the text is the same.
			Map<String, String> m1 = new HashMap<String , String>();
			m1.put("timu", "1.夜间在没有路灯，照明不良的条件下行驶");
			m1.put("answ", "答案：示宽灯 近光灯");
			m1.put("img1", "img11");
			m1.put("img2", "img12");
			m1.put("xiangj", "详解：左手放在操作杆顶部，往前拧到第一档打开灯光总开关，然后拧入第二档打开前照灯");
			Map<String, String> m2 = new HashMap<String , String>();
			m2.put("timu", "2.请将前照灯换成近光");
			m2.put("answ", "答案：远光灯");
			m2.put("img1", "");
			m2.put("img2", "");
			m2.put("xiangj", "详解：往车头方向拨动控制杆打开远光灯");
			Map<String, String> m3 = new HashMap<String , String>();
			m3.put("timu", "3.夜间在窄桥与非机动车会车");
			m3.put("img1", "imgzailuj");
			m3.put("img2", "");
			m3.put("answ", "答案：开近光灯");
			m3.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m4 = new HashMap<String , String>();
			m4.put("timu", "4.请将前照灯变换成远光");
			m4.put("img1", "img12");
			m4.put("img2", "");
			m4.put("answ", "答案：开远光灯");
			m4.put("xiangj", "详解：往车头方向推送控制杆变为远光灯");
			Map<String, String> m5 = new HashMap<String , String>();
			m5.put("timu", "5.夜间同方向近距离跟车行驶");
			m5.put("img1", "");
			m5.put("img2", "");
			m5.put("answ", "答案：开远光灯");
			m5.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m6 = new HashMap<String , String>();
			m6.put("timu", "6.雾天行驶");
			m6.put("img1", "imgwt");
			m6.put("img2", "imgwx");
			m6.put("answ", "答案：开前照灯 前后雾灯 警示灯");
			m6.put("xiangj", "详解：将灯组开关往后拧一档，将雾灯开关往前拧两档，按压警示灯按钮");
			Map<String, String> m7 = new HashMap<String , String>();
			m7.put("timu", "7.模拟夜间考试完成，请关闭所有灯光");
			m7.put("img1", "");
			m7.put("img2", "");
			m7.put("answ", "");
			m7.put("xiangj", "详解：往后拧一下灯组开关，用力按压警示灯按钮然后松开是其复位");
			list.add(m1);
			list.add(m2);
			list.add(m3);
			list.add(m4);
			list.add(m5);
			list.add(m6);
			list.add(m7);
		}else if("灯光3".equals(setype)) {
			Map<String, String> m1 = new HashMap<String , String>();
			m1.put("timu", "1.夜间在没有路灯，照明不良的条件下行驶");
			m1.put("answ", "答案：示宽灯 近光灯");
			m1.put("img1", "img11");
			m1.put("img2", "img12");
			m1.put("xiangj", "详解：左手放在操作杆顶部，往前拧到第一档打开灯光总开关，然后拧入第二档打开前照灯");
			Map<String, String> m2 = new HashMap<String , String>();
			m2.put("timu", "2.请将前照灯换成近光");
			m2.put("answ", "答案：远光灯");
			m2.put("img1", "");
			m2.put("img2", "");
			m2.put("xiangj", "详解：往车头方向拨动控制杆打开远光灯");
			Map<String, String> m3 = new HashMap<String , String>();
			m3.put("timu", "3.在刚才同样条件下，请跟牵扯行驶");
			m3.put("img1", "imgzailuj");
			m3.put("img2", "");
			m3.put("answ", "答案：开近光灯 ");
			m3.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m4 = new HashMap<String , String>();
			m4.put("timu", "4.请将前照灯变换成远光");
			m4.put("img1", "img12");
			m4.put("img2", "");
			m4.put("answ", "答案：开远光灯");
			m4.put("xiangj", "详解：往车头方向推送控制杆变为远光灯");
			Map<String, String> m5 = new HashMap<String , String>();
			m5.put("timu", "5.夜间与机动车会车");
			m5.put("img1", "");
			m5.put("img2", "");
			m5.put("answ", "答案：开近光灯");
			m5.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m6 = new HashMap<String , String>();
			m6.put("timu", "6.夜间在道路上发生故障妨碍交通又难以移动");
			m6.put("img1", "img11");
			m6.put("img2", "imgwx");
			m6.put("answ", "答案：关大灯 开启示宽灯和警示灯");
			m6.put("xiangj", "详解:往后拧一下灯组开关，关闭大灯开启示宽灯，按压警示灯按钮开启警示灯");
			Map<String, String> m7 = new HashMap<String , String>();
			m7.put("timu", "7.模拟夜间考试完成，请关闭所有灯光");
			m7.put("img1", "");
			m7.put("img2", "");
			m7.put("answ", "");
			m7.put("xiangj", "详解：往后拧一下灯组开关，用力按压警示灯按钮然后松开是其复位");
			list.add(m1);
			list.add(m2);
			list.add(m3);
			list.add(m4);
			list.add(m5);
			list.add(m6);
			list.add(m7);
		}else if("灯光4".equals(setype)) {
			Map<String, String> m1 = new HashMap<String , String>();
			m1.put("timu", "1.夜间在没有路灯，照明不良的条件下行驶");
			m1.put("answ", "答案：示宽灯 近光灯");
			m1.put("img1", "img11");
			m1.put("img2", "img12");
			m1.put("xiangj", "详解：左手放在操作杆顶部，往前拧到第一档打开灯光总开关，然后拧入第二档打开前照灯");
			Map<String, String> m2 = new HashMap<String , String>();
			m2.put("timu", "2.请将前照灯换成近光");
			m2.put("answ", "答案：远光灯");
			m2.put("img1", "");
			m2.put("img2", "");
			m2.put("xiangj", "详解：往车头方向拨动控制杆打开远光灯");
			Map<String, String> m3 = new HashMap<String , String>();
			m3.put("timu", "3.夜间同方向近距离跟车行驶");
			m3.put("img1", "imgzailuj");
			m3.put("img2", "");
			m3.put("answ", "答案：开远光灯");
			m3.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m4 = new HashMap<String , String>();
			m4.put("timu", "4.夜间通过拱桥，人行横道");
			m4.put("img1", "imgzailuj");
			m4.put("img2", "imgzailuy");
			m4.put("answ", "答案：近远光灯交替闪灯两次");
			m4.put("xiangj", "详解:往驾驶员方向拨一下操纵杆，松开操纵杆使其复位，再往驾驶员方向拨一下操纵杆，松开操纵杆使其复位");
			Map<String, String> m5 = new HashMap<String , String>();
			m5.put("timu", "5.夜间在道路上发生故障妨碍交通又难以移动");
			m5.put("img1", "");
			m5.put("img2", "");
			m5.put("answ", "答案：关大灯 开启示宽灯和警示灯");
			m5.put("xiangj", "详解：往后拧一下灯组开光，关闭大灯开启示宽灯，按压警示灯按钮开启警示灯");
			Map<String, String> m6 = new HashMap<String , String>();
			m6.put("timu", "6.模拟夜间考试完成，请关闭所有灯光");
			m6.put("img1", "");
			m6.put("img2", "");
			m6.put("answ", "");
			m6.put("xiangj", "详解：往后拧一下灯组开关，用力按压警示灯按钮然后松开是其复位");
			list.add(m1);
			list.add(m2);
			list.add(m3);
			list.add(m4);
			list.add(m5);
			list.add(m6);
		}else if("灯光5".equals(setype)) {
			Map<String, String> m1 = new HashMap<String , String>();
			m1.put("timu", "1.夜间在没有路灯，照明不良的条件下行驶");
			m1.put("answ", "答案：示宽灯 近光灯");
			m1.put("img1", "img11");
			m1.put("img2", "img12");
			m1.put("xiangj", "详解：左手放在操作杆顶部，往前拧到第一档打开灯光总开关，然后拧入第二档打开前照灯");
			Map<String, String> m2 = new HashMap<String , String>();
			m2.put("timu", "2.请将前照灯换成近光");
			m2.put("answ", "答案：远光灯");
			m2.put("img1", "");
			m2.put("img2", "");
			m2.put("xiangj", "详解：往车头方向拨动控制杆打开远光灯");
			Map<String, String> m3 = new HashMap<String , String>();
			m3.put("timu", "3.夜间同方向近距离跟车行驶");
			m3.put("img1", "imgzailuj");
			m3.put("img2", "");
			m3.put("answ", "答案：开远光灯");
			m3.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m4 = new HashMap<String , String>();
			m4.put("timu", "4.夜间经过急弯，坡路");
			m4.put("img1", "imgzailuj");
			m4.put("img2", "imgzailuy");
			m4.put("answ", "答案：远近光灯交替闪灯两次");
			m4.put("xiangj", "详解：往驾驶员方向拨一下操纵杆，松开操纵杆使其复位，再往驾驶员方向拨一下操纵杆，松开操纵杆使其复位");
			Map<String, String> m5 = new HashMap<String , String>();
			m5.put("timu", "5.雾天行驶");
			m5.put("img1", "img551");
			m5.put("img2", "imgwt");
			m5.put("answ", "答案：开前照灯 前后雾灯 警示灯");
			m5.put("xiangj", "详解：将灯组开关往后拧一档，将雾灯开关往前拧两档，按压警示灯按钮");
			Map<String, String> m6 = new HashMap<String , String>();
			m6.put("timu", "6.模拟夜间考试完成，请关闭所有灯光");
			m6.put("img1", "");
			m6.put("img2", "");
			m6.put("answ", "");
			m6.put("xiangj", "详解：往后拧一下灯组开关，用力按压警示灯按钮然后松开是其复位");
			list.add(m1);
			list.add(m2);
			list.add(m3);
			list.add(m4);
			list.add(m5);
			list.add(m6);
		}else if("灯光6".equals(setype)) {
			Map<String, String> m1 = new HashMap<String , String>();
			m1.put("timu", "1.夜间在没有路灯，照明不良的条件下行驶");
			m1.put("answ", "答案：示宽灯 近光灯");
			m1.put("img1", "img11");
			m1.put("img2", "img12");
			m1.put("xiangj", "详解：左手放在操作杆顶部，往前拧到第一档打开灯光总开关，然后拧入第二档打开前照灯");
			Map<String, String> m2 = new HashMap<String , String>();
			m2.put("timu", "2.请将前照灯换成近光");
			m2.put("answ", "答案：远光灯");
			m2.put("img1", "");
			m2.put("img2", "");
			m2.put("xiangj", "详解：往车头方向拨动控制杆打开远光灯");
			Map<String, String> m3 = new HashMap<String , String>();
			m3.put("timu", "3.夜间同方向近距离跟车行驶");
			m3.put("img1", "imgzailuj");
			m3.put("img2", "");
			m3.put("answ", "答案：开远光灯");
			m3.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m4 = new HashMap<String , String>();
			m4.put("timu", "4.夜间通过没有交通信号灯控制的路口");
			m4.put("img1", "imgzailuj");
			m4.put("img2", "imgzailuy");
			m4.put("answ", "答案：远近光灯交替闪灯两次");
			m4.put("xiangj", "详解：往驾驶员放行拨一下操纵杆，松开操纵杆使其复位，再往驾驶员方向拨一下操纵国内，松开操纵杆使其复位");
			Map<String, String> m5 = new HashMap<String , String>();
			m5.put("timu", "5.夜间在道路上发生故障妨碍交通又难以移动");
			m5.put("img1", "img551");
			m5.put("img2", "imgwx");
			m5.put("answ", "答案：关大灯 开启示宽灯和警示灯");
			m5.put("xiangj", "详解：往后拧一下灯组开光，关闭大灯开启示宽灯，按压警示灯按钮开启警示灯");
			Map<String, String> m6 = new HashMap<String , String>();
			m6.put("timu", "6.模拟夜间考试完成，请关闭所有灯光");
			m6.put("img1", "");
			m6.put("img2", "");
			m6.put("answ", "");
			m6.put("xiangj", "详解：往后拧一下灯组开关，用力按压警示灯按钮然后松开是其复位");
			list.add(m1);
			list.add(m2);
			list.add(m3);
			list.add(m4);
			list.add(m5);
			list.add(m6);
		}else if("灯光7".equals(setype)) {
			Map<String, String> m1 = new HashMap<String , String>();
			m1.put("timu", "1.夜间在没有路灯，照明不良的条件下行驶");
			m1.put("answ", "答案：示宽灯 近光灯");
			m1.put("img1", "img11");
			m1.put("img2", "img12");
			m1.put("xiangj", "详解：左手放在操作杆顶部，往前拧到第一档打开灯光总开关，然后拧入第二档打开前照灯");
			Map<String, String> m2 = new HashMap<String , String>();
			m2.put("timu", "2.请将前照灯换成近光");
			m2.put("answ", "答案：远光灯");
			m2.put("img1", "");
			m2.put("img2", "");
			m2.put("xiangj", "详解：往车头方向拨动控制杆打开远光灯");
			Map<String, String> m3 = new HashMap<String , String>();
			m3.put("timu", "3.夜间同方向近距离跟车行驶");
			m3.put("img1", "imgzailuj");
			m3.put("img2", "");
			m3.put("answ", "答案：开远光灯");
			m3.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m4 = new HashMap<String , String>();
			m4.put("timu", "4.夜间经过急弯，坡路");
			m4.put("img1", "imgzailuj");
			m4.put("img2", "imgzailuy");
			m4.put("answ", "答案：远近光灯交替闪灯两次");
			m4.put("xiangj", "详解：往驾驶员方向拨一下操纵杆，松开操纵杆使其复位，再往驾驶员方向拨一下操纵杆，松开操纵杆使其复位");
			Map<String, String> m5 = new HashMap<String , String>();
			m5.put("timu", "5.夜间在道路上发生故障妨碍交通又难以移动");
			m5.put("img1", "img551");
			m5.put("img2", "imgwx");
			m5.put("answ", "答案：关大灯 开启示宽灯和警示灯");
			m5.put("xiangj", "详解：往后拧一下灯组开光，关闭大灯开启示宽灯，按压警示灯按钮开启警示灯");
			Map<String, String> m6 = new HashMap<String , String>();
			m6.put("timu", "6.模拟夜间考试完成，请关闭所有灯光");
			m6.put("img1", "");
			m6.put("img2", "");
			m6.put("answ", "");
			m6.put("xiangj", "详解：往后拧一下灯组开关，用力按压警示灯按钮然后松开是其复位");
			list.add(m1);
			list.add(m2);
			list.add(m3);
			list.add(m4);
			list.add(m5);
			list.add(m6);
		}else if("灯光8".equals(setype)) {
			Map<String, String> m1 = new HashMap<String , String>();
			m1.put("timu", "1.夜间在没有路灯，照明不良的条件下行驶");
			m1.put("answ", "答案：示宽灯 近光灯");
			m1.put("img1", "img11");
			m1.put("img2", "img12");
			m1.put("xiangj", "详解：左手放在操作杆顶部，往前拧到第一档打开灯光总开关，然后拧入第二档打开前照灯");
			Map<String, String> m2 = new HashMap<String , String>();
			m2.put("timu", "2.请将前照灯换成近光");
			m2.put("answ", "答案：远光灯");
			m2.put("img1", "");
			m2.put("img2", "");
			m2.put("xiangj", "详解：往车头方向拨动控制杆打开远光灯");
			Map<String, String> m3 = new HashMap<String , String>();
			m3.put("timu", "3.夜间同方向近距离跟车行驶");
			m3.put("img1", "imgzailuj");
			m3.put("img2", "");
			m3.put("answ", "答案：开远光灯");
			m3.put("xiangj", "详解：往驾驶员方向拨动控制杆使之复位");
			Map<String, String> m4 = new HashMap<String , String>();
			m4.put("timu", "4.夜间超越前方车辆");
			m4.put("img1", "imgzailuj");
			m4.put("img2", "imgzailuy");
			m4.put("answ", "答案：左转向灯 远近光灯交替");
			m4.put("xiangj", "详解：向下按压操纵杆，往驾驶员方向拨一下操纵杆，松开操纵杆使其复位，再往驾驶员方向拨一下操纵杆，松开操纵杆使其复位");
			Map<String, String> m5 = new HashMap<String , String>();
			m5.put("timu", "5.夜间在道路上发生故障妨碍交通又难以移动");
			m5.put("img1", "img11");
			m5.put("img2", "imgwx");
			m5.put("answ", "答案：关大灯 开启示宽灯和警示灯");
			m5.put("xiangj", "详解：往后拧一下灯组开光，关闭大灯开启示宽灯，按压警示灯按钮开启警示灯");
			Map<String, String> m6 = new HashMap<String , String>();
			m6.put("timu", "6.模拟夜间考试完成，请关闭所有灯光");
			m6.put("img1", "");
			m6.put("img2", "");
			m6.put("answ", "");
			m6.put("xiangj", "详解：往后拧一下灯组开关，用力按压警示灯按钮然后松开是其复位");
			list.add(m1);
			list.add(m2);
			list.add(m3);
			list.add(m4);
			list.add(m5);
			list.add(m6);
		}
		// A new adapter over the freshly built list replaces whatever the view showed before, so
		// the previous set's rows vanish in one step.
		LigthAdapter adda=new LigthAdapter(LightOperateActivity.this,list) ;
		light_t.setAdapter(adda);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// title_left is the return image set up in initView.
		case R.id.title_left:
			finish();
			break;
		case R.id.light1:
			showSetRows("灯光1");
			// play arguments: full left and right volume, priority 0, loop 0 so it plays once, and
			// rate 1 for normal speed; with a one-stream pool this cuts off a sound from an
			// earlier press.
			soundPool.play(soundIds.get(1), 1.0f, 1.0f, 0, 0, 1);
			break;
		case R.id.light2:
			showSetRows("灯光2");
			soundPool.play(soundIds.get(2), 1.0f, 1.0f, 0, 0, 1);
			break;
		case R.id.light3:
			showSetRows("灯光3");
			soundPool.play(soundIds.get(3), 1.0f, 1.0f, 0, 0, 1);
			break;
		case R.id.light4:
			showSetRows("灯光4");
			soundPool.play(soundIds.get(4), 1.0f, 1.0f, 0, 0, 1);
			break;
		case R.id.light5:
			showSetRows("灯光5");
			soundPool.play(soundIds.get(5), 1.0f, 1.0f, 0, 0, 1);
			break;
		case R.id.light6:
			showSetRows("灯光6");
			soundPool.play(soundIds.get(6), 1.0f, 1.0f, 0, 0, 1);
			 break;
		case R.id.light7:
			showSetRows("灯光7");
			soundPool.play(soundIds.get(7), 1.0f, 1.0f, 0, 0, 1);
			break;
		case R.id.light8:
			showSetRows("灯光8");
			soundPool.play(soundIds.get(8), 1.0f, 1.0f, 0, 0, 1);
			break;
		}
	}
	/**
	 * Pauses every active stream of the pool before closing, so a sound started by the last press
	 * stops along with the screen.
	 */
	@Override
    public void onBackPressed() {
    	soundPool.autoPause();
        finish();
        super.onBackPressed();
    }

	/**
	 * Frees the pool and its loaded samples before handing over to the superclass; the pool cannot
	 * play again after release, so this is done only at the end of the screen's life.
	 */
	@Override
	protected void onDestroy() {
		soundPool.release();
		super.onDestroy();
	}

}
