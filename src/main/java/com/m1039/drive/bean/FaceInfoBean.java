/*
 * Plain Lombok @Data bean of four String fields, with no validation.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class FaceInfoBean {

    private String faceid;

    private String apikey;

    private String apisecret;

    private String degree;

}
