/*
 * Lets the user pick a driving school to bind to their account from a server list. The list is
 * either the default GetJXList result or, after a city is chosen in an address picker, the schools
 * for that city. Both loaders fill the shared list that the single adapter displays, and the
 * search button and letter index bar also read that list. Tapping a row asks for confirmation,
 * then bindSchool sends the binding. On success it stores the school in the application object and
 * in preferences, posts LoginSucessResult and closes the activity.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.BindingSchoolListInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.ui.adapter.BindDriveSchoolListAdapter;
import com.m1039.drive.ui.view.AlertDialog;
import com.m1039.drive.ui.view.QuickIndexBar;
import com.m1039.drive.utils.AssetsUtils;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the search box's TextWatcher, so it can reveal the clear button as soon as the user
 * types.
 */
public class BindDriveSchoolFragment extends Fragment implements TextWatcher {

    Context context;
    @BindView(R.id.ck_back)
    ImageView ckBack;
    @BindView(R.id.et_search_school)
    EditText etSearchSchool;
    @BindView(R.id.ck_search)
    Button ckSearch;
    @BindView(R.id.ck_clear_edit)
    ImageView ckClearEdit;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.ck_select_school)
    LinearLayout ckSelectSchool;
    @BindView(R.id.school_list)
    RecyclerView schoolList;
    @BindView(R.id.index_bar)
    QuickIndexBar indexBar;
    @BindView(R.id.index_letter)
    TextView indexLetter;
    Unbinder unbinder;
    /**
     * Backing data for the adapter. The adapter is built once around this same instance, so every
     * loader and the search clear and refill it in place rather than replacing it.
     */
    List<BindingSchoolListInfoBean> list = new ArrayList<>();
    BindDriveSchoolListAdapter adapter;

    /**
     * Runs the delayed hide of the index letter overlay and is emptied in onDestroyView.
     */
    private Handler mHandler = new Handler();
    /**
     * Scratch buffer for the search filter, cleared before each search.
     */
    private List<BindingSchoolListInfoBean> search_list = new ArrayList<>();
    private MjiajiaApplication app;
    /**
     * City sent to the by-city query. It starts from the application's city and is replaced by the
     * picker's choice with the "市" suffix removed.
     */
    private String mcity;
    /**
     * Page index sent with GetJXList. It stays 1 because nothing in this class changes it.
     */
    private int index = 1;

    /**
     * Builds the fragment with an empty argument bundle; it reads no arguments.
     */
    public static BindDriveSchoolFragment newInstance() {
        Bundle args = new Bundle();
        BindDriveSchoolFragment fragment = new BindDriveSchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drive_school_list_layout, null);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup waits until the view exists, because init touches bound views.
        init();
    }

    private void init() {
        context = getActivity();
        app = (MjiajiaApplication) context.getApplicationContext();
        // Seeds the city from the application, but the first load uses the city-independent list.
        mcity = app.city;
        initView();
        initData();
    }

    private void initView() {
        schoolList.setLayoutManager(new LinearLayoutManager(context));
        //创建一个LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //recyclerView设置布局管理器
        schoolList.setLayoutManager(layoutManager);
        // The lambda scrolls through layoutManager, the manager installed last. It jumps to the
        // first row whose pinyin starts with the touched letter, so with rows [Anxin, Baoli,
        // Beida] the letter B scrolls to position 1. If no row matches, nothing scrolls.
        indexBar.setOnLetterChangeListener(letter -> {
            showTextView(letter);
            for (int i = 0; i < list.size(); i++) {
                String firstLetter = String.valueOf(list.get(i).getQyPinyin().charAt(0));
                if (TextUtils.equals(firstLetter, letter)) {
                    layoutManager.scrollToPosition(i);
                    break;
                }
            }
        });
        // Registers this fragment so onTextChanged can show the clear button.
        etSearchSchool.addTextChangedListener(this);
    }

    private void initData() {
        getSchoolList();
    }

    private void getSchoolList() {
        // Each request first fetches network time, which is appended to the parameters before
        // RandomUtil.setSign signs them. The HTTP call is therefore nested inside that callback.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=GetJXList&index=" + index + millisecond;
            OkHttpUtils.get()
                    .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        // Failures are ignored, so the list simply keeps its previous contents.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A response arriving after onDestroyView finds schoolList nulled by
                            // ButterKnife's unbind, so it is dropped rather than touching dead
                            // views.
                            if (schoolList == null) return;
                            list.clear();
                            JSONArray result = JSON.parseObject(response).
                                    getJSONArray("Result");
                            // With no "Result" array the list stays cleared, but the adapter is
                            // not notified, so rows already shown remain on screen.
                            if (result != null) {
                                for (int i = 0; i < result.size(); i++) {
                                    list.add(new BindingSchoolListInfoBean(result.getJSONObject(i).getString
                                            ("jxid")
                                            , result.getJSONObject(i).getString("jxname")));
                                }
                                // Sorting relies on the bean's own ordering, and the index bar
                                // search above walks this sorted order.
                                Collections.sort(list);
                                // The adapter is created on the first successful load only; later
                                // loads just notify it, because it shares the list instance.
                                if (adapter == null) {
                                    adapter = new BindDriveSchoolListAdapter(context, list);
                                    schoolList.setAdapter(adapter);
                                }
                                adapter.notifyDataSetChanged();
                                // The click listener is reattached on every load. Positions index
                                // the current contents of list, including a filtered search
                                // result.
                                adapter.setOnItemClickLitener(new BindDriveSchoolListAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Captured as final so the dialog's confirm lambda binds
                                        // the row the user tapped, even if list changes before
                                        // confirming.
                                        final BindingSchoolListInfoBean infoBean = list.get(position);
                                        AlertDialog dialog = new AlertDialog(context).builder();
                                        dialog.setTitle("提示");
                                        dialog.setMsg("绑定\"" + infoBean.getQyname() + "\"?");
                                        dialog.setPositiveButton("确定", v -> {
                                            bindSchool(infoBean);
                                        }).setNegativeButton("重选", v -> {

                                        }).show();
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {

                                    }
                                });
                            }
                        }
                    });
        });
    }

    protected void showTextView(final String letter) {
        indexLetter.setVisibility(View.VISIBLE);
        indexLetter.setText(letter);
        // 首先移除掉消息, 防止在消息队列中消息来不及处理
        mHandler.removeCallbacksAndMessages(null);
        // Hides the overlay one second after the latest letter. Removing pending callbacks first
        // means tapping A then B within a second cancels A's hide, so B stays visible a full
        // second.
        mHandler.postDelayed(() -> indexLetter.setVisibility(View.GONE), 1000);
    }

    private void getSchoolListByCity() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Asks the server procedure for schools in mcity; mcity comes from the picker, with
            // the "市" suffix already removed.
            String params = "methodName=self&jxid=appcrm&prc=prc_app_getjxbycity&parms=city=" + mcity + millisecond;
            OkHttpUtils.get()
                    .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (schoolList == null) return;
                            list.clear();
                            JSONObject data = JSON.parseObject(response);
                            // Only a head.stateinfo of exactly "有数据" fills the list. Any other
                            // state leaves it cleared without notifying the adapter.
                            if (TextUtils.equals(data.getJSONObject("head").getString("stateinfo"),
                                    "有数据")) {
                                JSONArray body = data.getJSONArray("body");
                                for (int i = 0; i < body.size(); i++) {
                                    // This endpoint names the id and name fields qyid and qyname,
                                    // unlike jxid and jxname in the default list, but both map to
                                    // the same bean.
                                    list.add(new BindingSchoolListInfoBean(body.getJSONObject(i).getString("qyid")
                                            , body.getJSONObject(i).getString("qyname")));
                                }
                                Collections.sort(list);
                                if (adapter == null) {
                                    adapter = new BindDriveSchoolListAdapter(context, list);
                                    schoolList.setAdapter(adapter);
                                }
                                adapter.notifyDataSetChanged();
                                adapter.setOnItemClickLitener(new BindDriveSchoolListAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        final BindingSchoolListInfoBean infoBean = list.get(position);
                                        AlertDialog dialog = new AlertDialog(context).builder();
                                        dialog.setTitle("提示");
                                        dialog.setMsg("绑定\"" + infoBean.getQyname() + "\"?");
                                        dialog.setPositiveButton("确定", v -> {
                                            bindSchool(infoBean);
                                        }).setNegativeButton("重选", v -> {

                                        }).show();
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {

                                    }
                                });
                            }
                        }
                    });
        });
    }

    /**
     * Sends the user account with the chosen school's id and name. The handlers react only to a
     * network error or to a head.stateinfo of "成功"; any other reply gives no feedback.
     */
    final void bindSchool(BindingSchoolListInfoBean infoBean) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=SetJX&UserAccount=" + app
                    .useraccount + "&UserPhone=&jxid=" + infoBean.getQyid() + "&jxname=" +
                    infoBean.getQyname() + "&cardid=&key" +
                    "=" + millisecond;
            OkHttpUtils.get()
                    .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showToast("绑定失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The reply is expected to carry head.stateinfo and, on success,
                            // body.result, which is stored as the card number.
                            JSONObject object = JSON.parseObject(response);
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"),
                                    "成功")) {
                                ToastUtils.showToast("绑定成功");
                                String result = object.getJSONObject("body").getString("result");
                                // Updates the in-memory application state first, then mirrors the
                                // same values into the "myjiajia" preferences so they survive a
                                // restart.
                                app.platform = "否";
                                app.idcard = result;
                                app.sch_name = infoBean.getQyname();
                                app.jxid = infoBean.getQyid();
                                SharedPreferences.Editor editor = context.getSharedPreferences("myjiajia", Context.MODE_PRIVATE).edit();
                                editor.putString("jxid", app.jxid);
                                editor.putString("platform", "否");
                                editor.putString("cardno", app.idcard);
                                editor.putString("schname", app.sch_name);
                                editor.apply();
                                // Other screens learn of the new binding through this event before
                                // the hosting activity is closed.
                                EventBus.getDefault().post(new LoginSucessResult());
                                getActivity().finish();
                            }
                        }
                    });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending hide callbacks are removed before unbind, so none can run against a nulled
        // indexLetter.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @OnClick({R.id.ck_back, R.id.ck_select_school, R.id.ck_clear_edit, R.id.ck_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ck_back:
                getActivity().finish();
                break;
            case R.id.ck_select_school:
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                String json = AssetsUtils.readText(context, "city.json");
                // City data comes from the bundled city.json asset, parsed straight into the
                // picker's Province type.
                data.addAll(JSON.parseArray(json, AddressPicker.Province.class));
                AddressPicker picker = new AddressPicker(getActivity(), data);
                picker.setSelectedItem("北京", "北京", "东城");
                picker.setOnAddressPickListener((province, city, county) -> {
                    cityName.setText(city.toString());
                    // A pick such as "广州市" shows the full name but queries with "广州", then reloads
                    // the list for that city.
                    mcity = city.replace("市", "");
                    getSchoolListByCity();
                });
                picker.show();
                break;
            case R.id.ck_clear_edit:
                // Setting the text fires onTextChanged, which shows the button again, so hiding it
                // must come after this line. The full default list is then reloaded.
                etSearchSchool.setText("");
                ckClearEdit.setVisibility(View.GONE);
                getSchoolList();
                break;
            case R.id.ck_search:
                search_list.clear();
                String key = etSearchSchool.getText().toString().trim();
                // An empty key only shows a toast and still runs the filter. Every name contains
                // "", so the list is kept whole.
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showToast("请输入搜索条件");
                }
                for (int i = 0; i < list.size(); i++) {
                    // Filters by substring of the school name. The result replaces list in place,
                    // so a second search narrows the already filtered rows until the clear button
                    // reloads.
                    if (list.get(i).getQyname().contains(key))
                        search_list.add(list.get(i));
                }
                list.clear();
                list.addAll(search_list);
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit, including clearing the text, makes the clear button visible.
        ckClearEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
