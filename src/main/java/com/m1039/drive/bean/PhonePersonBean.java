/*
 * Pairs a contact name with a pinyin key that is computed once in the constructor, so lists of
 * these objects sort by that key through compareTo.
 */
package com.m1039.drive.bean;

import android.text.TextUtils;

import com.m1039.drive.utils.PinYinUtil;

public class PhonePersonBean implements Comparable<PhonePersonBean>{
    public String name;

    public String photo;

    public String phone;

    public String mPinyin;

    public PhonePersonBean(String name){
        this.name = name;
        if(TextUtils.isEmpty(name)){
            // An empty or null name gets a fixed key without calling the converter, so such
            // entries all share one sort position.
            this.mPinyin = "ZANWU";
        } else {
            this.mPinyin = PinYinUtil.toPinyin(name);
        }
    }

    @Override
    public int compareTo(PhonePersonBean another) {
        // Plain case-sensitive String ordering of the keys; two different people with the same key
        // compare as 0 even though equals is not overridden.
        return mPinyin.compareTo(another.mPinyin);
    }
}
