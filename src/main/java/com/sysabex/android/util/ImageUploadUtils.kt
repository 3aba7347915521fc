/*
 * Uploads one local image to an OSS bucket and reports its public URL through a callback. A caller
 * registers an ImagePath listener with setImagePathListener and then calls uploadImg. On success
 * the object key is appended to NetworkApi.BASEURL_OSS and passed to the listener. On failure both
 * exceptions are logged and a toast is shown.
 */
package com.sysabex.android.util

import android.app.Activity

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysabex.android.network.NetworkApi
import com.chaopin.commoncore.utils.LogUtils
import com.chaopin.commoncore.utils.ToastUtils

class ImageUploadUtils {
    /**
     * Must be set through setImagePathListener before an upload succeeds, because reading it unset
     * in onSuccess throws UninitializedPropertyAccessException.
     */
    private lateinit var imagePath: ImagePath

    fun uploadImg(androidQToPath: String, mContext: Activity) {
        val ossManager = OssManager.Builder(mContext)
        // The key is "user/" plus the current epoch milliseconds. For example, 1700000000123 gives
        // "user/1700000000123.jpg". Two uploads started in the same millisecond get the same key.
        val shopPath =   "user/" + System.currentTimeMillis() + ".jpg"
        ossManager.accessKeyId("YOUR_ACCESS_KEY_ID")
            .accessKeySecret("YOUR_ACCESS_KEY_SECRET")
            .bucketName("car-wash-file")
            .endPoint("oss-cn-beijing.aliyuncs.com")
            .objectKey(shopPath)
            .localFilePath(androidQToPath)
            .build()
            .let { manager ->
            manager.push()
            manager.setPushProgressListener { request, progress, totalSize ->
                LogUtils.e("---upload progress totalSize---", totalSize.toString() + "---upload progress currentSize---" + progress)
            }
            manager.setPushStateListener(object : OssManager.OnPushStateListener {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?
                ) {
                    // Builds the URL from the same shopPath used as the object key, so it points
                    // at the object just written.
                    val url = NetworkApi.BASEURL_OSS + shopPath
                    imagePath.getImagePath(url)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    cliException: ClientException,
                    serException: ServiceException
                ) {
                    LogUtils.e("---upload serviceException---", serException.toString())
                    LogUtils.e("---upload clientException---", cliException.message)
                    ToastUtils.show(mContext, "上传失败")
                }

            })
        }
    }

    interface ImagePath {
        fun getImagePath(imagePath: String?)
    }

    fun setImagePathListener(imagePath: ImagePath) {
        this.imagePath = imagePath
    }
}
