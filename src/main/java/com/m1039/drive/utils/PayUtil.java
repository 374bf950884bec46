package com.m1039.drive.utils;

import android.app.Activity;

/**
 * Plain stand-in for the payment provider, a billing service that can't be reached here. It
 * answers unpaid: no payment ever completes, so no paid event is posted and nothing is opened.
 */
public class PayUtil {

    private PayUtil() {
    }

    /** The order (activity, school, amount, subject, amount text, details, order number). */
    public static PayUtil newInstance(Activity activity, String jxid, String money, String subject,
                                      String body, String info, String orderNo) {
        return new PayUtil();
    }

    /** Tells the user that the payment did not complete. */
    public void startPay(int way) {
        ToastUtils.showToast("支付未完成：支付服务不可用");
    }
}
