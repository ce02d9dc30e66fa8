/*
 * Holds a success flag with message text, info text and a receive time, plus a plate number and a
 * mobile number. The class only stores these values and has no logic.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class InvoicePhoneBean {


    /**
     * msg :
     * receiveTime : 1527739113581
     * success : true
     * info :
     */

    private String msg;
    /**
     * The receive time is kept as a String even though the sample value is a 13-digit number.
     */
    private String receiveTime;
    /**
     * A primitive, so it reads false until set. Its accessor is isSuccess.
     */
    private boolean success;
    private String plateNum;
    private String mobile;
    private String info;

    public String getMsg() {
        return msg;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInfo() {
        return info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
