/*
 * Holds the base request addresses and a request code as public constants, with no state or
 * behavior, for other code to refer to by name.
 */
package com.m1039.drive.global;

public class HttpInterfaceConstants {
	/**
	 * Each address ends with '?', so callers append the query string without adding a separator.
	 */
	public static final String DEFAULT_REQUEST_URL = "http://service.example:12345/drivingServcie/rest/driving_json/Default.ashx?";//驾校和培训机构接口地址
	public static final String REQUEST_URL = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";//驾校约车接口地址
    public static final String MIGU_URL = "http://www.cmread.com/advertise/index.php/pull/ad?";
    public static final String DUIBA_URL = "http://service.example:12345/drivingServcie/rest/driving_json/duibaserver.ashx?";
	public final static int REQUEST_CODE = 100000;
}
