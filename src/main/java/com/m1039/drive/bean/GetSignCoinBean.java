/*
 * Lombok data holder of three String fields with generated accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class GetSignCoinBean {

    private String coin;
    private String info;
    private String result;

}
