/*
 * Holds one objection record as plain fields, each with a getter and a setter, and runs no logic
 * of its own. Every setter stores its argument as given, with no checks, and every getter returns
 * that same value or reference. There is no constructor, so the string and list fields start as
 * null and orderStatus starts as 0 until they are set. The fields match ObjectionOrderRecordBean
 * one for one, so code that copies between the two must be kept in step by hand whenever a field
 * is added.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class ObjectionDetailBean {
    private String abnormalId;
    private String clientName;
    private String clientPhone;
    private String dissentDesc;
    private String dissentMes;
    private String dissentResults;
    //异议类型名称
    private String dissentTypeName;
    /**
     * Holds the list reference exactly as passed to setEvidenceImageIds, and nothing copies it. A
     * caller who edits the list returned by getEvidenceImageIds therefore changes this bean's
     * state too, and a null stays null.
     */
    private List<String> evidenceImageIds;
    private String inTime;
    private String objectionOrderId;
    //异议单状态代码
    private int orderStatus;
    //状态名称
    private String orderStatusName;
    private String plateColor;
    private String plateNum;

    public String getAbnormalId() {
        return abnormalId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public String getDissentDesc() {
        return dissentDesc;
    }

    public String getDissentMes() {
        return dissentMes;
    }

    public String getDissentResults() {
        return dissentResults;
    }

    public String getDissentTypeName() {
        return dissentTypeName;
    }

    public List<String> getEvidenceImageIds() {
        return evidenceImageIds;
    }

    public String getInTime() {
        return inTime;
    }

    public String getObjectionOrderId() {
        return objectionOrderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public void setDissentDesc(String dissentDesc) {
        this.dissentDesc = dissentDesc;
    }

    public void setDissentMes(String dissentMes) {
        this.dissentMes = dissentMes;
    }

    public void setDissentResults(String dissentResults) {
        this.dissentResults = dissentResults;
    }

    public void setDissentTypeName(String dissentTypeName) {
        this.dissentTypeName = dissentTypeName;
    }

    public void setEvidenceImageIds(List<String> evidenceImageIds) {
        this.evidenceImageIds = evidenceImageIds;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setObjectionOrderId(String objectionOrderId) {
        this.objectionOrderId = objectionOrderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }
}
