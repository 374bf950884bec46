/*
 * Public String fields used directly with no accessors; implementing Serializable lets instances
 * be serialized whole.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

public class SubjectTypeBean implements Serializable {

    public String id;
    public String img;
    public String menuname;
    public String sort;
    public String openfunction;
    public String subject;
    public String type;

}
