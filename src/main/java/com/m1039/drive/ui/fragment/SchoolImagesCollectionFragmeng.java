/*
 * Shows the photos of one school in a two-column grid under a title bar whose text is the type
 * argument. newInstance stores the type and school id as arguments, onCreate reads them,
 * onCreateView binds the views, and onViewCreated sets up the title and grid and starts the load.
 * The load first fetches the network time, then requests the school's photo list and, when the
 * response reports data, installs a SchoolImagesAdapter; a failure shows a short toast.
 * onDestroyView unbinds, and the callbacks check the bound grid for null so a reply arriving after
 * that is ignored.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.SchoolImagesBean;
import com.m1039.drive.ui.adapter.SchoolImagesAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * All photos of a school in a two-column grid (the school details page shows only three).
 */
public class SchoolImagesCollectionFragmeng extends Fragment {

    /**
     * Used for the grid's column count, the cell height and the adapter, so the three stay
     * consistent.
     */
    private static final int SPAN_COUNT = 2;

    @BindView(R.id.title_left)
    ImageView back;
    @BindView(R.id.title_center)
    TextView title;
    @BindView(R.id.school_images_list)
    RecyclerView schoolImagesList;

    private Unbinder unbinder;
    private String type;
    private String schoolId;

    public static SchoolImagesCollectionFragmeng newInstance(String type, String schoolId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("school_id", schoolId);
        SchoolImagesCollectionFragmeng fragment = new SchoolImagesCollectionFragmeng();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, type and schoolId stay null.
        if (args != null) {
            type = args.getString("type");
            schoolId = args.getString("school_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_new_school_images_collection, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        back.setImageResource(R.drawable.btn_return);
        back.setVisibility(View.VISIBLE);
        title.setText(type);
        schoolImagesList.setLayoutManager(new GridLayoutManager(getActivity(), SPAN_COUNT));
        getSchoolImages();
    }

    private void getSchoolImages() {
        // The context and cell height are taken once, before the asynchronous calls, so the
        // callbacks use them later without touching the activity again.
        final Context context = getActivity();
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Cells are as tall as one column is wide: a display 1080 pixels wide gives 540.
        final int cellHeight = size.x / SPAN_COUNT;
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // The network time string follows index=1 directly, and the signature from
                // RandomUtil.setSign over the same parameter string is appended after it in the
                // URL.
                String params = "methodName=JJApp&prc=prc_app_jxtuji&parms=jxid=" + schoolId + "|index=1" + millisecond;
                OkHttpUtils.get().url("http://xy.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params
                        + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (schoolImagesList != null) {
                            Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // Only the exact head.stateinfo value "有数据" installs an adapter; any other
                        // value leaves the grid empty.
                        if (schoolImagesList != null
                                && jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {
                            schoolImagesList.setAdapter(new SchoolImagesAdapter(context,
                                    JSON.parseArray(jsonObject.getString("body"), SchoolImagesBean.class), cellHeight, SPAN_COUNT));
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        // The back arrow returns to the previous fragment on the back stack.
        getFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, and the request callbacks test schoolImagesList for
        // exactly that null.
        unbinder.unbind();
    }
}
