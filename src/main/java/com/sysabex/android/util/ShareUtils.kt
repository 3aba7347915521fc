/*
 * Builds a UMeng web share from a link, title, thumbnail and description, and sends it to a WeChat
 * chat or to Moments. The callback shows the outcome as a toast on the same activity: success,
 * failure or cancel. Nothing is returned to the caller.
 */
package com.sysabex.android.util

import android.app.Activity
import com.chaopin.commoncore.utils.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 分享
 * Shares a web link (title, thumbnail, description) to WeChat; the outcome is shown as a toast.
 */
class ShareUtils {

    /**
     * @param type 0 微信好友，其他 朋友圈
     */
    fun share(activity: Activity, type: Int, url: String, title: String, imageUrl: String, description: String) {
        val web = UMWeb(url)
        web.setTitle(title)
        web.setThumb(UMImage(activity, imageUrl))
        web.setDescription(description)
        // Type 0 picks a WeChat friend; every other value, negative ones included, goes to
        // Moments.
        ShareAction(activity)
            .setPlatform(if (type == 0) SHARE_MEDIA.WEIXIN else SHARE_MEDIA.WEIXIN_CIRCLE)
            .withMedia(web)
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {
                }

                override fun onResult(platform: SHARE_MEDIA) {
                    ToastUtils.show(activity, "分享成功")
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    // The elvis operator keeps the word null out of the toast when the error
                    // carries no message.
                    ToastUtils.show(activity, "分享失败 " + (t.message ?: ""))
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    ToastUtils.show(activity, "取消分享")
                }
            })
            .share()
    }
}
