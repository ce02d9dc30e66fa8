/*
 * Result of a scan payment: an int code, a result string and a description, all behind plain
 * getter and setter pairs. The code is primitive, so it reads 0 until set, and the class does not
 * define which codes mean success.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ScanPayResultBean {

    private int code;
    private String payResult;
    private String payResultDesc;

    public int getCode() {
        return code;
    }

    public String getPayResult() {
        return payResult;
    }

    public String getPayResultDesc() {
        return payResultDesc;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public void setPayResultDesc(String payResultDesc) {
        this.payResultDesc = payResultDesc;
    }
}
