/*
 * Holds one record as mutable fields with matching getters and setters and no logic of its own.
 * amount is an int and amountYuan a separate String. Setting one leaves the other untouched, so
 * the code that fills the bean must keep them in step.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class TripBean {

    private int amount;
    private String amountYuan;
    /**
     * The three time fields are longs that default to 0 when never set, so a 0 read back cannot be
     * told apart from a value that was missing; nothing checks that outPassTime is not before
     * inPassTime.
     */
    private long createTime;
    /**
     * distance is a double, stored and returned without rounding.
     */
    private double distance;
    private String id;
    private long inPassTime;
    private String inTollsiteName;
    /**
     * orderStatus is stored as any int given; no range is checked here.
     */
    private int orderStatus;
    private long outPassTime;
    private String outTollsiteName;
    private String plateNo;

    public int getAmount() {
        return amount;
    }

    public String getAmountYuan() {
        return amountYuan;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public long getInPassTime() {
        return inPassTime;
    }

    public String getInTollsiteName() {
        return inTollsiteName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getOutPassTime() {
        return outPassTime;
    }

    public String getOutTollsiteName() {
        return outTollsiteName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountYuan(String amountYuan) {
        this.amountYuan = amountYuan;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInPassTime(long inPassTime) {
        this.inPassTime = inPassTime;
    }

    public void setInTollsiteName(String inTollsiteName) {
        this.inTollsiteName = inTollsiteName;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOutPassTime(long outPassTime) {
        this.outPassTime = outPassTime;
    }

    public void setOutTollsiteName(String outTollsiteName) {
        this.outTollsiteName = outTollsiteName;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
