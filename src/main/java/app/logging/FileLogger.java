/*
 * Writes log lines one at a time to a text file on external storage through the shared TaskQueue.
 * write and writeWithTag do nothing until setEnabled(true). The queue callback set up in the
 * constructor writes each message on BackgroundExecutor with a timestamp prefix, then posts
 * onTaskDone to the main thread 10 ms later so the next message is taken. init swaps in a
 * LogConfig and starts cleanOldLogs.
 */
package app.logging;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {
    private static final FileLogger instance = new FileLogger();

    public static FileLogger getInstance() {
        return instance;
    }

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private LogConfig config = createDefaultConfig();
    private Context context;
    /**
     * Starts false, so messages logged before setEnabled(true) are dropped rather than queued.
     */
    private boolean enabled = false;

    private LogConfig createDefaultConfig() {
        return new LogConfig()
                .setFileName("JLRecordLog.txt")
                .setDirectory(Environment.getExternalStorageDirectory() + "/xjLog")
                .setDebugEnabled(false)
                .setDateInFileName(true);
    }

    private FileLogger() {
        // Takes over the shared TaskQueue: clearing it and replacing its callback means anything
        // enqueued through TaskQueue.getInstance is written as a log line.
        TaskQueue.getInstance().clear();
        TaskQueue.getInstance().setCallback(new TaskQueue.Callback() {
            @Override
            public void onTask(Object task) {
                BackgroundExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Outside debug mode each task becomes one line: the timestamp, which ends
                        // in #, followed directly by the task text, such as tag:message.
                        if (!config.isDebugEnabled()) {
                            FileUtil.writeLine(
                                    config.getDirectory() + File.separator + config.getCurrentFileName(),
                                    config.formatTimestamp() + task
                            );
                        } else {
                            String text = config.formatTimestamp() + task;
                            FileUtil.writeFile(config.getDirectory() + File.separator + config.getCurrentFileName(),
                                          "TODO", false);
                        }
                        // Release the queue shortly after so the next message gets written
                        MainThreadHandler.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The queue is released only after the write finishes, which keeps
                                // lines in enqueue order; if this post never runs, no further
                                // messages are written.
                                TaskQueue.getInstance().onTaskDone();
                            }
                        }, 10);
                    }
                });
            }
        });
    }

    public void init(Context context, LogConfig config) {
        if (config != null) {
            this.config = config;
        }

        this.context = context;

        cleanOldLogs();
    }

    public void write(String message) {
        if (!this.enabled) {
            return;
        }

        TaskQueue.getInstance().enqueue(message);
    }

    public void writeWithTag(String tag, String message) {
        if (!this.enabled) {
            return;
        }

        TaskQueue.getInstance().enqueue(tag + ":" + message);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Makes two passes over the log directory: first by age when file names carry a date, then by
     * size. The directory is listed again so that files deleted in the first pass are skipped.
     */
    public void cleanOldLogs() {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File dir = new File(config.getDirectory());
                File[] files = dir.listFiles();

                if (config.dateInFileName) {
                    if (files != null && files.length > 0) {
                        for (int i = 0; i < files.length; i++) {
                            File file = files[i];
                            Log.e("CZLocalLogPrinter", "file name = " + file.getName());
                            int index = file.getName().indexOf(config.getFileName());

                            if (index >= 0) {
                                // Everything before the configured file name is taken as the date;
                                // a prefix that is not a yyyy-MM-dd date, including an empty one,
                                // throws ParseException and that file is kept.
                                String timeStr = file.getName().substring(0, index);
                                try {
                                    LogUtil.log("CZLocalLogPrinter", "index = " + index + ",timeStr: " + timeStr);
                                    long time = dateFormat.parse(timeStr).getTime();
                                    // With keepDays 3 the limit is 3 × 86,400,000 = 259,200,000
                                    // ms, counted from local midnight of the date in the name.
                                    if (System.currentTimeMillis() - time > config.keepDays * 24L * 60 * 60 * 1000) {
                                        file.delete();
                                        write("删除过期日志文件：" + file.getAbsolutePath());
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        // With maxSizeMb 3 the limit is 3,145,728 bytes, and it applies to every
                        // file in the directory, dated or not.
                        if (file.length() > config.maxSizeMb * 1024 * 1024) {
                            file.delete();
                            write("删除超大日志文件：" + file.getAbsolutePath());
                        }
                    }
                }

                FileUtil.syncDirectory(config.getDirectory(),context);

            }
        });
    }


    /**
     * Builder-style settings whose setters return this for chaining. currentFileName is computed
     * once in the constructor from the date at that moment and the fileName in effect then (the
     * .log default). setFileName keeps that date and swaps in the new file name; other setters do
     * not recompute it, and the dated name stays the same while this config is in use.
     */
    public static class LogConfig {
        private String fileName = ".log";
        private String directory = Environment.getExternalStorageDirectory().getAbsolutePath();
        private String currentFileName;
        private boolean dateInFileName = false;
        private boolean debugEnabled = false;
        private int keepDays = 3; // 保留几天的日志
        private int maxSizeMb = 3;// 日志文件不得超过的最大的大小

        public LogConfig() {
            Date curDate = new Date();
            // The singleton at the top of FileLogger is built before dateFormat's own initializer
            // runs, so the first LogConfig sees null here; without this guard the default config
            // would throw.
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            }
            currentFileName = dateFormat.format(curDate) + fileName;
        }

        public LogConfig setKeepDays(int keepDays) {
            this.keepDays = keepDays;
            return this;
        }

        public LogConfig setFileName(String fileName) {
            currentFileName = currentFileName.substring(0, currentFileName.length() - this.fileName.length()) + fileName;
            this.fileName = fileName;
            return this;
        }

        public LogConfig setDateInFileName(boolean dateInFileName) {
            this.dateInFileName = dateInFileName;
            return this;
        }

        public String formatTimestamp() {
            Date curDate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss#");
            return sdf.format(curDate);
        }

        public LogConfig setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public LogConfig setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public String getCurrentFileName() {
            if (!dateInFileName)
                return fileName;
            return currentFileName;
        }

        public String getFileName() {
            return fileName;
        }

        public String getDirectory() {
            return directory;
        }

        public boolean isDebugEnabled() {
            return debugEnabled;
        }
    }
}
