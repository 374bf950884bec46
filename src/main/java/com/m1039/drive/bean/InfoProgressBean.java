/*
 * Lombok @Data supplies the accessors, and all six fields are Strings, so default Java
 * serialization needs nothing extra.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 考场报名进度
 */
@Data
public class InfoProgressBean implements Serializable {

    private String dgsc;//等购时长
    private String part;
    private String partname;
    private String pxsc;//培训时长
    private String rksc;//入库时长
    private String shjg;//受审结果
}
