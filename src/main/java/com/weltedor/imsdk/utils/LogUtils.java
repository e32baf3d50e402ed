/*
 * Routes each log call through two separate level gates. One sends the prefixed tag and message to
 * the console logger. The other builds a timestamped line with thread and process ids and appends
 * it to a per-day file under logDir. The level fields and flags are shared mutable state read on
 * every call, so a change applies from the next message on. File appends are serialized by one
 * lock, deleteLogByDays removes old files that carry the same name prefix used to build file
 * names, and printAll splits long text into chunks before logging it.
 */
package com.weltedor.imsdk.utils;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.weltedor.imsdk.AppProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LogUtils {

    /**
     * 以下是Log的等级,你可以根据需要设置Log的等级,ERROR_NONE 关闭所有的Log
     */
    //顯示所有Log信息,用于调试
    public static final int VERBOSE_LEVEL = 1;
    //顯示調試Log的信息
    public static final int DEBUG_LEVEL = 2;
    //顯示一般的Log信息
    public static final int INFO_LEVEL = 3;
    //顯示警告提示的Log信息
    public static final int WARN_LEVEL = 4;
    //顯示錯誤提示的Log信息
    public static final int ERROR_LEVEL = 5;

    /**
     * Higher than every message level checked below, so setting either level field to this value
     * turns that output off: 6 <= 5 never holds.
     */
    public static final int ERROR_NONE = 6;

    /** 用于设置控制台log日志输出等级，默认：VERBOSE_LEVEL */
    public static int logConsoleLevel = VERBOSE_LEVEL;

    /** 用于设置本地日志输出等级，默认：DEBUG_LEVEL */
    public static int logFileLevel = DEBUG_LEVEL;

    private static final SimpleDateFormat SYS_TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS: "); // 时间格式(日志中使用)

    private static final SimpleDateFormat LOG_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd"); // 时间格式(文件名)

    /**
     * Receives all console output, with tags already prefixed by addPrefix.
     */
    private static ILogger logger = new DefaultLog();

    public static boolean isNeedPrintToConsole = true; // 是否需要打印日志到控制台

    public static boolean isNeedPrintToFile = false; // 是否需要打印日志到本地文件

    /**
     * Directory holding the log files; deleteLogByDays does nothing while it is null or empty.
     */
    public static String logDir = null;

    /**
     * Prepended both to every tag and to the log file names, so deleteLogByDays matches files by
     * the current prefix.
     */
    public static String logPrefix = "";

    /**
     * Held around each file append so concurrent callers do not interleave their entries in the
     * same file.
     */
    private static final Lock lock = new ReentrantLock();

    private LogUtils() {
    }

    /**
     * Deletes files in logDir whose name starts with the current file-name prefix and that were
     * last modified more than days days ago. A negative days, an unset or missing directory, or a
     * path that is not a directory makes it return without doing anything.
     */
    public static void deleteLogByDays(int days) {

        if (days < 0) {
            return;
        }

        if (TextUtils.isEmpty(logDir)) {
            return;
        }

        File dir = new File(logDir);
        if (!dir.exists()) {
            return;
        }

        if (!dir.isDirectory()) {
            return;
        }

        File[] files = dir.listFiles();

        if (null == files || files.length == 0) {
            return;
        }


        // One timestamp for the whole scan, so every file is measured against the same instant.
        long current = System.currentTimeMillis();

        for (File subFile : files) {

            //计算文件距离现在过去的时间差
            long lastModified = current - subFile.lastModified();
            String parentName = subFile.getName();
            boolean isPrefix = false;
            if (!TextUtils.isEmpty(parentName)) {
                isPrefix = parentName.startsWith(getLogFileNamePrefix());
            }

            if (isPrefix) {
                // The 24L widens the product to long, so large day counts do not overflow int. For
                // days = 7 the cutoff is 604,800,000 ms; days = 0 deletes every matching file
                // modified before the scan started.
                if (lastModified > days * 24L * 3600L * 1000L) {
                    if (subFile.delete()) {
                        // Reporting goes through i and e, so these lines pass the same level gates
                        // and may themselves be appended to today's log file.
                        i("LogUtils", ">>> delete log path:" + subFile.getAbsolutePath());
                    } else {
                        e("LogUtils", ">>>删除日志失败 path:" + subFile.getAbsolutePath());
                    }
                }
            }
        }


    }

    /**
     * Removes logDir recursively by starting a shell rm process. Runtime.exec returns once the
     * process has started, without waiting for it to finish, and only a failure to start it is
     * caught.
     */
    public static void deleteLogDir() {
        try {
            Runtime.getRuntime().exec("rm -rf " + logDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every level method follows the same order: prefix the tag, append to the file if file output
     * is on and the file level allows it, then print to the console if console output is on and
     * the console level allows it.
     */
    public static void v(String tag, String msg) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= VERBOSE_LEVEL) {
            write(getLogMessage("V", tag, msg));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= VERBOSE_LEVEL) {
            logger.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= VERBOSE_LEVEL) {
            write(getLogMessage("V", tag, msg, tr));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= VERBOSE_LEVEL) {
            logger.v(tag, msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= DEBUG_LEVEL) {
            write(getLogMessage("D", tag, msg));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= DEBUG_LEVEL) {
            logger.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= DEBUG_LEVEL) {
            write(getLogMessage("D", tag, msg, tr));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= DEBUG_LEVEL) {
            logger.d(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= INFO_LEVEL) {
            write(getLogMessage("I", tag, msg));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= INFO_LEVEL) {
            logger.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= INFO_LEVEL) {
            write(getLogMessage("I", tag, msg, tr));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= INFO_LEVEL) {
            logger.i(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= WARN_LEVEL) {
            write(getLogMessage("W", tag, msg));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= WARN_LEVEL) {
            logger.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= WARN_LEVEL) {
            write(getLogMessage("W", tag, msg, tr));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= WARN_LEVEL) {
            logger.w(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= ERROR_LEVEL) {
            write(getLogMessage("E", tag, msg));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= ERROR_LEVEL) {
            logger.e(tag, msg);
        }
    }

    /**
     * Logs only the throwable, with an empty message.
     */
    public static void e(String tag, Throwable tr) {
        e(tag, "", tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        tag = addPrefix(tag);
        if (isNeedPrintToFile && logFileLevel <= ERROR_LEVEL) {
            write(getLogMessage("E", tag, msg, tr));
        }

        if (isNeedPrintToConsole && logConsoleLevel <= ERROR_LEVEL) {
            logger.e(tag, msg, tr);
        }
    }

    /**
     * 输出较长的日志内容
     * 超过一定长度（1500）的日志，进行分段打印：第一段与最后一段为WARN级别，其余为DEBUG级别
     *
     * @param info 日志内容
     */
    public static void printAll(String tag, String info) {
        // Only the console flag is checked here; when it is false the text is not written to the
        // file either, even if file output is on.
        if (!isNeedPrintToConsole)
            return;

        if (TextUtils.isEmpty(info)) {
            return;
        }

        final int MAX_LOG_LENGTH = 1500;
        if (info.length() <= MAX_LOG_LENGTH) {
            d(tag, info);
            return;
        }

        int index = 0;
        String subString;
        // Cuts 1500-character chunks from the front until at most 1500 remain, logging the first
        // chunk as a warning and the others as debug; the remainder is logged as a warning. For
        // 3200 characters this gives W(1500), D(1500), W(200), and for exactly 3000 it gives
        // W(1500), W(1500).
        while (info.length() > MAX_LOG_LENGTH) {
            subString = info.substring(0, MAX_LOG_LENGTH);
            info = info.substring(MAX_LOG_LENGTH);

            if (index == 0) {
                w(tag, subString);
            } else {
                d(tag, subString);
            }

            index++;
        }

        w(tag, info);
    }

    /**
     * 判断是主线程还是子线程
     */
    public static void threadCheck(String tag, String methodName) {
        // Compares the main looper's thread with the calling thread; calls from other threads log
        // nothing.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            e(tag, "******method execute in mainThread, name is : " + methodName);
        }
    }

    /**
     * 获取追踪信息
     */
    public static String getTrackInfo() {
        // The stack is captured from a fresh Throwable, so the trace begins inside this method.
        return Log.getStackTraceString(new Throwable());
    }

    /**
     * A null tag becomes empty, so the result is then just logPrefix.
     */
    private static String addPrefix(String tag) {
        if (tag == null) {
            tag = "";
        }

        return logPrefix + tag;
    }

    /**
     * 获取要保存的日志消息
     */
    private static String getLogMessage(String logType, String tag, String msg) {
        return getLogMessage(logType, tag, msg, null);
    }

    /**
     * 获取要保存的日志消息
     */
    private static String getLogMessage(String logType, String tag, String msg, Throwable tr) {
        // Produces lines of the form "MM-dd HH:mm:ss.SSS: D/tag(tid=… pid=…):msg". With a
        // throwable, its toString, a colon and the message come first, followed by one line per
        // stack frame.
        StringBuilder sb = new StringBuilder();
        sb.append(getSystemTime());
        sb.append(logType)
                .append('/')
                .append(tag)
                .append("(")
                .append("tid=")
                .append(Thread.currentThread().getId())
                .append(" pid=").append(android.os.Process.myPid())
                .append("):");
        if (null != tr) {
            sb.append(tr).append(":").append(msg).append("\n");
            sb.append(getTrackInfo(tr));
        } else {
            sb.append(msg);
        }
        // Together with the newline that write appends, each entry is followed by a blank line in
        // the file.
        sb.append("\n");
        return sb.toString();
    }

    /**
     * 日志写入文件
     *
     * @param content 写入的日志内容
     */
    private static void write(String content) {
        // Nothing is written when AppProvider has no Application or when the storage permission
        // check fails.
        Application application = AppProvider.getApp();

        if (application == null)
            return;

        if (!PermissionUtils.hasPermission(application, PermissionUtils.PERMISSIONS_STORAGE)) {
            return;
        }

        // Taken before the directory and file are created so that creation and appending happen as
        // one step per caller; it is released in the finally block after the writer is closed.
        lock.lock();
        FileWriter writer = null;
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The name is rebuilt from the current date on each write, so entries move to a new file
        // when the day changes.
        File file = new File(dir, getLogFileName());
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            // Opened in append mode and closed after each entry, so no handle is kept between
            // calls; on an IOException the trace is printed and the entry is dropped.
            writer = new FileWriter(file, true);
            writer.append(content).append("\n");
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            lock.unlock();
        }
    }

    /**
     * 获取日志文件的文件名
     *
     * @return 文件名
     */
    private static String getLogFileName() {
        String prefix = getLogFileNamePrefix();
        // Gives names of the form <logPrefix>imsdk-log-yyyy-MM-dd.log.
        String dateTime = LOG_TIME_FORMAT.format(new Date());
        return String.format("%s-%s.log", prefix, dateTime);
    }

    /**
     * 获取日志文件名前缀
     *
     * @return 前缀
     */
    private static String getLogFileNamePrefix() {
        return logPrefix + "imsdk-log";
    }

    private static String getSystemTime() {
        Date date = new Date(System.currentTimeMillis());
        return SYS_TIME_FORMAT.format(date);
    }

    /**
     * Writes each frame as class.method(line) with no file name; a null throwable yields an empty
     * builder.
     */
    private static StringBuilder getTrackInfo(Throwable tr) {
        StringBuilder info = new StringBuilder();
        if (tr != null) {
            StackTraceElement[] stacks = tr.getStackTrace();
            for (StackTraceElement stack : stacks) {
                info.append(stack.getClassName())
                        .append(".")
                        .append(stack.getMethodName())
                        .append("(")
                        .append(stack.getLineNumber())
                        .append(")")
                        .append("\n");
            }
        }
        return info;
    }

}
