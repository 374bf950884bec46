package com.m1039.drive.bean;

import org.litepal.crud.DataSupport;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * LitePal row that caches the names of the subject menu entries of the pocket car screen.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CacheBean extends DataSupport {

    private String type;
}
