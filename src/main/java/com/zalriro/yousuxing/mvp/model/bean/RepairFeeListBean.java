/*
 * Holds one owed-fee record as a plain mutable bean: each private field is read and written only
 * through its matching getter and setter, with no checks or derived values. It implements
 * Serializable, so an instance can be written out with Java serialization as long as every field
 * value it holds is serializable too.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class RepairFeeListBean implements Serializable {

    private String vehicleId;
    private String realEnTime;
    private String realEnLaneId;
    private String realExTime;
    private String realExLaneId;
    /**
     * A primitive int, so a record whose fee was never set reads as 0, the same as a recorded
     * zero.
     */
    private int oweFee;
    private String oweFeeResp;
    private String auditId;
    /**
     * Typed Object, so any value can be stored; Java serialization of the bean throws
     * NotSerializableException if the stored value is not Serializable.
     */
    private Object tollProvinceId;

    public String getOweFeeResp() {
        return oweFeeResp;
    }

    public void setOweFeeResp(String oweFeeResp) {
        this.oweFeeResp = oweFeeResp;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getRealEnTime() {
        return realEnTime;
    }

    public void setRealEnTime(String realEnTime) {
        this.realEnTime = realEnTime;
    }

    public String getRealEnLaneId() {
        return realEnLaneId;
    }

    public void setRealEnLaneId(String realEnLaneId) {
        this.realEnLaneId = realEnLaneId;
    }

    public String getRealExTime() {
        return realExTime;
    }

    public void setRealExTime(String realExTime) {
        this.realExTime = realExTime;
    }

    public String getRealExLaneId() {
        return realExLaneId;
    }

    public void setRealExLaneId(String realExLaneId) {
        this.realExLaneId = realExLaneId;
    }

    public int getOweFee() {
        return oweFee;
    }

    public void setOweFee(int oweFee) {
        this.oweFee = oweFee;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public Object getTollProvinceId() {
        return tollProvinceId;
    }

    public void setTollProvinceId(Object tollProvinceId) {
        this.tollProvinceId = tollProvinceId;
    }
}
