/*
 * Holds seven String values with plain accessors and no logic, all null until set. Its fields
 * match ReActivateSuccessBean and ObuReqissueSysBean.EagleInfoBean one for one. The three are
 * separate types with no shared base, though, so copying between them has to be done field by
 * field.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ObuReqissueCarBean {

    private String wasteSn;
    private String posID;
    private String terminalID;
    /**
     * Kept as one String; nothing here splits it into parts.
     */
    private String vehicleInfo;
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
