/*
 * Pairs a vehicle class code with its description as two plain strings that start null and are set
 * and read without checks.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class VehClassBean {

    private String vehClassCode;
    private String vehClassDesc;

    public String getVehClassCode() {
        return vehClassCode;
    }

    public void setVehClassCode(String vehClassCode) {
        this.vehClassCode = vehClassCode;
    }

    public String getVehClassDesc() {
        return vehClassDesc;
    }

    public void setVehClassDesc(String vehClassDesc) {
        this.vehClassDesc = vehClassDesc;
    }
}
