package com.example.obulibrary.com.obu.log;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main looper, shared by the log writer.
 */
public class MainHandler extends Handler {
    private static MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }
}
