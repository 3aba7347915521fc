/*
 * Wraps android.util.Log with printf-style formatting, one static method per level, each gated by
 * isLoggable. Because isLoggable returns false, none of the methods writes anything or formats its
 * arguments.
 */
package com.sysabex.android.util;

import android.util.Log;

import java.util.Locale;

/**
 * Centralize logging calls.
 */

public final class Logger {

    private static final String TAG = "Logger";

    /**
     * Throws so that even reflective construction fails; the class offers only static methods.
     */
    private Logger() {
        throw new RuntimeException("No instances!");
    }

    public static void i(String tag, String format, Object... args) {
        if (isLoggable()) {
            Log.i(tag, format(format, args));
        }
    }

    public static void d(String tag, String format, Object... args) {
        if (isLoggable()) {
            Log.d(tag, format(format, args));
        }
    }

    public static void w(String tag, String format, Object... args) {
        if (isLoggable()) {
            Log.w(tag, format(format, args));
        }
    }

    public static void e(String tag, String format, Object... args) {
        if (isLoggable()) {
            Log.e(tag, format(format, args));
        }
    }

    public static void e(String tag, Throwable throwable, String format, Object... args) {
        if (isLoggable()) {
            Log.e(tag, format(format, args), throwable);
        }
    }

    private static String format(String format, Object... args) {
        // If no varargs are passed to Logger string format will not be executed
        if (args.length == 0) {
            return format;
        } else {
            // Uses the device locale, so under a German locale %.1f of 1.5 becomes "1,5".
            return String.format(Locale.getDefault(), format, args);
        }
    }

    /**
     * The single switch for every level; false skips both the Log call and the formatting.
     */
    private static boolean isLoggable() {
        return false;
    }
}
