/*
 * Lists exam schedule entries, with the subject name, date, result and address in each row and the
 * result code shown as a coloured label. setList replaces the list and addMore extends it; both
 * redraw the list. Rows are recycled through a Cache kept in the view tag. The constructor casts
 * the context to ExamScheduleActivity, so it throws if given any other kind of context.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ExamScheduleInfo;
import com.m1039.drive.ui.activity.ExamScheduleActivity;
import com.m1039.drive.utils.StringUtil;

import java.util.ArrayList;

/**
 * <p>考试安排列表，带缓存<p>
 */
public class ExamScheduleAdapter extends BaseAdapter {
	private ExamScheduleActivity mExamScheduleActivity;
	/**
	 * The constructor replaces this empty list with its argument, which may be null, in which case
	 * getCount reports zero.
	 */
	private ArrayList<ExamScheduleInfo> list = new ArrayList<ExamScheduleInfo>();
	private Context mContext;
	private LayoutInflater inflater;
	public ExamScheduleAdapter(Context context, ArrayList<ExamScheduleInfo> mExamScheduleInfos) {
		this.mContext = context;
		this.mExamScheduleActivity = (ExamScheduleActivity) context;
		this.list = mExamScheduleInfos;
		// The string is the value of Context.LAYOUT_INFLATER_SERVICE.
		this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
	}
	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Cache cache;
		if (convertView == null) {
			cache = new Cache();
			convertView = inflater.inflate(R.layout.examschedule_record_item, null);
			cache.Tz_nameTv = (TextView) convertView.findViewById(R.id.tv_exam_kemu);
			cache.Ks_dateTv = (TextView) convertView.findViewById(R.id.tv_exam_date);
			cache.Ks_resultTv = (TextView) convertView.findViewById(R.id.tv_exam_result);
			cache.Ks_addressTv = (TextView) convertView.findViewById(R.id.tv_exam_address);
			convertView.setTag(cache);
		} else {
			cache = (Cache) convertView.getTag();
		}
		// Skips binding for a null or empty list. A null entry leaves the row's previous text in
		// place.
		if (list != null && !list.isEmpty()) {
			ExamScheduleInfo info = list.get(position);
			if (info != null) {
				// Trimming lets a padded code still match. For example, " 2 " becomes "2" and
				// shows 未通过 in red. getKs_result must not return null.
				String ks_result = info.getKs_result().trim();
				// Codes 1 to 4 map to passed, failed, registered and absent, each with its own
				// colour. Any other code clears the text.
				if("1".equals(ks_result)){
					cache.Ks_resultTv.setText("通过");
					cache.Ks_resultTv.setTextColor(Color.BLUE);
				}else if("2".equals(ks_result)){
					cache.Ks_resultTv.setText("未通过");
					cache.Ks_resultTv.setTextColor(Color.RED);
				}else if("3".equals(ks_result)){
					cache.Ks_resultTv.setText("报考");
					cache.Ks_resultTv.setTextColor(Color.GREEN);
				}else if("4".equals(ks_result)){
					cache.Ks_resultTv.setText("缺考");
					cache.Ks_resultTv.setTextColor(Color.GRAY);
				}else{
					cache.Ks_resultTv.setText("");
				}
				String ks_address=info.getKs_address();
				// StringUtil.delnbsp is applied to the name, the date and the address; only the
				// date is trimmed first.
				cache.Tz_nameTv.setText(StringUtil.delnbsp(info.getTz_name()));
				cache.Ks_dateTv.setText(StringUtil.delnbsp(info.getKs_date().trim()));
				cache.Ks_addressTv.setText(StringUtil.delnbsp(ks_address));
			}
		}
		return convertView;
	}

	class Cache {
		private TextView Tz_nameTv;
		private TextView Ks_dateTv;
		private TextView Ks_resultTv;
		private TextView Ks_addressTv;
	}

	public void setList(ArrayList<ExamScheduleInfo> aList){
		// Keeps the given reference rather than copying it, then tells the list view to redraw.
		list = aList;
		super.notifyDataSetChanged();
	}

	public void addMore(ArrayList<ExamScheduleInfo> aList) {
		// Appends in place, so the list passed to the constructor or to setList is changed as
		// well.
		list.addAll(aList);
		super.notifyDataSetChanged();
	}


}
