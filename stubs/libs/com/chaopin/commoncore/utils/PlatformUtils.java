// Stand-in for PlatformUtils of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: whether another app is installed.
package com.chaopin.commoncore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PlatformUtils {

    /** True when the WeChat app (com.tencent.mm) is installed. */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
