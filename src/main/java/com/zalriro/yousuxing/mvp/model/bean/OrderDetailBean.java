/*
 * Holds one order's detail as twenty fields with plain getters and setters and no logic. Most
 * fields are Strings, fee and payFee included, so amounts are carried as text and need parsing
 * before any arithmetic. applyRecId is the one long and reads 0 until set. Several values come in
 * pairs of a code and its description, such as orderType and orderTypeDesc. Each half is set
 * separately, so nothing here keeps a pair consistent. The remaining fields cover delivery: the
 * express company name, the waybill number, and the receiver's name, address and telephone.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class OrderDetailBean {

    private String orderType;
    private String orderTypeDesc;
    private String etcDevice;
    private String plainNo;
    /**
     * Both amounts are Strings. Converting them with Double.parseDouble or new BigDecimal throws
     * on null or non-numeric text, so the caller must handle those cases before doing arithmetic.
     */
    private String fee;
    private String payFee;
    /**
     * A primitive long, so an unset value reads as 0 rather than null, and a caller cannot tell an
     * absent id from a real zero.
     */
    private long applyRecId;
    /**
     * exprStatus and exprStatusDesc are stored independently; setting the status code does not
     * refresh the description.
     */
    private String exprStatus;
    private String exprStatusDesc;
    private String expressId;
    private String orderId;
    /**
     * Held as a String, so no time parsing or formatting happens here.
     */
    private String oderTime;
    private String expressType;
    /**
     * Paired with installTypeDesc just as orderType is with its description; the two setters are
     * unrelated.
     */
    private String installType;
    private String installTypeDesc;
    private String expressCorpName;
    private String wayBillNo;
    private String receivedPersonName;
    private String receivedAddr;
    private String receivedTel;

    public String getInstallType() {
        return installType;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    public String getInstallTypeDesc() {
        return installTypeDesc;
    }

    public void setInstallTypeDesc(String installTypeDesc) {
        this.installTypeDesc = installTypeDesc;
    }

    public String getExpressCorpName() {
        return expressCorpName;
    }

    public void setExpressCorpName(String expressCorpName) {
        this.expressCorpName = expressCorpName;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public String getReceivedPersonName() {
        return receivedPersonName;
    }

    public void setReceivedPersonName(String receivedPersonName) {
        this.receivedPersonName = receivedPersonName;
    }

    public String getReceivedAddr() {
        return receivedAddr;
    }

    public void setReceivedAddr(String receivedAddr) {
        this.receivedAddr = receivedAddr;
    }

    public String getReceivedTel() {
        return receivedTel;
    }

    public void setReceivedTel(String receivedTel) {
        this.receivedTel = receivedTel;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public String getEtcDevice() {
        return etcDevice;
    }

    public void setEtcDevice(String etcDevice) {
        this.etcDevice = etcDevice;
    }

    public String getPlainNo() {
        return plainNo;
    }

    public void setPlainNo(String plainNo) {
        this.plainNo = plainNo;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOderTime() {
        return oderTime;
    }

    public void setOderTime(String oderTime) {
        this.oderTime = oderTime;
    }


    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExprStatus() {
        return exprStatus;
    }

    public void setExprStatus(String exprStatus) {
        this.exprStatus = exprStatus;
    }

    public String getExprStatusDesc() {
        return exprStatusDesc;
    }

    public void setExprStatusDesc(String exprStatusDesc) {
        this.exprStatusDesc = exprStatusDesc;
    }

    public long getApplyRecId() {
        return applyRecId;
    }

    public void setApplyRecId(long applyRecId) {
        this.applyRecId = applyRecId;
    }

}
