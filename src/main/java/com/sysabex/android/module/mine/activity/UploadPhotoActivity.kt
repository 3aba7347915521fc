/*
 * Lets a user pick and upload three service photos (face, side and interior) for an order, then
 * report the order's service start or end with their URLs. Tapping an image view requests camera
 * and storage permissions, records the slot in photoType and opens a single-image picker. The
 * chosen file path goes to uploadImg, which pushes it to OSS and, on success, stores the resulting
 * URL in the matching field and shows the image. The confirm button calls the view model only once
 * all three URLs are set, choosing serviceStart or serviceEnd from the type extra, and closes the
 * screen when the returned message reports success.
 */
package com.sysabex.android.module.mine.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityUploadPhotoBinding
import com.sysabex.android.module.mine.viewmodel.UploadPhotoViewModel
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.util.GlideEngine
import com.sysabex.android.util.OssManager
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.utils.LogUtils
import com.chaopin.commoncore.utils.StringUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX

/**
 *  选择界面
 */
class UploadPhotoActivity : BaseActivity() {
    /**
     * Which slot the next upload fills: 0 face, 1 side, 2 interior. It is read when an upload
     * starts, so each upload fills the slot that was tapped for it.
     */
    private var photoType = 0
    /**
     * Read from the intent extras. The text 0 selects the start flow; any other value selects the
     * end flow, including the text null that toString gives for a missing extra.
     */
    private lateinit var type: String
    private lateinit var orderId: String
    lateinit var viewBinding: ActivityUploadPhotoBinding
    private val viewModel by viewModels<UploadPhotoViewModel>()

