/*
 * Lombok builds only a four-argument constructor taking icon, title, remark and details in that
 * order.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class VipPrerogativeBean {
    /**
     * The only non-string field.
     */
    private int icon;
    private String title;
    private String remark;
    private String details;
}
