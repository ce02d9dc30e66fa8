/*
 * Holds one processing record for an apply id: its content, the creation time in two forms, the
 * processing user's id and name, and a record id.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ChangeApplyDetailBean {

    private String applyId;
    private String content;
    /**
     * Object-typed and independent of createTimeStr, so setting one leaves the other unchanged;
     * callers must check the runtime type before casting.
     */
    private Object createTime;
    private String createTimeStr;
    /**
     * Primitive long, so an unset processUserId reads as 0 while processUserName stays null.
     */
    private long processUserId;
    private String processUserName;
    private String recId;

    public String getApplyId() {
        return applyId;
    }

    public String getContent() {
        return content;
    }

    public Object getCreateTime() {
        return createTime;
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

    public String getRecId() {
        return recId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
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

    public void setRecId(String recId) {
        this.recId = recId;
    }
}