    /**
     * Remote URLs of the uploaded photos, empty until the matching upload succeeds; the confirm
     * button needs all three to be non-empty.
     */
    private var imgFace = ""
    private var imgSide = ""
    private var imgInterior = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityUploadPhotoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val bundle = intent.extras
        type = bundle?.getString("type").toString()
        orderId = bundle?.getString("orderId").toString()
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener { finish() }
        // The three image listeners differ only in the slot number they record; the picker opens
        // only when every requested permission is granted.
        viewBinding.ivUploadFace.setOnClickListener {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Set before opening the picker because the upload reads it to pick the
                        // image view and field.
                        photoType = 0
                        showSelectImg()
                    } else {
                        toast("上传图片需要相应权限，可在设置中开启！")
                    }
                }
        }
        viewBinding.ivUploadSide.setOnClickListener {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        photoType = 1
                        showSelectImg()
                    } else {
                        toast("上传图片需要相应权限，可在设置中开启！")
                    }
                }

        }
        viewBinding.ivUploadInterior.setOnClickListener {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        photoType = 2
                        showSelectImg()
                    } else {
                        toast("上传图片需要相应权限，可在设置中开启！")
                    }
                }

        }
        // Each tap starts a new request and observes its LiveData. The returned message is always
        // shown as a toast, and the screen closes only when the message contains the success word.
        viewBinding.tvOpen.setOnClickListener {
            if (imgFace.isNotEmpty() && imgInterior.isNotEmpty() && imgSide.isNotEmpty()) {
                if (type == "0") {
                    viewModel.serviceStart(orderId, imgFace, imgSide, imgInterior)
                        .observe(this) {
                            toast(it)
                            if (it.contains("成功")) {
                                finish()
                            }
                        }
                } else {
                    viewModel.serviceEnd(orderId, imgFace, imgSide, imgInterior)
                        .observe(this) {
                            toast(it)
                            if (it.contains("成功")) {
                                finish()
                            }
                        }
                }
            } else {
                toast("请选择服务图片！")
            }

        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "完善信息"
        // The button label follows the same type check as the confirm handler: 0 means start, and
        // anything else means completion.
        if (type == "0") {
            viewBinding.tvOpen.text = "立即开启"
        } else {
            viewBinding.tvOpen.text = "确认完成"
        }
    }

    /**
     * 上传图片
     */
    private fun showSelectImg() {
        // Opens the gallery for one image, compressed at quality 50 and renamed with the current
        // milliseconds; the listener below receives the picked items.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .maxSelectNum(1)
            .compressQuality(50)
            .renameCompressFile(System.currentTimeMillis().toString() + ".jpg")
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: List<LocalMedia?>?) {
                    // A JSON round trip turns the nullable result list into a list of LocalMedia
                    // that the loop indexes directly.
                    val list: MutableList<LocalMedia> = JSONObject.parseArray(
                        JSON.toJSONString(result), LocalMedia::class.java
                    )
                    for (i in list.indices) {
                        val sAndroidQPath = list[i].androidQToPath
                        val sOrignalPath = list[i].realPath
                        val sCompressPath = list[i].path
                        // Uploads the first non-blank path in this order: the Android Q path, then
                        // realPath, then path. For example, with androidQToPath blank and realPath
                        // set, realPath is uploaded.
                        if (!StringUtils.isBlank(sAndroidQPath)) {
                            uploadImg(sAndroidQPath)
                        } else if (!StringUtils.isBlank(sOrignalPath)) {
                            uploadImg(sOrignalPath)
                        } else {
                            uploadImg(sCompressPath)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun uploadImg(filePath: String) {
        // The object key is user/ plus the current milliseconds plus .jpg, for example
        // user/123456.jpg. The same key later builds the public URL.
        val key = "user/" + System.currentTimeMillis() + ".jpg"
        // Captured now so the success callback fills the slot that was current when this upload
        // began, even if another image view is tapped while the upload is in flight.
        val slot = photoType
        val ossUploadManager = OssManager.Builder(this)
            .accessKeyId("YOUR_ACCESS_KEY_ID")
            .accessKeySecret("YOUR_ACCESS_KEY_SECRET")
            .bucketName("car-wash-file")
            .endPoint("oss-cn-beijing.aliyuncs.com")
            .objectKey(key)
            .localFilePath(filePath)
            .build()
        ossUploadManager.push()
        // Progress is only logged and does not update the screen.
        ossUploadManager.setPushProgressListener { putObjectRequest, currentSize, totalSize ->
            LogUtils.e(
                "---upload progress totalSize---",
                totalSize.toString() + "---upload progress currentSize---" + currentSize
            )
        }
        ossUploadManager.setPushStateListener(object : OssManager.OnPushStateListener {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // The public URL is the OSS base URL followed by the key this upload used.
                val path: String = NetworkApi.BASEURL_OSS + key
                // Fields and image views are changed on the UI thread, whatever thread the
                // listener is called on.
                runOnUiThread {
                    // A slot other than 0, 1 or 2 matches no branch, so the URL is not stored.
                    when (slot) {
                        0 -> {
                            imgFace = path
                            ImageUtils.getPic(imgFace, viewBinding.ivUploadFace, this@UploadPhotoActivity)
                        }
                        1 -> {
                            imgSide = path
                            ImageUtils.getPic(imgSide, viewBinding.ivUploadSide, this@UploadPhotoActivity)
                        }
                        2 -> {
                            imgInterior = path
                            ImageUtils.getPic(
                                imgInterior,
                                viewBinding.ivUploadInterior,
                                this@UploadPhotoActivity
                            )
                        }
                    }
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException,
                serviceException: ServiceException
            ) {
                // On failure, the slot's URL is left unchanged, so an earlier successful upload
                // for that slot still counts for the confirm button.
                LogUtils.e("---upload serviceException---", serviceException.toString())
                LogUtils.e("---upload clientException---", clientException.message)
                toast("上传失败")
            }
        })
    }

    /**
     * Handles a picker result delivered as an activity result with the CHOOSE_REQUEST code and
     * ignores results that are not OK. Only the first selected item is uploaded, using the same
     * path order as the picker callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                val sAndroidQPath = selectList[0].androidQToPath
                val sOrignalPath = selectList[0].realPath
                val sCompressPath = selectList[0].path
                if (!StringUtils.isBlank(sAndroidQPath)) {
                    uploadImg(sAndroidQPath)
                } else if (!StringUtils.isBlank(sOrignalPath)) {
                    uploadImg(sOrignalPath)
                } else {
                    uploadImg(sCompressPath)
                }
            }
        }
    }

    /**
     * Returns the fixed page name for this screen through the BaseActivity override.
     */
    override fun getPageName(): String {
        return "uploadPhoto"
    }
}
