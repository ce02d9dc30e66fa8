/*
 * Holds the summary fields of one objection order for a list row, as String fields with plain
 * getters and setters and no logic. Every field is a String, including the id, so values are
 * carried as text and read as null until set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ObjectionOrderListBean {

    /**
     * A String here, while ObjectionOrderDetailBean stores the same-named id as a long, so moving
     * a value between the two needs a conversion.
     */
    private String objectionOrderId;
    private String vehicleId;
    private String inTime;
    private String realEnStation;
    private String realExStation;
    private String dissentTypeName;
    /**
     * Text only; unlike the detail bean, there is no numeric status code beside it.
     */
    private String statusName;

    public String getObjectionOrderId() {
        return objectionOrderId;
    }

    public void setObjectionOrderId(String objectionOrderId) {
        this.objectionOrderId = objectionOrderId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getRealEnStation() {
        return realEnStation;
    }

    public void setRealEnStation(String realEnStation) {
        this.realEnStation = realEnStation;
    }

    public String getRealExStation() {
        return realExStation;
    }

    public void setRealExStation(String realExStation) {
        this.realExStation = realExStation;
    }

    public String getDissentTypeName() {
        return dissentTypeName;
    }

    public void setDissentTypeName(String dissentTypeName) {
        this.dissentTypeName = dissentTypeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

}
