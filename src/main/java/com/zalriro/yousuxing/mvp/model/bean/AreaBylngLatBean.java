/*
 * The area of a longitude and latitude: city, district and area code.
 */
package com.zalriro.yousuxing.mvp.model.bean;

public class AreaBylngLatBean {

    private String city;
    private String district;
    private String adcode;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
}
