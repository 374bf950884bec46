/*
 * Carries one booking record as eight strings, with getters, setters and equality generated by
 * Lombok @Data.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class BookingHostingBean {

    private String id;
    private String info;
    private String kmname;
    private String pxdate;
    private String result;
    private String status;
    private String tname;
    private String xh;
}
