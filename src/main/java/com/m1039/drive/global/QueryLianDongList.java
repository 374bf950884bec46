/*
 * Serializable holder for a single string field, t_info, with accessors that store and return it
 * unchanged.
 */
package com.m1039.drive.global;

import java.io.Serializable;

public class QueryLianDongList implements Serializable {
	/**
	 * A fixed value keeps serialized instances readable after compatible class changes.
	 */
	private static final long serialVersionUID = -1471398139726282358L;
	private String t_info;
	@Override
	public String toString() {
		return "queryLianDongList [t_info=" + t_info + "]";
	}
	public String getT_info() {
		return t_info;
	}
	public void setT_info(String t_info) {
		this.t_info = t_info;
	}
}
