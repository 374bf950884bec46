/*
 * Callbacks a list fires to refresh its data or load more items.
 */
package org.dorreto.custom;

public interface IMyListViewListener {
	
	/** 刷新数据 */
	public void onRefresh();

	/** 加载更多数据 */
	public void onLoadMore();
}
