/*
 * One ETC card of the user: id, status, vehicle id and card type.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * All four fields are raw strings kept as given: status and cardType are not limited to any set of
 * codes here, and vehicleId is only an id, not a loaded vehicle object. Unset fields read null.
 */
public class NewTsxCardBean {

    private String id;
    private String status;
    private String vehicleId;
    private String cardType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
