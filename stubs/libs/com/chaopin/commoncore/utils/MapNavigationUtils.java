// Stand-in for MapNavigationUtils of the maker's library com.chaopin.commoncore, written anew from the
// app's calls: hands navigation to a destination to the AMap (Gaode) or Baidu Maps app.
package com.chaopin.commoncore.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MapNavigationUtils {

    /** Navigates in the AMap app to location, {latitude, longitude} (GCJ-02); toasts when it isn't installed. */
    public static void gaodeGuide(Context context, double[] location) {
        String app = Uri.encode(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        Uri uri = Uri.parse("androidamap://navi?sourceApplication=" + app
                + "&lat=" + location[0] + "&lon=" + location[1] + "&dev=0&style=2");
        start(context, uri, "com.autonavi.minimap", "您尚未安装高德地图");
    }

    /** Navigates in the Baidu Maps app to location, {latitude, longitude} (GCJ-02); toasts when it isn't installed. */
    public static void baiduGuide(Context context, double[] location) {
        Uri uri = Uri.parse("baidumap://map/navi?location=" + location[0] + "," + location[1]
                + "&coord_type=gcj02&src=" + Uri.encode(context.getPackageName()));
        start(context, uri, "com.baidu.BaiduMap", "您尚未安装百度地图");
    }

    private static void start(Context context, Uri uri, String pkg, String missing) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(pkg);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, missing);
        }
    }
}
