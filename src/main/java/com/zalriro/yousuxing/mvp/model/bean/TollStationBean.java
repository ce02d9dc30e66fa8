/*
 * One toll station: its name.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class TollStationBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
