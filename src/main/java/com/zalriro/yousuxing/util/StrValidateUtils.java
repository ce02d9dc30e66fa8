package com.zalriro.yousuxing.util;

/**
 * 描述：密码规则: whether a text holds a digit, a letter, or all of digit, lower and upper case
 * letter and symbol.
 */
public class StrValidateUtils {

    public static boolean hasDigit(String text) {
        return text.matches(".*[0-9].*");
    }

    public static boolean hasLetter(String text) {
        return text.matches(".*[a-zA-Z].*");
    }

    public static boolean hasPwd(String text) {
        return hasDigit(text) && text.matches(".*[a-z].*") && text.matches(".*[A-Z].*")
                && text.matches(".*[^0-9a-zA-Z].*");
    }
}
