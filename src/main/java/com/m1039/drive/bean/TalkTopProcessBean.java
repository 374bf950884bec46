/*
 * Eight String fields; Lombok @Data generates accessors, toString, and equals and hashCode
 * comparing all eight.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class TalkTopProcessBean {
    private String id;
    private String link;
    private String num;
    private String parentid;
    private String sort;
    private String topimg;
    private String topname;
    private String vis;
}
