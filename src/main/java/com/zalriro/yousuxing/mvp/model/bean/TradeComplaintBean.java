/*
 * Summary of a trade complaint holding creation time, entry and exit names, ID, plate, resolution
 * status and dispute type, all behind plain getters and setters.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class TradeComplaintBean implements Serializable {

    /**
     * A long, unlike the string times in the other beans here, so an unset value reads as 0.
     */
    private long createTime;
    private String inName;
    private String id;
    /**
     * resolveStatus and disputeType are ints whose values are not defined in this class, and both
     * read 0 until set.
     */
    private int resolveStatus;
    private String plateNo;
    private String outName;
    private int disputeType;

    public long getCreateTime() {
        return createTime;
    }

    public String getInName() {
        return inName;
    }

    public String getId() {
        return id;
    }

    public int getResolveStatus() {
        return resolveStatus;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getOutName() {
        return outName;
    }

    public int getDisputeType() {
        return disputeType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setInName(String inName) {
        this.inName = inName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResolveStatus(int resolveStatus) {
        this.resolveStatus = resolveStatus;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setOutName(String outName) {
        this.outName = outName;
    }

    public void setDisputeType(int disputeType) {
        this.disputeType = disputeType;
    }
}
