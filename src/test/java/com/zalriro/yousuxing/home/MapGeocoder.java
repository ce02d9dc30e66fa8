package com.zalriro.yousuxing.home;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The map SDK's reverse geocoding in tests and the start (robolectric.properties): GeocodeSearch sends
 * its question to the map maker's web service, which can't be reached here; this sends it to the map
 * service of the backend stand-in (v3/geocode/regeo at the setting yousuxing.server) and gives the
 * answer to the listener the screen set, on the main thread, as the SDK does.
 */
@Implements(GeocodeSearch.class)
public class MapGeocoder {

    private GeocodeSearch.OnGeocodeSearchListener listener;

    @Implementation
    protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void getFromLocationAsyn(RegeocodeQuery query) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result = null;
            try {
                result = new RegeocodeResult(query, ask(query.getPoint()));
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            RegeocodeResult answer = result;
            main.post(() -> listener.onRegeocodeSearched(answer, answer != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION));
        }).start();
    }

    /** the address the map service gives for this position */
    private static RegeocodeAddress ask(LatLonPoint p) throws IOException {
        URL url = new URL(System.getProperty(RetrofitFactory.SERVER_PROPERTY) + "v3/geocode/regeo?location=" + p.getLongitude() + "," + p.getLatitude());
        URLConnection http = url.openConnection();
        http.setRequestProperty("Accept", "application/json");
        JsonObject r;
        try (InputStream in = http.getInputStream()) {
            r = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("regeocode");
        }
        JsonObject c = r.getAsJsonObject("addressComponent");
        RegeocodeAddress a = new RegeocodeAddress();
        a.setFormatAddress(text(r, "formatted_address"));
        a.setProvince(text(c, "province"));
        a.setCity(text(c, "city"));
        a.setDistrict(text(c, "district"));
        a.setAdCode(text(c, "adcode"));
        a.setTownship(text(c, "township"));
        List<BusinessArea> areas = new ArrayList<>();
        if (c.has("businessAreas")) {
            for (JsonElement e : c.getAsJsonArray("businessAreas")) {
                BusinessArea b = new BusinessArea();
                b.setName(text(e.getAsJsonObject(), "name"));
                areas.add(b);
            }
        }
        a.setBusinessAreas(areas);
        return a;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }
}
