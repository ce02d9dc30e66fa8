/*
 * Gathers a payment and its refund into one object. Amounts and times are Strings, the two detail
 * totals are ints, and recIdList holds record ids. No method relates one field to another. Unlike
 * several neighbouring beans, the class is not Serializable, so it cannot go where a Serializable
 * is required without changing its declaration.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class RepairRecordDetailBean {

    /**
     * actualPayFee and payFee are separate Strings; nothing computes one from the other.
     */
    private String actualPayFee;
    /**
     * payDetailTotal and refundDetailTotal default to 0 when never set, and nothing ties them to
     * the size of recIdList.
     */
    private int payDetailTotal;
    private String payFee;
    private String payMethodName;
    private String payOrderId;
    private String payTime;
    private List<String> recIdList;
    private int refundDetailTotal;
    private String refundFee;
    private String refundOrderId;
    private String refundTime;
    private String refundType;
    private String tel;

    public String getActualPayFee() {
        return actualPayFee;
    }

    public int getPayDetailTotal() {
        return payDetailTotal;
    }

    public String getPayFee() {
        return payFee;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public List<String> getRecIdList() {
        return recIdList;
    }

    public int getRefundDetailTotal() {
        return refundDetailTotal;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getTel() {
        return tel;
    }

    public void setActualPayFee(String actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    public void setPayDetailTotal(int payDetailTotal) {
        this.payDetailTotal = payDetailTotal;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * The caller's list reference itself is stored, not a copy, and getRecIdList hands back that
     * same reference, so changes made through either side are seen by both; the value is null
     * until set.
     */
    public void setRecIdList(List<String> recIdList) {
        this.recIdList = recIdList;
    }

    public void setRefundDetailTotal(int refundDetailTotal) {
        this.refundDetailTotal = refundDetailTotal;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
