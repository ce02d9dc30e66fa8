/*
 * Holds one refund work item with the same field names as ReturnFeeDetailBean, but its Alipay,
 * bank, refund mode, refund time and transfer fields are declared Object instead of String.
 * Getters return exactly what the setters stored, so those Object values reach callers with
 * whatever runtime type was assigned, or null. The class is not Serializable and offers no
 * conversion to or from ReturnFeeDetailBean.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ReturnFeeWorkBean {

    /**
     * Reading an Object field as text needs a check or conversion. String.valueOf on a null Object
     * yields the four-letter text "null" instead of throwing, and a cast to String fails with
     * ClassCastException if a non-String was stored.
     */
    private Object alipayHolder;
    private Object alipayNo;
    private String applyTime;
    /**
     * bankConfirmTime and refundTime are Object while applyTime is a String, so only applyTime can
     * be used as text without a check.
     */
    private Object bankConfirmTime;
    private String entryStationName;
    private String exitStationName;
    private String id;
    private Object refundBankName;
    private Object refundBankNo;
    /**
     * refundFee stays a String here, as in ReturnFeeDetailBean, so amounts still need parsing by
     * the caller.
     */
    private String refundFee;
    private Object refundMode;
    /**
     * refundStatus and refundStatusStr are independent; nothing derives the display text from the
     * code.
     */
    private String refundStatus;
    private String refundStatusStr;
    private Object refundTime;
    private String tel;
    private String transType;
    private String transTypeName;
    /**
     * The three transfer fields are all Object, so copying them into ReturnFeeDetailBean's String
     * setters needs a cast or conversion for each one.
     */
    private Object transferAccount;
    private Object transferOrderId;
    private Object transferTime;
    /**
     * workOrderId and id are both Strings kept separately, and neither is filled from the other.
     */
    private String workOrderId;

    public Object getAlipayHolder() {
        return alipayHolder;
    }

    public Object getAlipayNo() {
        return alipayNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public Object getBankConfirmTime() {
        return bankConfirmTime;
    }

    public String getEntryStationName() {
        return entryStationName;
    }

    public String getExitStationName() {
        return exitStationName;
    }

    public String getId() {
        return id;
    }

    public Object getRefundBankName() {
        return refundBankName;
    }

    public Object getRefundBankNo() {
        return refundBankNo;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public Object getRefundMode() {
        return refundMode;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }

    public Object getRefundTime() {
        return refundTime;
    }

    public String getTel() {
        return tel;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransTypeName() {
        return transTypeName;
    }

    public Object getTransferAccount() {
        return transferAccount;
    }

    public Object getTransferOrderId() {
        return transferOrderId;
    }

    public Object getTransferTime() {
        return transferTime;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setAlipayHolder(Object alipayHolder) {
        this.alipayHolder = alipayHolder;
    }

    public void setAlipayNo(Object alipayNo) {
        this.alipayNo = alipayNo;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBankConfirmTime(Object bankConfirmTime) {
        this.bankConfirmTime = bankConfirmTime;
    }

    public void setEntryStationName(String entryStationName) {
        this.entryStationName = entryStationName;
    }

    public void setExitStationName(String exitStationName) {
        this.exitStationName = exitStationName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefundBankName(Object refundBankName) {
        this.refundBankName = refundBankName;
    }

    public void setRefundBankNo(Object refundBankNo) {
        this.refundBankNo = refundBankNo;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundMode(Object refundMode) {
        this.refundMode = refundMode;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusStr(String refundStatusStr) {
        this.refundStatusStr = refundStatusStr;
    }

    public void setRefundTime(Object refundTime) {
        this.refundTime = refundTime;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransTypeName(String transTypeName) {
        this.transTypeName = transTypeName;
    }

    public void setTransferAccount(Object transferAccount) {
        this.transferAccount = transferAccount;
    }

    public void setTransferOrderId(Object transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    public void setTransferTime(Object transferTime) {
        this.transferTime = transferTime;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }
}
