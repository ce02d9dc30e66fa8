/*
 * Holds a filename typed as Object, a receive time and an info string. Each is set and read
 * through plain accessors, with no logic and no checks.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class AccountChannelRelBean {

    /**
     * filename : null
     * info : 绑定城市下交易渠道：null
     */

    private Object filename;
    private String receiveTime;
    private String info;

    /**
     * The return type is Object, so callers must test or cast the value before treating it as any
     * specific type.
     */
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
}
