// Stands in for the UMeng share SDK (com.umeng.socialize), which no registry here serves; it is a sign-in and
// share service reached through the WeChat app, so the stand-in answers locally (see UMShareAPI):
// the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
