package com.m1039.drive.bean;

import lombok.Data;

/**
 * A circle (quanzi). CircleListAdapter and QuziFragment read the fields directly, so they are
 * public.
 */
@Data
public class QuanZiInfoBean {

    public String bgimg;
    public String circleimg;
    public String circlename;
    public String circlenum;
    public String circleremark;
    public String content;
}
