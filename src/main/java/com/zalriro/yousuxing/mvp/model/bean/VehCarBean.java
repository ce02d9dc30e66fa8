/*
 * Holds six lane-prefixed vehicle strings (plate number, VIN, owner name, engine number, model,
 * type), each null until set. AddCarPresenterImpl stores one from the audit response, compares its
 * lanePlateNo with the typed plate, and copies every field into the add-car request.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Every field is a String, so the whole object works with Java serialization.
 */
public class VehCarBean implements Serializable {

    /**
     * validAddCar shows the error dialog when a stored bean has this field null. The empty bean
     * stored after an audit failure is such a case.
     */
    private String lanePlateNo;
    private String laneVin;
    private String laneOwnerName;
    private String laneEngineNo;
    private String laneVehicleModel;
    private String laneVehType;

    public String getLanePlateNo() {
        return lanePlateNo;
    }

    public void setLanePlateNo(String lanePlateNo) {
        this.lanePlateNo = lanePlateNo;
    }

    public String getLaneVin() {
        return laneVin;
    }

    public void setLaneVin(String laneVin) {
        this.laneVin = laneVin;
    }

    public String getLaneOwnerName() {
        return laneOwnerName;
    }

    public void setLaneOwnerName(String laneOwnerName) {
        this.laneOwnerName = laneOwnerName;
    }

    public String getLaneEngineNo() {
        return laneEngineNo;
    }

    public void setLaneEngineNo(String laneEngineNo) {
        this.laneEngineNo = laneEngineNo;
    }

    public String getLaneVehicleModel() {
        return laneVehicleModel;
    }

    public void setLaneVehicleModel(String laneVehicleModel) {
        this.laneVehicleModel = laneVehicleModel;
    }

    public String getLaneVehType() {
        return laneVehType;
    }

    public void setLaneVehType(String laneVehType) {
        this.laneVehType = laneVehType;
    }
}
