/*
 * Holds eight values as plain mutable state: five strings and three ints, each with a get and a
 * set method that touch only their own field.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so any change to the field set alters
 * the computed version and blocks reading older serialized copies.
 */
public class ChangeEquipmentRecordBean implements Serializable {

    private String applyId;
    private String applyTimeStr;
    private String plateNum;
    private int src;
    /**
     * Codes and their texts are separate fields, status beside statusName and type beside
     * typeDesc, and setting one never updates the other.
     */
    private int status;
    private String statusName;
    private int type;
    private String typeDesc;

    public String getApplyId() {
        return applyId;
    }

    public String getApplyTimeStr() {
        return applyTimeStr;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public int getSrc() {
        return src;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyTimeStr(String applyTimeStr) {
        this.applyTimeStr = applyTimeStr;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
