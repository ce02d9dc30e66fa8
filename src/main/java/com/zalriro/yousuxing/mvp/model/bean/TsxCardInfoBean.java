/*
 * Holds one record as mutable fields with plain accessors and no logic. brand and cardType are
 * ints accepted without range checks, and cardTypeDesc is a separate String not derived from
 * cardType.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * The class is Serializable, but model is an Object field that is not transient. Serializing an
 * instance throws NotSerializableException whenever model holds an object that is not itself
 * Serializable; null or Serializable values pass.
 */
public class TsxCardInfoBean implements Serializable {

    private int brand;
    private int cardType;
    private String cardTypeDesc;
    private String id;
    /**
     * Callers must check and cast whatever getModel returns.
     */
    private Object model;
    private String reason;
    private String remark;
    private String userId;
    private String vehicleId;

    public int getBrand() {
        return brand;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardTypeDesc() {
        return cardTypeDesc;
    }

    public String getId() {
        return id;
    }

    public Object getModel() {
        return model;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeDesc(String cardTypeDesc) {
        this.cardTypeDesc = cardTypeDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
