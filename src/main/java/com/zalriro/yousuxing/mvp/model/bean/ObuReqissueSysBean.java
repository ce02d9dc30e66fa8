/*
 * Groups three nested holders under one object with plain getters and setters: contract data,
 * vehicle data and a seven-field record. The nested classes implement Serializable while the outer
 * class does not, so each part can go through Java serialization on its own. Passing the outer
 * object as a whole to ObjectOutputStream throws NotSerializableException. None of the classes
 * declares serialVersionUID, so the runtime derives one from the class shape. Adding or removing a
 * field therefore makes earlier serialized instances fail to read back.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class ObuReqissueSysBean {

    /**
     * All three parts are null until set, and the getters do not create defaults.
     */
    private ContractInfoBean contractInfo;
    private VehInfoBean vehInfo;
    private EagleInfoBean eagleInfo;

    public VehInfoBean getVehInfo() {
        return vehInfo;
    }

    public void setVehInfo(VehInfoBean vehInfo) {
        this.vehInfo = vehInfo;
    }

    public ContractInfoBean getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(ContractInfoBean contractInfo) {
        this.contractInfo = contractInfo;
    }

    public EagleInfoBean getEagleInfo() {
        return eagleInfo;
    }

    public void setEagleInfo(EagleInfoBean eagleInfo) {
        this.eagleInfo = eagleInfo;
    }

    /**
     * Has the same seven String fields as ObuReqissueCarBean and ReActivateSuccessBean, but it is
     * a distinct type, so an instance of either cannot be used where this one is expected.
     */
    public static class EagleInfoBean implements Serializable {

        private String wasteSn;
        private String posID;
        private String terminalID;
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

    /**
     * Wraps a single String, so vehicle data reaches callers as one unparsed text value.
     */
    public static class VehInfoBean implements Serializable {

        private String vehFullInfo;

        public String getVehFullInfo() {
            return vehFullInfo;
        }

        public void setVehFullInfo(String vehFullInfo) {
            this.vehFullInfo = vehFullInfo;
        }
    }

    /**
     * Every field is a String, startDate and endDate included. No date parsing or range check
     * happens here, so comparing or validating dates means parsing them in the caller.
     */
    public static class ContractInfoBean implements Serializable {

        private String issuerId;
        private String contractVersion;
        private String contractType;
        private String contractNo;
        private String startDate;
        private String endDate;
        /**
         * Text rather than a boolean, so the caller's checks compare strings.
         */
        private String removeFlag;

        public String getIssuerId() {
            return issuerId;
        }

        public void setIssuerId(String issuerId) {
            this.issuerId = issuerId;
        }

        public String getContractVersion() {
            return contractVersion;
        }

        public void setContractVersion(String contractVersion) {
            this.contractVersion = contractVersion;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getRemoveFlag() {
            return removeFlag;
        }

        public void setRemoveFlag(String removeFlag) {
            this.removeFlag = removeFlag;
        }
    }
}
