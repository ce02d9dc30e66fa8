/*
 * A time range of a filter: start and end.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class FiltrateTimeBean {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
