/*
 * Holds one objection order record as plain fields, with unchecked setters and with getters that
 * return stored values as they are; no method derives anything. Its fields, types and status
 * comments match ObjectionDetailBean one for one. The two classes can hold the same data but are
 * separate types, so a value of one cannot be assigned to the other without copying each field.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class ObjectionOrderRecordBean {
    private String abnormalId;
    private String clientName;
    private String clientPhone;
    private String dissentDesc;
    private String dissentMes;
    private String dissentResults;
    //异议类型名称
    private String dissentTypeName;
    /**
     * The list is stored and returned by reference with no copy, so edits to the list returned by
     * getEvidenceImageIds show up in this record. When never set it is null, not empty.
     */
    private List<String> evidenceImageIds;
    private String inTime;
    /**
     * A String id, as in ObjectionOrderListBean, unlike the long used in ObjectionOrderDetailBean.
     */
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
