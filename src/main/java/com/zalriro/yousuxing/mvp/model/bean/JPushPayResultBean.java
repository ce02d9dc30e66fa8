/*
 * Holds three values with no logic: an int code that reads as 0 until set, and two strings that
 * read as null until set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class JPushPayResultBean {

    private int code;
    private String orderRecId;
    private String payResult;

    public int getCode() {
        return code;
    }

    public String getOrderRecId() {
        return orderRecId;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setOrderRecId(String orderRecId) {
        this.orderRecId = orderRecId;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }
}
