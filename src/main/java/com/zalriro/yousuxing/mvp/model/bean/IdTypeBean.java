/*
 * One identity document type: name and value.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class IdTypeBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
