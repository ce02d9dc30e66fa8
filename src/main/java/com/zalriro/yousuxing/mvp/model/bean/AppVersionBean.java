/*
 * Holds app version data from an update check: a numeric code, a display name, a file name, a
 * force-update marker, a remark and a list of change lines, each stored and returned unchanged.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.List;

/**
 * 版本信息
 */
public class AppVersionBean {

    /**
     * An int code, so versions can be compared by number; it reads 0 when never set.
     */
    private int eidtionCode;
    private String eidtionName;
    private String fileName;
    /**
     * A String rather than a boolean, so callers must compare its text to decide whether an update
     * is forced.
     */
    private String isForceUpdate;
    private String remark;
    /**
     * Null until set; the setter keeps the caller's list reference, so later changes to that list
     * show through the getter.
     */
    private List<String> updateContentList;

    public int getEidtionCode() {
        return eidtionCode;
    }

    public String getEidtionName() {
        return eidtionName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getUpdateContentList() {
        return updateContentList;
    }

    public void setEidtionCode(int eidtionCode) {
        this.eidtionCode = eidtionCode;
    }

    public void setEidtionName(String eidtionName) {
        this.eidtionName = eidtionName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateContentList(List<String> updateContentList) {
        this.updateContentList = updateContentList;
    }
}
