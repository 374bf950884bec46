/*
 * Holds five String values; Lombok supplies accessors, equality, toString, and empty and
 * all-fields constructors, the latter in declaration order.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class RankTypeBean {
    private String code;
    private String name;
    private String nickname;
    private String photourl;
    private String remark;
}
