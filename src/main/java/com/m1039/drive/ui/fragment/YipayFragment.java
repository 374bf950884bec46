package com.m1039.drive.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.YiPayBean;
import com.m1039.drive.global.MjiajiaApplication;

import java.util.List;

/**
 * Tab "已缴" beside NopayFragment: the student's paid fees, asked as NopayFragment asks for the unpaid ones
 * (prc_getStuYJList), one row each with its type, amount, date and note.
 */
public class YipayFragment extends Fragment {
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.yipayfragment_layout, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final ListView yipay_lv = (ListView) view.findViewById(R.id.yipay_lv);
		MjiajiaApplication app = (MjiajiaApplication) getActivity().getApplication();
		AbRequestParams params = new AbRequestParams();
		params.put("methodName", "self");
		params.put("SCHOOL_ID", app.jxid);
		params.put("prc", "prc_getStuYJList");
		params.put("parms", "stuId=" + app.perid);
		String url = "http://service.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
		AbHttpUtil.getInstance(getActivity()).post(url, params, new AbStringHttpResponseListener() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				JSONObject jo = JSON.parseObject(content);
				if (getActivity() == null || !TextUtils.equals("有数据", jo.getJSONObject("head").getString("stateinfo"))) {
					return;
				}
				List<YiPayBean> list = JSON.parseArray(jo.getString("body"), YiPayBean.class);
				yipay_lv.setAdapter(new ArrayAdapter<YiPayBean>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, list) {
					@Override
					public View getView(int position, View convertView, ViewGroup parent) {
						View row = super.getView(position, convertView, parent);
						YiPayBean bean = getItem(position);
						((TextView) row.findViewById(android.R.id.text1)).setText(bean.getP_type() + "(" + bean.getP_money() + "元)");
						((TextView) row.findViewById(android.R.id.text2)).setText(bean.getP_date() + " " + bean.getP_note());
						return row;
					}
				});
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "已缴费用加载失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFinish() {
			}
		});
	}
}
