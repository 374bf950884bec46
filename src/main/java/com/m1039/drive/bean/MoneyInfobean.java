/*
 * Plain data holder of eight strings, with Lombok generating accessors, equality, toString and
 * both constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MoneyInfobean {

    private String  fy1;
    private String  fy2;
    private String  fy3;
    private String  fy4;

    /**
     * Declaration order fixes the all-args constructor's parameters: fy1 to fy4, then m1 to m4.
     */
    private String  m1;
    private String  m2;
    private String  m3;
    private String  m4;


}
