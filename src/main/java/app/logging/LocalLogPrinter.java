/*
 * Sets up FileLogger for dated logs under JLLog on external storage, kept for keepDays days, and
 * then turns file logging on; init must run before FileLogger stores anything.
 */
package app.logging;

import android.content.Context;
import android.os.Environment;

public class LocalLogPrinter {
    private static LocalLogPrinter instance = new LocalLogPrinter();

    public static LocalLogPrinter getInstance() {
        return instance;
    }

    private String tag = "LocalLogPrinter";
    private FileLogger.LogConfig config;
    private int keepDays = 3;

    /**
     * fileName stays at the LogConfig default because no setFileName call is made here.
     */
    private FileLogger.LogConfig createConfig() {
        return new FileLogger.LogConfig()
                .setDirectory(Environment.getExternalStorageDirectory() + "/JLLog")
                .setDebugEnabled(false)
                .setDateInFileName(true)
                .setKeepDays(keepDays);
    }

    public void init(Context context) {
        config = createConfig();
        FileLogger.getInstance().init(context, config);
        FileLogger.getInstance().setEnabled(true);
    }

}
