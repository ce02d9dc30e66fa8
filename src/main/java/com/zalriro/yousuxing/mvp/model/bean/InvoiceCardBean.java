/*
 * Combines a vehicle card with the invoice title bound to it: card fields, then the title's
 * address, bank, account, tax number and type, plus a bind flag. It implements Serializable so a
 * whole instance can pass through Java serialization, which works because every field is a String
 * or a primitive.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class InvoiceCardBean implements Serializable {


    /**
     * vehicleId : 0
     * plateNumberColor : 黄牌
     * cardType : 0
     * userCardId : 2a4713cf2d1f46d0b18e8a7e15b46822
     * titleId : a7f8f90252f04992854909c7134850d2
     * address : ui
     * bank : 建设银行
     * titleType : 0
     * titleTypeName : 企业单位
     * bind : true
     */

    private String vehicleId;
    /**
     * Named plateNumberColor, unlike plateNumColor in InvoiceCarBean, so data keyed by one name
     * does not fill the other.
     */
    private String plateNumberColor;
    private String tel;
    private String cardType;
    private String userCardId;
    private String titleId;
    private String address;
    private String bank;
    private String bankAccount;
    private String taxNum;
    /**
     * Held as a String here, while InvoiceTitleListBean keeps titleType as an int. titleTypeName
     * holds the display text and is set on its own, not derived from this code.
     */
    private String titleType;
    private String titleTypeName;
    /**
     * True in the sample. As a primitive it reads false until set, and its accessor is isBind
     * rather than getBind.
     */
    private boolean bind;
    /**
     * The title name is absent from the sample and stays null until set.
     */
    private String titleName;

    public String getVehicleId() {
        return vehicleId;
    }

    public String getPlateNumberColor() {
        return plateNumberColor;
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

    public String getTitleId() {
        return titleId;
    }

    public String getAddress() {
        return address;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getTitleTypeName() {
        return titleTypeName;
    }

    public boolean isBind() {
        return bind;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setPlateNumberColor(String plateNumberColor) {
        this.plateNumberColor = plateNumberColor;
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

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setTitleTypeName(String titleTypeName) {
        this.titleTypeName = titleTypeName;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
