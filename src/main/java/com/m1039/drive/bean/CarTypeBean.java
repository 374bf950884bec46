package com.m1039.drive.bean;

import android.graphics.Bitmap;

/**
 * Plain public-field holder for a name, a type, a Bitmap and a selection flag.
 */
public class CarTypeBean {
    public String name;
    public String type;
    public Bitmap photo;
    public boolean isselect;
}
