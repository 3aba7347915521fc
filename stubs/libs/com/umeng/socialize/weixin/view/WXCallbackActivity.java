// Stands in for the UMeng share SDK's WeChat callback activity (com.umeng.socialize.weixin.view), which
// no registry here serves: the screen the WeChat app opens to hand back an answer. The stand-in sends
// nothing to WeChat (see UMShareAPI), so no answer is waited for: the screen closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
