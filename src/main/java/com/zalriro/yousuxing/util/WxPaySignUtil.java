package com.zalriro.yousuxing.util;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

/**
 * 描述：微信支付签名: WeChat Pay's MD5 sign of the app's pay request: the non-empty parameters as
 * key=value in key order joined by '&', then "key=" and the merchant key, MD5 in upper-case hex.
 */
public class WxPaySignUtil {

    /**
     * The merchant key that creatSign signs with.
     */
    private static final String API_KEY = "YOUR_WX_PAY_KEY";

    public static String creatSign(SortedMap<?, ?> parameters) {
        return createMD5Sign(parameters, API_KEY);
    }

    public static String createMD5Sign(SortedMap<?, ?> parameters, String key) {
        StringBuilder builder = new StringBuilder();
        Iterator<? extends Map.Entry<?, ?>> it = parameters.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = it.next();
            Object value = entry.getValue();
            if (value != null && !"".equals(value) && !"sign".equals(entry.getKey()) && !"key".equals(entry.getKey())) {
                builder.append(entry.getKey()).append('=').append(value).append('&');
            }
        }
        builder.append("key=").append(key);
        return MD5Utils.md5(builder.toString()).toUpperCase();
    }
}
