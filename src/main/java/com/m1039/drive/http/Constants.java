/*
 * Fixed string identifiers for ad placements (splash, interstitial, banner, native template,
 * native video, app wall and grid) plus an app ID, held as public static constants.
 */
package com.m1039.drive.http;

public class Constants {
	// 开屏页
	public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
	// 插屏
	public static final String InterteristalPosID = "YOUR_INTERSTITIAL_POS_ID";
	// Banner
	public static final String BannerPosID = "YOUR_BANNER_POS_ID";
	// 原生模板
	public static final String NativePosID = "YOUR_NATIVE_POS_ID";
	// 原生视频
	public static final String NativeVideoPosID = "YOUR_NATIVE_VIDEO_POS_ID";
	//应用墙
	public static final String APPWallPosID = "YOUR_APP_WALL_POS_ID";
	// 宫格推荐
	public static final String GridAppWallPosID = "YOUR_APP_WALL_POS_ID";
	public static final String APPID = "YOUR_APP_ID";
}
