/*
 * Same two fields as MGClmBean, but a separate type, so values of one can't be assigned to the
 * other.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MGImm {
    private int reporttime;
    private String reporturl;
}
