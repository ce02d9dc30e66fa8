/*
 * Carries one record as mutable fields with plain accessors. fee and payStatusName are Strings
 * kept apart from the int payStatus, and no setter derives one from another or checks them against
 * each other.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class TrefficRepairFeeRecordBean {

    /**
     * The getter returns the very list passed to the setter, not a copy, so adding to or clearing
     * the returned list changes this bean. If the setter was never called, the getter returns null
     * rather than an empty list.
     */
    private List<String> abnormalRecoveredId;
    private String fee;
    private int payStatus;
    private String payStatusName;
    private String payTime;
    private String recId;
    private String vehicleId;

    public List<String> getAbnormalRecoveredId() {
        return abnormalRecoveredId;
    }

    public String getFee() {
        return fee;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRecId() {
        return recId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setAbnormalRecoveredId(List<String> abnormalRecoveredId) {
        this.abnormalRecoveredId = abnormalRecoveredId;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
