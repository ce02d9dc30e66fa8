/*
 * The station chosen as start or end of a toll inquiry.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class SectionBackBean {

    private String stationId;
    private String stationName;
    /**
     * An int rather than a boolean, defaulting to 0 when never set; it records which end of the
     * inquiry the station fills, so callers must set it before the bean is read.
     */
    private int isFrom;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(int isFrom) {
        this.isFrom = isFrom;
    }
}
