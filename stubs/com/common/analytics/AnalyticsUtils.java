/*
 * Stand-in in stubs/ for the analytics helper, whose service is not rebuilt: it writes to the log.
 */
package com.common.analytics;

import android.util.Log;

public class AnalyticsUtils {

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
