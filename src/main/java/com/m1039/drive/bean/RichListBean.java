/*
 * Holds one rich-list user entry as strings; Lombok supplies accessors, equals, hashCode, toString
 * and both constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RichListBean {

    /**
     * The all-arguments constructor takes its parameters in this field order.
     */
    private String nickname;
    private String sumdrivecoin;
    private String user_account;
    private String user_photo;
    private String viplevel;
    private String xh;
    private String txk;

}
