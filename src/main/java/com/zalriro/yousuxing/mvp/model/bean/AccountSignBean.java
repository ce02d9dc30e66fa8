/*
 * Carries the same filename, receive time and info fields as AccountChannelRelBean, plus a sign
 * URL. All are plain settable values with no checks.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class AccountSignBean {

    private Object filename;
    private String receiveTime;
    private String info;

    private String signUrl;

    public Object getFilename() {
        return filename;
    }

    public void setFilename(Object filename) {
        this.filename = filename;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * The URL is returned exactly as stored. Nothing here checks its form or guards against null.
     */
    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
