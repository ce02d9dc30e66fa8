/*
 * Holds the full detail of one refund. It carries the apply, bank confirm, refund and transfer
 * times, the entry and exit station names, and the refund amount and mode. It also keeps both
 * Alipay and bank account fields, the status as a code plus display text, the transaction type as
 * a code plus name, and the related work order id. All fields are Strings stored and returned as
 * given, with no parsing, so amounts and times stay in whatever text form was set. The same field
 * names appear in ReturnFeeWorkBean, where several are typed Object instead; this class is not
 * Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ReturnFeeDetailBean {

    /**
     * The Alipay holder and number sit beside the refund bank name and number. Both pairs exist on
     * every instance, and nothing here enforces that only one is filled for a given refundMode.
     */
    private String alipayHolder;
    private String alipayNo;
    private String applyTime;
    private String bankConfirmTime;
    private String entryStationName;
    private String exitStationName;
    private String id;
    private String refundBankName;
    private String refundBankNo;
    /**
     * refundFee is text, so any arithmetic on it needs parsing by the caller, for example new
     * BigDecimal(getRefundFee()); a null fee makes that constructor throw NullPointerException.
     */
    private String refundFee;
    private String refundMode;
    /**
     * refundStatus and refundStatusStr are set separately; the code never derives the text from
     * the status.
     */
    private String refundStatus;
    private String refundStatusStr;
    private String refundTime;
    private String tel;
    /**
     * transType and transTypeName follow the same pairing, with no link between them.
     */
    private String transType;
    private String transTypeName;
    /**
     * The transfer account, order id and time are independent of the refund time and bank confirm
     * time; none is filled from another.
     */
    private String transferAccount;
    private String transferOrderId;
    private String transferTime;
    private String workOrderId;

    public String getAlipayHolder() {
        return alipayHolder;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getBankConfirmTime() {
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

    public String getRefundBankName() {
        return refundBankName;
    }

    public String getRefundBankNo() {
        return refundBankNo;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public String getRefundMode() {
        return refundMode;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }

    public String getRefundTime() {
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

    public String getTransferAccount() {
        return transferAccount;
    }

    public String getTransferOrderId() {
        return transferOrderId;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setAlipayHolder(String alipayHolder) {
        this.alipayHolder = alipayHolder;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBankConfirmTime(String bankConfirmTime) {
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

    public void setRefundBankName(String refundBankName) {
        this.refundBankName = refundBankName;
    }

    public void setRefundBankNo(String refundBankNo) {
        this.refundBankNo = refundBankNo;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public void setRefundMode(String refundMode) {
        this.refundMode = refundMode;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusStr(String refundStatusStr) {
        this.refundStatusStr = refundStatusStr;
    }

    public void setRefundTime(String refundTime) {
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

    public void setTransferAccount(String transferAccount) {
        this.transferAccount = transferAccount;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }
}
