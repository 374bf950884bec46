/*
 * Wraps one JiaoYouBean as model, with Lombok accessors and both constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class IvarListBean {

    private JiaoYouBean model;

}
