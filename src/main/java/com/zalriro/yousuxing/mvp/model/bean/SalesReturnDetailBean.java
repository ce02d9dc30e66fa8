/*
 * Detail of a return order: button type, channel, courier company and waybill number, status
 * values, order time and type, vehicle identifiers and a list of tip texts. The accessors only
 * store and return values, with no checks or conversion. Java serialization can write the whole
 * object, including the tips list, as long as the list's implementation is also serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class SalesReturnDetailBean implements Serializable {

    /**
     * The int codes read 0 until set, and this class does not define what their values mean.
     */
    private int buttonType;
    private String channelName;
    private String expressCorpName;
    private int expressStatus;
    private int orderSrc;
    /**
     * orderStatus is text while expressStatus and orderSrc are ints, so each needs its own kind of
     * comparison.
     */
    private String orderStatus;
    private String orderTime;
    private String orderType;
    private String recId;
    /**
     * vehicleId and vehicleIdStr are kept separately and nothing links them, so each must be set
     * on its own.
     */
    private String vehicleId;
    private String vehicleIdStr;
    private String wayBillNo;
    private List<String> tips;

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getExpressCorpName() {
        return expressCorpName;
    }

    public void setExpressCorpName(String expressCorpName) {
        this.expressCorpName = expressCorpName;
    }

    public int getExpressStatus() {
        return expressStatus;
    }

    public void setExpressStatus(int expressStatus) {
        this.expressStatus = expressStatus;
    }

    public int getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(int orderSrc) {
        this.orderSrc = orderSrc;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleIdStr() {
        return vehicleIdStr;
    }

    public void setVehicleIdStr(String vehicleIdStr) {
        this.vehicleIdStr = vehicleIdStr;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this bean.
     * Returns null if the list was never set.
     */
    public List<String> getTips() {
        return tips;
    }

    /**
     * Keeps the given reference as is, with no copy and no null check.
     */
    public void setTips(List<String> tips) {
        this.tips = tips;
    }
}
