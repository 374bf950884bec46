/*
 * Holds one reservation row as strings: identifying fields, twenty time-slot values each paired
 * with a "b" status field, a checked flag and a nested list of rows of the same type. Callers fill
 * it through setters, some of which normalize input while others keep it raw, then read it back
 * through getters. toString dumps most fields for logging. Because the class is Serializable, the
 * nested list is serialized along with the row that holds it.
 */
package com.m1039.drive.global;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One reservation row for a coaching car and day. Only some setters normalize input. yue_date,
 * stu_learno, t1, dw, shiduan, sdcode and pxinfo turn null into "" and strip "&nbsp;". Every other
 * field is stored exactly as given.
 */
public class VehicleReserInfo implements Serializable{
	/**
	 * Changing this value makes instances serialized before the change fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1216665092510465580L;
	/**
	 * Selection flag held only in memory by this class; it starts false, has no effect on any
	 * other field and is left out of toString.
	 */
	private boolean isChecked = false;;
	private String id;
	 private String yue_date;
	 private String stu_learno;
	 private String shiduan;
	 private String sdcode;
	 private String pxinfo;
	 private String dw;/* 教练名称 */
	/**
	 * The slots run t1 to t10 and then ta to tj, twenty in all, and the b fields below follow the
	 * same order, so t3 pairs with t3b and ta with tab.
	 */
	private String t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,ta,tb,tc,td,te,tf,tg,th,ti,tj;/* 此属性为该教练车当天每个时间段的状态 */
	/* 以下属性为该教练车当天每个时间段的状态（0 = 不可约（灰色）, 1 = 可约(绿色), 2 = 已约（红色*）) */
	 private String t1b,t2b,t3b,t4b,t5b,t6b,t7b,t8b,t9b,t10b,tab,tbb,tcb,tdb,teb,tfb,tgb,thb,tib,tjb;
	 /**
	  * Stays null until setTeacherPeriodList is called; no constructor or setter here creates a
	  * list.
	  */
	 private ArrayList<VehicleReserInfo> teacherPeriodList;
	 
	@Override
	public String toString() {
		// Leaves out isChecked and teacherPeriodList, so nested rows never appear in the output,
		// and unset fields print as null.
		return "{id=" + id + ", yue_date=" + yue_date + ", stu_learno=" + stu_learno + ", shiduan=" + shiduan
				+ ", sdcode=" + sdcode + ", pxinfo=" + pxinfo + ", t1=" + t1 + ", dw=" + dw + ", t1=" + t1 + ", t1b="
				+ t1b + ", t2=" + t2 + ", t2b=" + t2b + ", t3=" + t3 + ", t3b=" + t3b + ", t4=" + t4 + ", t4b=" + t4b
				+ ", t5=" + t5 + ", t5b=" + t5b + ", t6=" + t6 + ", t6b=" + t6b + ", t7=" + t7 + ", t7b=" + t7b
				+ ", t8=" + t8 + ", t8b=" + t8b + ", t9=" + t9 + ", t9b=" + t9b + ", t10=" + t10 + ", t10b=" + t10b
				+ ", ta=" + ta + ", tab=" + tab + ", tb=" + tb + ", tbb=" + tbb + ", tc=" + tc + ", tcb=" + tcb
				+ ", td=" + td + ", tdb=" + tdb + ", te=" + te + ", teb=" + teb + ", tf=" + tf + ", tfb=" + tfb
				+ ", tg=" + tg + ", tgb=" + tgb + ", th=" + th + ", thb=" + thb + ", ti=" + ti + ", tib=" + tib
				+ ", tj=" + tj + ", tjb=" + tjb + "}";
	}
		
