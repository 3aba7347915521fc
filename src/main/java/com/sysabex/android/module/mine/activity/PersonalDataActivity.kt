/*
 * Lets the user edit their profile avatar and name. onCreate reads the starting avatar URL and
 * name from the intent extras, initView shows them, and onClick wires the buttons. Tapping the
 * header asks for camera and storage permissions, opens a single-image gallery picker, and uploads
 * the chosen file to OSS under a timestamped key. On success the remote URL replaces img and the
 * avatar is redrawn. The confirm button sends img and the typed name to the view model, so a
 * submit made before an upload finishes still sends the previous URL.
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
import com.sysabex.android.databinding.ActivityPersonalDataBinding
import com.sysabex.android.module.mine.viewmodel.PersonalDataViewModel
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
 * 个人资料修改
 */
class PersonalDataActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and onClick run; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewBinding: ActivityPersonalDataBinding

    private val viewModel: PersonalDataViewModel by viewModels()
    /**
     * Avatar URL shared between the upload callback and the submit handler: it starts as the extra
     * (or empty) and is overwritten only by a successful upload.
     */
    var img:String=""
    /**
     * Used only to prefill the name field; the submitted name is read back from the EditText.
     */
    private var userName:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPersonalDataBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The master's and partner's tabs open this screen without extras: both then start empty.
        img= intent.extras?.getString("userImg") ?: ""
        userName= intent.extras?.getString("userName") ?: ""
        // Must follow the extras reads above, because initView renders img and userName.
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvSure.setOnClickListener {
            finish()
        }

        viewBinding.rlUserHeader.setOnClickListener {
            // The picker opens only when all three permissions are granted; any denial shows a
            // hint toast and nothing else happens.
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
        viewBinding.tvSure.setOnClickListener {
            val et = viewBinding.etUserName.text.toString()

            // The returned message is always toasted, and the screen closes only when it contains
            // "成功".
            viewModel.updateInfo(img,  et).observe(this, {
                if (it.contains("成功")){
                    finish()
                }
                toast(it)

            })
        }
    }


    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "个人资料"
        ImageUtils.getPic(img,viewBinding.civUser,this)

        // Both branches give the same result for an empty name: the field ends up blank.
        if (userName.isEmpty()){
            viewBinding.etUserName.setText("")
        }else{
            viewBinding.etUserName.setText(userName)
        }
    }
    private fun showSelectImg() {
        // Images only, at most one item, compressed at quality 50; the compressed file name is
        // taken from the clock once, when this chain is built.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .maxSelectNum(1)
            .compressQuality(50)
            .renameCompressFile(System.currentTimeMillis().toString() + ".jpg")
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The picked items are round-tripped through JSON into fresh LocalMedia
                    // objects.
                    val mediaArray = JSONObject.parseArray(
                        JSON.toJSONString(result),
                        LocalMedia::class.java
                    )
                    // Each item's path is chosen in order: androidQToPath if not blank, else
                    // realPath, else path. For example, a blank androidQToPath with a non-blank
                    // realPath uploads realPath.
                    for (i in mediaArray.indices) {
                        val androidQToPath = mediaArray[i].androidQToPath
                        val realPath = mediaArray[i].realPath
                        val path = mediaArray[i].path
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
    /**
     * The object key is the upload start time in milliseconds, so a time of 123456 gives
     * "user/123456.jpg". The same key is later appended to NetworkApi.BASEURL_OSS to build the
     * image URL.
     */
    private fun uploadImg(androidQToPath: String) {
        val currentTimeMillis = System.currentTimeMillis()
        val imageName =
            "user/" + java.lang.String.valueOf(currentTimeMillis) + ".jpg"
        val mOssManager = OssManager.Builder(this)
            .accessKeyId("YOUR_ACCESS_KEY_ID")
            .accessKeySecret("YOUR_ACCESS_KEY_SECRET")
            .bucketName("car-wash-file")
            .endPoint("oss-cn-beijing.aliyuncs.com")
            .objectKey(imageName)
            .localFilePath(androidQToPath)
            .build()
        // 发起上传请求
        mOssManager.push()
        // 监听进度
        mOssManager.setPushProgressListener { request, currentSize, totalSize ->
            LogUtils.e(
                "---upload progress totalSize---",
                "$totalSize---upload progress currentSize---$currentSize"
            )
        }
        // 监听结果
        mOssManager.setPushStateListener(object : OssManager.OnPushStateListener {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // 获取图片上传后的远程地址
                val imagePath = NetworkApi.BASEURL_OSS + imageName

                // The view and img are changed only inside runOnUiThread, so the callback's thread
                // does not matter for them.
                runOnUiThread {
                    img = imagePath
                    ImageUtils.getPic(img,viewBinding.civUser,this@PersonalDataActivity)
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException,
                serviceException: ServiceException
            ) {
                // Both exceptions are logged before the user sees a generic failure toast; img
                // keeps its previous value.
                LogUtils.e("---upload serviceException---", serviceException.toString())
                LogUtils.e("---upload clientException---", clientException.message)
                toast("上传失败")
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择器返回的结果
        if (resultCode == RESULT_OK
            && requestCode == 188
        ) {
            // Only the first returned item is used, with the same androidQToPath, realPath, path
            // preference as the picker callback.
            val mediaArray = PictureSelector.obtainMultipleResult(data)
            val androidQToPath = mediaArray[0].androidQToPath
            val realPath = mediaArray[0].realPath
            val path = mediaArray[0].path
            if (!StringUtils.isBlank(androidQToPath)) {
                uploadImg(androidQToPath)
            } else if (!StringUtils.isBlank(realPath)) {
                uploadImg(realPath)
            } else {
                uploadImg(path)
            }
        }
    }
    /**
     * Supplies this screen's fixed page name to BaseActivity.
     */
    override fun getPageName(): String= "personalData"

}
