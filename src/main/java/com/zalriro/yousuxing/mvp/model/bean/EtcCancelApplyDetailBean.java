/*
 * Carries six String fields with plain accessors. Nothing is parsed or checked, so handlerTime
 * stays as whatever text was set, and each field is null until its setter runs.
 */
package com.zalriro.yousuxing.mvp.model.bean;

// etc订单取消信息的bean类
public class EtcCancelApplyDetailBean {

    /**
     * Kept separately from id; the bean does not check that the two differ or relate.
     */
    private String cancelId;
    private String handlerReply;
    /**
     * Plain text rather than a numeric timestamp, unlike the long times used in DictBean.
     */
    private String handlerTime;
    private String handlerUserId;
    private String handlerUserName;
    private String id;

    public String getCancelId() {
        return cancelId;
    }

    public String getHandlerReply() {
        return handlerReply;
    }

    public String getHandlerTime() {
        return handlerTime;
    }

    public String getHandlerUserId() {
        return handlerUserId;
    }

    public String getHandlerUserName() {
        return handlerUserName;
    }

    public String getId() {
        return id;
    }

    public void setCancelId(String cancelId) {
        this.cancelId = cancelId;
    }

    public void setHandlerReply(String handlerReply) {
        this.handlerReply = handlerReply;
    }

    public void setHandlerTime(String handlerTime) {
        this.handlerTime = handlerTime;
    }

    public void setHandlerUserId(String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    public void setHandlerUserName(String handlerUserName) {
        this.handlerUserName = handlerUserName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
