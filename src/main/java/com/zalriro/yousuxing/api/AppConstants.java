/*
 * Shared constants: three status codes, the two failure messages BaseObserver passes to onFailure,
 * one timeout value and ten identifier strings.
 */
package com.zalriro.yousuxing.api;

public class AppConstants {
    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_DONE = 2;


    /**
     * BaseObserver.onError shows this for unknown-host and socket-timeout errors, and
     * MSG_SERVER_ERROR for every other failure there.
     */
    public static final String MSG_NETWORK_ERROR = "网络异常";
    public static final String MSG_SERVER_ERROR = "服务器异常";

    public static final int CONNECT_TIMEOUT = 1000;
    /**
     * Set from CONNECT_TIMEOUT, so changing that value changes both.
     */
    public static final int READ_TIMEOUT = CONNECT_TIMEOUT;

    /** 常量 */
    public static final String CONFIG_ID_1 =  "993687051873898498";
    public static final String CONFIG_ID_2 =  "998881156515352578";
    public static final String CONFIG_ID_3 =  "1130282291448930316";
    public static final String CONFIG_ID_4 =  "1130282291482484777";
    public static final String CONFIG_ID_5 =  "1116869840367947798";
    public static final String CONFIG_ID_6 =  "1130282291482484778";
    public static final String CONFIG_ID_7 =  "1130282291482484786";
    public static final String CONFIG_ID_8 =  "1130282291482484787";

    public static final String CONFIG_ID_9 =  "1124937023526404104";

    public static final String CONFIG_ID_10 =  "1130282291482484807";



}
