/*
 * Checks the weather screen opened from the home weather tile and from the weather service tile,
 * and the failure path when the server can't be reached. shows searches a view tree for text, so
 * the checks need no view ids from the weather screen.
 */
package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.MainActivity;
import com.zalriro.yousuxing.mvp.view.activity.WeatherActivity;

import org.junit.Test;

/** The weather of the device's place, from the home tab's weather tile or the 天气查询 service. */
public class WeatherTest extends AppTestBase {

    /**
     * Depth-first over the view tree; returns true at the first TextView whose text contains the
     * string, false when no view in the tree matches.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void weatherTileShowsThePlacesWeather() {
        // A position and city other than the default ones, so the city, temperature and request
        // checked below must come from this place.
        MainActivity main = HomeTest.home(76.0, 39.5, "喀什市");
        waitFor(() -> text(main, R.id.tv_city).equals("喀什") && text(main, R.id.tv_temp).equals("18℃  晴"));
        main.findViewById(R.id.ll_weather).performClick();
        WeatherActivity weather = open(WeatherActivity.class);
        View root = weather.getWindow().getDecorView();
        waitFor(() -> shows(root, "喀什   喀什") && shows(root, "风力  1级") && shows(root, "晴朗温和"));
        // Only the first query parameter is compared: location, given longitude first as
        // 76.0,39.5.
        assertEquals("location=76.0,39.5", request("s6/weather/lifestyle").query.split("&")[0]);
    }

    @Test
    public void weatherServiceShowsThePlacesWeather() {
        MainActivity main = HomeTest.home();
        waitFor(() -> text(main, R.id.tv_city).equals("乌鲁木齐") && count(main, R.id.rv_menu1) > 0);
        clickRow(main, R.id.rv_menu1, 4, 1); // 天气查询
        WeatherActivity weather = open(WeatherActivity.class);
        View root = weather.getWindow().getDecorView();
        waitFor(() -> shows(root, "乌鲁木齐   乌鲁木齐") && shows(root, "风力  2级") && shows(root, "白天温度适宜"));
    }

    @Test
    public void weatherOfflineSaysSoAndHoldsNoThread() {
        MainActivity main = HomeTest.home();
        waitFor(() -> text(main, R.id.tv_city).equals("乌鲁木齐"));
        main.findViewById(R.id.ll_weather).performClick();
        System.setProperty("yousuxing.server", "http://127.0.0.1:1/"); // the network is down
        // The bad address is set after the tile tap and before the screen is built, and restored
        // in finally so later tests reach the working server.
        try {
            open(WeatherActivity.class);
            toast("天气加载失败");
        } finally {
            System.setProperty("yousuxing.server", server.url());
        }
        // the failed request's worker thread is left, not kept in the screen's callback
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
                .noneMatch(f -> f.getClassName().startsWith(WeatherActivity.class.getName())));
    }
}
