// Stands in for the UMeng share SDK (com.umeng.socialize), which no registry here serves; it is a sign-in and
// share service reached through the WeChat app, so the stand-in answers locally (see UMShareAPI):
// told how a share ended.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
