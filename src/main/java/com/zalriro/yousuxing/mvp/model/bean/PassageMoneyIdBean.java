/*
 * Pairs an order id with its fare as a double that reads 0.0 until set; plain getters and setters,
 * no logic.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class PassageMoneyIdBean {
    private double orderFare;
    private String orderId;

    public double getOrderFare() {
        return orderFare;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderFare(double orderFare) {
        this.orderFare = orderFare;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
