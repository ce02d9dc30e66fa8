package com.zalriro.yousuxing.home;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder in tests and the start (robolectric.properties): answers every position with
 * the city a test gave it. Robolectric's own ShadowGeocoder keeps its answer per Geocoder, and the app
 * makes its own.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    private static final List<Address> answer = new ArrayList<>();

    /** the city the geocoder answers from now on */
    public static void answer(String city) {
        Address a = new Address(Locale.CHINA);
        a.setLocality(city);
        answer.clear();
        answer.add(a);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(answer.subList(0, Math.min(maxResults, answer.size())));
    }
}
