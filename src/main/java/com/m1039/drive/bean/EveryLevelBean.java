/*
 * Pairs a level name with its value, both strings, through Lombok accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class EveryLevelBean {
    private String levelname;
    private String levelvalue;

}
