/*
 * Eleven public string fields read and written directly, with no accessors, and equality and
 * toString left as Object's defaults.
 */
package com.m1039.drive.bean;

public class MyTeacherListBean {

        /**
         * Fields are public and non-final, so any caller can change them.
         */
        public String remark;
        public String photourl;
        public String type_name;
        public String mobile;
        public String sex;
        public String jjuser;
        public String name;
        public String note;
        public String code;
        public String carcode;
        public String psks;

}
