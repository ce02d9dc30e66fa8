/*
 * Holds the full record of one parking lot: address, clearing and park ids, fee scale, file id,
 * flags, coordinates, timestamps and opening span. It is a plain holder with getters and setters
 * only; unlike ParkBean it is not Serializable, carries no distance, and keeps recId as an int.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * 车场详情
 */
public class ParkDetailsBean {

    private String address;
    /**
     * chgTime, endTime, insTime and startTime are longs that default to 0; the class neither
     * converts nor compares them.
     */
    private long chgTime;
    private String clearingId;
    private long endTime;
    private String feeScale;
    private String fileId;
    /**
     * flag and funcFlag are raw ints; no values are checked or named here, so their meaning rests
     * with whoever sets and reads them.
     */
    private int flag;
    private int funcFlag;
    private long insTime;
    private double lat;
    private double lng;
    /**
     * parkId and recId are separate fields and nothing here links one to the other.
     */
    private String parkId;
    private String parkName;
    /**
     * An int, unlike the String recId in ParkBean and OrderListBean; an unset value reads 0.
     */
    private int recId;
    private long startTime;

    public String getAddress() {
        return address;
    }

    public long getChgTime() {
        return chgTime;
    }

    public String getClearingId() {
        return clearingId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFeeScale() {
        return feeScale;
    }

    public String getFileId() {
        return fileId;
    }

    public int getFlag() {
        return flag;
    }

    public int getFuncFlag() {
        return funcFlag;
    }

    public long getInsTime() {
        return insTime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public int getRecId() {
        return recId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChgTime(long chgTime) {
        this.chgTime = chgTime;
    }

    public void setClearingId(String clearingId) {
        this.clearingId = clearingId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFeeScale(String feeScale) {
        this.feeScale = feeScale;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFuncFlag(int funcFlag) {
        this.funcFlag = funcFlag;
    }

    public void setInsTime(long insTime) {
        this.insTime = insTime;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setRecId(int recId) {
        this.recId = recId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
