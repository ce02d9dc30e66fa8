/*
 * Holds eighteen values as plain mutable state: sixteen strings and two ints, through one get and
 * one set method per field. It has the same fields and accessors as ChangeCarsBean except status,
 * and it does not implement Serializable. Nothing converts between the two classes, so a value
 * copied across must be moved field by field. No method reads another field, so any order of set
 * calls gives the same result.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every string null and
 * both ints 0 and is filled only through the setters.
 */
public class ChangeEquipmentInfoBean {

    private String applyId;
    private String changeFlag;
    private String cpuCardId;
    /**
     * cpuCardStatus and oubStatus are plain ints, so an unset value and an explicit 0 read the
     * same.
     */
    private int cpuCardStatus;
    /**
     * The time fields are kept as strings with no parsing, so any format given to a setter comes
     * back unchanged from the getter.
     */
    private String enableTime;
    private String expireTime;
    private String id;
    private String inTime;
    private String oubId;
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

    /**
     * Setters assign without checks, so null replaces a stored value as readily as any other
     * argument.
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
