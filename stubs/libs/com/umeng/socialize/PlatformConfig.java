// Stands in for the UMeng share SDK (com.umeng.socialize), which no registry here serves; it is a sign-in and
// share service reached through the WeChat app, so the stand-in answers locally (see UMShareAPI):
// the app's keys for each platform.
package com.umeng.socialize;

public class PlatformConfig {

    static String weixinAppId;
    static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
