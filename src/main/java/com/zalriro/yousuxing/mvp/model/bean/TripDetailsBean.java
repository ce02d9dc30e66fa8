/*
 * Holds one trip order with ids, status, plate, entry and exit toll sites and times, distance,
 * image names and record ids. Each private field goes unchanged through a plain getter and setter,
 * with nothing derived or checked. It implements Serializable, and every field is a String or a
 * primitive, so it serializes as is.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class TripDetailsBean implements Serializable {

    private String id;
    private String orderCode;
    /**
     * The status is a bare int; unset, it reads as 0.
     */
    private int orderStatus;
    /**
     * The int amount and the String amountYuan are kept apart; setting one leaves the other
     * unchanged.
     */
    private int amount;
    private String amountYuan;
    private String plateNo;
    private String inTollsiteName;
    /**
     * The pass times and createTime are longs that default to 0 when unset; no unit or epoch is
     * fixed here, and TSXCardDetailsBean holds the same names as Strings.
     */
    private long inPassTime;
    private String outTollsiteName;
    private long outPassTime;
    /**
     * A double that reads 0.0 when unset, the same as a zero distance.
     */
    private double distance;
    /**
     * The image names and the record ids below are Strings here, whereas TSXCardDetailsBean types
     * the same-named fields as Object.
     */
    private String inImgName;
    private String outImgName;
    private long createTime;
    private String entryRecId;
    private String exitRecId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getInTollsiteName() {
        return inTollsiteName;
    }

    public void setInTollsiteName(String inTollsiteName) {
        this.inTollsiteName = inTollsiteName;
    }

    public long getInPassTime() {
        return inPassTime;
    }

    public void setInPassTime(long inPassTime) {
        this.inPassTime = inPassTime;
    }

    public String getOutTollsiteName() {
        return outTollsiteName;
    }

    public void setOutTollsiteName(String outTollsiteName) {
        this.outTollsiteName = outTollsiteName;
    }

    public long getOutPassTime() {
        return outPassTime;
    }

    public void setOutPassTime(long outPassTime) {
        this.outPassTime = outPassTime;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getAmountYuan() {
        return amountYuan;
    }

    public void setAmountYuan(String amountYuan) {
        this.amountYuan = amountYuan;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getEntryRecId() {
        return entryRecId;
    }

    public void setEntryRecId(String entryRecId) {
        this.entryRecId = entryRecId;
    }

    public String getExitRecId() {
        return exitRecId;
    }

    public void setExitRecId(String exitRecId) {
        this.exitRecId = exitRecId;
    }

    public String getInImgName() {
        return inImgName;
    }

    public void setInImgName(String inImgName) {
        this.inImgName = inImgName;
    }

    public String getOutImgName() {
        return outImgName;
    }

    public void setOutImgName(String outImgName) {
        this.outImgName = outImgName;
    }
}
