/*
 * Holds one evaluation record as string fields with Lombok-generated accessors and constructors;
 * unlike the other two beans, it is not Serializable.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FindSparringEvaluationBean {
    private String ordercode;
    private String ordername;
    private String crdate;
    private String evalcontent;
    private String evaloper;
    private String id;
    private String reply;
    private String replydate;
    private String score;
    private String xh;
}
