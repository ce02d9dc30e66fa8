/*
 * Holds seven private String details for one person and vehicle, each behind a plain getter and
 * setter with no checks. It implements Serializable without a declared serialVersionUID.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class EtcUserInfo implements Serializable {
    private String name;

    private String idCardNo;

    private String telNo;

    private String plateNo;

    private String registerDate;

    private String vin;

    /**
     * Every field starts as null and stays null until its setter runs, so callers reading a partly
     * filled instance must handle null.
     */
    private String vehicleModel ;

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getName() {
        return name;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters overwrite unconditionally, and no method fills several fields at once.
     */
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
