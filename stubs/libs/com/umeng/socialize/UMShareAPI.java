// Stands in for the UMeng share SDK (com.umeng.socialize), which no registry here serves. Signing in with
// WeChat needs the WeChat app and its servers, neither of which is here: by default every sign-in ends in
// the listener's onError ("no such app installed"). When the system property sysabex.wechatUser gives an
// account as "openid:name:headimgurl", sign-ins complete with that account (keys openid, uid, name,
// iconurl, gender) and shares succeed. Answers arrive on the main thread, as the real SDK's do.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The setting that gives the WeChat account signed in with on this machine. */
    public static final String ACCOUNT_PROPERTY = "sysabex.wechatUser";
    static final String NOT_INSTALLED = "错误码：2008 错误信息：没有安装应用";

    private static UMShareAPI instance;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config == null ? new UMShareConfig() : config;
    }

    /** The account the property gives: openid, name, head image URL; null when none is set. */
    static String[] account() {
        String value = System.getProperty(ACCOUNT_PROPERTY);
        if (value == null || value.trim().isEmpty()) return null;
        String[] parts = value.trim().split(":", 3);
        return new String[]{parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : ""};
    }

    /** Authorises, then hands over the user's profile. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    /** Authorises only. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    private void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        final String[] account = account();
        MAIN.post(() -> {
            if (account == null) {
                listener.onError(platform, action, new Throwable(NOT_INSTALLED));
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("openid", account[0]);
            data.put("uid", account[0]);
            data.put("name", account[1]);
            data.put("iconurl", account[2]);
            data.put("gender", "");
            listener.onComplete(platform, action, data);
        });
    }

    /**
     * Hands an activity result on to the platform that waits for it. Here the platforms answer
     * without leaving the app, so no sign-in or share ever waits on one.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
