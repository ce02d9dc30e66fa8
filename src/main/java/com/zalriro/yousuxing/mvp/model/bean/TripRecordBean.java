/*
 * Holds one trip record's plate, entry and exit station names and times, fee, pass and station ids
 * and discount type, each in a private field passed unchanged through its getter and setter. It
 * does not implement Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class TripRecordBean {

    private String id;
    private String plateNum;
    private String enStName;
    private String exStName;
    private String entryTime;
    private String exitTime;
    /**
     * tripFee is an int and tripFeeYuanStr is a separate String; neither is derived from the
     * other, so both must be set to stay consistent, and an unset tripFee reads as 0.
     */
    private int tripFee;
    private String tripFeeYuanStr;
    /**
     * Spelled passid here, so its accessors are getPassid and setPassid, unlike getPassId in other
     * beans of this package.
     */
    private String passid;
    private String stationId;
    /**
     * Kept as a String with no allowed values defined here.
     */
    private String discountType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getEnStName() {
        return enStName;
    }

    public void setEnStName(String enStName) {
        this.enStName = enStName;
    }

    public String getExStName() {
        return exStName;
    }

    public void setExStName(String exStName) {
        this.exStName = exStName;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public int getTripFee() {
        return tripFee;
    }

    public void setTripFee(int tripFee) {
        this.tripFee = tripFee;
    }

    public String getTripFeeYuanStr() {
        return tripFeeYuanStr;
    }

    public void setTripFeeYuanStr(String tripFeeYuanStr) {
        this.tripFeeYuanStr = tripFeeYuanStr;
    }

    public String getPassid() {
        return passid;
    }

    public void setPassid(String passid) {
        this.passid = passid;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }
}
