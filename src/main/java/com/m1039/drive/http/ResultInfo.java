package com.m1039.drive.http;

import lombok.Data;

/**
 * The result code of a request; "1" means it succeeded.
 */
@Data
public class ResultInfo {
    private String result;
}
