/*
 * Four-string data holder; Lombok's all-args constructor takes sort, tid, img, tname in
 * declaration order.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TalkTypeBean {
    private String sort;
    private String tid;
    private String img;
    private String tname;
}
