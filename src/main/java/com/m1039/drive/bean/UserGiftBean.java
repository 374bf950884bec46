/*
 * Holds one gift record as thirteen String fields covering the gift, its images, the sender and
 * send time, a message and user details. Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

public @Data
class UserGiftBean {
	 private String backgroundimage;
     private String giftid;
     private String giftimg;
     private String giftname;
     private String sendaccount;
     private String senddatetime;
     private String senduser;
     private String word;
     private String xh;
     private String nickname;
     private String num;
     private String user_photo;
     private String userid;
     
     
	/**
	 * Every argument is a String taken by position, so swapped arguments still compile.
	 */
	public UserGiftBean(String backgroundimage, String giftid, String giftimg,
			String giftname, String sendaccount, String senddatetime,
			String senduser, String word, String xh, String nickname,
			String num, String user_photo, String userid) {
		super();
		this.backgroundimage = backgroundimage;
		this.giftid = giftid;
		this.giftimg = giftimg;
		this.giftname = giftname;
		this.sendaccount = sendaccount;
		this.senddatetime = senddatetime;
		this.senduser = senduser;
		this.word = word;
		this.xh = xh;
		this.nickname = nickname;
		this.num = num;
		this.user_photo = user_photo;
		this.userid = userid;
	}
	/**
	 * Allows an empty instance to be filled later through the generated setters.
	 */
	public UserGiftBean() {
		super();
	}
     

}
