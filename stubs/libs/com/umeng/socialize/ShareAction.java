// Stands in for the UMeng share SDK (com.umeng.socialize), which no registry here serves: one share of
// a web page to a platform. Without the WeChat app it ends in onError; with the account setting of
// UMShareAPI it ends in onResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) return;
        final UMShareListener l = listener;
        final SHARE_MEDIA p = platform;
        l.onStart(p);
        final boolean signedIn = UMShareAPI.account() != null;
        UMShareAPI.MAIN.post(() -> {
            if (web == null || web.toUrl() == null || web.toUrl().isEmpty()) l.onError(p, new Throwable("分享内容为空"));
            else if (signedIn) l.onResult(p);
            else l.onError(p, new Throwable(UMShareAPI.NOT_INSTALLED));
        });
    }
}
