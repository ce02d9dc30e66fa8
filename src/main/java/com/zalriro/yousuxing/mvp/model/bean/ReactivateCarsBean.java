/*
 * Carries one vehicle's reactivation-related record as a Serializable set of String and int
 * fields, with a getter and setter for each. The class adds no logic of its own. Java supplies its
 * only constructor, a no-argument one, so an instance starts empty and is filled field by field
 * through the setters. Values then come back out exactly as they were stored.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through Java serialization, and because every
 * field is a String or an int, no other type has to be serializable. No serialVersionUID is
 * declared, so the JVM derives one from the class shape. Adding or removing a field changes that
 * value, and older serialized copies then no longer read back.
 */
public class ReactivateCarsBean implements Serializable {

    private String applyId;
    private String changeFlag;
    private String cpuCardId;
    /**
     * cpuCardStatus is a primitive int, so a status that was never set reads as 0 and cannot be
     * told apart from a real 0.
     */
    private int cpuCardStatus;
    /**
     * The time fields are kept as raw strings. No parsing or format check happens here, so
     * ordering or comparing them is left to the caller.
     */
    private String enableTime;
    private String expireTime;
    private String id;
    private String inTime;
    private String oubId;
    /**
     * oubStatus follows the same primitive-int rule and defaults to 0 when never set.
     */
    private int oubStatus;
    private String ownerIdNum;
    private String ownerName;
    private String regSource;
    private String uid;
    private String userId;
    private String userName;
    private String vehColorId;
    private String vehicleNo;

    public String getApplyId() {
        return applyId;
    }

    public String getChangeFlag() {
        return changeFlag;
    }

    public String getCpuCardId() {
        return cpuCardId;
    }

    public int getCpuCardStatus() {
        return cpuCardStatus;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOubId() {
        return oubId;
    }

    public int getOubStatus() {
        return oubStatus;
    }

    public String getOwnerIdNum() {
        return ownerIdNum;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getRegSource() {
        return regSource;
    }

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVehColorId() {
        return vehColorId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setChangeFlag(String changeFlag) {
        this.changeFlag = changeFlag;
    }

    public void setCpuCardId(String cpuCardId) {
        this.cpuCardId = cpuCardId;
    }

    public void setCpuCardStatus(int cpuCardStatus) {
        this.cpuCardStatus = cpuCardStatus;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setOubId(String oubId) {
        this.oubId = oubId;
    }

    public void setOubStatus(int oubStatus) {
        this.oubStatus = oubStatus;
    }

    public void setOwnerIdNum(String ownerIdNum) {
        this.ownerIdNum = ownerIdNum;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setRegSource(String regSource) {
        this.regSource = regSource;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVehColorId(String vehColorId) {
        this.vehColorId = vehColorId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
