/*
 * Carries four String values, toll fee, entry and exit station names and vehicle type name,
 * through getters and setters that store and return them unchanged; the fee is text, so any
 * arithmetic needs a parse first. It is not Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * 收费费用查询返回的字段
 */
public class TollInquireBean {
    private String tollFee;
    private String enStationName;
    private String exStationName;
    private String vehTypeName;

    public String getVehTypeName() {
        return vehTypeName;
    }

    public void setVehTypeName(String vehTypeName) {
        this.vehTypeName = vehTypeName;
    }

    public String getEnStationName() {
        return enStationName;
    }

    public void setEnStationName(String enStationName) {
        this.enStationName = enStationName;
    }

    public String getExStationName() {
        return exStationName;
    }

    public void setExStationName(String exStationName) {
        this.exStationName = exStationName;
    }

    public String getTollFee() {
        return tollFee;
    }

    public void setTollFee(String tollFee) {
        this.tollFee = tollFee;
    }
}
