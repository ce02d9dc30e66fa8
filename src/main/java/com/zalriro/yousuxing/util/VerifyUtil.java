/*
 * Checks e-mail syntax against one pattern; null gives false.
 */
package com.zalriro.yousuxing.util;

import java.util.regex.Pattern;

/**
 * 描述：格式校验: an e-mail address is name@domain.tld.
 */
public class VerifyUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
