/*
 * Three string fields with Lombok accessors; the all-args constructor takes coin, info and result
 * in that order.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SignInBean {
    private String coin;
    private String info;
    private String result;
}
