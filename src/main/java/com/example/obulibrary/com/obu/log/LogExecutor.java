package com.example.obulibrary.com.obu.log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread on which the log files are written, in the order the tasks come.
 */
public class LogExecutor implements Executor {
    private static final LogExecutor instance = new LogExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "obu-log");
        t.setDaemon(true);
        return t;
    });

    public static LogExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
