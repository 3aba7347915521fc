/*
 * Lets the user write an after-sale request, a complaint or feedback, optionally with one image,
 * and submit it through AfterSaleViewModel. onCreate reads the type and order id from the intent
 * extras, then initView adapts the titles and hints to the type, and onClick wires the buttons.
 * Picking an image runs from a permission request to PictureSelector to uploadImg, whose success
 * callback stores the image URL in img. The submit button later sends that field along with the
 * text. For type "1" the screen instead fills in an existing after-sale record and hides the
 * submit button.
 */
package com.sysabex.android.module.history.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityAfterSaleBinding
import com.sysabex.android.module.history.viewmodel.AfterSaleViewModel
import com.sysabex.android.module.mine.bean.AfterSaleDetailBean
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.util.GlideEngine
import com.sysabex.android.util.OssManager
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.utils.LogUtils
import com.chaopin.commoncore.utils.StringUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX

/**
 * 申请售后和投诉意见反馈
 */
class AfterSaleActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and onClick run, so every later access finds it set.
     */
    lateinit var viewBinding: ActivityAfterSaleBinding

    //类型  1是售后  2是投诉   3是意见反馈
    private lateinit var type: String
    /**
     * Read only by the type "1" detail lookup and by the after-sale submit branch.
     */
    private lateinit var orderId: String

    private val viewModel by viewModels<AfterSaleViewModel>()
    /**
     * URL of the last successfully uploaded image. It stays empty until an upload succeeds and is
     * sent unchanged with the submit request.
     */
    var img = ""

    override fun getPageName(): String {
        return "evaluate"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAfterSaleBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // If the extra is missing, the ?. call yields null and toString turns it into the text
        // "null". That matches no branch in initView, so the screen falls back to the default
        // after-sale form.
        type = intent.extras?.getString("type").toString()
        orderId = intent.extras?.getString("orderId").toString()

        // initView must run after type and orderId are assigned, because its branches and the type
        // "1" lookup read both.
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.ivUploadImg.setOnClickListener {
            // The gallery opens only when all three permissions are granted. Any denial just shows
            // a toast and nothing else happens.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        showSelectImg()
                    } else {
                        toast("上传图片需要相应权限，可在设置中开启！")
                    }
                }
        }

        viewBinding.tvRelease.setOnClickListener {
            val content = viewBinding.etEditAfterSale.text.toString()
            // Types "2" and "3" go to suggestedComplaint with the type passed through. Every other
            // value, including the default form, goes to orderAfterSale with the order id.
            if (type == "2" || type == "3") {  //意见反馈与投诉
                // Each click starts a new request with its own observer. The returned message is
                // always toasted, and the page closes only when the message contains 成功.
                viewModel.suggestedComplaint(content, img, type).observe(this) {
                    toast(it)
                    if (it.contains("成功")) {
                        finish()
                    }
                }
            } else {  //售后
                viewModel.orderAfterSale(orderId, content, img).observe(this) {
                    toast(it)
                    if (it.contains("成功")) {
                        finish()
                    }
                }
            }
        }
    }

    private fun initView() {
        when (type) {
            "2" -> {
                viewBinding.layoutTitle.tvTitle.text = "投诉"
                viewBinding.tvRelease.visibility = View.VISIBLE
                viewBinding.tvEvaluateTitle.text = "投诉内容"
                viewBinding.etEditAfterSale.hint = "请输入投诉内容"
            }
            "3" -> {
                viewBinding.layoutTitle.tvTitle.text = "意见反馈"
                viewBinding.tvRelease.visibility = View.VISIBLE
                viewBinding.tvEvaluateTitle.text = "反馈内容"
                viewBinding.etEditAfterSale.hint = "请输入反馈内容"
            }
            "1" -> {
                viewBinding.layoutTitle.tvTitle.text = "售后原因"
                viewBinding.tvRelease.visibility = View.GONE
                // Only the emitted value "1" leads to reading the detail bean from a separate
                // LiveData. Any other value is treated as a message and toasted.
                viewModel.afterOrderDetail(orderId).observe(this) {
                    if (it == "1") {
                        viewModel.getAfterSaleDetailLiveData().observe(this) { data: AfterSaleDetailBean ->
                            viewBinding.etEditAfterSale.setText(data.note)
                            // With no recorded image the image view is hidden. Otherwise the
                            // stored image is loaded into the same view used for uploads.
                            if (data.imgs.isNullOrEmpty()) {
                                viewBinding.ivUploadImg.visibility = View.GONE
                            } else {
                                ImageUtils.getCircularPic1(
                                    data.imgs,
                                    viewBinding.ivUploadImg,
                                    this,
                                    5,
                                    R.mipmap.icon_car_bg
                                )
                            }
                        }
                    } else {
                        toast(it)
                    }
                }
            }
            else -> {
                viewBinding.layoutTitle.tvTitle.text = "申请售后"
                viewBinding.tvRelease.visibility = View.VISIBLE
            }
        }

    }

    //选择图片
    private fun showSelectImg() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .maxSelectNum(1)
            .compressQuality(50)
            .renameCompressFile(System.currentTimeMillis().toString() + ".jpg")
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The result goes through JSON once to get
                    // LocalMedia objects back.
                    val jsonString: String = JSON.toJSONString(result)
                    val localMediaList = JSONObject.parseArray(
                        jsonString,
                        LocalMedia::class.java
                    )
                    for (localMedia in localMediaList) {
                        val androidQToPath = localMedia.androidQToPath
                        val realPath = localMedia.realPath
                        val path = localMedia.path
                        // Picks the first non-blank path in the order androidQToPath, realPath,
                        // path. The last one is used even if it is blank.
                        if (!StringUtils.isBlank(androidQToPath)) {
                            uploadImg(androidQToPath)
                        } else if (!StringUtils.isBlank(realPath)) {
                            uploadImg(realPath)
                        } else {
                            uploadImg(path)
                        }
                    }
                }

                override fun onCancel() {
                }
            })

    }


    //上传图片
    private fun uploadImg(androidQToPath: String) {
        // The same key is reused in onSuccess to build the public URL, so it is computed once per
        // upload here.
        val objectKey = "user/" + System.currentTimeMillis() + ".jpg"
        val ossManager = OssManager.Builder(this)
            .accessKeyId("YOUR_ACCESS_KEY_ID")
            .accessKeySecret("YOUR_ACCESS_KEY_SECRET")
            .bucketName("car-wash-file")
            .endPoint("oss-cn-beijing.aliyuncs.com")
            .objectKey(objectKey)
            .localFilePath(androidQToPath)
            .build()
        ossManager.push()
        // Progress is only logged and does not change the UI.
        ossManager.setPushProgressListener { request, currentSize, totalSize ->
            LogUtils.e(
                "---upload progress totalSize---",
                totalSize.toString() + "---upload progress currentSize---" + currentSize
            )

        }
        ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                // The public URL is the OSS base followed by the key, e.g. BASEURL_OSS +
                // "user/123.jpg".
                val imagePath = NetworkApi.BASEURL_OSS + objectKey
                // img and the image view are updated inside runOnUiThread, so the change lands on
                // the main thread even when the upload callback arrives elsewhere.
                runOnUiThread(Runnable {
                    img = imagePath
                    ImageUtils.getPic(img, viewBinding.ivUploadImg, this@AfterSaleActivity)
                })
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientException: ClientException,
                serviceException: ServiceException
            ) {
                LogUtils.e("---upload serviceException---", serviceException.toString())
                LogUtils.e("---upload clientException---", clientException.message)
                // A failure leaves img unchanged, so a URL from an earlier successful upload is
                // still what gets submitted.
                toast("上传失败")
            }
        })
    }


    //页面回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only request code 188 is handled. It applies the same path order as
                // showSelectImg before uploading.
                188 -> {
                    val images = PictureSelector.obtainMultipleResult(data)
                    // Requires at least one selected item, since only the first element is read.
                    var androidQToPath = images[0].androidQToPath
                    val realPath = images[0].realPath
                    val path = images[0].path
                    if (!StringUtils.isBlank(androidQToPath)) {
                        uploadImg(androidQToPath)
                    } else if (!StringUtils.isBlank(realPath)) {
                        uploadImg(realPath)
                    } else {
                        uploadImg(path)
                    }
                }


            }
        }
    }
}
