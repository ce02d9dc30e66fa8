/*
 * Converts between Base64 text and strings or bitmaps, using java.util.Base64 on API 26 and above
 * and android.util.Base64 below. Encoding and base64ToString use the platform default charset, but
 * baseConvertStr decodes bytes as GBK. Text therefore round-trips only when both sides use the
 * same charset.
 */
package com.zalriro.yousuxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * 描述：Android:Base64
 */
public class Base64Utils {
    /**
     * base64 图片转bitmap
     **/
    public static Bitmap base64ToBitmap(String base64String) {
        // DEFAULT accepts line breaks in the input. decodeByteArray returns null when the bytes
        // are not a supported image format.
        byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * base64转换成String
     **/
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String base64ToString(String content) throws Exception {
        // Any decode failure is rethrown as a plain Exception that carries the input; the basic
        // java.util decoder rejects line breaks and non-alphabet characters.
        try {
            //使用基础的Base64进行解码
            java.util.Base64.Decoder basic = java.util.Base64.getDecoder();
            //根据解码的字节数组，以默认编码创建一个新的字符串并返回
            return new String(basic.decode(content));
        } catch (Exception e) {
            throw new Exception(content + "：格式错误！");
        }
    }

    /**
     * @Title:strConvertBase
     * @Description:String转base64
     **/
    public static String strConvertBase(String string) {
        if (string != null) {
            // Both branches give the same single-line padded output, since neither the basic
            // encoder nor NO_WRAP inserts line breaks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                java.util.Base64.Encoder encoder = java.util.Base64.getEncoder();
                return encoder.encodeToString(string.getBytes());
            }
            return Base64.encodeToString(string.getBytes(), Base64.NO_WRAP);
        }
        return null;
    }

    /**
     * @Title:baseConvertStr
     * @Description:base64转String
     **/
    public static String baseConvertStr(String string) {
        // A null input returns null without decoding.
        if (string != null) {
            java.util.Base64.Decoder decoder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decoder = java.util.Base64.getDecoder();
            }
            try {
                // 解码
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // decoder is non-null here because the same SDK check assigned it. Malformed
                    // input throws IllegalArgumentException, which the catch below does not
                    // handle.
                    return new String(decoder.decode(string.getBytes()), "GBK");
                }
                return new String(Base64.decode(string, Base64.DEFAULT), "GBK");
            } catch (UnsupportedEncodingException e) {

                return null;

            }
        }
        return null;
    }

    public static void main(String[] args) {
        String ss = "";
        System.out.println(Base64Utils.base64ToBitmap(ss));
    }
}
