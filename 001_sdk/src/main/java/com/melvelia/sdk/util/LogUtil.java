/*
 * Static wrapper over android.util.Log that logs under TAG or a given tag. It appends a newline to
 * each message and can prefix the caller's file and line. Verbose, debug, info and warn messages
 * are dropped unless debug mode was turned on; error and wtf are always logged. The shorter
 * overloads fill in TAG and showLineNum=false, and every level ends in its four-argument form.
 */
package com.melvelia.sdk.util;

import android.util.Log;

import com.melvelia.sdk.configs.LogConfig;

/**
 * 内部使用的日志类。
 */
public class LogUtil {

    /**
     * The gate for v, d, i and w; setDebugable only ever moves it from false to true.
     */
    private static boolean isDebug = false;

    public final static String TAG = "qxwz-sdk";

    private static LogConfig logConfig;

    public static void setLogConfig(LogConfig config) {
        logConfig = config;
    }

    public static void clearLogConfig() {
        logConfig = null;
    }

    /**
     * The OR makes the flag sticky. setDebugable(true) followed by setDebugable(false) leaves
     * debug logging on for as long as the class is loaded.
     */
    public static void setDebugable(boolean debug) {
        isDebug = debug || isDebug;
    }
    public static void v(String text) {
        v(TAG, text);
    }

    public static void v(String text, boolean showLineNum) {
        v(TAG, text, showLineNum);
    }

    public static void v(String tag, String text) {
        v(tag, text, false);
    }

    public static void v(String tag, String text, boolean showLineNum) {
        if (!isDebug()) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        if (showLineNum) {
            sb.append(printLineNum());
        }

        sb.append(text).append("\n");
        Log.v(tag, sb.toString());
    }

    public static void d(String text) {
        d(TAG, text);
    }

    public static void d(String text, boolean showLineNum) {
        d(TAG, text, showLineNum);
    }

    public static void d(String tag, String text) {
        d(tag, text, false);
    }

    public static void d(String tag, String text, boolean showLineNum) {
        if (!isDebug()) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        if (showLineNum) {
            sb.append(printLineNum());
        }

        sb.append(text).append("\n");
        Log.d(tag, sb.toString());
    }

    public static void i(String text) {
        i(TAG, text);
    }

    public static void i(String text, boolean showLineNum) {
        i(TAG, text, showLineNum);
    }

    public static void i(String tag, String text) {
        i(tag, text, false);
    }

    public static void i(String tag, String text, boolean showLineNum) {
        if (!isDebug()) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        if (showLineNum) {
            sb.append(printLineNum());
        }

        sb.append(text).append("\n");
        Log.i(tag, sb.toString());
    }

    public static void w(String text) {
        w(TAG, text);
    }

    public static void w(String text, boolean showLineNum) {
        w(TAG, text, showLineNum);
    }

    public static void w(String tag, String text) {
        w(tag, text, false);
    }

    public static void w(String tag, String text, boolean showLineNum) {
        if (!isDebug()) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        if (showLineNum) {
            sb.append(printLineNum());
        }

        sb.append(text).append("\n");
        Log.w(tag, sb.toString());
    }

    public static void e(String text) {
        e(TAG, text);
    }

    public static void e(String text, boolean showLineNum) {
        e(TAG, text, showLineNum);
    }

    public static void e(String tag, String text) {
        e(tag, text, false);
    }

    /**
     * No debug check here, so error lines are logged even when debug mode is off.
     */
    public static void e(String tag, String text, boolean showLineNum) {

        StringBuilder sb = new StringBuilder();
        if (showLineNum) {
            sb.append(printLineNum());
        }

        sb.append(text).append("\n");
        Log.e(tag, sb.toString());
    }

    public static void wtf(String text) {
        wtf(TAG, text);
    }

    public static void wtf(String text, boolean showLineNum) {
        wtf(TAG, text, showLineNum);
    }

    public static void wtf(String tag, String text) {
        wtf(tag, text, false);
    }

    /**
     * Like e, this skips the debug check and always reaches Log.wtf.
     */
    public static void wtf(String tag, String text, boolean showLineNum) {

        StringBuilder sb = new StringBuilder();
        if (showLineNum) {
            sb.append(printLineNum());
        }

        sb.append(text).append("\n");
        Log.wtf(tag, sb.toString());
    }

    /**
     * new Exception() captures the current stack. The top frames are this method and the LogUtil
     * level methods, all in LogUtil.java. The first frame whose file name lacks "LogUtil" is
     * therefore the code that called the logger. If every frame matches, the result is an empty
     * string.
     */
    private static String printLineNum() {
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] traces = new Exception().getStackTrace();

        for (StackTraceElement e : traces) {
            if (!e.getFileName().contains(LogUtil.class.getSimpleName())) {
                sb.append("[").append(e.getFileName()).append(":").append(e.getLineNumber()).append("]");
                break;
            }
        }
        return sb.toString();
    }

    /**
     * Prints the whole stack trace at warn level under TAG, whatever the debug flag says.
     */
    public static void printExcepitonCallstacks(Exception e) {
        Log.w(TAG, Log.getStackTraceString(e));
    }

    /**
     * The Throwable is created only to capture the current call stack; nothing is thrown.
     */
    public static void printCallStacks() {
        Log.w(TAG, Log.getStackTraceString(new Throwable()));
    }

    public static void printCallStacks(String tag) {
        Log.w(tag, Log.getStackTraceString(new Throwable()));
    }

    private static boolean isDebug() {
        return isDebug;
    }
}
