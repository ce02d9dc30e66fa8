/*
 * Holds three strings, an enterprise address, certSn and an enterprise name. They are set and read
 * directly with no validation, so any may be null until set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class BusLicenseBean {

    private String enterpriseAddress;
    private String certSn;
    private String enterpriseName;

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public String getCertSn() {
        return certSn;
    }

    public void setCertSn(String certSn) {
        this.certSn = certSn;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }
}
