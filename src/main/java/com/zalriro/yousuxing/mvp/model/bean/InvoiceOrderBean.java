/*
 * Describes one paid order that can be picked for invoicing: plate number, pay time, order id and
 * amount, plus a selection flag. It implements Serializable so instances can pass through Java
 * serialization.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class InvoiceOrderBean implements Serializable {


    /**
     * vehicleNum : null
     * payTime : 1528787079000
     * orderId : 1236457888996
     */

    private String vehicleNum;
    /**
     * Pay time is kept as a String even though the sample value is a 13-digit number. It is not
     * parsed here.
     */
    private String payTime;
    private String orderId;
    private double payFee;//支付金额
    /**
     * Local selection state, false on a new instance. Its accessor is getSelect, not isSelect.
     */
    private boolean select;//是否被选中
    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getPayFee() {
        return payFee;
    }

    public void setPayFee(double payFee) {
        this.payFee = payFee;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
