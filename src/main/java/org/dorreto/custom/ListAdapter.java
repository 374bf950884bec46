/*
 * A generic list adapter backed by one ArrayList. insertData prepends items and addMoreData
 * appends them, and removeData drops an item; each of these notifies observers. The count, item
 * and data accessors treat a null list as empty.
 */
package org.dorreto.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ListAdapter<T> extends BaseAdapter {
	
	private ArrayList<T> mAllList;
	
	public ListAdapter(Context aContext) {
		mAllList = new ArrayList<T>();
	}

	public ListAdapter(Context aContext, ArrayList<T> aList) {
		mAllList = aList;
	}

	public ListAdapter(Context aContext, ArrayList<T> aList,ListView listView) {
		mAllList = aList;
	}
	
	/**
	 * 获取数据源
	 * @param aList
	 */
	public void setList(ArrayList<T> aList){
		// Replaces the list without notifying observers.
		mAllList = aList;
	}
	
	public ArrayList<T>  getData(){
		// A null list yields a new empty list that is not stored, so changes made to it never
		// reach the adapter.
		return mAllList!=null?mAllList:(new ArrayList<T>());	
	}
	
	/**
	 * 首次加载数据完成后更新数据
	 * @param aList
	 */
	public void insertData(ArrayList<T> aList){
		// Puts the batch at the front, ahead of existing items, then refreshes the attached views.
		mAllList.addAll(0,aList);
		this.notifyDataSetChanged();
	}
	
	/**
	 * 加载更多数据完成后更新原来的数据
	 * @param aList
	 */
	public void addMoreData(ArrayList<T> aList){
		mAllList.addAll(aList);
		this.notifyDataSetChanged();
	}
	
	public void removeData(T aEntity){
		// Removes only the first element equal to aEntity. Nothing is removed if no element
		// matches.
		mAllList.remove(aEntity);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows, so an attached view shows nothing.
		return mAllList!=null?mAllList.size():0;
	}

	@Override
	public Object getItem(int position) {
		return mAllList!=null?mAllList.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return convertView;
	}
	
}
