/*
 * Holds an image URL and a link string; Lombok @Data supplies equals, hashCode and toString, and
 * leaves the hand-written accessors in place.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class PaySuccessDiscountCouponBean {
    private String imageurl;
    private String link;

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
