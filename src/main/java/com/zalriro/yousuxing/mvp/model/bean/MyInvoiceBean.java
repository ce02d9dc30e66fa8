/*
 * Holds one invoice-title record as plain fields and implements Serializable so it can be passed
 * through Java serialization. Text fields such as taxNo, bankAccount and email are stored exactly
 * as given, with no format checks, and the int flags read as 0 until set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is derived from the class structure and changes whenever
 * the fields change.
 */
public class MyInvoiceBean implements Serializable {
    private String bankAccount;
    private String bankName;
    /**
     * Typed Object: serialization succeeds only if the value stored here is itself Serializable or
     * null; otherwise writing the bean throws NotSerializableException.
     */
    private Object clientId;
    private String companyAddr;
    /**
     * createTime and updateTime are longs here, not strings as in MessageBean; they start at 0
     * until set.
     */
    private long createTime;
    private String email;
    private String id;
    /**
     * isDefault, relationStatus, status and titleType are ints whose meanings are not checked
     * here; their setters accept any int.
     */
    private int isDefault;
    private String phone;
    private int relationStatus;
    private int status;
    private String taxNo;
    private String title;
    private int titleType;
    private String uid;
    private long updateTime;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public Object getClientId() {
        return clientId;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getPhone() {
        return phone;
    }

    public int getRelationStatus() {
        return relationStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    public String getUid() {
        return uid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setClientId(Object clientId) {
        this.clientId = clientId;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelationStatus(int relationStatus) {
        this.relationStatus = relationStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
