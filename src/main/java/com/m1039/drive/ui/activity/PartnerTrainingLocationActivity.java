/*
 * Lets the user pick a location from a list and hands the chosen one back to the calling activity.
 * On start it runs an asynchronous AMap POI search around the position stored on the application.
 * Typing, or tapping search, sends an input-tips request limited to the stored city instead. Both
 * callbacks rebuild the shared poiInfos list, put a fixed placeholder entry first when the
 * intent's type extra is "train", and then create the adapter once or notify it. Tapping a row
 * puts that PoiInfo under "info" and finishes with result code 1.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.m1039.drive.R;
import com.m1039.drive.bean.PoiInfo;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.LocationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartnerTrainingLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, TextWatcher, Inputtips.InputtipsListener, LocationListAdapter.OnItemClickLitener {

    private Context context;

    @BindView(R.id.click_back)
    ImageView clickBack;
    @BindView(R.id.search_keyword)
    EditText searchKeyword;
    @BindView(R.id.click_clear_edit)
    ImageView clickClearEdit;
    @BindView(R.id.click_search)
    TextView clickSearch;
    @BindView(R.id.location_list)
    RecyclerView locationList;
    private MjiajiaApplication app;
    private ArrayList<PoiInfo> poiInfos = new ArrayList<>();
    private LocationListAdapter adapter;
    /**
     * True only when the launching intent's "type" extra equals "train"; TextUtils.equals returns
     * false for a missing extra.
     */
    private boolean isTrain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_training_location);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        init();
    }

    private void init() {
        context = this;
        isTrain=TextUtils.equals(getIntent().getStringExtra("type"),"train");
        initView();
        initData();
    }

    private void initView() {
        app = (MjiajiaApplication) getApplication();
        Log.e("zz", "jingdu=" + app.jingdu + ",weidu=" + app.weidu + ",city=" + app.city);

        locationList.setLayoutManager(new LinearLayoutManager(context));

        // From here on, every edit of the field reaches afterTextChanged and starts a new tips
        // request.
        searchKeyword.addTextChangedListener(this);
    }

    private void initData() {
        getNearPoi();
    }

    /**
     * 根据当前点搜索附近的地点
     */
    private void getNearPoi() {
        // Searches for a fixed POI type keyword in app.city, asking for a first page of at most 20
        // results.
        PoiSearch.Query query = new PoiSearch.Query("地名地址信息", app.city);
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Restricts the search to a circle of radius 2000 around the stored position, with
        // app.weidu as the latitude argument and app.jingdu as the longitude; results arrive later
        // in onPoiSearched.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(app.weidu, app.jingdu), 2000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @OnClick({R.id.click_back, R.id.click_clear_edit, R.id.click_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_clear_edit:
                // The text watcher is detached while clearing, so only the nearby search fills
                // the list.
                searchKeyword.removeTextChangedListener(this);
                searchKeyword.setText("");
                searchKeyword.addTextChangedListener(this);
                getNearPoi();
                break;
            case R.id.click_search:
                // The text is trimmed here, while afterTextChanged passes it raw, so the two paths
                // can query with different strings.
                String keyWord = searchKeyword.getText().toString().trim();
                searchKeyLocation(keyWord);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        Log.e("zz", "keyword=" + keyword);
        // Fires on every edit, including one that leaves the field empty. Each edit starts its own
        // asynchronous request, and each response clears and refills the list, so the response
        // that arrives last decides what is shown.
        searchKeyLocation(keyword);
    }


    /**
     * 输入提示搜索
     *
     * @param s 关键字
     */
    private void searchKeyLocation(String s) {
        InputtipsQuery inputquery = new InputtipsQuery(s, app.city);
        // Makes app.city a hard limit on the tips rather than just a hint.
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
        Log.e("zz", "inputTips=" + inputTips.toString());
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // position indexes poiInfos directly; when isTrain is set, position 0 is the placeholder
        // entry with an empty address and point (0,0).
        bundle.putParcelable("info", poiInfos.get(position));
        intent.putExtras(bundle);
        // The caller receives result code 1 with the "info" extra; leaving through click_back
        // finishes without a result, which Android reports as RESULT_CANCELED.
        setResult(1, intent);
        finish();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Clearing first keeps rows from an earlier nearby search or earlier tips out of this
        // response.
        poiInfos.clear();
        Log.e("zz", "list=" + list + ",code=" + i);
        if(isTrain){
            PoiInfo poiInfo=new PoiInfo("不限","",new LatLonPoint(0,0));
            poiInfos.add(poiInfo);
        }
        // A null list counts as empty, so a failed request leaves only the placeholder when
        // isTrain is set, or nothing otherwise.
        for (int j = 0; list != null && j < list.size(); j++) {
            Tip tip = list.get(j);

            PoiInfo poiInfo = new PoiInfo(tip.getName(), tip.getAddress(), tip.getPoint());
            poiInfos.add(poiInfo);
        }
        //适配
        if (adapter == null) {
            // The first response of either kind creates the adapter; later ones refill poiInfos in
            // place and only notify it.
            adapter = new LocationListAdapter(context, poiInfos);
            locationList.setAdapter(adapter);


        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        poiInfos.clear();
        if(isTrain){
            PoiInfo poiInfo=new PoiInfo("不限","",new LatLonPoint(0,0));
            poiInfos.add(poiInfo);
        }

        // A null result becomes an empty list, so the loop below adds nothing.
        ArrayList<PoiItem> pois = result != null ? result.getPois() : new ArrayList<PoiItem>();
        Log.e("zz", "poiResult.getPois()=" + pois + ",code=" + i);
        Log.e("zz", "pois=" + pois.toString());
        for (int j = 0; j < pois.size(); j++) {
            PoiItem poiItem = pois.get(j);
            PoiInfo poiInfo = new PoiInfo(poiItem.getTitle(), poiItem.getSnippet(), poiItem.getLatLonPoint());
            poiInfos.add(poiInfo);
        }
        //适配
        if (adapter == null) {
            adapter = new LocationListAdapter(context, poiInfos);
            locationList.setAdapter(adapter);


        } else {
            adapter.notifyDataSetChanged();
        }
        // Called on every nearby-search result; onGetInputtips never calls it, so rows answer taps
        // only after a nearby search has reached this adapter.
        adapter.setOnItemClickLitener(this);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
