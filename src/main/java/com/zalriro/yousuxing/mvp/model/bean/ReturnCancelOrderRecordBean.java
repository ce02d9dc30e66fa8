/*
 * Holds one application record with its status, vehicle, apply time, reason and shipping details,
 * as private fields behind plain getters and setters that store and return values unchanged. It
 * implements Serializable, and all fields are Strings or an int, so an instance can be serialized
 * as is.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class ReturnCancelOrderRecordBean implements Serializable {

    private String applyId;
    /**
     * The numeric status and its text form in orderStatusStr are independent fields; setting one
     * does not update the other, and an unset status reads as 0.
     */
    private int orderStatus;
    private String orderStatusStr;
    private String vehicleId;
    private String orderType;
    private String applyTime;
    /**
     * The three reason fields are kept as given; none is derived from another here.
     */
    private String reasonDict;
    private String reason;
    private String reasonDescribe;
    /**
     * The courier name and waybill number stay null unless their setters are called.
     */
    private String expressCorpName;
    private String wayBillNo;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getReasonDict() {
        return reasonDict;
    }

    public void setReasonDict(String reasonDict) {
        this.reasonDict = reasonDict;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonDescribe() {
        return reasonDescribe;
    }

    public void setReasonDescribe(String reasonDescribe) {
        this.reasonDescribe = reasonDescribe;
    }

    public String getExpressCorpName() {
        return expressCorpName;
    }

    public void setExpressCorpName(String expressCorpName) {
        this.expressCorpName = expressCorpName;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }
}
