/*
 * Holds one record as mutable fields with plain accessors and no checks. Only fee is numeric;
 * feeYuan, passagewayAmount, serviceAmount and totalAmount are Strings stored as given. Nothing
 * here makes totalAmount equal the other amounts or keeps feeYuan matched to fee.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class TripConsumeBean {

    /**
     * channelId and the station and time fields are opaque Strings; none is trimmed, parsed or
     * checked.
     */
    private String channelId;
    private String entryStation;
    private String entryTime;
    private String exitStation;
    private String exitTime;
    /**
     * fee defaults to 0 when never set, which reads the same as an explicit 0.
     */
    private int fee;
    private String feeYuan;
    /**
     * Because these amounts are Strings, any arithmetic on them needs parsing first. A non-numeric
     * value set here only fails at that later parse; for example Double.parseDouble("abc") throws
     * NumberFormatException.
     */
    private String passagewayAmount;
    private String plateNum;
    private String serviceAmount;
    private String totalAmount;

    public String getChannelId() {
        return channelId;
    }

    public String getEntryStation() {
        return entryStation;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getExitStation() {
        return exitStation;
    }

    public String getExitTime() {
        return exitTime;
    }

    public int getFee() {
        return fee;
    }

    public String getFeeYuan() {
        return feeYuan;
    }

    public String getPassagewayAmount() {
        return passagewayAmount;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setEntryStation(String entryStation) {
        this.entryStation = entryStation;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setExitStation(String exitStation) {
        this.exitStation = exitStation;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setFeeYuan(String feeYuan) {
        this.feeYuan = feeYuan;
    }

    public void setPassagewayAmount(String passagewayAmount) {
        this.passagewayAmount = passagewayAmount;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
