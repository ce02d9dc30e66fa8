/*
 * Holds basic details about a module: whether it is an OBU, plus its manufacturer, channel type
 * and module number. isOBU defaults to false and the three strings are null until set.
 */
package com.example.obulibrary.com.obu.bean;

/**
 * 透传接口，获取OBU设备型号、厂商等基础信息
 */
public class DeviceInfo {

    private boolean isOBU = false;//是否为OBU设备

    private String Manufacturer;  //模块厂商

    private String channeltype;  //通信类型

    private String deviceID; //模块编号

    public boolean isOBU() {
        return isOBU;
    }

    /**
     * Named setOBU rather than setIsOBU, pairing with the isOBU() getter.
     */
    public void setOBU(boolean OBU) {
        isOBU = OBU;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public String getChanneltype() {
        return channeltype;
    }

    public void setChanneltype(String channeltype) {
        this.channeltype = channeltype;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    @Override
    public String toString() {
        // Manufacturer and deviceID are printed in quotes but channeltype is not; unset values
        // print as null.
        return "DeviceInfo{" +
                "isOBU=" + isOBU +
                ", Manufacturer='" + Manufacturer + '\'' +
                ", channeltype=" + channeltype +
                ", deviceID='" + deviceID + '\'' +
                '}';
    }

}
