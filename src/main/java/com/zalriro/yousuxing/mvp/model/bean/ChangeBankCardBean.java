/*
 * Serializable holder for a bank-card change: bank name and id, an isUnit int, a cpu id, vehicle
 * id, vehicleNoColor and card type. Each value is set and read with no checks or derived values.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or renaming fields changes the derived one and breaks
 * reading older serialized forms.
 */
public class ChangeBankCardBean implements Serializable {

    private String bankName;
    /**
     * An int, not a boolean. It is read with getIsUnit and defaults to 0 when unset, so callers
     * must compare it numerically.
     */
    private int isUnit;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getIsUnit() {
        return isUnit;
    }

    public void setIsUnit(int isUnit) {
        this.isUnit = isUnit;
    }

    private String cpuId;
    private String vehicleId;
    /**
     * Held as a single String. Nothing here splits or checks its parts.
     */
    private String vehicleNoColor;
    private String cardType;

    public String getCpuId() {
        return cpuId;
    }

    public void setCpuId(String cpuId) {
        this.cpuId = cpuId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNoColor() {
        return vehicleNoColor;
    }

    public void setVehicleNoColor(String vehicleNoColor) {
        this.vehicleNoColor = vehicleNoColor;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    private String bankId;
    public String getBankId() {
        return bankId;
    }
    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
