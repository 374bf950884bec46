/*
 * Holds one coin record as three strings with Lombok-generated accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DriveCoinRecordBean {
    private String drivecoinnum;
    private String operationdate;
    private String remark;
}
