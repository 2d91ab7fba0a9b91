/*
 * Static logging wrapper gated by one shared debugEnabled flag, which starts true and is changed
 * through setDebug. Only i writes to android.util.Log, using the fixed tag weibosdk with the
 * caller's tag placed before the message. The other methods build the same text line but send it
 * nowhere.
 */
package com.sina.weibo.sdk.log;

/**
 * 输出日志
 */
public class Log {

    private static final String TAG = "weibosdk";
    /**
     * Because this flag is static, one setDebug call affects every caller in the process.
     */
    private static boolean debugEnabled = true;

    public static void v(String tag, String message) {
        if (debugEnabled) {
            // 仅组装日志内容，不输出
            String line = tag + "  " + message;
        }
    }

    public static void d(String tag, String message) {
        if (debugEnabled) {
            // 仅组装日志内容，不输出
            String line = tag + "  " + message;
        }
    }

    public static void i(String tag, String message) {
        // For example, i("Auth", "ok") logs "Auth  ok", with two spaces, under the tag weibosdk.
        if (debugEnabled)
            android.util.Log.i(TAG, tag + "  " + message);
    }

    public static void w(String tag, String message) {
        if (debugEnabled) {
            // 仅组装日志内容，不输出
            String line = tag + "  " + message;
        }
    }

    public static void e(String tag, String message) {
        if (debugEnabled) {
            // 仅组装日志内容，不输出
            String line = tag + "  " + message;
        }
    }

    public static void e(String tag, String message, Exception e) {
        if (debugEnabled) {
            // 仅组装日志内容，不输出
            String line = tag + "  " + message;
        }
    }

    /**
     * Passing false stops even i from writing anything.
     */
    public static void setDebug(boolean debugEnabled) {
        Log.debugEnabled = debugEnabled;
    }
}
