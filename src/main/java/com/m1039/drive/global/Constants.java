/*
 * Groups public static final String values for other code to refer to by name and holds no state
 * or behavior. Being compile-time constants, changing one requires recompiling every class that
 * uses it.
 */
package com.m1039.drive.global;

public class Constants {
	final public static String SP_FILE_SYSINFO = "sysinfo";
	public static final String cardno = "";
	public static final String usertruename = "";
	public static final String user_mobile = "";
	public static final String vipinfo = "";
	public static final String zidongqing = "";
	public static final String useraccount = "";
	public static final String signaturecontent = "";
	public static final String username = "";
	public static final String user_photo = "";
	public static final String jxid = "";
	public static final String ISFirst_start = "";//是否是第一次启动应用程序
	public static final String SP_APP = "";//保存应用程序信息
	public static final String SELECT_CX = "";//筛选后的车型，用于刷新列表
}
