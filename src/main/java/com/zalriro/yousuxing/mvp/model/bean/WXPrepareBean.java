/*
 * The WeChat prepay order the server makes: the fields the pay request is built from.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Every field is a String, timestamp included, so each can be copied as is into the String fields
 * of the WeChat PayReq.
 */
public class WXPrepareBean {

    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String partnerid;
    /**
     * RepairFeePayPresenterImpl uses subappid as the PayReq appId, so this value, not a fixed app
     * id, names the app the payment is for.
     */
    private String subappid;
    /**
     * The server's signature over the order fields; the client copies it unchanged, so every other
     * field sent with it must stay exactly as received or the signature will not match.
     */
    private String sign;
    private String body;
    private String recId;

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getSubappid() {
        return subappid;
    }

    public void setSubappid(String subappid) {
        this.subappid = subappid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }
}
