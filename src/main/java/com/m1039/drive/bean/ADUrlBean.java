/*
 * Pairs a remark with a URL; it can be built empty or with both values, and Lombok generates the
 * accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ADUrlBean {
    private String remark;
    private String url;

    public ADUrlBean(String remark, String url) {
        this.remark = remark;
        this.url = url;
    }
}
