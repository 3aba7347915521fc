// Stands in for the UMeng share SDK (com.umeng.socialize), which no registry here serves; it is a sign-in and
// share service reached through the WeChat app, so the stand-in answers locally (see UMShareAPI):
// a picture to share, given by its URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
