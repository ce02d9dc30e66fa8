/*
 * Pairs a name and a value string with a Boolean flag, with no logic.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class NetworkFiltrateBean {

    /**
     * Preset to false so getCheck is never null on a new object; setCheck(null) makes it null, and
     * unboxing that throws NullPointerException.
     */
    private Boolean isCheck=false;
    private String name;
    private String value;

    public Boolean getCheck() {
        return isCheck;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
