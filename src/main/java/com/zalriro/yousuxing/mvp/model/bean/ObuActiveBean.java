/*
 * Carries two String values, obuinfo and mac, through plain accessors; both read as null until
 * set.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class ObuActiveBean {

    private String obuinfo;
    private String mac;


    public String getObuinfo() {
        return obuinfo;
    }

    public void setObuinfo(String obuinfo) {
        this.obuinfo = obuinfo;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
