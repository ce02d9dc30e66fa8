/*
 * Mutable holder for one refund record: a status code with a separate display name, fee amounts as
 * strings, a refund channel, entry and exit station names, times, vehicle and plate data, and a
 * receiving account. Every member is a plain getter or setter, so no value is checked, converted
 * or derived. Because the class is Serializable, a whole instance can be written with Java
 * serialization.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class ReturnPremiumBean implements Serializable{

    /**
     * A numeric status kept apart from refundStatusName. Nothing here maps one to the other, so a
     * caller that changes one must set the other itself. It reads 0 until set.
     */
    private int refundStatus;
    /**
     * refundFee and fee are held as text, so any arithmetic or comparison needs the caller to
     * parse them first. An unset amount is null, not "0".
     */
    private String refundFee;
    private String fee;
    private String refundPath;
    private String refundPathName;
    /**
     * Times are stored as strings in whatever format the setter received, with no parsing or
     * validation.
     */
    private String refundTime;
    private String entryStationName;
    private String exitStationName;
    private String exitTime;
    private String vehicleId;
    private String refundStatusName;
    private String receiveAccount;//收款账户
    /**
     * A primitive int, so an unset plate colour reads as 0 rather than null.
     */
    private int plateColor;
    private String plateNum;

    public int getPlateColor() {
        return plateColor;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public String getRefundPath() {
        return refundPath;
    }

    public String getRefundPathName() {
        return refundPathName;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getEntryStationName() {
        return entryStationName;
    }

    public String getExitStationName() {
        return exitStationName;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundPath(String refundPath) {
        this.refundPath = refundPath;
    }

    public void setRefundPathName(String refundPathName) {
        this.refundPathName = refundPathName;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setEntryStationName(String entryStationName) {
        this.entryStationName = entryStationName;
    }

    public void setExitStationName(String exitStationName) {
        this.exitStationName = exitStationName;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setRefundStatusName(String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }
}
