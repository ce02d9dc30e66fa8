package com.zalriro.yousuxing.util;

/**
 * 描述：防重复点击: tells a click that follows the last one within a second.
 */
public class RepeatClickUtils {

    private static final long INTERVAL = 1000;
    private static long lastClickTime;

    public static boolean repeatClick() {
        long now = System.currentTimeMillis();
        boolean repeat = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return repeat;
    }
}
