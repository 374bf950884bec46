package com.m1039.drive.bean;

import org.litepal.crud.DataSupport;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * LitePal row of a pocket car video of one subject (km).
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PocketCarVideoBean extends DataSupport {

    private String km;
    private String link;
    private String title;
    private String vcount;
    private String vdesc;
    private String videoimage;
}
