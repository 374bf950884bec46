/*
 * Shows a tabbed pager of study menus whose tab titles come first from a LitePal cache table and
 * then from a server menu request. onViewCreated runs initView, which creates the lists, the
 * number pattern and the application reference, and then initData, which builds the adapter from
 * cached names if there are any and then starts getMenu. getMenu gets the network time, requests
 * the menu, keeps only entries of type "科目" and passes them to sort. sort orders them by their
 * sort field, replaces the cache table and builds the adapter only when no cached tabs were shown.
 * The header image opens the drawer of the hosting MainActivity, and the right title button opens
 * an order screen.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.CacheBean;
import com.m1039.drive.bean.Ivarlist;
import com.m1039.drive.bean.PocketCarBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.SparringOrderDetailActivity;
import com.m1039.drive.ui.activity.YueyueJiluActivity;
import com.m1039.drive.ui.adapter.PocketCarViewPagerAdapter;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.litepal.crud.DataSupport;

/*
 * 掌上学车
 */
public class PocketCarFragment extends Fragment implements View.OnClickListener {
    /**
     * Set from getActivity() in onViewCreated, before initView, because initView reads the
     * application from it.
     */
    private Context mContext;
    private RoundImageView roundImageView;
    private ViewPager pager;
    /**
     * Created at most once, by whichever of initData or sort first runs with a non-empty list;
     * both check for null, so the pager and tabs are wired only once.
     */
    private PocketCarViewPagerAdapter adapter;
    private TabLayout tab;
    /**
     * Server entries of type "科目", filled in the response callback and then reordered in place by
     * sort.
     */
    private List<PocketCarBean> carBeanList;
    // 菜单名称
    private List<String> list;
    private MjiajiaApplication app;
    /**
     * Matches a whole string made of an optional sign followed by digits; sort uses it to decide
     * whether two sort values can be parsed.
     */
    private Pattern pattern;
    // 缓存菜单
    private List<CacheBean> cacheBeanList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_pocket_car, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // initView has to come first, because initData and getMenu use list, pattern and app,
        // which are created there.
        initView(view);
        initData();
    }

    private void initData() {
        // The rows come back in the order the last sort() saved them, so cached tabs appear in
        // sorted order before the network answers.
        cacheBeanList = DataSupport.findAll(CacheBean.class);
        if (cacheBeanList.size() > 0) {
            for (CacheBean cache : cacheBeanList) {
                list.add(cache.getType());
            }
            Log.e("zz", "菜单项list=" + list.size() + ",数据=" + list.toString());
            if (adapter == null) {
                adapter = new PocketCarViewPagerAdapter(getChildFragmentManager(), list);
                pager.setAdapter(adapter);
                // A limit equal to the tab count keeps every page alive; for example, with 4 tabs
                // all 4 pages stay created while swiping.
                pager.setOffscreenPageLimit(list.size());
                tab.setupWithViewPager(pager);
            }
        }

        // Runs whether or not the cache had rows, so the stored menu is refreshed each time the
        // view is created.
        getMenu();
    }

    private void initView(View view) {
        cacheBeanList = new ArrayList<>();
        pattern = Pattern.compile("^[-+]?[0-9]+");
        app = (MjiajiaApplication) mContext.getApplicationContext();
        ImageView title_right = (ImageView) view.findViewById(R.id.title_right);
        title_right.setOnClickListener(this);
        roundImageView = (RoundImageView) view.findViewById(R.id.title_left);
        TextView title_center = (TextView) view.findViewById(R.id.title_center);
        title_center.setText("掌上学车");
        tab = (TabLayout) view.findViewById(R.id.tab_pocket_car);
        pager = (ViewPager) view.findViewById(R.id.vp_pocker_car);
        list = new ArrayList<>();
        carBeanList = new ArrayList<>();
        roundImageView.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // An empty or null photo falls back to the bundled image cropped to 50x50; otherwise Glide
        // loads the stored photo with the application context, so the load follows the application
        // lifecycle rather than the activity's.
        if (TextUtils.isEmpty(app.user_photo)) {
            Picasso.with(mContext).load(R.drawable.meirenphoto).resize(50, 50).centerCrop().into(roundImageView);
        } else {
            Glide.with(mContext.getApplicationContext()).load(app.user_photo).into(roundImageView);
        }
        super.onResume();
    }

    private void getMenu() {
        // The menu request waits for the network time because its millisecond value is part of the
        // params string.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(final String millisecond, String date) {
                // The millisecond value is joined straight after the account with no separator;
                // for example, account "u1" and time "1500" give "useraccount=u11500".
                final String params = "methodName=JJApp&prc=prc_app_xcmenu&parms=useraccount=" + app.useraccount + millisecond;
                // 拼接url
                final String urlStr = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params);
                // The value RandomUtil.setSign returns is computed from the finished params and
                // appended after them, so params must be complete before the url is built.
                OkHttpUtils.get()
                        .url(urlStr)
                        .build()
                        .execute(new StringCallback() {
                            // A failed request leaves whatever tabs the cache produced.
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // Any failure while parsing, such as a missing head or a sort
                                // value too large for int, is caught here and printed, and the
                                // tabs and the stored cache stay as they were.
                                try {
                                    Log.e("zz", "菜单项 获取菜单response=" + response);
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    JSONObject jo = jsonObject.getJSONObject("head");
                                    String issuccess = jo.getString("issuccess");
                                    // Only the exact string "true" counts as success; any other
                                    // value, or none, skips the body.
                                    if ("true".equals(issuccess)) {
                                        JSONArray body = jsonObject.getJSONArray("body");
                                        // Cleared so that rows loaded from the database in
                                        // initData are not mixed with the server's menus.
                                        cacheBeanList.clear();
                                        for (Object ob : body) {
                                            JSONObject jb = (JSONObject) ob;
                                            PocketCarBean bean = new PocketCarBean();
                                            bean.setImg(jb.getString("img"));
                                            bean.setMenuname(jb.getString("menuname"));
                                            bean.setOpenfunction(jb.getString("openfunction"));
                                            bean.setRemark(jb.getString("remark"));
                                            bean.setSort(jb.getString("sort"));
                                            bean.setSubject(jb.getString("subject"));
                                            bean.setType(jb.getString("type"));
                                            String ivarlist = jb.getString("ivarlist");
                                            // The server sends the literal "&nbsp;" when there is
                                            // no ivarlist. Any other value is read as an object
                                            // with talkID and title.
                                            if (!"&nbsp;".equals(ivarlist)) {
                                                JSONObject jsonObject1 = jb.getJSONObject("ivarlist");
                                                Ivarlist ivarlist1 = new Ivarlist();
                                                ivarlist1.setTalkID(jsonObject1.getString("talkID"));
                                                ivarlist1.setTitle(jsonObject1.getString("title"));
                                                bean.setIvarlist(ivarlist1);
                                            }
                                            // Only subject entries become tabs; for example, a
                                            // body typed "科目", "other", "科目" yields two tabs.
                                            if (bean.getType().equals("科目")) {
                                                carBeanList.add(bean);
                                                // Cache rows are added in response order here,
                                                // then rebuilt in sorted order by sort().
                                                CacheBean cacheBean = new CacheBean();
                                                cacheBean.setType(bean.getMenuname());
                                                cacheBeanList.add(cacheBean);
                                            }
                                        }
                                        // With no subject entries, sort is skipped and the cache
                                        // table keeps its previous rows.
                                        if (carBeanList.size() > 0) {
                                            sort();
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Orders carBeanList by the numeric sort field, then writes the menu names to the cache table
     * in that order.
     */
    private void sort() {
        Collections.sort(carBeanList, new Comparator<PocketCarBean>() {
            @Override
            public int compare(PocketCarBean lhs, PocketCarBean rhs) {
                int sort;
                Matcher m1 = pattern.matcher(lhs.getSort());
                Matcher m2 = pattern.matcher(rhs.getSort());
                // If either value is not a whole signed integer, that pair counts as equal; for
                // example, "2" against "x" returns 0.
                if (!m1.matches() || !m2.matches())
                    return 0;
                // A value that matches the pattern but exceeds int range, such as "99999999999",
                // makes parseInt throw; that ends sort before the cache is touched, and the catch
                // in onResponse handles it.
                int left = Integer.parseInt(lhs.getSort());
                int right = Integer.parseInt(rhs.getSort());
                // Ascending numeric order: "3" against "10" gives -1, so "3" comes first, where a
                // string comparison would put "10" first.
                if (left > right) {
                    return 1;
                } else if (left == right) {
                    sort = 0;
                } else {
                    sort = -1;
                }
                return sort;
            }
        });

        // Rebuilt from the sorted list, so the stored rows, and therefore the cached tabs next
        // time, follow sort order.
        cacheBeanList.clear();
        for (PocketCarBean bean : carBeanList) {
            CacheBean cacheBean = new CacheBean();
            cacheBean.setType(bean.getMenuname());
            cacheBeanList.add(cacheBean);
        }

        // Delete then save replaces the whole table, so old and new menus are never stored
        // together.
        DataSupport.deleteAll(CacheBean.class);
        DataSupport.saveAll(cacheBeanList);

        Log.e("zz", "sort,,list.size()=" + list.size());
        // Tabs are built here only when initData found no cache; if cached tabs are already shown,
        // the fresh names are only stored and appear the next time the view is created.
        if (list.size() == 0) {
            for (PocketCarBean bean : carBeanList) {
                list.add(bean.getMenuname());
            }
            if (adapter == null) {
                Log.e("zz", "adapter == null");
                adapter = new PocketCarViewPagerAdapter(getChildFragmentManager(), list);
                pager.setAdapter(adapter);
                pager.setOffscreenPageLimit(list.size());
                tab.setupWithViewPager(pager);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One intent serves both account branches; the title_left case does not use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.title_right:
                MobclickAgent.onEvent(mContext, "clickPocketCarOrder");
                // Without an account, the login prompt is shown instead of any screen.
                if (TextUtils.isEmpty(app.useraccount)) {
                    CommonUtil.showLogin(mContext);
                } else {
                    // A missing jxid or "0" opens SparringOrderDetailActivity; any other jxid
                    // opens YueyueJiluActivity with haveorder set to 0.
                    if (TextUtils.isEmpty(app.jxid) || "0".equals(app.jxid)) {
                        intent.setClass(mContext, SparringOrderDetailActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        intent.putExtra("haveorder", 0);
                        intent.setClass(mContext, YueyueJiluActivity.class);
                        mContext.startActivity(intent);
                    }
                }
                break;
            case R.id.title_left:
                MobclickAgent.onEvent(mContext, "clickPocketCarHead");
                // The cast requires MainActivity as the host activity; any other host throws
                // ClassCastException here.
                MainActivity mainUI = (MainActivity) mContext;
                mainUI.mDrawerLayout.openDrawer(Gravity.START);
                break;
        }
    }
}
