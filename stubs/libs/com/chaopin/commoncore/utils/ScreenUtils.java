// Stand-in for ScreenUtils of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: the screen's size in pixels.
package com.chaopin.commoncore.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
