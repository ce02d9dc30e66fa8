/*
 * Pairs a numeric status with a text message in a Serializable holder with no logic; status reads
 * 0 and the message null until their setters are called.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class UserStatusBean implements Serializable {

    private String msg;
    private int status;

    // msg is exposed through the remindPaymentRespVo accessors
    public String getRemindPaymentRespVo() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setRemindPaymentRespVo(String remindPaymentRespVo) {
        this.msg = remindPaymentRespVo;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
