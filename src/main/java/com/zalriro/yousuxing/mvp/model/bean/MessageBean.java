/*
 * Holds one message record as plain fields with no logic or validation. Times are kept as strings,
 * so any parsing or ordering by time happens in the caller, and only pushStatus is numeric,
 * starting at 0.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class MessageBean {

    private String clientId;
    /**
     * Stored as raw text; unlike the long times in other beans here, nothing converts or checks
     * the format.
     */
    private String createTime;
    private String id;
    private String msgMedia;
    /**
     * msgParam and msgTemplate are separate raw strings; this class does not substitute one into
     * the other.
     */
    private String msgParam;
    private String msgTemplate;
    private String msgType;
    /**
     * The field name is used as spelled, and its getter and setter repeat that spelling, so
     * renaming it changes the public accessor names callers use.
     */
    private String msgTypeNmae;
    private String phone;
    /**
     * pushStatus is an int while status is a String; the two are independent and neither setter
     * touches the other.
     */
    private int pushStatus;
    private String status;
    private String uid;
    private String updateTime;

    public String getClientId() {
        return clientId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMsgMedia() {
        return msgMedia;
    }

    public String getMsgParam() {
        return msgParam;
    }

    public String getMsgTemplate() {
        return msgTemplate;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgTypeNmae() {
        return msgTypeNmae;
    }

    public String getPhone() {
        return phone;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgMedia(String msgMedia) {
        this.msgMedia = msgMedia;
    }

    public void setMsgParam(String msgParam) {
        this.msgParam = msgParam;
    }

    public void setMsgTemplate(String msgTemplate) {
        this.msgTemplate = msgTemplate;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgTypeNmae(String msgTypeNmae) {
        this.msgTypeNmae = msgTypeNmae;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
