/*
 * Carries card, device, plate and step values as eight serializable text fields, each with a plain
 * getter and setter and no checks. All fields start null and none is derived from another.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class IssueStepBean implements Serializable {
    private String cpuId;
    private String obuId;
    private String code;
    private String plateColorStr;
    /**
     * plateColor and plateColorStr are stored separately, and setting one neither derives nor
     * updates the other.
     */
    private String plateColor;
    /**
     * step is a String, so comparing steps means an equals on text, and "2" and "02" count as
     * different steps.
     */
    private String step;
    private String plateNum;
    private String vehType;

    public String getCpuId() {
        return cpuId;
    }

    public void setCpuId(String cpuId) {
        this.cpuId = cpuId;
    }

    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlateColorStr() {
        return plateColorStr;
    }

    public void setPlateColorStr(String plateColorStr) {
        this.plateColorStr = plateColorStr;
    }

    public String getVehType() {
        return vehType;
    }

    public void setVehType(String vehType) {
        this.vehType = vehType;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }
}
