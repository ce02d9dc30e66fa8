/*
 * Sends one tagged message to logcat at error level and to the file log, each gated by its own
 * static flag; the file copy is still dropped while FileLogWriter is disabled.
 */
package com.example.obulibrary.com.obu.log;

import android.util.Log;

public class LogUtil {

    public static boolean logcatEnabled = true; //打开/关闭logcat
    public static boolean fileLogEnabled = true; //打开/关闭日志保存

    private static String tagPrefix = "";

    public static void log(String tag,String content){
        if (logcatEnabled){
            Log.e(tagPrefix + tag,content);
        }
        if (fileLogEnabled){
            FileLogWriter.getInstance().writeWithTag(tagPrefix + tag,content);
        }
    }
}
