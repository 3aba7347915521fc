// Stand-in for LogUtils of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: error-level logging.
package com.chaopin.commoncore.utils;

import android.util.Log;

public class LogUtils {

    /** Logs msg at error level; a null message is logged as "null". */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
