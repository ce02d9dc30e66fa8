/*
 * Pairs a view for choosing a province, city, area and street with a presenter whose four load
 * calls take no arguments. The selected code and name for each level are read from view getters,
 * which also return the province and city lists as raw LinkedList values.
 */
package com.zalriro.yousuxing.contract;

import java.util.LinkedList;

public interface AreaSelectContract {

    interface AreaSelectView extends BaseView {

        String getProvinceCode();

        String getProvinceName();

        String getCityCode();

        String getCityName();

        void clearArea();

        void setAreaName(String areaName);

        LinkedList getProvinces();

        String getAreaCode();

        String getAreaName();

        String getStreetCode();

        String getStreetName();

        LinkedList getCities();

        String getAddress();

        String getKeyword();

        String getRegion();
    }

    interface AreaSelectPresenter {
        void loadProvinces();

        void loadCities();

        void loadAreas();

        void loadStreets();
    }
}
