/*
 * Pairs a cpuId string with a vehilceId string as two plain mutable fields that start null; the
 * accessors only read and write them.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class TsxCardNumBean {

    private String cpuId;
    private String vehilceId;

    public String getCpuId() {
        return cpuId;
    }

    public void setCpuId(String cpuId) {
        this.cpuId = cpuId;
    }

    public String getVehilceId() {
        return vehilceId;
    }

    public void setVehilceId(String vehilceId) {
        this.vehilceId = vehilceId;
    }
}
