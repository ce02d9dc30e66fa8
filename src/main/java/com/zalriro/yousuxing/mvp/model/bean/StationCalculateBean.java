/*
 * One toll station of a section: id and name.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Same shape as the station part of SectionBackBean without its isFrom flag, so copying one into
 * the other means moving stationId and stationName by hand.
 */
public class StationCalculateBean {

    private String stationId;
    private String stationName;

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
}
