package com.zalriro.yousuxing.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 描述：输入限制: keeps symbols (and, for the first kind, spaces) out of a text field; letters,
 * digits and Chinese stay.
 */
public class RegularUtil {

    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"_-]");

    /**
     * 禁止输入空格和特殊字符
     */
    public static void setEditTextInhibitInputSpaChat(EditText editText) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
                source.toString().contains(" ") || SPECIAL.matcher(source).find() ? "" : null});
    }

    /**
     * 禁止输入特殊字符 (spaces allowed)
     */
    public static void setEditTextSpaChat(EditText editText) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
                SPECIAL.matcher(source).find() ? "" : null});
    }
}
