package com.zalriro.yousuxing.util;

/**
 * 描述：隐藏敏感数据: a phone number keeps its first 3 and last 4 digits, a card number its first
 * 4 and last 4; the rest become '*'. Shorter strings are shown as they are.
 */
public class HideDataUtil {

    public static String hidePhoneNo(String phoneNo) {
        return hide(phoneNo, 3, 4);
    }

    public static String hideCardNo(String cardNo) {
        return hide(cardNo, 4, 4);
    }

    private static String hide(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }
}
