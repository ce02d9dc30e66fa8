/*
 * Holds one processing entry keyed by applyId and recId, with its content, creation time and
 * processing user. The accessors store and return values unchanged, and the class is not
 * Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ReturnCancelOrderApplyDetailBean {

    private String applyId;
    private String content;
    private String createTime;
    /**
     * processUserId is declared Object while processUserName is a String, so the id may hold any
     * type or null and must be checked before use as text.
     */
    private Object processUserId;
    private String processUserName;
    private String recId;

    public String getApplyId() {
        return applyId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getProcessUserId() {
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProcessUserId(Object processUserId) {
        this.processUserId = processUserId;
    }

    public void setProcessUserName(String processUserName) {
        this.processUserName = processUserName;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }
}
