/*
 * Lombok-backed holder pairing an int reporttime with a reporturl string; MGImm has the same
 * shape.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MGClmBean {

    private int reporttime;
    private String reporturl;
}
