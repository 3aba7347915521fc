// Stand-in for ToastUtils of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: short toasts through android.widget.Toast.
package com.chaopin.commoncore.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /** Shows message in a short toast; callers off the main thread are handed to it. No context, no toast. */
    public static void show(Context context, String message) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    /** Shows the number itself (callers pass codes, not string resources). */
    public static void show(Context context, int value) {
        show(context, String.valueOf(value));
    }
}
