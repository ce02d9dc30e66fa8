/*
 * Holds one record's fourteen fields as plain strings and does no parsing itself: callers fill it
 * through the setters and read it back through the getters. Every field starts as an empty string,
 * so a getter returns "" rather than null for any field that was never set.
 */
package com.example.obulibrary.com.obu.bean;

/**
 * 透传接口，读取并解析环保OBU设备中状态应用状态的固定数据
 */
public class CardConsumeRecord {

    private String applicationId = ""; //应用标识，后16位

    /**
     * Like every field here it is kept as text, so no length or numeric range is checked; a caller
     * that needs a number must parse it.
     */
    private String recordLength = "";

    private String applicationLockFlag = "";

    private String  tollRoadNetworkId = "";

    private String tollStationId = "";

    private String tollLaneId = "";

    /**
     * Stored as a String despite the name; converting it to a time is left to whoever reads the
     * bean.
     */
    private String timeUnix = "";

    private String vehicleModel = "";

    private String passStatus = "";

    /**
     * reserve1 and reserve2 are carried through and printed by toString, but nothing here
     * interprets them.
     */
    private String reserve1 = "";

    private String staffNo = "";

    private String mtcSequenceNo = "";

    private String vehicleNumber = "";

    private String reserve2 = "";

    /**
     * Each getter returns the stored reference as is, which is "" until the matching setter has
     * run.
     */
    public String getApplicationId() {
        return applicationId;
    }

    public String getRecordLength() {
        return recordLength;
    }

    public String getApplicationLockFlag() {
        return applicationLockFlag;
    }

    public String getTollRoadNetworkId() {
        return tollRoadNetworkId;
    }

    public String getTollStationId() {
        return tollStationId;
    }

    public String getTollLaneId() {
        return tollLaneId;
    }

    public String getTimeUnix() {
        return timeUnix;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public String getMtcSequenceNo() {
        return mtcSequenceNo;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getReserve2() {
        return reserve2;
    }

    /**
     * The setters store their argument without checking, so passing null replaces the "" default
     * and the field then prints as "null" in toString.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setRecordLength(String recordLength) {
        this.recordLength = recordLength;
    }

    public void setApplicationLockFlag(String applicationLockFlag) {
        this.applicationLockFlag = applicationLockFlag;
    }

    public void setTollRoadNetworkId(String tollRoadNetworkId) {
        this.tollRoadNetworkId = tollRoadNetworkId;
    }

    public void setTollStationId(String tollStationId) {
        this.tollStationId = tollStationId;
    }

    public void setTollLaneId(String tollLaneId) {
        this.tollLaneId = tollLaneId;
    }

    public void setTimeUnix(String timeUnix) {
        this.timeUnix = timeUnix;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public void setMtcSequenceNo(String mtcSequenceNo) {
        this.mtcSequenceNo = mtcSequenceNo;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order; string concatenation renders any null
        // field as the text "null".
        return "CardConsumeRecord [applicationId=" + applicationId + ", recordLength=" + recordLength
                + ", applicationLockFlag=" + applicationLockFlag+ ", tollRoadNetworkId=" + tollRoadNetworkId
                + ", tollStationId=" + tollStationId + ", tollLaneId=" + tollLaneId+ ", timeUnix=" + timeUnix
                + ", vehicleModel=" + vehicleModel + ", passStatus=" + passStatus+ ", reserve1=" + reserve1
                + ", staffNo=" + staffNo + ", mtcSequenceNo=" + mtcSequenceNo+ ", vehicleNumber=" + vehicleNumber
                + ", reserve2=" + reserve2+"]";
    }

}
