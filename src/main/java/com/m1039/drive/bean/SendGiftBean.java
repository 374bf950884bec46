/*
 * Three string fields with Lombok-generated accessors, equals, hashCode, toString and both
 * constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SendGiftBean {
    private String id;
    private String show;
    private String tyname;
}
