/*
 * Sets up the app's file log: init builds a config for a JLLog folder on external storage, with
 * date-named files kept keepDays days. It passes that config and the context to
 * FileLogWriter.init, which starts cleanup, and only then enables writing.
 */
package com.example.obulibrary.com.obu.log;

import android.content.Context;
import android.os.Environment;

public class LocalLogPrinter {
    private static LocalLogPrinter instance = new LocalLogPrinter();

    private String tag = "LocalLogPrinter";
    private FileLogWriter.LogConfig config;

    private int keepDays = 3;

    public static LocalLogPrinter getInstance() {
        return instance;
    }


    public void init(Context context) {
        config = createConfig();
        FileLogWriter.getInstance().init(context, config);
        FileLogWriter.getInstance().setEnabled(true);

    }

    private FileLogWriter.LogConfig createConfig() {
        return new FileLogWriter.LogConfig()
                .setDirectory(Environment.getExternalStorageDirectory() + "/JLLog")
                .setAutoDelete(false).setDateNamed(true).setKeepDays(keepDays);

    }
}
