/*
 * Holds one row of an order list: creation time text, device name, order id and type, plate
 * fields, process status and a record id. It is a Serializable value holder with plain getters and
 * setters, so an instance can be passed on whole and every value reads back exactly as last set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class OrderListBean implements Serializable {

    /**
     * An int, so it reads 0 until set; the class attaches no meaning to any particular value.
     */
    private int bluetoothButton;
    private String createTimeStr;
    private String etcDeviceName;
    /**
     * Typed Object, so the getter returns whatever was set and callers must check the type before
     * casting.
     */
    private Object marketerCode;
    private String orderId;
    /**
     * orderType and processStatus are int codes held apart from their Desc strings; no setter
     * keeps a code and its text in step.
     */
    private int orderType;
    private String orderTypeDesc;
    private String planNo;
    private String plateColor;
    private int processStatus;
    private String processStatusDesc;
    /**
     * A String here, while ParkDetailsBean keeps its recId as an int.
     */
    private String recId;

    public int getBluetoothButton() {
        return bluetoothButton;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getEtcDeviceName() {
        return etcDeviceName;
    }

    public Object getMarketerCode() {
        return marketerCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public String getPlanNo() {
        return planNo;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public String getProcessStatusDesc() {
        return processStatusDesc;
    }

    public String getRecId() {
        return recId;
    }

    public void setBluetoothButton(int bluetoothButton) {
        this.bluetoothButton = bluetoothButton;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setEtcDeviceName(String etcDeviceName) {
        this.etcDeviceName = etcDeviceName;
    }

    public void setMarketerCode(Object marketerCode) {
        this.marketerCode = marketerCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public void setProcessStatusDesc(String processStatusDesc) {
        this.processStatusDesc = processStatusDesc;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }
}
