/*
 * Holds ten values as plain mutable state: eight strings, a primitive bind flag and a boxed select
 * flag, each with its own get and set method. bind reads false until set, and select starts as
 * false through its field initializer, so a new instance has both flags off.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class CorrelationCardListBean {
    private String cardType;
    private String plateNumberColor;
    private String taxNum;
    private String titleId;
    private String titleName;
    private String titleType;
    private String vehicleId;
    private String userCardId;
    private boolean bind;
    /**
     * select is a Boolean, so setSelect(null) is accepted, and unboxing getSelect() in a boolean
     * context then throws NullPointerException.
     */
    private Boolean select = false;

    public String getCardType() {
        return cardType;
    }

    public String getPlateNumberColor() {
        return plateNumberColor;
    }

    public Boolean getSelect() {
        return select;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Follows the JavaBeans rule that the is prefix applies only to primitive boolean properties,
     * while select, being a Boolean, keeps getSelect.
     */
    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPlateNumberColor(String plateNumberColor) {
        this.plateNumberColor = plateNumberColor;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
