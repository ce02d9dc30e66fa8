/*
 * Carries one set of values as mostly String fields, each with a plain getter and setter and no
 * logic between them. Values come back exactly as stored, and null when never set. The remark
 * field is typed Object, so whatever object was stored, a string or anything else, is returned
 * uncast.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Not Serializable, and with only the implicit constructor, so every field starts null.
 */
public class RenewBean {

    private String cardId;
    private String cardType;
    /**
     * expireTime, genTime, useTime and termOfValidity are strings with no parsing, so comparing or
     * sorting them needs parsing first.
     */
    private String expireTime;
    private String flag;
    private String genTime;
    private String obuId;
    private String obuinfo;
    private String optType;
    private String posID;
    /**
     * Typed Object rather than String, so callers must check its runtime type before casting; a
     * blind cast to String fails with ClassCastException if another type was stored.
     */
    private Object remark;
    private String termOfValidity;
    private String terminalID;
    private String useTime;
    private String userCardInfo;
    private String wasteSn;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getGenTime() {
        return genTime;
    }

    public void setGenTime(String genTime) {
        this.genTime = genTime;
    }

    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public String getObuinfo() {
        return obuinfo;
    }

    public void setObuinfo(String obuinfo) {
        this.obuinfo = obuinfo;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getPosID() {
        return posID;
    }

    public void setPosID(String posID) {
        this.posID = posID;
    }

    public Object getRemark() {
        return remark;
    }

    /**
     * Stores any object, including null, by reference without copying it.
     */
    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUserCardInfo() {
        return userCardInfo;
    }

    public void setUserCardInfo(String userCardInfo) {
        this.userCardInfo = userCardInfo;
    }

    public String getWasteSn() {
        return wasteSn;
    }

    public void setWasteSn(String wasteSn) {
        this.wasteSn = wasteSn;
    }
}
