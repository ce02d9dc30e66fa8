package com.example.obulibrary.com.obu.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Plain file writes for the log: append a line, write a file, clear empty files out of the log
 * directory.
 */
public class LogFileUtil {
    private static final String TAG = "LogFileUtil";

    public static void append(String path, String text) {
        write(path, text, true);
    }

    public static void write(String path, String text, boolean append) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file, append), "UTF-8")) {
            w.write(text);
            w.write("\n");
        } catch (IOException e) {
            Log.w(TAG, "write " + path + ": " + e);
        }
    }

    public static void cleanDirectory(String directory, Context context) {
        File[] files = new File(directory).listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isFile() && f.length() == 0) {
                f.delete();
            }
        }
    }
}
