/*
 * Lombok-backed holder for a single int time_interval, which is 0 after the no-argument
 * constructor.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MGControlBean {
    private int time_interval;
}
