/*
 * Holds one transaction entry as seven strings defaulting to "", with no parsing or formatting of
 * amounts, dates or times. toString lists all seven in declaration order.
 */
package com.example.obulibrary.com.obu.bean;

/**
 * 透传接口，读取并解析环保OBU设备中0018号文件的交易历史
 */
public class CardTransactionRecord {

    private String onlineSn = ""; //联机交易序号

    private String overdrawLimit = "";

    /**
     * transAmount and overdrawLimit are text, so any arithmetic or comparison needs the caller to
     * parse them; no unit or digit format is enforced here.
     */
    private String transAmount = "";

    private String transType = "";

    private String terminalNo = "";

    /**
     * Date and time are kept in separate strings; joining them into one timestamp is up to the
     * reader.
     */
    private String transDate = "";

    private String transTime = "";

    public String getOnlineSn() {
        return onlineSn;
    }

    public String getOverdrawLimit() {
        return overdrawLimit;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getTransType() {
        return transType;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    /**
     * Setters store the argument unchanged, so a null replaces the "" default.
     */
    public void setOnlineSn(String onlineSn) {
        this.onlineSn = onlineSn;
    }

    public void setOverdrawLimit(String overdrawLimit) {
        this.overdrawLimit = overdrawLimit;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    @Override
    public String toString() {
        return "CardTransactionRecord [onlineSn=" + onlineSn + ", overdrawLimit=" + overdrawLimit
                + ", transAmount=" + transAmount + ", transType=" + transType
                + ", terminalNo=" + terminalNo + ", transDate=" + transDate
                + ", transTime=" + transTime + "]";
    }


}
