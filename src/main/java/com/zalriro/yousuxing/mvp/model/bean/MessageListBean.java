/*
 * Holds a message type as an int, its display name, and a long time value, with no logic.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class MessageListBean {
    /**
     * int here, while MessageBean keeps msgType as a String, so matching the two needs an explicit
     * conversion.
     */
    private int msgType;
    private String msgTypeName;
    private long time;

    public int getMsgType() {
        return msgType;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public long getTime() {
        return time;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
