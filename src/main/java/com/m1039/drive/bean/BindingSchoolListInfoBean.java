/*
 * Holds an id and a name, and orders instances by a pinyin form of the name.
 */
package com.m1039.drive.bean;

import com.m1039.drive.utils.PinYinUtil;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BindingSchoolListInfoBean implements Comparable<BindingSchoolListInfoBean>{
	private String qyid;
	private String qyname; // 驾校名称
	private String qyPinyin; // 拼音

	public BindingSchoolListInfoBean(String qyid, String qyname) {
		this.qyid = qyid;
		this.qyname = qyname;
		// The pinyin is computed only here, so a later setQyname call generated by @Data leaves
		// qyPinyin unchanged.
		this.qyPinyin = PinYinUtil.toPinyin(this.qyname);
	}

	@Override
	public int compareTo(BindingSchoolListInfoBean another) {
		return this.qyPinyin.compareTo(another.qyPinyin);
	}
}
