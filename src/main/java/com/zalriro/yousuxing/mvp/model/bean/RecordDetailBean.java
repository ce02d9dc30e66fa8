/*
 * Holds one record detail entry as plain fields with a getter and setter each, and no logic of its
 * own.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class RecordDetailBean {
    private String applyId;
    private String content;
    /**
     * createTimeStr is returned exactly as stored; no date parsing happens here.
     */
    private String createTimeStr;
    /**
     * processUserId and recId are primitive long, so when never set they read as 0, not null. A
     * real id of 0 therefore looks the same as a missing one.
     */
    private long processUserId;
    private String processUserName;
    private long recId;

    public String getApplyId() {
        return applyId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public long getProcessUserId() {
        return processUserId;
    }

    public String getProcessUserName() {
        return processUserName;
    }

    public long getRecId() {
        return recId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setProcessUserId(long processUserId) {
        this.processUserId = processUserId;
    }

    public void setProcessUserName(String processUserName) {
        this.processUserName = processUserName;
    }

    public void setRecId(long recId) {
        this.recId = recId;
    }
}
