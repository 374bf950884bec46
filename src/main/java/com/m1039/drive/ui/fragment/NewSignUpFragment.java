/*
 * Hosts the sign-up screen and, after a one-shot location fix, decides which child page to show.
 * With no school id in the application state it shows a school-search page; with one it shows a
 * school-and-teacher page and checks for unanswered questions. The location callback first writes
 * latitude, longitude and city into the shared MjiajiaApplication, so the child page can read the
 * city. The title text also marks the mode: the click handler compares it with "在线报名" to decide
 * what the left and right title icons do. A login event reruns the whole location-and-switch
 * sequence, and picking a city rebuilds the search page.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.AddressPicker;

import com.ab.http.AbHttpUtil;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.ui.activity.GetStudentForMoneyActivity;
import com.m1039.drive.ui.activity.HomeScanActivity;
import com.m1039.drive.ui.activity.MyAgentActivity;
import com.m1039.drive.ui.activity.SerchQuestionActivity;
import com.m1039.drive.ui.view.ActionItem;
import com.m1039.drive.ui.view.TitlePopup;
import com.m1039.drive.utils.AssetsUtils;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.LogUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSignUpFragment extends Fragment implements View.OnClickListener {
    private MjiajiaApplication app;
    private View view;
    /**
     * Child shown for index 0. It is set back to null whenever the page must be rebuilt, because
     * setDefaultFragment only creates a new one when this is null.
     */
    private NotSignUpFragment notSignUpFragment;
    private FragmentManager fm;
    private FragmentTransaction transaction;
    private Context mContext;
    private AbHttpUtil mAbHttpUtil = null;
    private TextView title;
    private ImageView title_right, title_left,down;
    private TitlePopup titlePopup;
    private TextView location;
    /**
     * Child shown for index 1. It is cleared when index 0 builds its page with replace, because
     * replace removes it from the container.
     */
    public MySchoolAndTeacherFragment mySchoolAndTeacherFragment;

    /**
     * Last unanswered-question count parsed from the server; a value above zero shows the red dot.
     */
    private int result = 0;
    private ImageView redDot;
    private RelativeLayout rl_yongjin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_sign_up, null);
        // Registration here is paired with the unregister in onDestroy; onEventMainThread only
        // receives login events while registered.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        app = (MjiajiaApplication) getActivity().getApplication();
        fm = getFragmentManager();
        mAbHttpUtil = AbHttpUtil.getInstance(mContext);
        mAbHttpUtil.setTimeout(10000);
        // mContext, app and fm must be set before init, because the views, the location listener
        // and the fragment switch all use them.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // 设置顶部标签栏的图片
        initView();
        initData();
    }

    private void initData() {
        getLocation();
    }

    /**
     * Options for a single high-accuracy fix with mock locations rejected, so each startLocation
     * call leads to one listener callback.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setMockEnable(false);//不允许模拟位置
        return mOption;
    }

    public AMapLocationClient mLocationClient =null;
    /**
     * Each call destroys any earlier client first and then starts a fresh one-shot request. The
     * listener both stores the fix and chooses the child page.
     */
    private void getLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位参数
        mLocationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                Log.e("NewSignUpFragment","定位成功");
                if (amapLocation != null) {
                    // Error code 0 means a valid fix; only then are the coordinates and city
                    // copied into the application state.
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        double weidu = amapLocation.getLatitude();
                        double jingdu = amapLocation.getLongitude();
                        app.weidu = weidu;
                        app.jingdu = jingdu;
                        //获取城市
                        String city = amapLocation.getCity();
                        app.city = city;
                        //默认定位到的city
                        app.sign_up_select_city = app.city;
                        location.setText(app.city);
                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
                // This branch runs even when the fix failed or amapLocation is null. A jxid that
                // is null, empty or "&nbsp;" counts as no bound school and selects index 0.
                if (TextUtils.equals(app.jxid,"&nbsp;") || TextUtils.isEmpty(app.jxid) || "".equals(app.jxid)){
                    setDefaultFragment(0);
                }else{
                    // The question request is started before the switch but finishes
                    // asynchronously, so the red dot is set after the page is already showing.
                    getNotAnswers();
                    setDefaultFragment(1);
                }
            }
        });
        mLocationClient.startLocation();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            // Nulling the field keeps getLocation from destroying this client a second time.
            mLocationClient = null;
        }
    }

    /**
     * 进行登录操作成功跳转回来，发送宏观刷新UI
     * 这里只是刷新底下的fragment
     */
    @Subscribe
    public void onEventMainThread(LoginSucessResult event) {
        // Logging in can change useraccount and jxid, so both the location request and the page
        // choice are redone.
        getLocation();
    }

    private void getNotAnswers() {
        // Server time is fetched first, because its millisecond string is appended to the
        // parameters before they are signed.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // Example: useraccount "abc" and millisecond "1700" give parms ending in
                // "useraccount=abc1700". The string from RandomUtil.setSign(parms) is appended
                // after it in the URL.
                String parms = "methodName=JJApp&prc=prc_app_getNoReplyQuestion&parms=" +
                        "useraccount=" + app.useraccount + millisecond;
                String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parms+RandomUtil.setSign(parms);
                OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String body = jsonObject.getString("body");
                            JSONArray array = new JSONArray(body);
                            // Each element overwrites result, so the last element's value decides
                            // the dot; an empty array keeps the earlier value.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jObject2 = array.getJSONObject(i);
                                result = Integer.parseInt(jObject2.getString("result"));
                            }
                            //有未回复的问题时显示红点
                            if (result > 0) {
                                redDot.setVisibility(View.VISIBLE);
                            } else {
                                redDot.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Looks up the title views and builds the popup menu. This must run before the location
     * callback, which writes to location, title and redDot.
     */
    private void initView() {
        title = (TextView) view.findViewById(R.id.title_center);
        title_right = (ImageView) view.findViewById(R.id.title_right);
        title_right.setVisibility(View.VISIBLE);
        title_right.setOnClickListener(this);
        title_left = (ImageView) view.findViewById(R.id.title_left);
        title_left.setVisibility(View.VISIBLE);
        title_left.setOnClickListener(this);
        redDot = (ImageView) view.findViewById(R.id.iv_red_dot);
        title_left.setImageResource(R.drawable.question_and_answers);
        location = (TextView) view.findViewById(R.id.tv_not_signup_location);
        location.setOnClickListener(this);
        down = (ImageView) view.findViewById(R.id.iv_down);
        rl_yongjin = (RelativeLayout) view.findViewById(R.id.rl_yongjin);
        // 实例化标题弹窗
        titlePopup = new TitlePopup(mContext, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titlePopup.addAction(new ActionItem(mContext, "驾校问答",
                R.drawable.not_sign_qaa));
        titlePopup.addAction(new ActionItem(mContext, "我的代理",
                R.drawable.not_sign_myagent));
        titlePopup
                .setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {

                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent();
                                intent.setClass(mContext, SerchQuestionActivity.class);
                                mContext.startActivity(intent);
                                break;
                            case 1:
                                Intent intent1 = new Intent();
                                intent1.setClass(mContext, MyAgentActivity.class);
                                mContext.startActivity(intent1);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 设置选中的fragment前先把其他fragment都隐藏
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (notSignUpFragment != null) {
            transaction.hide(notSignUpFragment);
        }
        if (mySchoolAndTeacherFragment != null) {
            transaction.hide(mySchoolAndTeacherFragment);
        }
    }

    /**
     * 设置默认Fragment
     *
     * @param index
     */
    private void setDefaultFragment(int index) {
        // Index 0 shows the search page with the city selector and the scan and more icons. Index
        // 1 shows the school page with the Q&A and commission icons. Any other index only hides
        // both children.
        try {
            transaction = fm.beginTransaction();
            // 先隐藏所有的fragment
            hideFragments(transaction);
            switch (index) {
                case 0:
                    title.setText("在线报名");
                    location.setVisibility(View.VISIBLE);
                    down.setVisibility(View.VISIBLE);
                    redDot.setVisibility(View.GONE);
                    title_left.setImageResource(R.drawable.two_code_saoyisao);
                    title_right.setImageResource(R.drawable.not_signup_more);
                    // replace removes every fragment in the container, including the school page,
                    // so that reference is cleared to force a fresh add on the next switch to
                    // index 1.
                    if (notSignUpFragment == null) {
                        notSignUpFragment = new NotSignUpFragment();
                        transaction.replace(R.id.fl_find_school_or_my_info, notSignUpFragment);
                        mySchoolAndTeacherFragment = null;
                    } else {
                        transaction.show(notSignUpFragment);
                    }
                    break;
                case 1:
                    title.setText("招生");
                    location.setVisibility(View.GONE);
                    down.setVisibility(View.GONE);
                    title_left.setImageResource(R.drawable.question_and_answers);
                    title_right.setImageResource(R.drawable.yongjin);
                    if (mySchoolAndTeacherFragment == null) {
                        mySchoolAndTeacherFragment = new MySchoolAndTeacherFragment();
                        // add leaves the hidden search page in the container, so switching back to
                        // index 0 can simply show it again.
                        transaction.add(R.id.fl_find_school_or_my_info, mySchoolAndTeacherFragment);
                    } else {
                        transaction.show(mySchoolAndTeacherFragment);
                    }
                    break;

                default:
                    break;
            }

        } catch (Exception e) {
            // After an exception the transaction is still committed below, with whatever steps
            // were queued before the failure.
            LogUtil.e("fl_find_school_or_my_info为null");
        }
        // Allowing state loss lets a switch triggered from an asynchronous callback go through
        // even after the activity saved its state; the change may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right:
                // The title set in setDefaultFragment tells the modes apart: "在线报名" means index 0.
                if ("在线报名".equals(title.getText().toString())) {
                    titlePopup.show(v);
                }else{
                    // In index 1 the right icon opens the commission page and passes the bound
                    // school id.
                    Intent intent = new Intent();
                    intent.putExtra("jxid", app.jxid);
                    intent.setClass(mContext,GetStudentForMoneyActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.title_left:
                if ("在线报名".equals(title.getText().toString())) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("baoMing", "在线报名");
                    intent1.setClass(mContext, HomeScanActivity.class);
                    mContext.startActivity(intent1);
                }else{
                    // Login is checked before the school binding, and each missing step shows its
                    // own snackbar.
                    if (TextUtils.isEmpty(app.useraccount)) {
                        ToastUtils.showSnackMessage(v, "您还没有登录，登录后才能查看");
                    }else {
                        if (TextUtils.isEmpty(app.jxid)){
                            ToastUtils.showSnackMessage(v, "您还没有绑定驾校，绑定后才能查看");
                        }else {
                            Intent intent = new Intent();
                            intent.setClass(mContext, SerchQuestionActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.tv_not_signup_location:
                //显示地址选择器
                //针对省份
                ArrayList<AddressPicker.Province> data = new ArrayList<AddressPicker.Province>();
                // Provinces come from the bundled city.json asset and are parsed by fastjson into
                // AddressPicker.Province objects.
                String json = AssetsUtils.readText(mContext, "city.json");
                data.addAll(JSON.parseArray(json, AddressPicker.Province.class));
                AddressPicker picker = new AddressPicker(getActivity(), data);
                // The picker opens on a fixed default selection, not on the located city.
                picker.setSelectedItem("北京", "北京", "东城");
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(String province, String city, String county) {
                        location.setText(city);
                        app.sign_up_select_city = city;
                        // Clearing the reference makes setDefaultFragment put a new
                        // NotSignUpFragment in place of the old one; it reads the newly picked app.sign_up_select_city.
                        notSignUpFragment = null;
                        //这里要刷新fragment
                        setDefaultFragment(0);
                    }
                });
                picker.show();
                break;

            default:
                break;
        }
    }
}
