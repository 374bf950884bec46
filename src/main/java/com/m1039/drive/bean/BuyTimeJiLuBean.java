/*
 * Holds one record as four strings, built empty or with all fields in declaration order.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BuyTimeJiLuBean {

    private String bu_date;
    private String bu_end;
    private String bu_remark;
    private String kemu;
}
