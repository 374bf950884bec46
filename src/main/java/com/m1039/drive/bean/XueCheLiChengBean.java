/*
 * Holds seven string fields; Lombok adds accessors plus no-arg and all-args constructors, the
 * latter in declaration order.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class XueCheLiChengBean {

    public String processname;
    public String processdate;
    public String processstatus;
    public String daycount;
    private String chenghao;
    private String note;
    private String title;
}
