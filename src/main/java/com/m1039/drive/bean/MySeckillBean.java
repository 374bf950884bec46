/*
 * Four-string data holder whose accessors and equality methods Lombok @Data generates.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class MySeckillBean {

    private String goodsname;
    private String qishu;
    private String status;
    private String xh;
}
