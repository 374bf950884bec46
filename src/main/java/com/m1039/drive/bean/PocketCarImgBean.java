package com.m1039.drive.bean;

import org.litepal.crud.DataSupport;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * LitePal row of a pocket car image slot: its code (e.g. "top1"), subject, image and link.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PocketCarImgBean extends DataSupport {

    private String code;
    private String km;
    private String imageurl;
    private String link;
}
