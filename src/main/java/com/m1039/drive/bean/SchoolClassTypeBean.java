/*
 * Serializable record of class-type values, all strings; the fields are public, so callers may
 * bypass the Lombok accessors.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SchoolClassTypeBean implements Serializable {

    public String codeno;
    public String namevalue;
    public String remark;
    /**
     * Sort is text, so string comparison puts "10" before "9".
     */
    public String sort;
    public String state;
    public String t_id;
    public String typecode;
    public String typename;
    public String label;

}
