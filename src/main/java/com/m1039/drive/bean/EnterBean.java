/*
 * Models a response holding a return code, an integer list and menu items that may nest child
 * tabs, all as public fields without accessors.
 */
package com.m1039.drive.bean;

import java.util.List;

public class EnterBean {

	public List<MenuItem> data;
	public List<Integer> extend;
	public int retcode;

	/**
	 * Inner classes are non-static, so creating one directly requires an enclosing EnterBean
	 * instance.
	 */
	public class NewsTab {
		public int id;
		public String title;
		public String url;
		public int type;
	}


	public class MenuItem {
		public int id;
		public int type;
		public String title;

		public String url1;
		public String url;
		public String dayurl;
		public String weekurl;
		public String excurl;

		public List<NewsTab> children;
	}
}
