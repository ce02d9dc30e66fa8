/*
 * Service outlet record with location, contact details, opening hours and service scope, each held
 * in a field behind a plain getter and setter. Values are stored as received: coordinates are
 * doubles, the insert time is a long, and everything else is text.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;

public class TSXServerOutletsBean implements Serializable{
    /**
     * Text rather than a number, so sorting by distance needs the caller to parse it. Nothing here
     * computes it from lat and lng.
     */
    private String distance;
    /**
     * lng and lat are primitive doubles, so an unset position reads as 0.0, 0.0 rather than null.
     */
    private double lng;//经度
    private String servicehallId;//服务网点ID
    /**
     * businessHours is kept alongside startTime and endTime with no link between them, so setting
     * one does not update the others.
     */
    private String businessHours;
    private double lat;//纬度
    private String servicehallName;//网点名称
    private String address;//网点地址
    private String contact;//联系人
    private String recId;//主键 ID
    /**
     * A primitive long, so an unset value reads as 0.
     */
    private long insTime;//入库时间
    private String tel;//联系电话
    private String fileId;
    private String serviceItems;//服务范围
    private String endTime;
    private String startTime;

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getServicehallId() {
        return servicehallId;
    }

    public void setServicehallId(String servicehallId) {
        this.servicehallId = servicehallId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getServicehallName() {
        return servicehallName;
    }

    public void setServicehallName(String servicehallName) {
        this.servicehallName = servicehallName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public long getInsTime() {
        return insTime;
    }

    public void setInsTime(long insTime) {
        this.insTime = insTime;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(String serviceItems) {
        this.serviceItems = serviceItems;
    }
}
