package com.garsanex.common;

import android.util.Log;

import com.garsanex.BuildConfig;

/**
 * Debug log of requests, replies and values; silent in release builds.
 */
public class LoggerUtil {
    private static final String TAG = "garsanex";

    public static void logItem(Object item) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, String.valueOf(item));
        }
    }
}
