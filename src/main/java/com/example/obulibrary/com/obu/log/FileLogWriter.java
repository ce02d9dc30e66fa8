/*
 * Writes timestamped log lines to a file on external storage, one at a time, and deletes old or
 * oversized log files. write and writeWithTag drop input until setEnabled(true). Otherwise they
 * enqueue the string on the shared serial queue. The queue's listener, set in the constructor,
 * runs on LogExecutor: with autoDelete off it appends timestamp plus text to directory/fileName,
 * then reports the task finished so the next entry can start. init swaps in a caller's LogConfig,
 * keeping the default when given null, stores the context and runs cleanOldLogs, which also runs
 * on LogExecutor and queues a log line for each file it deletes.
 */
package com.example.obulibrary.com.obu.log;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogWriter {

    /**
     * This is created during static initialization, so it runs before dateFormat below is
     * assigned; the constructor's default LogConfig therefore sees dateFormat as null.
     */
    private static final FileLogWriter instance = new FileLogWriter();

    private LogConfig config;
    private Context context;

    /**
     * Starts false, and init does not change it, so nothing is queued until setEnabled(true).
     */
    private boolean enabled = false;

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private FileLogWriter() {
        this.config = createDefaultConfig();
        StringLogQueue.getInstance().clear(); //队列顺序执行并不代表任务间没有间隔时间，需要在每个任务最后加延迟时间
        // The queue stays marked running from activation until onTaskFinished, so entries reach
        // the file one at a time and in enqueue order.
        StringLogQueue.getInstance().setOnTaskActivateListener(new SerialTaskQueue.TaskActivateListener() {
            @Override
            public void onTaskActivate(Object task) {
                LogExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!config.isAutoDelete()) {
                            LogFileUtil.append(config.getDirectory() + File.separator
                                    + config.getFileName(), config.formatTimestamp() + task);
                        } else {
                            String logContent = config.formatTimestamp() + task;
                            LogFileUtil.write(config.getDirectory() + File.separator
                                    + config.getFileName(), "TODO", false);
                        }
                        // Completion is reported through MainHandler 10 ms after the write, and
                        // the next queued entry is activated from that callback.
                        MainHandler.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StringLogQueue.getInstance().onTaskFinished();
                            }
                        }, 10);
                    }
                });
            }
        });
    }

    public static FileLogWriter getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void init(Context context, LogConfig config) {
        if (null != config) {
            this.config = config;
        }

        this.context = context;
        cleanOldLogs();
    }

    public void write(String content) {
        if (!enabled) {
            return;
        }
        StringLogQueue.getInstance().enqueue(content);  //队列中增加一个字符串对象
    }

    public void writeWithTag(String tag, String content) {
        if (!enabled) {
            return;
        }
        StringLogQueue.getInstance().enqueue(tag + ":" + content);

    }

    /**
     * Works in three passes. If dateNamed is on, it deletes files whose name before the extension
     * parses as yyyy-MM-dd and is older than keepDays. It then deletes any file larger than
     * maxSizeMb. Finally it hands the directory and context to LogFileUtil.cleanDirectory.
     */
    public void cleanOldLogs() {
        LogExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File dir = new File(config.getDirectory());
                File[] logFiles = dir.listFiles();
                if (config.dateNamed && null != logFiles && logFiles.length > 0) {
                    for (File file : logFiles) {
                        Log.e("CZLocalLogPrinter", "file name = " + file.getName());
                        // Example: with extension JLRecordLog.txt, a file named with a date
                        // followed by JLRecordLog.txt gives index 10, and timeStr is the
                        // ten-character date; names without the extension are skipped.
                        int index = file.getName().indexOf(config.getExtension());
                        if (index >= 0) {
                            String timeStr = file.getName().substring(0, index);
                            try {
                                LogUtil.log("CZLocalLogPrinter", "index = " + index + ",timeStr: " + timeStr);
                                Date time = dateFormat.parse(timeStr);
                                long timeDff = System.currentTimeMillis() - time.getTime();
                                // The limit is computed in long. For 3 days it is 3*24*60*60*1000 =
                                // 259,200,000 ms.
                                if (timeDff > config.keepDays * 24L * 60 * 60 * 1000) {
                                    file.delete();

                                    // Deletion notices go back through write, so they become log
                                    // lines only while the writer is enabled.
                                    write("删除过期日志文件：" + file.getAbsolutePath());
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }

                //删除超过大小上限的日志文件
                File[] files = dir.listFiles();
                if (null != files && files.length > 0) {
                    for (File file : files) {
                        // The limit is in bytes and computed as an int; the default 3 gives 3 *
                        // 1024 * 1024 = 3,145,728.
                        if (file.length() > config.maxSizeMb * 1024 * 1024) {
                            file.delete();
                            write("删除超大日志文件：" + file.getAbsolutePath());
                        }
                    }
                }
                LogFileUtil.cleanDirectory(config.getDirectory(), context);
            }
        });
    }

    private LogConfig createDefaultConfig() {
        return new LogConfig()
                .setExtension("JLRecordLog.txt")
                .setDirectory(Environment.getExternalStorageDirectory()
                        + "/xjLog")
                .setAutoDelete(false)
                .setDateNamed(true);

    }

    public static class LogConfig {
        private String extension = ".log";
        private String directory = Environment.getExternalStorageDirectory().getAbsolutePath();
        private String baseName;
        private boolean dateNamed = false;
        private boolean autoDelete = false;
        private int keepDays = 3;
        private int maxSizeMb = 3;

        /**
         * baseName is fixed here from the date at construction. A later setExtension keeps that
         * date and swaps in the new extension.
         */
        public LogConfig() {
            Date now = new Date();
            // This branch is taken when FileLogWriter's static instance builds its default config,
            // because the static dateFormat field is assigned only after that instance exists.
            if (null == dateFormat) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            }
            baseName = dateFormat.format(now) + extension;
        }

        public LogConfig setExtension(String extension) {
            // Cuts as many trailing characters as the old extension has, then appends the new one;
            // from the default .log, four characters are removed before JLRecordLog.txt is added.
            baseName = baseName.substring(0, baseName.length() - this.extension.length()) + extension;
            this.extension = extension;
            return this;
        }

        public LogConfig setDateNamed(boolean dateNamed) {
            this.dateNamed = dateNamed;
            return this;
        }

        public LogConfig setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public LogConfig setAutoDelete(boolean autoDelete) {
            this.autoDelete = autoDelete;
            return this;
        }

        public String formatTimestamp() {
            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss#");
            return formatter.format(currentTime);
        }

        /**
         * With dateNamed off, the file name is just the extension, for example .log. With it on,
         * the name uses the date fixed at construction, so a long-lived config keeps writing to
         * that day's file.
         */
        public String getFileName() {
            if (!dateNamed) {
                return extension;
            }
            return baseName;
        }

        public String getExtension() {
            return extension;
        }

        public String getDirectory() {
            return directory;
        }

        public boolean isAutoDelete() {
            return autoDelete;
        }

        public LogConfig setKeepDays(int keepDays) {
            this.keepDays = keepDays;
            return this;
        }
    }

}
