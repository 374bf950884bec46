package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A coach that can be chosen for a booking.
 */
@Data
public class TeacherInfoBean implements Serializable {

    private String code;
    private String name;
    private String sex;
    private String photourl;
    private String star;
    private String type;
    private String type_name;
}
