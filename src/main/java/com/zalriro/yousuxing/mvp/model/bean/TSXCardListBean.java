/*
 * Card order summary holding amounts, duration, distance, status, times, toll site names and
 * plate, each behind a plain getter and setter with no checks.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class TSXCardListBean implements Serializable {
    private String amountYuan;
    /**
     * A boxed Long, so it can be null. Unboxing it into a long, for arithmetic for example, throws
     * NullPointerException when it is unset. TSXCardDetailsBean uses a primitive long for the same
     * field.
     */
    private Long duration;
    private String orderId;
    /**
     * Typed Object, so readers must check the runtime type before casting.
     */
    private Object distance;
    /**
     * Held as an int beside the string amountYuan, and neither is derived from the other.
     */
    private int amount;
    private String outPassTime;
    /**
     * A primitive int, so an unset status reads as 0.
     */
    private int orderStatus;
    private String createTime;
    private String inPassTime;
    private String inTollsiteName;
    private String plateNo;
    private String outTollsiteName;

    public String getAmountYuan() {
        return amountYuan;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Long getDuration() {
        return duration;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getDistance() {
        return distance;
    }

    public int getAmount() {
        return amount;
    }

    public String getOutPassTime() {
        return outPassTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInPassTime() {
        return inPassTime;
    }

    public String getInTollsiteName() {
        return inTollsiteName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getOutTollsiteName() {
        return outTollsiteName;
    }

    public void setAmountYuan(String amountYuan) {
        this.amountYuan = amountYuan;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDistance(Object distance) {
        this.distance = distance;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOutPassTime(String outPassTime) {
        this.outPassTime = outPassTime;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setInPassTime(String inPassTime) {
        this.inPassTime = inPassTime;
    }

    public void setInTollsiteName(String inTollsiteName) {
        this.inTollsiteName = inTollsiteName;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setOutTollsiteName(String outTollsiteName) {
        this.outTollsiteName = outTollsiteName;
    }

}
