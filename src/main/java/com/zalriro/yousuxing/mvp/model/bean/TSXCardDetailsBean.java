/*
 * Holds one card trip order: ids, plate, status, entry and exit toll sites and times, amount, and
 * image and record references. Every field is private and passes unchanged through its getter and
 * setter, with no validation or derived values. It implements Serializable, which succeeds only
 * while the Object-typed fields hold serializable values or null.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class TSXCardDetailsBean implements Serializable {

    private String orderId;
    private String userCardId;
    /**
     * The int amount and the String amountYuan are separate fields; setting one leaves the other
     * unchanged, so anything that shows both must set both.
     */
    private int amount;
    private String plateNo;
    /**
     * An unset status reads as 0; no status values are defined here.
     */
    private int orderStatus;
    /**
     * Times here are Strings, while TripDetailsBean keeps the same-named createTime, inPassTime
     * and outPassTime as long, so moving values between the two beans needs a conversion.
     */
    private String createTime;
    private String inTollsiteName;
    private String inPassTime;
    private String outTollsiteName;
    private String outPassTime;
    /**
     * This field and the four Object-typed ids and image names below accept any value; their
     * getters return Object, so callers must cast to the type actually stored.
     */
    private Object distance;
    private String amountYuan;
    private String orderCode;
    private Object entryRecId;
    private Object exitRecId;
    private Object inImgName;
    private Object outImgName;
    /**
     * A primitive long that defaults to 0 when not set; no unit is given here.
     */
    private long duration;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInTollsiteName() {
        return inTollsiteName;
    }

    public void setInTollsiteName(String inTollsiteName) {
        this.inTollsiteName = inTollsiteName;
    }

    public String getInPassTime() {
        return inPassTime;
    }

    public void setInPassTime(String inPassTime) {
        this.inPassTime = inPassTime;
    }

    public String getOutTollsiteName() {
        return outTollsiteName;
    }

    public void setOutTollsiteName(String outTollsiteName) {
        this.outTollsiteName = outTollsiteName;
    }

    public String getOutPassTime() {
        return outPassTime;
    }

    public void setOutPassTime(String outPassTime) {
        this.outPassTime = outPassTime;
    }

    public Object getDistance() {
        return distance;
    }

    public void setDistance(Object distance) {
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

    public Object getEntryRecId() {
        return entryRecId;
    }

    public void setEntryRecId(Object entryRecId) {
        this.entryRecId = entryRecId;
    }

    public Object getExitRecId() {
        return exitRecId;
    }

    public void setExitRecId(Object exitRecId) {
        this.exitRecId = exitRecId;
    }

    public Object getInImgName() {
        return inImgName;
    }

    public void setInImgName(Object inImgName) {
        this.inImgName = inImgName;
    }

    public Object getOutImgName() {
        return outImgName;
    }

    public void setOutImgName(Object outImgName) {
        this.outImgName = outImgName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
