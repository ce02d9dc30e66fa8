/*
 * Carries one payment summary: a receiver, address and tel, a long orderCode, and four int
 * amounts, each paired with a String field of similar name. Every pair is stored independently, so
 * setting charge does not touch chargeStr. Nothing here computes totalFare from charge, discount
 * and feight. It is Serializable without a serialVersionUID, so changing its fields changes the
 * derived serial version.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class EquipmentPaymentBean implements Serializable {

    private String address;
    private int charge;
    private String chargeStr;
    private int discount;
    private String discountStr;
    private int feight;
    private String feightStr;
    /**
     * A long, so values beyond the int range fit; being numeric, it cannot keep leading zeros.
     */
    private long orderCode;
    private String receiver;
    private String tel;
    /**
     * Set only through its setter, with no check tying it to the other amounts. For example,
     * charge 100 and discount 20 do not force any particular value here.
     */
    private int totalFare;
    private String totalFareStr;


    public String getAddress() {
        return address;
    }

    public int getCharge() {
        return charge;
    }

    public String getChargeStr() {
        return chargeStr;
    }

    public int getDiscount() {
        return discount;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public int getFeight() {
        return feight;
    }

    public String getFeightStr() {
        return feightStr;
    }

    public long getOrderCode() {
        return orderCode;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getTel() {
        return tel;
    }

    public int getTotalFare() {
        return totalFare;
    }

    public String getTotalFareStr() {
        return totalFareStr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setChargeStr(String chargeStr) {
        this.chargeStr = chargeStr;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscountStr(String discountStr) {
        this.discountStr = discountStr;
    }

    public void setFeight(int feight) {
        this.feight = feight;
    }

    public void setFeightStr(String feightStr) {
        this.feightStr = feightStr;
    }

    public void setOrderCode(long orderCode) {
        this.orderCode = orderCode;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTotalFare(int totalFare) {
        this.totalFare = totalFare;
    }

    public void setTotalFareStr(String totalFareStr) {
        this.totalFareStr = totalFareStr;
    }
}
