package com.zalriro.yousuxing.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：省市区数据 for the address pickers, read from assets/province.json. Each call gives three
 * lists: the provinces (JsonBean), the city names of each province, and the district names of
 * each city (a city without districts gets one empty name, so every column has an entry).
 */
public class CityDataUtil {

    private static final String XINJIANG = "新疆维吾尔自治区";

    public static List<Object> getJsonData(Context context) {
        return toPickerLists(readProvinces(context));
    }

    /**
     * The same three lists for Xinjiang alone.
     */
    public static List<Object> getXinjiangData(Context context) {
        ArrayList<JsonBean> xinjiang = new ArrayList<>();
        for (JsonBean province : readProvinces(context)) {
            if (XINJIANG.equals(province.getPickerViewText())) {
                xinjiang.add(province);
            }
        }
        return toPickerLists(xinjiang);
    }

    private static ArrayList<JsonBean> readProvinces(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<JsonBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("assets/province.json", e);
        }
    }

    private static List<Object> toPickerLists(ArrayList<JsonBean> provinces) {
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        for (JsonBean province : provinces) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                cityNames.add(city.name);
                ArrayList<String> areaNames = new ArrayList<>();
                if (city.area == null || city.area.isEmpty()) {
                    areaNames.add("");
                } else {
                    areaNames.addAll(city.area);
                }
                cityAreas.add(areaNames);
            }
            cities.add(cityNames);
            areas.add(cityAreas);
        }
        List<Object> lists = new ArrayList<>();
        lists.add(provinces);
        lists.add(cities);
        lists.add(areas);
        return lists;
    }
}
