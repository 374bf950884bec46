/*
 * Loads the current student's unpaid fee records and lists them. onViewCreated collects the
 * activity, the application state and the list view, then posts one request carrying the school id
 * and student id from MjiajiaApplication. When the reply's state is "有数据", the body array is
 * turned into NoPayBean objects and shown through NopayAdapter. Any other state leaves the list as
 * it was, and a network failure shows a toast.
 */
package com.m1039.drive.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.NoPayBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.NopayAdapter;

import java.util.ArrayList;
import java.util.List;

public class NopayFragment extends Fragment{
	private Activity context;
	private View view;
	private AbHttpUtil mAbHttpUtil;
	private MjiajiaApplication app;
	private NopayAdapter adapter;
	private ListView nopay_lv;
	private List<NoPayBean> list;
	private NoPayBean bean;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup conatainer,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.nopayfragment_layout, null);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		initData();
	}

	private void initView() {
		context = getActivity();
		mAbHttpUtil = AbHttpUtil.getInstance(getActivity());
		app = (MjiajiaApplication) getActivity().getApplication();
		nopay_lv = (ListView) view.findViewById(R.id.nopay_lv);
	}
	
	private void initData() {
		AbRequestParams params = new AbRequestParams();
		params.put("methodName", "self");
		params.put("SCHOOL_ID", app.jxid);
		params.put("prc", "prc_getStuQKList");
		// The student id travels inside the parms string as stuId=..., while the school id is a
		// separate field.
		params.put("parms", "stuId=" + app.perid);
		String url = "http://service.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
		mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				JSONObject jo = JSON.parseObject(content);
				String staus = jo.getJSONObject("head").getString("stateinfo");
				// Only this state string counts as having records; any other value leaves the list
				// view unchanged.
				if (TextUtils.equals("有数据", staus)) {
					list = new ArrayList<NoPayBean>();
					JSONArray array = jo.getJSONArray("body");
					for (int i = 0; i < array.size(); i++) {
						JSONObject ob = array.getJSONObject(i);
						// Each element is turned back into text and parsed again so that fastjson
						// maps its fields onto NoPayBean.
						String noPay = ob.toString();
						bean = JSON.parseObject(noPay, NoPayBean.class);
						list.add(bean);
					}
					// The adapter is built only once, from the first list received.
					if (adapter == null) {
						adapter = new NopayAdapter(context, list);
					}
					nopay_lv.setAdapter(adapter);
				} 
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				// The fragment may already be detached when the callback arrives, so getActivity
				// is checked before showing the toast.
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "未缴费用加载失败", Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public void onFinish() {
			}

		});
	}
}
