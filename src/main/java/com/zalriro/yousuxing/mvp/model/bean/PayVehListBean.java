/*
 * Pairs a vehicle id with its vehicleNum text as two independent strings, both null until set,
 * with nothing beyond getters and setters.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class PayVehListBean {
    private String vehicleId;
    private String vehicleNum;

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
}