    public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getYue_date() {
		return yue_date;
	}
	public void setYue_date(String yue_date) {
		// Example: "a&nbsp;&nbsp;b" becomes "ab" because replace removes every occurrence, and
		// null becomes "", so after this call getYue_date never returns null.
		this.yue_date = yue_date == null?"":yue_date.replace("&nbsp;", "");
	}
	public String getStu_learno() {
		return stu_learno;
	}
	public void setStu_learno(String stu_learno) {
		// Same normalization as setYue_date, so after this call getStu_learno returns "" instead
		// of null.
		this.stu_learno = stu_learno == null?"":stu_learno.replace("&nbsp;", "");
	}
	public String getT1() {
		return t1;
	}
	/**
	 * Unlike the other slot setters, t1 is normalized: null becomes "" and "&nbsp;" is removed.
	 */
	public void setT1(String t1) {
		this.t1 = t1 == null?"":t1.replace("&nbsp;", "");
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		// Only flips the in-memory flag; none of the slot fields or the nested list change with
		// it.
		this.isChecked = isChecked;
	}
	public String getDw() {
		return dw;
	}
	public void setDw(String dw) {
		// Normalized like yue_date, so a null name from the caller reads back as "".
		this.dw = dw == null?"":dw.replace("&nbsp;", "");
	}
	public String getT1b() {
		return t1b;
	}
	/**
	 * From here every slot setter, for both the plain and "b" fields, stores the value unchanged,
	 * so the getters may return null or text that still contains "&nbsp;".
	 */
	public void setT1b(String t1b) {
		this.t1b = t1b;
	}
	public String getT2() {
		return t2;
	}
	public void setT2(String t2) {
		this.t2 = t2;
	}
	public String getT2b() {
		return t2b;
	}
	public void setT2b(String t2b) {
		this.t2b = t2b;
	}
	public String getT3() {
		return t3;
	}
	public void setT3(String t3) {
		this.t3 = t3;
	}
	public String getT3b() {
		return t3b;
	}
	public void setT3b(String t3b) {
		this.t3b = t3b;
	}
	public String getT4() {
		return t4;
	}
	public void setT4(String t4) {
		this.t4 = t4;
	}
	public String getT4b() {
		return t4b;
	}
	public void setT4b(String t4b) {
		this.t4b = t4b;
	}
	public String getT5() {
		return t5;
	}
	public void setT5(String t5) {
		this.t5 = t5;
	}
	public String getT5b() {
		return t5b;
	}
	public void setT5b(String t5b) {
		this.t5b = t5b;
	}
	public String getT6() {
		return t6;
	}
	public void setT6(String t6) {
		this.t6 = t6;
	}
	public String getT6b() {
		return t6b;
	}
	public void setT6b(String t6b) {
		this.t6b = t6b;
	}
	public String getT7() {
		return t7;
	}
	public void setT7(String t7) {
		this.t7 = t7;
	}
	public String getT7b() {
		return t7b;
	}
	public void setT7b(String t7b) {
		this.t7b = t7b;
	}
	public String getT8() {
		return t8;
	}
	public void setT8(String t8) {
		this.t8 = t8;
	}
	public String getT8b() {
		return t8b;
	}
	public void setT8b(String t8b) {
		this.t8b = t8b;
	}
	public String getT9() {
		return t9;
	}
	public void setT9(String t9) {
		this.t9 = t9;
	}
	public String getT9b() {
		return t9b;
	}
	public void setT9b(String t9b) {
		this.t9b = t9b;
	}
	public String getT10() {
		return t10;
	}
	public void setT10(String t10) {
		this.t10 = t10;
	}
	public String getT10b() {
		return t10b;
	}
	public void setT10b(String t10b) {
		this.t10b = t10b;
	}
	/**
	 * In declaration and toString order the lettered slots follow t10, so ta is the eleventh slot
	 * and tj the twentieth.
	 */
	public String getTa() {
		return ta;
	}
	public void setTa(String ta) {
		this.ta = ta;
	}
	public String getTab() {
		return tab;
	}
	public void setTab(String tab) {
		this.tab = tab;
	}
	public String getTb() {
		return tb;
	}
	public void setTb(String tb) {
		this.tb = tb;
	}
	public String getTbb() {
		return tbb;
	}
	public void setTbb(String tbb) {
		this.tbb = tbb;
	}
	public String getTc() {
		return tc;
	}
	public void setTc(String tc) {
		this.tc = tc;
	}
	public String getTcb() {
		return tcb;
	}
	public void setTcb(String tcb) {
		this.tcb = tcb;
	}
	public String getTd() {
		return td;
	}
	public void setTd(String td) {
		this.td = td;
	}
	public String getTdb() {
		return tdb;
	}
	public void setTdb(String tdb) {
		this.tdb = tdb;
	}
	public String getTe() {
		return te;
	}
	public void setTe(String te) {
		this.te = te;
	}
	public String getTeb() {
		return teb;
	}
	public void setTeb(String teb) {
		this.teb = teb;
	}
	public String getTf() {
		return tf;
	}
	public void setTf(String tf) {
		this.tf = tf;
	}
	public String getTfb() {
		return tfb;
	}
	public void setTfb(String tfb) {
		this.tfb = tfb;
	}
	public String getTg() {
		return tg;
	}
	public void setTg(String tg) {
		this.tg = tg;
	}
	public String getTgb() {
		return tgb;
	}
	public void setTgb(String tgb) {
		this.tgb = tgb;
	}
	public String getTh() {
		return th;
	}
	public void setTh(String th) {
		this.th = th;
	}
	public String getThb() {
		return thb;
	}
	public void setThb(String thb) {
		this.thb = thb;
	}
	public String getTi() {
		return ti;
	}
	public void setTi(String ti) {
		this.ti = ti;
	}
	public String getTib() {
		return tib;
	}
	public void setTib(String tib) {
		this.tib = tib;
	}
	public String getTj() {
		return tj;
	}
	public void setTj(String tj) {
		this.tj = tj;
	}
	public String getTjb() {
		return tjb;
	}
	public void setTjb(String tjb) {
		this.tjb = tjb;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
	 * this row's list.
	 */
	public ArrayList<VehicleReserInfo> getTeacherPeriodList() {
		return teacherPeriodList;
	}

	/**
	 * Keeps the caller's reference, so later changes the caller makes to that list show through
	 * getTeacherPeriodList.
	 */
	public void setTeacherPeriodList(ArrayList<VehicleReserInfo> teacherPeriodList) {
		this.teacherPeriodList = teacherPeriodList;
	}

	public String getShiduan() {
		return shiduan;
	}

	/**
	 * Normalizes null to "" and strips "&nbsp;", like sdcode and pxinfo below.
	 */
	public void setShiduan(String shiduan) {
		this.shiduan = shiduan == null?"":shiduan.replace("&nbsp;", "");;
	}

	public String getSdcode() {
		return sdcode;
	}

	public void setSdcode(String sdcode) {
		// Once called, getSdcode never returns null; a null argument is stored as "".
		this.sdcode = sdcode == null?"":sdcode.replace("&nbsp;", "");;
	}

	public String getPxinfo() {
		return pxinfo;
	}

	public void setPxinfo(String pxinfo) {
		// Once called, getPxinfo never returns null, and every "&nbsp;" in the argument is removed
		// before storing.
		this.pxinfo = pxinfo == null?"":pxinfo.replace("&nbsp;", "");;
	}
	

}
