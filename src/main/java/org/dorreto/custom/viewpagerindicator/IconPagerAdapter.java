package org.dorreto.custom.viewpagerindicator;

/**
 * 图片指针适配器
 */
public interface IconPagerAdapter {
	/**
	 * 获取用于每个页面的图标资源图片
	 * @param index 图片索引
	 * @return 根据图片索引获取适用ID
	 */
	int getIconResId(int index);

	/**
	 * 获取图片的数量
	 * @return 返回图片的数量
	 */
	int getCount();
}
