/*
 * Top of the nested structure: data holds a MiGuBean next to an int error_code, which is 0 by
 * default, and an error_msg string.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MiGuResultBean {
    private MiGuBean data;
    private int error_code;
    private String error_msg;
}
