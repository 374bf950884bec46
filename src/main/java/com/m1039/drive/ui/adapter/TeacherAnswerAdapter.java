/*
 * Feeds a ListView with one answer_layout row per map in the given list, where each map holds one
 * question's fields under string keys. getView reuses a recycled row when one is passed in, taking
 * its OrderViewHolder from the view's tag instead of looking the child views up again. It then
 * shows the question text, ask time and answer count. Tapping the row's answer_rela area starts
 * AnswerSonActivity with that entry's nickname, answers, question, time and id as string extras.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.ui.activity.AnswerSonActivity;

import java.util.List;
import java.util.Map;

public class TeacherAnswerAdapter extends BaseAdapter{
    private LayoutInflater mInflater;
    private List<Map<String, String>> mData; //在这里创建个list，用于存放数据
    /**
     * This field is shared by all getView calls: each call resets it and points it at the holder
     * of the row being bound.
     */
    private OrderViewHolder holder;
    private Activity mcontext;

    public TeacherAnswerAdapter(Activity context, List<Map<String, String>> list) {
    	mcontext=context;
        this.mInflater = LayoutInflater.from(context);
        mData = list;
    }

	@Override
    public int getCount() {
        return mData.size();//返回数组的长度

    }
    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list index doubles as the item id, so an item's id changes when earlier items are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        holder = null;

    	Map<String, String> map=mData.get(position);
        if (convertView == null) {
        	holder = new OrderViewHolder();
            // Inflated with a null parent, so the layout params declared on the row's root in the
            // XML are not applied.
            convertView = mInflater.inflate(R.layout.answer_layout, null);
            holder.answercon = (TextView) convertView.findViewById(R.id.answercon);
            holder.answertime = (TextView) convertView.findViewById(R.id.answertime);
            holder.answercount_tv=(TextView) convertView.findViewById(R.id.answercount_tv);
            holder.answer_rela=(RelativeLayout) convertView.findViewById(R.id.answer_rela);

            // Storing the holder as the tag lets a recycled convertView skip the findViewById
            // lookups in the else branch.
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        mData.get(position).get("xh").toString();
        // Every map must hold non-null values under xh, id, useraccount, nickname, userask,
        // asktime and answers. Each value is dereferenced with toString, so a missing key throws.
        final String id = mData.get(position).get("id").toString();
        mData.get(position).get("useraccount").toString();
        final String nickname = mData.get(position).get("nickname").toString();
        final String userask = mData.get(position).get("userask").toString();
        final String asktime = mData.get(position).get("asktime").toString();
        final String answers = mData.get(position).get("answers").toString();
        holder.answercon.setText(userask);
        holder.answertime.setText(asktime);
        holder.answercount_tv.setText(answers);


        // A fresh listener is attached on every bind, so a recycled row opens the entry it
        // currently shows. The final locals are what the anonymous class captures.
        holder.answer_rela.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("nickname", nickname);
				intent.putExtra("answers", answers);
				intent.putExtra("userask", userask);
				intent.putExtra("asktime", asktime);
				intent.putExtra("id", id);
				// setClass uses the hosting Activity as context, so the new screen starts in that
				// Activity's task.
				intent.setClass(mcontext, AnswerSonActivity.class);
				mcontext.startActivity(intent);
			}
		});
        return convertView;
    }

	public final class OrderViewHolder {
    	private TextView answercon,answercount_tv,answertime;
    	private RelativeLayout answer_rela;
    }
}
