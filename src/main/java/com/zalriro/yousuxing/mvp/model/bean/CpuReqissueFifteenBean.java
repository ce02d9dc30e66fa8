/*
 * Holds fourteen strings as plain mutable state, each read and replaced through its own get and
 * set method with no parsing or validation. Dates, types and colour are all kept as text, so
 * startDate and endDate are never compared, and any value given to a setter comes back unchanged.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the computed version tracks the
 * field list and changes when fields are added, removed or renamed.
 */
public class CpuReqissueFifteenBean implements Serializable {

    private String cardNetwork;
    private String cardType;
    private String cardVersion;
    private String endDate;
    private String issuerId;
    private String mac;
    /**
     * Reserve1 and Reserve2 start with a capital letter, unlike the other fields. The getters
     * getReserve1 and getReserve2 give the JavaBeans property names reserve1 and reserve2, so
     * tools reading fields and tools reading accessors see different names.
     */
    private String Reserve1;
    private String Reserve2;
    private String startDate;
    private String userCardId;
    private String userType;
    private String vehClass;
    private String vehicleColor;
    private String vehicleId;

    public String getCardNetwork() {
        return cardNetwork;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public String getMac() {
        return mac;
    }

    public String getReserve1() {
        return Reserve1;
    }

    public String getReserve2() {
        return Reserve2;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public String getUserType() {
        return userType;
    }

    public String getVehClass() {
        return vehClass;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setCardNetwork(String cardNetwork) {
        this.cardNetwork = cardNetwork;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * The parameter reserve1 differs from the field Reserve1 only in case, so the plain assignment
     * needs no this prefix and still writes the field.
     */
    public void setReserve1(String reserve1) {
        Reserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        Reserve2 = reserve2;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVehClass(String vehClass) {
        this.vehClass = vehClass;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
