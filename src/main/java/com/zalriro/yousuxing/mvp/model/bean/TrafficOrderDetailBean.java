/*
 * Holds one traffic order's details: plate, pass id, entry and exit stations and times, several
 * fee amounts, a recovery detail text and a payment info object. All fields are private and pass
 * unchanged through plain getters and setters, with no derived values between the fees. It does
 * not implement Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class TrafficOrderDetailBean {

    private String id;
    private String plateColor;
    private String passId;
    /**
     * An int rather than a boolean, so any value can be stored; an unset field reads as 0.
     */
    private int isDissent;
    private String plateNum;
    private String entryStationName;
    private String entryTime;
    private String exitStationName;
    private String exitTime;
    /**
     * The three fees are doubles, so sums or comparisons of them carry binary floating-point
     * rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double againActualFee;
    private double expectFee;
    private double recoveredOwnFee;
    /**
     * Free text kept alongside the numeric fees; nothing here checks it against them.
     */
    private String recoveredDetail;
    /**
     * Typed Object, so readers must cast to whatever type was stored, and it is null until set.
     */
    private Object payInfo;
    /**
     * An int code with no values defined here; unset, it reads as 0.
     */
    private int recoveredAbnormalType;

    public int getRecoveredAbnormalType() {
        return recoveredAbnormalType;
    }

    public void setRecoveredAbnormalType(int recoveredAbnormalType) {
        this.recoveredAbnormalType = recoveredAbnormalType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public int getIsDissent() {
        return isDissent;
    }

    public void setIsDissent(int isDissent) {
        this.isDissent = isDissent;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getEntryStationName() {
        return entryStationName;
    }

    public void setEntryStationName(String entryStationName) {
        this.entryStationName = entryStationName;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getExitStationName() {
        return exitStationName;
    }

    public void setExitStationName(String exitStationName) {
        this.exitStationName = exitStationName;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public double getAgainActualFee() {
        return againActualFee;
    }

    public void setAgainActualFee(double againActualFee) {
        this.againActualFee = againActualFee;
    }

    public double getExpectFee() {
        return expectFee;
    }

    public void setExpectFee(double expectFee) {
        this.expectFee = expectFee;
    }

    public double getRecoveredOwnFee() {
        return recoveredOwnFee;
    }

    public void setRecoveredOwnFee(double recoveredOwnFee) {
        this.recoveredOwnFee = recoveredOwnFee;
    }

    public String getRecoveredDetail() {
        return recoveredDetail;
    }

    public void setRecoveredDetail(String recoveredDetail) {
        this.recoveredDetail = recoveredDetail;
    }

    public Object getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(Object payInfo) {
        this.payInfo = payInfo;
    }
}
