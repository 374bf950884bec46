/*
 * Six-string data holder; Lombok generates accessors, equals, hashCode, toString, and no-arg and
 * all-args constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class NoPayBean {
    /**
     * Declaration order sets the all-args constructor's parameter order.
     */
    private String p_date;
    private String p_money;
    private String p_note;
    private String p_sf_type;
    private String stu_id;
    private String typename;
}
