/*
 * Holds the invoice and payment details of one order, with a plain getter and setter per field and
 * no other logic. Reference fields start as null and numeric fields start at 0. No setter updates
 * any other field, so related values must be kept in step by the caller.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

public class InvoiceOrderDetail {
    private String invoiceTitle;
    private String invoiceId;
    /**
     * invoiceType is a primitive int, so an unset value reads as 0 rather than null; this class
     * defines no meaning for its codes.
     */
    private int invoiceType;

    /**
     * payFee is a double, so 0.1 + 0.2 gives 0.30000000000000004, and a total must be rounded or
     * formatted before it is shown or compared.
     */
    private double payFee;
    private String payTime;
    private String payMethodName;
    private String tradeNum;
    private String tel;
    /**
     * abrnRcdTotalIds, abrnRcdTotal and abrnRcdTotalList are set independently. Storing a list of
     * three entries leaves abrnRcdTotal at its old value, which is 0 if it was never set. The ids
     * string is never split from the list or joined into it.
     */
    private String abrnRcdTotalIds;
    private int abrnRcdTotal;
    private List<String> abrnRcdTotalList;



    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public double getPayFee() {
        return payFee;
    }

    public void setPayFee(double payFee) {
        this.payFee = payFee;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(String tradeNum) {
        this.tradeNum = tradeNum;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAbrnRcdTotalIds() {
        return abrnRcdTotalIds;
    }

    public void setAbrnRcdTotalIds(String abrnRcdTotalIds) {
        this.abrnRcdTotalIds = abrnRcdTotalIds;
    }

    public int getAbrnRcdTotal() {
        return abrnRcdTotal;
    }

    public void setAbrnRcdTotal(int abrnRcdTotal) {
        this.abrnRcdTotal = abrnRcdTotal;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean; it is null if never set.
     */
    public List<String> getAbrnRcdTotalList() {
        return abrnRcdTotalList;
    }

    public void setAbrnRcdTotalList(List<String> abrnRcdTotalList) {
        this.abrnRcdTotalList = abrnRcdTotalList;
    }
}
