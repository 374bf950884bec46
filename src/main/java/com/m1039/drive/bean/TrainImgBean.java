/*
 * Serializable holder of three strings; its all-args constructor takes imgname, imgtime, imgurl in
 * declaration order.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TrainImgBean implements Serializable {
    private String imgname;
    private String imgtime;
    private String imgurl;
}
