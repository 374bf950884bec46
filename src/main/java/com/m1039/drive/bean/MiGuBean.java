/*
 * Groups an MGADBean, an MGControlBean and an id string, and MiGuResultBean holds one as its data
 * field.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MiGuBean {
    private MGADBean ad;
    private MGControlBean control;
    private String phpad_id;
}
