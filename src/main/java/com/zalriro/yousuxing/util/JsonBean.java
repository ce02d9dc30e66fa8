package com.zalriro.yousuxing.util;

import java.util.List;

/**
 * A province of assets/province.json: its name, its cities and each city's districts. The
 * address pickers show getPickerViewText as the first column.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getPickerViewText() {
        return name;
    }

    List<CityBean> getCityList() {
        return city;
    }

    static class CityBean {
        String name;
        List<String> area;
    }
}
