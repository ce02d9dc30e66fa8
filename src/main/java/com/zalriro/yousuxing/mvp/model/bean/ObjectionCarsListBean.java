/*
 * Pairs a plate number with a vehicle id.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ObjectionCarsListBean {
    /**
     * plateNum : string
     * vehicleId : string
     */

    private String plateNum;
    private String vehicleId;

    /**
     * These accessors are named vehicleNum but read and write the plateNum field, so field-based
     * readers and accessor-based readers see different property names.
     */
    public String getVehicleNum() {
        return plateNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.plateNum = vehicleNum;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
