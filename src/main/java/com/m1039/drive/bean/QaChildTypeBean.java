package com.m1039.drive.bean;

import lombok.Data;

/**
 * A sub-type tab of a talk menu.
 */
@Data
public class QaChildTypeBean {

    private String id;
}
