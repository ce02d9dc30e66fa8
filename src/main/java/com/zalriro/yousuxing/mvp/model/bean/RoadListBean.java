/*
 * One road item: title, address, distance and picture file id.
 */
package com.zalriro.yousuxing.mvp.model.bean;

/**
 * Each value is a string kept as given: distance has no numeric type or unit, so any arithmetic or
 * sorting on it needs parsing first, and fileId is only an id, not the picture.
 */
public class RoadListBean {

    private String title;
    private String address;
    private String distance;
    private String fileId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
