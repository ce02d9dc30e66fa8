/*
 * Holds one service-location record, almost entirely as strings, and implements Serializable.
 * Several values are kept twice, once as a raw string and once as a List, and the class never
 * converts between them: setImages does not fill imagesArr and setServiceItemNames does not fill
 * serviceItemNamesArr, so whoever builds the object must set both forms if both are read.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the derived value changes whenever fields are added, removed
 * or retyped.
 */
public class NetworkServiceListBean implements Serializable {

    private String address;
    private String bankId;
    private String bankName;
    private String businessHours;
    /**
     * distance is a string; nothing here parses it, so numeric sorting or comparison must convert
     * it first.
     */
    private String distance;
    private String districtId;
    private String id;
    private String images;
    /**
     * lat and lng are kept as strings, so a caller building map coordinates must parse them and
     * handle null or non-numeric text.
     */
    private String lat;
    private String lng;
    private String serviceItemNames;
    /**
     * serviceItems and serviceItemNames are independent strings; neither setter derives the other.
     */
    private String serviceItems;
    private String servicehallId;
    private String servicehallName;
    private String servicehallTel;
    private String servicehallType;
    private String servicehallTypeName;

    public String getAddress() {
        return address;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    /**
     * Instance fields even though declared among the methods; they start null. For serialization
     * to succeed, the List implementations stored here must themselves be Serializable.
     */
    private List<String> imagesArr;
    private List<String> serviceItemNamesArr;

    /**
     * Returns the stored list itself, or null if setImagesArr was never called.
     */
    public List<String> getImagesArr() {
        return imagesArr;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getServiceItemNames() {
        return serviceItemNames;
    }
    /**
     * Like getImagesArr: the stored reference or null, never derived from serviceItemNames.
     */
    public List<String> getServiceItemNamesArr() {
        return serviceItemNamesArr;
    }

    public String getServiceItems() {
        return serviceItems;
    }

    public String getServicehallId() {
        return servicehallId;
    }

    public String getServicehallName() {
        return servicehallName;
    }

    public String getServicehallTel() {
        return servicehallTel;
    }

    public String getServicehallType() {
        return servicehallType;
    }

    public String getServicehallTypeName() {
        return servicehallTypeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setImagesArr(List<String> imagesArr) {
        this.imagesArr = imagesArr;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setServiceItemNames(String serviceItemNames) {
        this.serviceItemNames = serviceItemNames;
    }

    public void setServiceItemNamesArr(List<String> serviceItemNamesArr) {
        this.serviceItemNamesArr = serviceItemNamesArr;
    }

    public void setServiceItems(String serviceItems) {
        this.serviceItems = serviceItems;
    }

    public void setServicehallId(String servicehallId) {
        this.servicehallId = servicehallId;
    }

    public void setServicehallName(String servicehallName) {
        this.servicehallName = servicehallName;
    }

    public void setServicehallTel(String servicehallTel) {
        this.servicehallTel = servicehallTel;
    }

    public void setServicehallType(String servicehallType) {
        this.servicehallType = servicehallType;
    }

    public void setServicehallTypeName(String servicehallTypeName) {
        this.servicehallTypeName = servicehallTypeName;
    }
}
