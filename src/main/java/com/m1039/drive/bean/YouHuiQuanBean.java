/*
 * Holds one record of nine string fields, including a user account and the merchant it applies to.
 * Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YouHuiQuanBean {
    private String code;
    private String date;
    private String id;
    private String link;
    private String money;
    private String purpose;
    private String remarks;//备注
    private String useraccount;
    private String vendorname;//适用商家
}
