/*
 * Holds one record of seven string fields, p_date through p_type. Lombok generates getters,
 * setters, equals, hashCode, toString and both the empty and the all-argument constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YiPayBean {
    private String  p_date;  //日期
    private String  p_id;  // id
    private String  p_money;
    private String  p_note;
    private String  p_sf_type;
    private String  p_ts_type;
    private String  p_type;
}
