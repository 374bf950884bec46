/*
 * A generic expandable-list adapter holding a list of group items, with helpers to replace,
 * prepend, append, remove or clear them. Every helper except setList notifies observers. When a
 * list view is attached, its group clicks follow accordion rules: opening a group collapses the
 * one clicked before it.
 */
package org.dorreto.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;

public class ExpandableListAdapter<T> extends BaseExpandableListAdapter {
	
	private ArrayList<T> mData = new ArrayList<T>();
	private Context mContext;
	/**
	 * Position of the most recently clicked group, -1 before any click. Every GroupClickListener
	 * made by this adapter shares it.
	 */
	private int lastClick=-1;
	
	public ExpandableListAdapter(Context ctx) {
		mContext = ctx;
	}

	public ExpandableListAdapter(Context ctx, int listId) {
		mContext = ctx;
	}

	public ExpandableListAdapter(Context ctx, ArrayList<T> list) {
		mContext = ctx;
		// The caller's list is kept by reference, so the helpers below change that same list.
		mData = list;
	}
	
	/**
	 * 获取数据源
	 * @param aList
	 */
	public void setList(ArrayList<T> aList){
		// Replaces the list without notifying observers, so views refresh only after a later
		// notify.
		mData = aList;
	}
	
	public ArrayList<T>  getData(){
		return mData;	
	}
	
	public void insertData(ArrayList<T> aList){
		// Puts the batch at the front, in its own order, ahead of the existing items.
		mData.addAll(0,aList);
		this.notifyDataSetChanged();
	}
	
	/**
	 * 加载更多数据完成后更新原来的数据
	 * @param aList
	 */
	public void addMoreData(ArrayList<T> aList){
		mData.addAll(aList);
		this.notifyDataSetChanged();
	}
	
	public void addMoreMapData(T map){
	}
	
	public void removeData(T aEntity){
		// Removes the first element equal to aEntity, if there is one.
		mData.remove(aEntity);
		this.notifyDataSetChanged();
	}

	public void clearData() {
		mData.clear();
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getGroupCount() {
		return 0;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return 0;
	}
	
	@Override
	public Object getGroup(int groupPosition) {
		return mData.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	public void setListView(MyExpandableListView listView){
		if (listView!=null) {
			// A null list view is ignored. Otherwise that view's group clicks go to the accordion
			// logic below.
			listView.setOnGroupClickListener(new GroupClickListener(listView));
		}
	}
	
	public class GroupClickListener implements ExpandableListView.OnGroupClickListener{
		ExpandableListView listView;
		public GroupClickListener(ExpandableListView listView) {
			this.listView=listView;
		}
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			// Trace: first click on group 2 expands it. Clicking 5 then collapses 2 and expands 5.
			// Clicking 5 again finds it expanded and collapses it. lastClick always ends as the
			// clicked position.
			if(lastClick==-1){
				listView.expandGroup(groupPosition);
			}
			if(lastClick!=-1&&lastClick!=groupPosition){
				listView.collapseGroup(lastClick);
				listView.expandGroup(groupPosition);
			}
			else if(lastClick==groupPosition){
				if(listView.isGroupExpanded(groupPosition)){
					listView.collapseGroup(groupPosition);
				}else if(!listView.isGroupExpanded(groupPosition)){
					listView.expandGroup(groupPosition);
				}
			}
			lastClick=groupPosition;
			// Returning true marks the click as handled, so the list view does not also run its
			// own expand toggle.
			return true;
		}
	}
	
}
