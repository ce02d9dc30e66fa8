/*
 * Carries the full detail of one invoice request as plain mutable state. Every field is set and
 * read through a matching accessor pair, with no constructor, validation, parsing or derived
 * value, so a getter returns exactly what its setter received. Apart from type, every value is a
 * String, including times, ids, tax and bank numbers, so no date, number or currency handling
 * happens here. Fields that are never set keep Java defaults: null for each String and 0 for type.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class UserInvoiceDetailBean  {

    /**
     * abrnRcdIds is a single String, not a list; this class does no splitting or joining, so
     * callers see it exactly as it was stored.
     */
    private String abrnRcdIds;
    private String addArea;
    private String addr;
    private String bankName;
    /**
     * bankNum and tax are text rather than numbers, so leading zeros and letters are kept
     * unchanged.
     */
    private String bankNum;
    private String category;
    private String companyAddr;
    private String companyTel;
    private String contractPerson;
    private String contractTel;
    /**
     * createTime, lastUpdTime and postTime are kept as raw Strings, so any comparison or sorting
     * on them here would be by text, not by time.
     */
    private String createTime;
    private String createUserId;
    /**
     * defaultHead is a String here while UserTitleListBean keeps a field of the same name as an
     * int, so copying between the two needs an explicit conversion.
     */
    private String defaultHead;
    private String expressCode;
    private String expressCompany;
    private String id;
    /**
     * invoiceType (a String) and type (an int) are separate fields; setting one never updates the
     * other.
     */
    private String invoiceType;
    private String lastUpdTime;
    private String lastUpdUserId;
    private String payOrderId;
    private String postTime;
    private String postUserId;
    private String statusTypeId;
    private String statusVal;
    private String tax;
    private String title;
    /**
     * type is the only primitive field, so an unset value reads back as 0 rather than null and
     * cannot be told apart from an explicit 0.
     */
    private int type;
    /**
     * typeName is stored independently of type and nothing keeps the two consistent, so a caller
     * that changes one must change the other itself.
     */
    private String typeName;
    private String uid;

    public String getAbrnRcdIds() {
        return abrnRcdIds;
    }

    public String getAddArea() {
        return addArea;
    }

    public String getAddr() {
        return addr;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getCategory() {
        return category;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getContractPerson() {
        return contractPerson;
    }

    public String getContractTel() {
        return contractTel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getDefaultHead() {
        return defaultHead;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getLastUpdTime() {
        return lastUpdTime;
    }

    public String getLastUpdUserId() {
        return lastUpdUserId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getPostUserId() {
        return postUserId;
    }

    public String getStatusTypeId() {
        return statusTypeId;
    }

    public String getStatusVal() {
        return statusVal;
    }

    public String getTax() {
        return tax;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters accept null and overwrite without checks, copying or trimming, so the bean holds
     * exactly the reference passed in.
     */
    public void setAbrnRcdIds(String abrnRcdIds) {
        this.abrnRcdIds = abrnRcdIds;
    }

    public void setAddArea(String addArea) {
        this.addArea = addArea;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public void setContractPerson(String contractPerson) {
        this.contractPerson = contractPerson;
    }

    public void setContractTel(String contractTel) {
        this.contractTel = contractTel;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDefaultHead(String defaultHead) {
        this.defaultHead = defaultHead;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLastUpdTime(String lastUpdTime) {
        this.lastUpdTime = lastUpdTime;
    }

    public void setLastUpdUserId(String lastUpdUserId) {
        this.lastUpdUserId = lastUpdUserId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setPostUserId(String postUserId) {
        this.postUserId = postUserId;
    }

    public void setStatusTypeId(String statusTypeId) {
        this.statusTypeId = statusTypeId;
    }

    public void setStatusVal(String statusVal) {
        this.statusVal = statusVal;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
