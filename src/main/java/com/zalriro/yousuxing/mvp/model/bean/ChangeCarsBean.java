/*
 * Holds nineteen values as plain mutable state: sixteen strings and three ints, with one get and
 * one set method per field. No method reads or changes any field but its own, so the values can be
 * filled in any order and none is checked against another. The object holds only what the latest
 * set calls put into it.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class shape. Adding, removing or retyping a field changes that value and stops older serialized
 * copies from being read back.
 */
public class ChangeCarsBean implements Serializable {
    /**
     * String fields start as null and stay null until their setter is called. Every getter hands
     * back the stored reference as it is, with no default put in its place.
     */
    private String applyId;
    private String changeFlag;
    private String cpuCardId;
    /**
     * The int fields start at 0 when never set, so a reader cannot tell an unset status from one
     * explicitly set to 0.
     */
    private int cpuCardStatus;
    private String enableTime;
    private String expireTime;
    private String id;
    private String inTime;
    private String oubId;
    private int oubStatus;
    private String ownerIdNum;
    private String ownerName;
    private String regSource;
    private int status;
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

    public int getStatus() {
        return status;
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

    /**
     * Setters assign the argument directly and accept null, empty or any int without checks.
     */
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

    public void setStatus(int status) {
        this.status = status;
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
