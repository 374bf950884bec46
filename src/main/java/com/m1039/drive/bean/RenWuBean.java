/*
 * Holds seven String values with Lombok-generated getters, setters, equals, hashCode, toString and
 * constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class RenWuBean {
    /**
     * The all-arguments constructor follows this field order, from status first to times last.
     */
    private String status;
    private String taskcoin;
    private String taskdesc;
    private String taskimg;
    private String tasktitle;
    private String tasktype;
    private String times;
}
