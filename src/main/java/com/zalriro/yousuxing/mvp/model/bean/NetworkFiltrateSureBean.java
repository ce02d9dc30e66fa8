/*
 * Holds a service-hall filter choice: a name and a type that start with non-null defaults, and two
 * lists that start as null.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import java.util.LinkedList;

public class NetworkFiltrateSureBean {
    /**
     * A fresh instance already reports this name and the type "1" with no setter call, and setting
     * null replaces either default with null.
     */
    private String servicehallName = "银行";
    private String servicehallType = "1";
    private LinkedList<String> bankIds;
    private LinkedList<String> serviceItems;

    public String getServicehallName() {
        return servicehallName;
    }

    public void setServicehallName(String servicehallName) {
        this.servicehallName = servicehallName;
    }

    public String getServicehallType() {
        return servicehallType;
    }

    public void setServicehallType(String servicehallType) {
        this.servicehallType = servicehallType;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public LinkedList<String> getBankIds() {
        return bankIds;
    }

    public void setBankIds(LinkedList<String> bankIds) {
        this.bankIds = bankIds;
    }

    public LinkedList<String> getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(LinkedList<String> serviceItems) {
        this.serviceItems = serviceItems;
    }
}
