/*
 * Holds vehicle measurement and inspection details as twelve text fields with plain getters and
 * setters. Sizes, masses and counts are all Strings, so nothing is parsed or range-checked here,
 * and a caller must convert a value before doing any arithmetic with it. Every field starts as
 * null, and each setter writes only its own field.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class EtcCarFbBean {
    /**
     长
     */
    private String vehLength;
    /**
     高
     */
    private String vehHeight;

    /**
     宽
     */
    private String vehWidht;

    /**
     外廓尺寸
     */
    private String outsideDimensions;

    /**
     档案编号
     */
    private String fileNum;

    /**
     准牵引总质量
     */
    private String permittedTowWeight;

    /**
     整备质量
     */
    private String maintenanceMass;

    /**
     型式
     */
    private String type;

    /**
     总质量
     */
    private String totalMass;

    /**
     核定载人数
     */
    private String approvedCount;

    /**
     准载质量
     */
    private String permittedWeight;

    /**
     检验记录
     */
    private String testRecord;

    public String getVehWidht() {
        return vehWidht;
    }

    public void setVehWidht(String vehWidht) {
        this.vehWidht = vehWidht;
    }

    public String getVehHeight() {
        return vehHeight;
    }

    public void setVehHeight(String vehHeight) {
        this.vehHeight = vehHeight;
    }

    public String getVehLength() {
        return vehLength;
    }

    public void setVehLength(String vehLength) {
        this.vehLength = vehLength;
    }

    /**
     * outsideDimensions is stored apart from the length, height and width fields and is not
     * computed from them, so the two can disagree when only one is updated.
     */
    public String getOutsideDimensions() {
        return outsideDimensions;
    }

    public void setOutsideDimensions(String outsideDimensions) {
        this.outsideDimensions = outsideDimensions;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }

    public String getPermittedTowWeight() {
        return permittedTowWeight;
    }

    public void setPermittedTowWeight(String permittedTowWeight) {
        this.permittedTowWeight = permittedTowWeight;
    }

    public String getMaintenanceMass() {
        return maintenanceMass;
    }

    public void setMaintenanceMass(String maintenanceMass) {
        this.maintenanceMass = maintenanceMass;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * totalMass, maintenanceMass, permittedWeight and permittedTowWeight are independent strings,
     * and no relation between them is enforced.
     */
    public String getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    /**
     * approvedCount is text, so a value such as "5" must be parsed, for example with
     * Integer.parseInt, which throws NumberFormatException on null, on an empty string or on text
     * with a unit attached.
     */
    public String getApprovedCount() {
        return approvedCount;
    }

    public void setApprovedCount(String approvedCount) {
        this.approvedCount = approvedCount;
    }

    public String getPermittedWeight() {
        return permittedWeight;
    }

    public void setPermittedWeight(String permittedWeight) {
        this.permittedWeight = permittedWeight;
    }

    public String getTestRecord() {
        return testRecord;
    }

    public void setTestRecord(String testRecord) {
        this.testRecord = testRecord;
    }
}
