/*
 * Holds six String values with plain getters and setters and no logic, and each reads as null
 * until set. Its fields match ObuReqissueCarBean except that vehicleInfo is absent, and it shares
 * the obuinfo and mac pair with ObuActiveBean.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ObuCardInfoBean {

    private String wasteSn;
    private String posID;
    private String terminalID;
    /**
     * A String, so any code it carries is compared as text by the callers.
     */
    private String flag;
    private String obuinfo;
    private String mac;

    public String getWasteSn() {
        return wasteSn;
    }

    public void setWasteSn(String wasteSn) {
        this.wasteSn = wasteSn;
    }

    public String getPosID() {
        return posID;
    }

    public void setPosID(String posID) {
        this.posID = posID;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getObuinfo() {
        return obuinfo;
    }

    public void setObuinfo(String obuinfo) {
        this.obuinfo = obuinfo;
    }
}
