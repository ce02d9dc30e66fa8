/*
 * Holds a list of ListBean entries plus one printCompany value for the whole set. Each ListBean
 * describes one vehicle's audit, plate, driver, transport company, cargo and expiry details, all
 * reached through plain getters and setters with no checks or conversions. Only the nested
 * ListBean implements Serializable, so single entries can be serialized on their own, while
 * writing the outer object with Java serialization would throw NotSerializableException.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class PermitListBean {

    /**
     * Null until setList is called; the list is kept by reference, so changes made through it
     * later show through getList.
     */
    private List<ListBean> list;
    /**
     * This outer printCompany is separate from each entry's own printCompany; neither setter
     * copies into the other, so the two can differ.
     */
    private String printCompany;

    public List<ListBean> getList() {
        return list;
    }

    public String getPrintCompany() {
        return printCompany;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPrintCompany(String printCompany) {
        this.printCompany = printCompany;
    }

    /**
     * Static nested, so entries can be built and passed around without an outer PermitListBean
     * instance.
     */
    public static class ListBean implements Serializable {
        private String auditPersonId;
        private String auditPersonName;
        private String auditRemark;
        /**
         * Status, times and expiry are all held as Strings; nothing here parses them, so ordering
         * or comparing them is up to the caller.
         */
        private String auditStatus;
        private String auditTime;
        private String createTime;
        private String driverTel;
        private String expiryTime;
        private String id;
        private String imageId;
        private String issuedCompany;
        private String otherRemark;
        private String passCardCode;
        /**
         * plateColor and plateColorInt are two independent String fields, and setting one never
         * fills in the other.
         */
        private String plateColor;
        private String plateColorInt;
        private String plateNum;
        private String printCompany;
        /**
         * The four spare fields are Strings here, unlike the Object spares in ParkRecordBean, and
         * stay null unless set.
         */
        private String spare1;
        private String spare2;
        private String spare3;
        private String spare4;
        private String transportCompany;
        private String transportCompanyTel;
        private String transportMaterialType;
        /**
         * The only numeric fields: vehAxleNumber reads 0 and vehCargoWeight 0.0 until set, and
         * zero or negative values are stored as given.
         */
        private int vehAxleNumber;
        private double vehCargoWeight;

        public String getAuditPersonId() {
            return auditPersonId;
        }

        public String getAuditPersonName() {
            return auditPersonName;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public String getId() {
            return id;
        }

        public String getImageId() {
            return imageId;
        }

        public String getIssuedCompany() {
            return issuedCompany;
        }

        public String getOtherRemark() {
            return otherRemark;
        }

        public String getPassCardCode() {
            return passCardCode;
        }

        public String getPlateColor() {
            return plateColor;
        }

        public String getPlateColorInt() {
            return plateColorInt;
        }

        public String getPlateNum() {
            return plateNum;
        }

        /**
         * Returns this entry's own printCompany, not the one held by the enclosing list.
         */
        public String getPrintCompany() {
            return printCompany;
        }

        public String getSpare1() {
            return spare1;
        }

        public String getSpare2() {
            return spare2;
        }

        public String getSpare3() {
            return spare3;
        }

        public String getSpare4() {
            return spare4;
        }

        public String getTransportCompany() {
            return transportCompany;
        }

        public String getTransportCompanyTel() {
            return transportCompanyTel;
        }

        public String getTransportMaterialType() {
            return transportMaterialType;
        }

        public int getVehAxleNumber() {
            return vehAxleNumber;
        }

        public double getVehCargoWeight() {
            return vehCargoWeight;
        }

        /**
         * Setters store the argument as is, null included, and can run in any order since no field
         * depends on another.
         */
        public void setAuditPersonId(String auditPersonId) {
            this.auditPersonId = auditPersonId;
        }

        public void setAuditPersonName(String auditPersonName) {
            this.auditPersonName = auditPersonName;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setIssuedCompany(String issuedCompany) {
            this.issuedCompany = issuedCompany;
        }

        public void setOtherRemark(String otherRemark) {
            this.otherRemark = otherRemark;
        }

        public void setPassCardCode(String passCardCode) {
            this.passCardCode = passCardCode;
        }

        public void setPlateColor(String plateColor) {
            this.plateColor = plateColor;
        }

        public void setPlateColorInt(String plateColorInt) {
            this.plateColorInt = plateColorInt;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setPrintCompany(String printCompany) {
            this.printCompany = printCompany;
        }

        public void setSpare1(String spare1) {
            this.spare1 = spare1;
        }

        public void setSpare2(String spare2) {
            this.spare2 = spare2;
        }

        public void setSpare3(String spare3) {
            this.spare3 = spare3;
        }

        public void setSpare4(String spare4) {
            this.spare4 = spare4;
        }

        public void setTransportCompany(String transportCompany) {
            this.transportCompany = transportCompany;
        }

        public void setTransportCompanyTel(String transportCompanyTel) {
            this.transportCompanyTel = transportCompanyTel;
        }

        public void setTransportMaterialType(String transportMaterialType) {
            this.transportMaterialType = transportMaterialType;
        }

        /**
         * Accepts any int, 0 and negatives included; nothing here limits the axle count.
         */
        public void setVehAxleNumber(int vehAxleNumber) {
            this.vehAxleNumber = vehAxleNumber;
        }

        /**
         * Stores any double, NaN and infinities included, with no rounding.
         */
        public void setVehCargoWeight(double vehCargoWeight) {
            this.vehCargoWeight = vehCargoWeight;
        }
    }
}
