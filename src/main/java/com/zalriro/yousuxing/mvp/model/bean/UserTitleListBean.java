/*
 * Stores one saved invoice title with its tax and bank details in a Serializable holder that has a
 * getter and setter per field and no logic. No serialVersionUID is declared, so the runtime
 * derives one from the class structure; adding, removing or retyping a field makes earlier
 * serialized copies unreadable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class UserTitleListBean implements Serializable {

    private String bank;
    private String bankNo;
    private String createTime;
    /**
     * defaultHead and invoiceType are ints, so unset values read as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int defaultHead;
    private String enterpriseAddress;
    private String enterpriseTel;
    private String id;
    private String invoiceTitle;
    private int invoiceType;
    /**
     * taxNumber and bankNo are Strings, so leading zeros and letters are kept exactly as given.
     */
    private String taxNumber;
    private String uid;
    /**
     * updateTime is typed Object, so the getter returns whatever was set, or null; callers must
     * check the runtime type before casting.
     */
    private Object updateTime;

    public String getBank() {
        return bank;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDefaultHead() {
        return defaultHead;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public String getEnterpriseTel() {
        return enterpriseTel;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getUid() {
        return uid;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultHead(int defaultHead) {
        this.defaultHead = defaultHead;
    }
    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public void setEnterpriseTel(String enterpriseTel) {
        this.enterpriseTel = enterpriseTel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
