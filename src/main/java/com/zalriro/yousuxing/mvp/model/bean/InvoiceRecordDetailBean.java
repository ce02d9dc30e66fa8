/*
 * Carries the detail of one invoice application: when it was applied, fee and tax as text,
 * delivery company and tracking number, type and status, receive station, invoice type, title, and the
 * covered order ids. type, invoiceType and categoryType are three separate fields, and each is read
 * and written only through its own accessors.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class InvoiceRecordDetailBean {

    /**
     * applyTime : 2018.05.29 15:22:07
     * invoiceFee : 1.00
     * postCompany : 1
     * invoiceTax : 0.06
     * orderIds : ["1174474841880"]
     * type : 2
     * applyStatus : applyStatus
     * categoryType : 增值税电子普通发票
     * invoiceType : 票据类型：专用发票
     */

    private String applyTime;
    /**
     * Fee and tax are Strings such as "1.00" and "0.06" in the sample. They keep their two
     * decimals but must be parsed for arithmetic.
     */
    private String invoiceFee;
    /**
     * Tracking number, absent from the sample, so null until set. postCompany is also text and is
     * "1" in the sample.
     */
    private String postNumber;
    private String postCompany;
    private String invoiceTax;
    /**
     * Integer type code, 2 in the sample, and independent of category and categoryType.
     */
    private int type;
    /**
     * Free-text status; no set of values is defined here.
     */
    private String applyStatus;
    private String invoiceReceiveStationName;
    private String categoryType;
    private String invoiceTitle;
    private String invoiceType;
    /**
     * Ids of the orders this application covers, one id in the sample. The getter returns this
     * same list.
     */
    private List<String> orderIds;

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getInvoiceFee() {
        return invoiceFee;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public String getPostNumber() {
        return postNumber;
    }

    public void setPostNumber(String postNumber) {
        this.postNumber = postNumber;
    }

    public String getPostCompany() {
        return postCompany;
    }

    public void setPostCompany(String postCompany) {
        this.postCompany = postCompany;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public void setInvoiceTax(String invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getInvoiceReceiveStationName() {
        return invoiceReceiveStationName;
    }

    public void setInvoiceReceiveStationName(String invoiceReceiveStationName) {
        this.invoiceReceiveStationName = invoiceReceiveStationName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * The parameter replaces whatever invoiceType held, so passing null clears it.
     */
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }
}
