/*
 * Holds year, month, date and week strings plus an istrue flag that is also kept as text.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CoachTimeBean {

    private String year;
    private String month;
    private String date;
    private String week;
    private String istrue;
}
