/*
 * Holds one parking lot entry: address, distance, fee scale text, a file id, coordinates and an
 * opening time span. It is Serializable with plain accessors and no computation; distance is
 * stored as given and never worked out from lat and lng.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class ParkBean implements Serializable {

    private String address;
    /**
     * All the doubles here, len included, read 0.0 until set, so an unset coordinate cannot be
     * told from a real 0.0.
     */
    private double distance;
    /**
     * startTime and endTime are longs; nothing here checks that endTime is not before startTime.
     */
    private long endTime;
    private String feeScale;
    private String fileId;
    private double lat;
    private double len;
    private double lng;
    private String parkName;
    /**
     * A String here, while ParkDetailsBean holds recId as an int, so moving a value between them
     * needs a conversion.
     */
    private String recId;
    private long startTime;
    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFeeScale() {
        return feeScale;
    }

    public String getFileId() {
        return fileId;
    }

    public double getLat() {
        return lat;
    }

    public double getLen() {
        return len;
    }

    public double getLng() {
        return lng;
    }

    public String getParkName() {
        return parkName;
    }

    public String getRecId() {
        return recId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFeeScale(String feeScale) {
        this.feeScale = feeScale;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLen(double len) {
        this.len = len;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
