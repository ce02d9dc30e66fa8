/*
 * One vehicle type: name, value and axle number.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class CarTypeBean {

    private String name;
    private String value;
    private String axleNumber;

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

    public String getAxleNumber() {
        return axleNumber;
    }

    public void setAxleNumber(String axleNumber) {
        this.axleNumber = axleNumber;
    }
}
