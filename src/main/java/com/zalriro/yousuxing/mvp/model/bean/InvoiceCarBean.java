/*
 * Describes one vehicle card used for invoicing: vehicle id, plate colour text, phone, card type
 * and card id, all as strings with plain accessors.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class InvoiceCarBean {


    /**
     * vehicleId : 1
     * plateNumColor : 黄牌
     * cardType : 0
     * userCardId : 3626dddfcf1148b1bf5f7722fa7fb5c1
     */

    private String vehicleId;
    /**
     * The key here is plateNumColor, while InvoiceCardBean uses plateNumberColor, so the two beans
     * do not share this field name.
     */
    private String plateNumColor;
    /**
     * Not in the sample, so it stays null until set, like every other field here.
     */
    private String tel;
    private String cardType;
    private String userCardId;
    public String getVehicleId() {
        return vehicleId;
    }

    public String getPlateNumColor() {
        return plateNumColor;
    }

    public String getTel() {
        return tel;
    }

    public String getCardType() {
        return cardType;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setPlateNumColor(String plateNumColor) {
        this.plateNumColor = plateNumColor;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }
}
