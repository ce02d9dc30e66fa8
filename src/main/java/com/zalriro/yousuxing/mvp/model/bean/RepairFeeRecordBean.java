/*
 * Holds one payback record for an owed fee: the vehicle, the entry and exit times, stations and
 * lanes, the owed amount and the payback details. All state sits in private fields reached through
 * plain getters and setters that store and return values unchanged, with no validation, so any
 * consistency between fields is up to the caller. It implements Serializable, and since every
 * field is a String or an int, an instance can be serialized without further conditions.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class RepairFeeRecordBean implements Serializable {

    private String vehicleId;
    private String realEnTime;
    /**
     * The station code and its display name are both kept; nothing here looks one up from the
     * other, so whoever fills the bean must set both.
     */
    private String realEnStation;
    private String realEnStationName;
    private String realEnLaneId;
    private String realExTime;
    private String realExStation;
    private String realExStationName;
    private String realExLaneId;
    /**
     * oweFee is an int while payBackFee below is a String, so comparing the two needs the string
     * parsed first; an unset oweFee reads as 0.
     */
    private int oweFee;
    /**
     * A status code as a bare int with no constants or checks here; an unset status reads as 0,
     * which callers cannot tell apart from a real status 0.
     */
    private int paybackStatus;
    private String auditId;
    /**
     * Declared String here, while RepairFeeListBean keeps the same-named field as Object, so
     * copying between the two beans needs a conversion.
     */
    private String tollProvinceId;
    private String passId;
    private String paybackId;
    /**
     * Each code field here pairs with a name field, payBackType with payBackTypeName and
     * transactionType with transactionTypeName, stored separately, so changing a code leaves its
     * name as it was.
     */
    private String payBackType;
    private String payBackTypeName;
    private String payBackFee;
    private String transactionType;
    private String transactionTypeName;
    private String payBackTime;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getRealEnTime() {
        return realEnTime;
    }

    public void setRealEnTime(String realEnTime) {
        this.realEnTime = realEnTime;
    }

    public String getRealEnStation() {
        return realEnStation;
    }

    public void setRealEnStation(String realEnStation) {
        this.realEnStation = realEnStation;
    }

    public String getRealEnStationName() {
        return realEnStationName;
    }

    public void setRealEnStationName(String realEnStationName) {
        this.realEnStationName = realEnStationName;
    }

    public String getRealEnLaneId() {
        return realEnLaneId;
    }

    public void setRealEnLaneId(String realEnLaneId) {
        this.realEnLaneId = realEnLaneId;
    }

    public String getRealExTime() {
        return realExTime;
    }

    public void setRealExTime(String realExTime) {
        this.realExTime = realExTime;
    }

    public String getRealExStation() {
        return realExStation;
    }

    public void setRealExStation(String realExStation) {
        this.realExStation = realExStation;
    }

    public String getRealExStationName() {
        return realExStationName;
    }

    public void setRealExStationName(String realExStationName) {
        this.realExStationName = realExStationName;
    }

    public String getRealExLaneId() {
        return realExLaneId;
    }

    public void setRealExLaneId(String realExLaneId) {
        this.realExLaneId = realExLaneId;
    }

    public int getOweFee() {
        return oweFee;
    }

    public void setOweFee(int oweFee) {
        this.oweFee = oweFee;
    }

    public int getPaybackStatus() {
        return paybackStatus;
    }

    public void setPaybackStatus(int paybackStatus) {
        this.paybackStatus = paybackStatus;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getTollProvinceId() {
        return tollProvinceId;
    }

    public void setTollProvinceId(String tollProvinceId) {
        this.tollProvinceId = tollProvinceId;
    }

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public String getPaybackId() {
        return paybackId;
    }

    public void setPaybackId(String paybackId) {
        this.paybackId = paybackId;
    }

    public String getPayBackType() {
        return payBackType;
    }

    public void setPayBackType(String payBackType) {
        this.payBackType = payBackType;
    }

    public String getPayBackTypeName() {
        return payBackTypeName;
    }

    public void setPayBackTypeName(String payBackTypeName) {
        this.payBackTypeName = payBackTypeName;
    }

    public String getPayBackFee() {
        return payBackFee;
    }

    public void setPayBackFee(String payBackFee) {
        this.payBackFee = payBackFee;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    public String getPayBackTime() {
        return payBackTime;
    }

    public void setPayBackTime(String payBackTime) {
        this.payBackTime = payBackTime;
    }
}
