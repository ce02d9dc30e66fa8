/*
 * Holds one order summary: station name, numeric id, amount, car number, time and order number,
 * with plain setters and getters and no logic.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class OrderBean{

    private String stationName;
    private int id;
    /**
     * The amount is a String, not a number, so totals or comparisons need parsing by the caller,
     * and that parsing fails on null or non-numeric text.
     */
    private String orderMoney;
    private String carNum;
    private String time;
    private String orderNum;

    public String getCarNum() {
        return carNum;
    }

    public int getId() {
        return id;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTime() {
        return time;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
