package org.dorreto.custom.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * PageIndicator 接口间适合定位和缩放
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
	/**
	 * 绑定ViewPager，在这个指示灯的进度更新对
	 * @param viewPager的观点呼应
	 */
	void setViewPager(ViewPager viewPager);

	/**
	 * 绑定ViewPager，在这个指示灯的进度更新对
	 * @param viewPager  的观点呼应
	 * @param initialPosition 将随ViewPager 初始焦点
	 */
	void setViewPager(ViewPager viewPager, int initialPosition);

	/**
	 * 更改当前页面。
	 * 应该从用户界面更新 viewpage 通过页面更改侦听器调用onPageSelected（）。
	 * 此方法可以单独调用并不会触发onPageSelected（）
	 * @param item希望指定的项目，从零开始。
	 */
	void setCurrentItem(int item);

	/**
	 * 设置一个页面更改侦听器接收回调页面更改。实际的页面更改事件将通过此侦听器而不是这个接口检索回调
	 * @param listener接收页面更改的回调。
	 */

	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

	/**
	 * 通知PageIndicator 数据集已更改。这是让指标重画它的页数和位置。罕见的方法，但需要将处理变换、 例如更改适配器及分页连续数等项目
	 */
	void notifyDataSetChanged();
}
