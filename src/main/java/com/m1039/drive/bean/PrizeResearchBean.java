/*
 * Holds five string fields for one question entry; it implements Serializable, and Lombok adds
 * accessors, equals, hashCode, toString and both constructors.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PrizeResearchBean implements Serializable {

    private String crdate;
    private String describe;
    private String id;
    private String question;
    private String vis;
}
