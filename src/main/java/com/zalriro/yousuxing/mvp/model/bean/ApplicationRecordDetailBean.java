/*
 * Mutable holder for one application's details: identifiers, a status and a process status with
 * its text, reason fields, an image id, three posting contact fields and three cost strings.
 * Fields are read and written through getters and setters that store values exactly as given. No
 * method links one field to another, so setting status or processStatus never updates
 * processStatusDesc. Unset strings stay null, and unset numbers stay 0.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ApplicationRecordDetailBean {


    private String obuId;
    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    private String type;
    /**
     * Any int is accepted. Because an unset int reads as 0, a bean never given a status cannot be
     * told apart from one set to 0.
     */
    private int status;//认证状态,0:审核中;1:无法认证;2:认证通过;3:重新认证

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * These identifiers are Strings, so leading zeros and non-digit characters are kept exactly as
     * set. Comparisons must be textual.
     */
    private String applyId;
    private String vehicleId;
    private String mobile;
    private String orderId;
    private String cardId;
    /**
     * Plain int with no range check; it defaults to 0 until set.
     */
    private int src;




    /**
     * Kept apart from processStatusDesc. Changing the code leaves the description as it was, so
     * the two can disagree.
     */
    private int processStatus;
    private String reason;
    /**
     * A long that defaults to 0 until set. Nothing here checks that it refers to anything.
     */
    private long imageId;
    private String processStatusDesc;
    private String otherReasonDetail;

    /**
     * The three posting fields are independent. Nothing requires them to be set together, and any
     * of them may be null.
     */
    private String postTel;

    private String postAdd;

    private String postPerson;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCardId() {
        return cardId;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getProcessStatusDesc() {
        return processStatusDesc;
    }

    public void setProcessStatusDesc(String processStatusDesc) {
        this.processStatusDesc = processStatusDesc;
    }

    public String getOtherReasonDetail() {
        return otherReasonDetail;
    }

    public void setOtherReasonDetail(String otherReasonDetail) {
        this.otherReasonDetail = otherReasonDetail;
    }

    public String getPostTel() {
        return postTel;
    }

    public void setPostTel(String postTel) {
        this.postTel = postTel;
    }

    public String getPostAdd() {
        return postAdd;
    }

    public void setPostAdd(String postAdd) {
        this.postAdd = postAdd;
    }

    public String getPostPerson() {
        return postPerson;
    }

    public void setPostPerson(String postPerson) {
        this.postPerson = postPerson;
    }


    /**
     * These costs are Strings, not numbers, so any arithmetic needs the caller to parse them
     * first. Nothing here ensures the text is numeric or non-null.
     */
    private String cpuCost;// "productNameCpu":"CPU成本",
    private String obuCost;//  "productNameObu":"OBU成本",
    private String cpuObuCost;//  "productNameCpuObu":"CPU+OBU成本",

    public String getCpuCost() {
        return cpuCost;
    }

    public void setCpuCost(String cpuCost) {
        this.cpuCost = cpuCost;
    }

    public String getObuCost() {
        return obuCost;
    }

    public void setObuCost(String obuCost) {
        this.obuCost = obuCost;
    }

    public String getCpuObuCost() {
        return cpuObuCost;
    }

    public void setCpuObuCost(String cpuObuCost) {
        this.cpuObuCost = cpuObuCost;
    }
}
