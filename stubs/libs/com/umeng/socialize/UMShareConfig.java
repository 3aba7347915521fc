// Stands in for the UMeng share SDK (com.umeng.socialize), which no registry here serves; it is a sign-in and
// share service reached through the WeChat app, so the stand-in answers locally (see UMShareAPI):
// the share settings.
package com.umeng.socialize;

public class UMShareConfig {

    boolean needAuthOnGetUserInfo;

    /** Whether getPlatformInfo asks the user to authorise again each time. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
