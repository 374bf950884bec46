/*
 * Plain data holder for one exam notice: five string fields, each with a getter and setter that
 * store and return the value unchanged, plus a toString that prints all five for logging.
 */
package com.m1039.drive.global;

public class ExamScheduleInfo {
	private String tz_id;/* 考试提示编号 */
	private String tz_name;/* 考试提示名称 */
	private String ks_result;/* 考试结果 */
	private String ks_date;/* 考试日期 */
	private String ks_address;/* 考试地址 */
	@Override
	public String toString() {
		// Unset fields print as the word null instead of failing, because string concatenation
		// converts null that way.
		return "ExamScheduleInfo [tz_id=" + tz_id + ", tz_name=" + tz_name
				+ ", ks_result=" + ks_result + ", ks_date=" + ks_date
				+ ", ks_address=" + ks_address + "]";
	}
	public String getTz_id() {
		return tz_id;
	}
	public void setTz_id(String tz_id) {
		this.tz_id = tz_id;
	}
	public String getTz_name() {
		return tz_name;
	}
	public void setTz_name(String tz_name) {
		this.tz_name = tz_name;
	}
	public String getKs_result() {
		return ks_result;
	}
	public void setKs_result(String ks_result) {
		this.ks_result = ks_result;
	}
	public String getKs_date() {
		return ks_date;
	}
	public void setKs_date(String ks_date) {
		this.ks_date = ks_date;
	}
	public String getKs_address() {
		return ks_address;
	}
	public void setKs_address(String ks_address) {
		this.ks_address = ks_address;
	}
	
}
