/*
 * Holds a generic response envelope for a bank code query: a code and message string, a timestamp
 * string, and an entity plus signature fields typed as Object. Each setter stores its argument and
 * each getter returns it unchanged, with no checks.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class BankCodeBean {

    private String code;
    /**
     * Typed as Object, so the payload must be type-checked or converted by the caller before it
     * can be read.
     */
    private Object entity;
    private String msg;
    /**
     * These signature-related fields are all Object, so their runtime types must be checked before
     * use.
     */
    private Object sign;
    private Object signFlag;
    private Object signType;
    /**
     * Kept as a string; nothing here parses it or checks its format.
     */
    private String ts;

    public String getCode() {
        return code;
    }

    public Object getEntity() {
        return entity;
    }

    public String getMsg() {
        return msg;
    }

    public Object getSign() {
        return sign;
    }

    public Object getSignFlag() {
        return signFlag;
    }

    public Object getSignType() {
        return signType;
    }

    public String getTs() {
        return ts;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public void setSignFlag(Object signFlag) {
        this.signFlag = signFlag;
    }

    public void setSignType(Object signType) {
        this.signType = signType;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
