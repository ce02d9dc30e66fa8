/*
 * Holds one row of an application record list: apply time, apply ID, plate number, a type code
 * with its description and a process status code with its description. Each setter stores its
 * argument and each getter returns it unchanged.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ApplicationRecordBean {

    /**
     * Kept as an already formatted time string, so callers display it rather than parse it.
     */
    private String applyTimeStr;
    private String applyId;
    private String plateNum;
    /**
     * Stored apart from typeDesc; nothing here keeps the code and its description in step.
     */
    private String type;
    private String typeDesc;
    /**
     * An int code that reads 0 until set, held next to processStatusDesc with no link between the
     * two.
     */
    private int processStatus;
    private String processStatusDesc;

    public String getApplyTimeStr() {
        return applyTimeStr;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public String getProcessStatusDesc() {
        return processStatusDesc;
    }

    public void setApplyTimeStr(String applyTimeStr) {
        this.applyTimeStr = applyTimeStr;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public void setProcessStatusDesc(String processStatusDesc) {
        this.processStatusDesc = processStatusDesc;
    }
}
