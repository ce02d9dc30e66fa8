/*
 * Holds one handler reply: who handled it, when, and what was replied, plus its own id and repId.
 * It has plain getters and setters only and is not Serializable.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class RessiueApplyDetailBean {

    private String handlerReply;
    private String handlerTime;
    private String handlerUserId;
    private String handlerUserName;
    private String id;
    /**
     * repId is a long while id is a String, so the two ids cannot be compared directly; an unset
     * repId reads as 0.
     */
    private long repId;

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

    public long getRepId() {
        return repId;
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

    public void setRepId(long repId) {
        this.repId = repId;
    }
}
