/*
 * Exposes the Umeng WeChat callback activity under this app's wxapi package, adding nothing.
 */
package com.sysabex.android.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
