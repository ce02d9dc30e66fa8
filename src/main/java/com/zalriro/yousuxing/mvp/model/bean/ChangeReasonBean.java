/*
 * One reason for a device change: code and name.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ChangeReasonBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
