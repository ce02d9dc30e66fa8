/*
 * Holds a vehicle list entry with owner and user details, card and obu ids, enable and expire
 * times, a unit flag and a registration source as ints, and several id strings. It implements
 * Serializable with only String and int fields, and each accessor stores or returns a value
 * unchanged.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class CarsListBean implements Serializable{

    private String changeFlag;
    private String cpuCardId;
    private String enableTime;
    private String expireTime;
    /**
     * The id is a String, unlike the long id in CarBean, so the two cannot be compared without
     * conversion.
     */
    private String id;
    /**
     * isUnit is an int, not a boolean, and its getter is getIsUnit; it reads 0 when unset, so
     * callers compare numbers rather than test a flag.
     */
    private int isUnit;
    /**
     * Spelled oubId, so its accessors are getOubId and setOubId.
     */
    private String oubId;
    private String ownerIdNum;
    private String ownerName;
    /**
     * Primitive int that reads as 0 when not set, the same as an explicit 0.
     */
    private int regSource;
    /**
     * uid and uids are separate Strings; nothing here splits uids or checks that it contains uid.
     */
    private String uid;
    private String uids;
    private String userId;
    private String userName;
    private String vehColorId;
    /**
     * vehicleNo and vehColorId are kept apart; no combined plate-and-colour value is built here.
     */
    private String vehicleNo;

    public String getChangeFlag() {
        return changeFlag;
    }

    public String getCpuCardId() {
        return cpuCardId;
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

    public int getIsUnit() {
        return isUnit;
    }

    public String getOubId() {
        return oubId;
    }

    public String getOwnerIdNum() {
        return ownerIdNum;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getRegSource() {
        return regSource;
    }

    public String getUid() {
        return uid;
    }

    public String getUids() {
        return uids;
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

    public void setChangeFlag(String changeFlag) {
        this.changeFlag = changeFlag;
    }

    public void setCpuCardId(String cpuCardId) {
        this.cpuCardId = cpuCardId;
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

    public void setIsUnit(int isUnit) {
        this.isUnit = isUnit;
    }

    public void setOubId(String oubId) {
        this.oubId = oubId;
    }

    public void setOwnerIdNum(String ownerIdNum) {
        this.ownerIdNum = ownerIdNum;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setRegSource(int regSource) {
        this.regSource = regSource;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUids(String uids) {
        this.uids = uids;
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
