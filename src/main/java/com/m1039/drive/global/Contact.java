package com.m1039.drive.global;

import lombok.Data;

/**
 * A phone contact: name and number.
 */
@Data
public class Contact {
    private String name;
    private String phone;
}
