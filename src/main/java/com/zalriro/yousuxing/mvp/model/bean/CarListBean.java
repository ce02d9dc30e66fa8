/*
 * Holds one list row with a plate number, a numeric status, its display name and a vehicle id, and
 * implements Serializable with only String and int fields.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class CarListBean implements Serializable {

    private String plateNo;
    /**
     * Defaults to 0 when unset; statusName is kept separately, and setStatus leaves it unchanged.
     */
    private int status;
    private String statusName;
    private String vehicleId;

    public String getPlateNo() {
        return plateNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
