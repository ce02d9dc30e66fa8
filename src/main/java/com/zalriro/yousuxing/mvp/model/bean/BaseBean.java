/*
 * A plain answer: its code (200 is success) and message.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
