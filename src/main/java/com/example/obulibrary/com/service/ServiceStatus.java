package com.example.obulibrary.com.service;

public class ServiceStatus {
    /**
     * Stays -1 until a result is set, so -1 means no outcome has been recorded yet.
     */
    private int serviceCode = -1;//-1：初始化
    private Object serviceInfo;//接口返回数据
    private String message;//异常信息

    public String getMessage() {
        return message;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public Object getServiceInfo() {
        return serviceInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceInfo(Object serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    /**
     * The label reads ResultJLCallback rather than this class's name, so log searches must use
     * that text.
     */
    @Override
    public String toString() {
        return "ResultJLCallback{" +
                "serviceCode=" + serviceCode +
                ", serviceInfo=" + serviceInfo +
                ", message='" + message + '\'' +
                '}';
    }
}
