package com.zalriro.yousuxing.mvp.view.dateview;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The current time, as milliseconds or as text in a given pattern.
 */
public class CommonTools {

    public static long dateGetTime() {
        return System.currentTimeMillis();
    }

    /**
     * e.g. "yyyy-MM-dd" gives "2024-05-01".
     */
    public static String getSystemDateFormat(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
