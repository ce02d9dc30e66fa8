/*
 * Sends each message to the Android log at error level and to FileLogger, each path switched on or
 * off by its own public flag, with the same prefix added to the tag on both.
 */
package app.logging;

import android.util.Log;

public class LogUtil {
    private static String prefix = "";
    public static boolean consoleEnabled = true;
    public static boolean fileEnabled = true;

    public static void log(String tag, String message) {
        if (consoleEnabled) {
            Log.e(prefix + tag, message);
        }

        if (fileEnabled) {
            FileLogger.getInstance().writeWithTag(prefix + tag, message);
        }
    }
}
