/*
 * Pairs an int status code with a description for each of an obu and a cpu. Code and description
 * are set separately, so nothing keeps a description matching its code.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class CpuObuStatusBean {

    /**
     * Both codes read 0 when never set.
     */
    private int obuStatusCode;
    private int cpuStatusCode;
    private String obuStatusDesc;
    private String cpuStatusDesc;

    public int getObuStatusCode() {
        return obuStatusCode;
    }

    public void setObuStatusCode(int obuStatusCode) {
        this.obuStatusCode = obuStatusCode;
    }

    public int getCpuStatusCode() {
        return cpuStatusCode;
    }

    public void setCpuStatusCode(int cpuStatusCode) {
        this.cpuStatusCode = cpuStatusCode;
    }

    public String getObuStatusDesc() {
        return obuStatusDesc;
    }

    public void setObuStatusDesc(String obuStatusDesc) {
        this.obuStatusDesc = obuStatusDesc;
    }

    public String getCpuStatusDesc() {
        return cpuStatusDesc;
    }

    public void setCpuStatusDesc(String cpuStatusDesc) {
        this.cpuStatusDesc = cpuStatusDesc;
    }
}
