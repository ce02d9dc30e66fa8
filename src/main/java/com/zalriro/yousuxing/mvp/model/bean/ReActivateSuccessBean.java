/*
 * Holds seven String values with plain getters and setters and no logic, each null until set. Its
 * fields match ObuReqissueCarBean and ObuReqissueSysBean.EagleInfoBean, but the classes share no
 * base type, so turning one into another means copying each field.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ReActivateSuccessBean {

    private String wasteSn;
    private String posID;
    private String terminalID;
    private String vehicleInfo;
    /**
     * Stored as text; any meaning it has is decided by the code that reads it.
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

    public String getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(String vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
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
