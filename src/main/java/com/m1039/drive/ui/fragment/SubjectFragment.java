/*
 * Shows a grid of subject menu entries passed in through the fragment arguments, and opens a
 * screen for the tapped entry. newInstance stores the list under "list", and onCreate reads it
 * back into mList. onCreateView then builds the adapter and the click handler over that same list.
 * A tapped entry whose openfunction contains "http" opens that URL in a web screen; otherwise its
 * menuname is matched against a fixed set of names, and an entry matching none of them does
 * nothing.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.m1039.drive.R;
import com.m1039.drive.bean.SubjectTypeBean;
import com.m1039.drive.ui.activity.ExerciseActivity;
import com.m1039.drive.ui.activity.HuatiTalkingActivity;
import com.m1039.drive.ui.activity.Ke2XunlianAcitivity;
import com.m1039.drive.ui.activity.LightOperateActivity;
import com.m1039.drive.ui.activity.MoniTishiActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.adapter.SubjectListAdapter;

import java.util.ArrayList;

public class SubjectFragment extends Fragment  {

	private View view;
	private GridView gv;
	private ArrayList<SubjectTypeBean> mList;
	private SubjectListAdapter listAdapter;
	private Context mContext;
	private boolean mHasLoadedOnce = false;


	/**
	 * The list travels as a Serializable argument, so it is what onCreate reads back when the
	 * fragment is created.
	 */
	public static SubjectFragment newInstance(int index, ArrayList<SubjectTypeBean> list) {
		SubjectFragment f = new SubjectFragment();
		Bundle args = new Bundle();
		args.putInt("index", index);
		args.putSerializable("list", list);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		mContext = getActivity();
		if (args != null) {
			args.getInt("index");
			mList = (ArrayList<SubjectTypeBean>) args.getSerializable("list");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		setUserVisibleHint(true);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (this.isVisible()) {
			// The flag is set only when the fragment is visible, is being shown to the user, has
			// not been flagged yet and was given no list.
			if (isVisibleToUser && !this.mHasLoadedOnce && mList == null) {
				this.mHasLoadedOnce = true;
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getArguments();
		view = inflater.inflate(R.layout.fragment_subject_one, null);
		gv = (GridView) view.findViewById(R.id.gv_subject_list);
		// The adapter survives view recreation on the same fragment instance and is built on
		// mList, so grid positions match mList indices.
		if (listAdapter == null) {
			listAdapter = new SubjectListAdapter(mContext, mList);
		}
		gv.setAdapter(listAdapter);

		gv.setOnItemClickListener((parent, itemView, position, id) -> {
			SubjectTypeBean typeBean = mList.get(position);
			String function = typeBean.openfunction;
			String menuname = typeBean.menuname;
			String subject = typeBean.subject;
			Intent intent = new Intent();
			// The URL check runs first, so an entry whose openfunction contains "http" opens the
			// web screen even if its menuname matches one of the native entries below.
			if (function.contains("http")) {
				intent.putExtra("title", menuname);
				intent.putExtra("weburl", function);
				intent.setClass(mContext, NetWorkActivity.class);
				startActivity(intent);
			} else if (TextUtils.equals(menuname, "全真模拟")) {
				// The subject text is passed as "kemu" to the exam screen whichever subject it
				// names.
				if (TextUtils.equals(subject, "科目一")) {
					intent.putExtra("kemu", subject);
					intent.setClass(mContext, MoniTishiActivity.class);
					startActivity(intent);
				} else {
					intent.putExtra("kemu", subject);
					intent.setClass(mContext, MoniTishiActivity.class);
					startActivity(intent);
				}
			} else if (TextUtils.equals(menuname, "题库练习")) {
				// The subject text is passed as "kemu" to the practice screen in the same way.
				if (TextUtils.equals(subject, "科目一")) {
					intent.putExtra("kemu", subject);
					intent.setClass(mContext, ExerciseActivity.class);
					startActivity(intent);
				} else {
					intent.putExtra("kemu", subject);
					intent.setClass(mContext, ExerciseActivity.class);
					startActivity(intent);
				}
			} else if (TextUtils.equals(menuname, "预约练车")) {
				intent.setClass(mContext, Ke2XunlianAcitivity.class);
				startActivity(intent);
			} else if (TextUtils.equals(menuname, "灯光操作")) {
				intent.setClass(mContext, LightOperateActivity.class);
				startActivity(intent);
			} else if (TextUtils.equals(menuname, "语音模拟")) {
				intent.setClass(mContext, LightOperateActivity.class);
				startActivity(intent);
			} else if (TextUtils.equals(menuname, "科一社区")) {
				intent.putExtra("circlename", menuname);
				intent.putExtra("circleid", "2");
				intent.setClass(mContext, HuatiTalkingActivity.class);
				startActivity(intent);
			} else if (TextUtils.equals(menuname, "科二社区")) {
				intent.putExtra("circlename", menuname);
				intent.putExtra("circleid", "3");
				intent.setClass(mContext, HuatiTalkingActivity.class);
				startActivity(intent);
			} else if (TextUtils.equals(menuname, "科三社区")) {
				intent.putExtra("circlename", menuname);
				intent.putExtra("circleid", "4");
				intent.setClass(mContext, HuatiTalkingActivity.class);
				startActivity(intent);
			} else if (TextUtils.equals(menuname, "科四社区")) {
				intent.putExtra("circlename", menuname);
				intent.putExtra("circleid", "5");
				intent.setClass(mContext, HuatiTalkingActivity.class);
				startActivity(intent);
			} else if (TextUtils.equals(menuname, "晒驾照")) {
				intent.putExtra("circlename", menuname);
				intent.putExtra("circleid", "6");
				intent.setClass(mContext, HuatiTalkingActivity.class);
				startActivity(intent);
			}

		});
		return view;
	}
}
