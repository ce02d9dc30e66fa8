/*
 * Holds a vehicle summary: audit status, colour, brand names, channel number, a pay-mode flag, a
 * numeric id and relation status, plate number and class name. It implements Serializable with
 * only String and primitive fields, and its accessors add no checks.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class CarBean implements Serializable {

    private String auditStatus;
    private String bodyColor;
    private String brandName;
    private String channelNo;
    /**
     * The getter is isHasPayMode, so under JavaBeans naming the property is hasPayMode; it
     * defaults to false.
     */
    private boolean hasPayMode;
    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String plateNo;
    /**
     * Defaults to 0 when unset, which looks the same as an explicit 0.
     */
    private int relStatus;
    private String subBrandName;
    private String vehclassName;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBodyColor() {
        return bodyColor;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public long getId() {
        return id;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public int getRelStatus() {
        return relStatus;
    }

    public String getSubBrandName() {
        return subBrandName;
    }

    public String getVehclassName() {
        return vehclassName;
    }

    public boolean isHasPayMode() {
        return hasPayMode;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setHasPayMode(boolean hasPayMode) {
        this.hasPayMode = hasPayMode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setRelStatus(int relStatus) {
        this.relStatus = relStatus;
    }

    public void setSubBrandName(String subBrandName) {
        this.subBrandName = subBrandName;
    }

    public void setVehclassName(String vehclassName) {
        this.vehclassName = vehclassName;
    }
}
