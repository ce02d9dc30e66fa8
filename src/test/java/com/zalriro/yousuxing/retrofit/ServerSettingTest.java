/*
 * Checks that setting the server system property redirects every static URL constant of
 * RetrofitFactory to that server while keeping each path. It also checks that url returns its
 * input unchanged once the property is cleared. The property is saved first and restored in
 * finally, so the JVM is left as it was found even when an assertion fails.
 */
package com.zalriro.yousuxing.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/** The setting yousuxing.server points every base URL at one server, keeping paths; unset, the own URLs stand. */
public class ServerSettingTest {

    @Test
    public void settingRedirectsEveryBaseUrlAndUnsetKeepsTheOwn() throws Exception {
        String before = System.getProperty(RetrofitFactory.SERVER_PROPERTY);
        // A property that is already set is used as it is; otherwise a local address on port 1
        // serves as the server.
        String server = before != null ? before : "http://127.0.0.1:1/";
        System.setProperty(RetrofitFactory.SERVER_PROPERTY, server);
        try {
            int urls = 0;
            for (Field f : RetrofitFactory.class.getFields()) {
                // Only static fields can be read with a null instance, so instance fields are
                // never counted.
                Object v = Modifier.isStatic(f.getModifiers()) ? f.get(null) : null;
                // Only strings containing :// count as URLs, so other public strings, such as the
                // property's name, are skipped.
                if (v instanceof String && ((String) v).contains("://")) {
                    assertTrue(f.getName() + "=" + v, ((String) v).startsWith(server));
                    urls++;
                }
            }
            // Exactly 13 URL constants are expected, so adding or removing one changes this count.
            assertEquals(13, urls);
            assertEquals(server + "etcapp/", RetrofitFactory.APP_URL);
            assertEquals(server + "province/a/webapp/appHome/index",
                    RetrofitFactory.url("http://203.0.113.10:18080/province/a/webapp/appHome/index"));
            assertEquals(server + "s6/weather/now?location=", RetrofitFactory.url("https://free-api.heweather.com/s6/weather/now?location="));
            // A bare host with no path maps to the server with its trailing slash dropped, so
            // appending /x.png gives the server followed by x.png.
            assertEquals(server + "x.png", RetrofitFactory.url("http://203.0.113.24:8888") + "/x.png");

            System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
            // With the property cleared, the same call returns its argument untouched.
            assertEquals("https://api.service.example/etcapp/", RetrofitFactory.url("https://api.service.example/etcapp/"));
        } finally {
            if (before == null) {
                System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
            } else {
                System.setProperty(RetrofitFactory.SERVER_PROPERTY, before);
            }
        }
    }
}
