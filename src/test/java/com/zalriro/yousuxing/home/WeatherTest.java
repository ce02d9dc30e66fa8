package com.zalriro.yousuxing.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalriro.yousuxing.AppTestBase;
import com.zalriro.yousuxing.mvp.view.activity.WeatherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J5: the weather screen, opened as the home tab opens it with the position it found. */
public class WeatherTest extends AppTestBase {

    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void showsTheWeather() {
        Intent intent = new Intent(app(), WeatherActivity.class).putExtra("location", "87.6,43.83");
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        View root = weather.getWindow().getDecorView();
        waitFor(() -> shows(root, "风力  2级") && shows(root, "白天温度适宜") && shows(root, "乌鲁木齐"));
        assertTrue(request("s6/weather/now").query.contains("location=87.6,43.83"));
    }
}
