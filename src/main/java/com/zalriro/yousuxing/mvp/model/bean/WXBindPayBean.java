/*
 * Carries a set of request parameters as Serializable String fields with plain accessors and no
 * logic; among them are app, merchant, contract and plan identifiers, a notify URL and a
 * signature. Every value is stored and returned unchanged. Nothing here computes or verifies sign,
 * so if another field changes after sign is set, sign is not updated.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class WXBindPayBean implements Serializable {

    private String appId;
    private String contractCode;
    private String contractDisplayAccount;
    private String mchId;
    /**
     * notifyUrl is stored as plain text without any format check.
     */
    private String notifyUrl;
    private String planId;
    /**
     * requestSerial is not generated here; each instance holds whatever value the caller set, null
     * by default.
     */
    private String requestSerial;
    private String sign;
    private String subMchId;
    /**
     * timestamp is a String, so no unit or numeric range is applied or checked.
     */
    private String timestamp;
    private String version;

    public String getAppId() {
        return appId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractDisplayAccount() {
        return contractDisplayAccount;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getPlanId() {
        return planId;
    }

    public String getRequestSerial() {
        return requestSerial;
    }

    public String getSign() {
        return sign;
    }

    public String getSubMchId() {
        return subMchId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractDisplayAccount(String contractDisplayAccount) {
        this.contractDisplayAccount = contractDisplayAccount;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setRequestSerial(String requestSerial) {
        this.requestSerial = requestSerial;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubMchId(String subMchId) {
        this.subMchId = subMchId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
