package com.m1039.drive.bean;

import lombok.Data;

/**
 * crdate: 创建日期
 * id: id
 * image1: 图1
 * image2: 图2
 * image3: 图3
 * km: 项目名称
 * mobile: 手机号
 * name: 学员姓名
 * remark: 处理结果
 * status: 处理状态：1成功，2失败，0处理中
 **/
@Data
public class CompensationRecordListBean {
    private String crdate;
    private String id;
    private String image1;
    private String image2;
    private String image3;
    private String km;
    private String mobile;
    private String name;
    private String remark;
    /**
     * Text code: "1" means success, "2" failure, "0" still processing.
     */
    private String status;
}
