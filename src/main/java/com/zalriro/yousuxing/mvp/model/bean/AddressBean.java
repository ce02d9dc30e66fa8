/*
 * Serializable holder for one entry of a delivery address list, with contact name, mobile number,
 * postal code, selected and detailed address text, a default marker and record times. Each setter
 * stores its argument and each getter returns it unchanged, with no checks or links between
 * fields. Because it implements Serializable, every field value must itself be serializable when
 * an instance is written.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

/**
 * Describe:地址列表
 */
public class AddressBean implements Serializable {

    private String addressDetail;
    /**
     * Typed as Object; if it holds a value whose runtime type is not serializable, Java
     * serialization of the whole address fails with a NotSerializableException.
     */
    private Object clientId;
    private String createTime;
    /**
     * An int marker that reads 0 until set; nothing here keeps only one address in a list marked
     * as default.
     */
    private int defaultHead;
    private String id;
    private String linkman;
    private String mobileNo;
    /**
     * Stored as an int, so any leading zero of a postal code is not kept, and it reads 0 when
     * never set.
     */
    private int postalCode;
    /**
     * Held apart from the detailed address; the two strings are never joined here.
     */
    private String selectAddress;
    private int status;
    private String uid;
    private String updateTime;

    public String getAddressDetail() {
        return addressDetail;
    }

    public Object getClientId() {
        return clientId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDefaultHead() {
        return defaultHead;
    }

    public String getId() {
        return id;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getPostalCode() {
        return postalCode;
    }

    public String getSelectAddress() {
        return selectAddress;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setClientId(Object clientId) {
        this.clientId = clientId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultHead(int defaultHead) {
        this.defaultHead = defaultHead;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPostalCode(int postalCode) {
        this.postalCode = postalCode;
    }

    public void setSelectAddress(String selectAddress) {
        this.selectAddress = selectAddress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
