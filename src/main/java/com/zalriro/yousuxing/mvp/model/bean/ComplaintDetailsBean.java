/*
 * Holds fourteen values as plain mutable state: two ints, three longs and nine strings, each read
 * and replaced through its own get and set method. No method derives one field from another. Pairs
 * that describe the same thing, such as amount and amountYuan, must each be set by the caller if
 * they are to agree.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the runtime computes the version
 * from the field list and older serialized copies stop loading once that list changes.
 */
public class ComplaintDetailsBean implements Serializable{

    private int amount;
    private String amountYuan;
    private String content;
    /**
     * The three time fields are longs defaulting to 0, so a never-set time reads as 0 rather than
     * null, and no unit or epoch is applied here.
     */
    private long createTime;
    private String disputId;
    private String distance;
    private String id;
    private String inName;
    private long inTime;
    private String outName;
    private long outTime;
    private String plateNo;
    private String processContent;
    private int resolveStatus;

    public int getAmount() {
        return amount;
    }

    public String getAmountYuan() {
        return amountYuan;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDisputId() {
        return disputId;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getInName() {
        return inName;
    }

    public long getInTime() {
        return inTime;
    }

    public String getOutName() {
        return outName;
    }

    public long getOutTime() {
        return outTime;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getProcessContent() {
        return processContent;
    }

    public int getResolveStatus() {
        return resolveStatus;
    }

    /**
     * Storing an int amount leaves amountYuan untouched. For example, setAmount(150) after
     * setAmountYuan with some text keeps both values exactly as given.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountYuan(String amountYuan) {
        this.amountYuan = amountYuan;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDisputId(String disputId) {
        this.disputId = disputId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInName(String inName) {
        this.inName = inName;
    }

    public void setInTime(long inTime) {
        this.inTime = inTime;
    }

    public void setOutName(String outName) {
        this.outName = outName;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setProcessContent(String processContent) {
        this.processContent = processContent;
    }

    public void setResolveStatus(int resolveStatus) {
        this.resolveStatus = resolveStatus;
    }
}
