/*
 * One dictionary entry (complaint type and the like): its shown name and sent value.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ComplainTypeBean {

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
