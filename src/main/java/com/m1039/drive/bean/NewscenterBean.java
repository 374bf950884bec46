/*
 * Nests a return code, menu items with child tabs, and an integer list in one response object.
 */
package com.m1039.drive.bean;

import java.util.List;

public class NewscenterBean {
	public int retcode;
	public List<MenuItem> data;
	public List<Integer> extend;

	/**
	 * Non-static inner class: creating one with new requires an enclosing NewscenterBean instance.
	 */
	public class MenuItem {
		public int id;
		public String title;
		public int type;
		public String url;
		public String url1;
		public String weekurl;
		public String excurl;
		public String dayurl;
		public List<NewsTab> children;
	}

	public class NewsTab {
		public int id;
		public String title;
		public int type;
		public String url;

	}

}
