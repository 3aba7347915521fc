/*
 * Screen for an order's review, in two modes chosen by the "type" extra. With "1" it loads the
 * saved score, text and images read-only; otherwise the user can rate, write and attach images,
 * then post them. Attached images are picked one at a time and uploaded to OSS through OssManager.
 * Their URLs are kept in imgs, which the grid shows ahead of the trailing "1" add tile. The post
 * sends imgs joined by commas, together with the order and service ids.
 */
package com.sysabex.android.module.history.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityEvaluateBinding
import com.sysabex.android.module.history.viewmodel.EvaluateViewModel
import com.sysabex.android.module.home.adapter.EvaluateImageAdapter
import com.sysabex.android.network.NetworkApi
import com.sysabex.android.util.GlideEngine
import com.sysabex.android.util.OssManager
import com.chaopin.commoncore.utils.LogUtils
import com.chaopin.commoncore.utils.StringUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX

/**
 * 订单评价
 */
class EvaluateActivity : BaseActivity() {

    lateinit var viewBinding: ActivityEvaluateBinding

    //类型  0是发布评价  1是查看评价
    private lateinit var type: String
    private lateinit var orderId: String
    private lateinit var serviceId: String

    private val viewModel by viewModels<EvaluateViewModel>()
    private lateinit var imageAdapter: EvaluateImageAdapter

    /** The uploaded images' URLs, sent joined by ",". */
    private val imgs = ArrayList<String>()
    private var score = ""

    override fun getPageName(): String {
        return "evaluate"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEvaluateBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // A missing extra turns into the text "null" here, which is not "1", so such a screen
        // opens in posting mode.
        type = intent.extras?.getString("type").toString()
        orderId = intent.extras?.getString("orderId").toString()
        serviceId = intent.extras?.getString("serviceId").toString()

        initView()
        onClick()
    }

    private fun initView() {
        imageAdapter = EvaluateImageAdapter(R.layout.item_evaluate_img)
        viewBinding.rvEvaluateImg.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        viewBinding.rvEvaluateImg.adapter = imageAdapter
        if (type == "1") {
            viewBinding.layoutTitle.tvTitle.text = "查看评价"
            viewBinding.tvReleaseEvaluate.visibility = View.GONE
            viewBinding.etEditEvaluate.isEnabled = false
            // The first LiveData carries a status: "1" means the review loaded, and its fields are
            // then read from a second LiveData; any other value is shown as the error text.
            viewModel.seeOrderEvaluateMsg(orderId).observe(this) {
                if (it == "1") {
                    viewModel.seeOrderEvaluateLiveData().observe(this) { data ->
                        viewBinding.ratingBar.setStar(data.score.toFloat())
                        viewBinding.etEditEvaluate.setText(data.content)
                        if (!StringUtils.isEmpty(data.img)) {
                            // The stored img text is split on commas, so "a.jpg,b.jpg" becomes two
                            // tiles, with no add tile.
                            imageAdapter.setNewData(data.img.split(",").toList())
                        }
                    }
                } else {
                    toast(it)
                }
            }
        } else {
            viewBinding.layoutTitle.tvTitle.text = "评价"
            viewBinding.tvReleaseEvaluate.visibility = View.VISIBLE
            // "1" is the upload placeholder, kept last.
            imageAdapter.setNewData(arrayListOf("1"))
        }
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        // View mode stops here, so no rating, tile or post listener is set there.
        if (type == "1") {
            return
        }
        // The score is cut to a whole number, so 3.5 stars sends "3"; if the bar is never touched,
        // the score stays empty.
        viewBinding.ratingBar.setOnRatingChangeListener { ratingCount ->
            score = ratingCount.toInt().toString()
        }
        // Only the add tile reacts; tapping an uploaded image does nothing.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItem(position) == "1") {
                // Camera and storage access are asked for on each tap; the picker opens only when
                // all three are granted.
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
        }
        viewBinding.tvReleaseEvaluate.setOnClickListener {
            val content = viewBinding.etEditEvaluate.text.toString()
            // Sends the fields as they are at tap time; every returned message is shown, and the
            // screen closes only when it contains 成功.
            viewModel.orderEvaluate(orderId, content, imgs.joinToString(","), score, serviceId).observe(this) {
                toast(it)
                if (it.contains("成功")) {
                    finish()
                }
            }
        }
    }

    //选择图片
    private fun showSelectImg() {
        // Opens the gallery for a single image, compressed at quality 50 under a name made from
        // the current time.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .maxSelectNum(1)
            .compressQuality(50)
            .renameCompressFile(System.currentTimeMillis().toString() + ".jpg")
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    for (localMedia in result.orEmpty()) {
                        val androidQToPath = localMedia.androidQToPath
                        val realPath = localMedia.realPath
                        // Uploads from the first usable path, trying androidQToPath, then
                        // realPath, then path.
                        if (!StringUtils.isBlank(androidQToPath)) {
                            uploadImg(androidQToPath)
                        } else if (!StringUtils.isBlank(realPath)) {
                            uploadImg(realPath)
                        } else {
                            uploadImg(localMedia.path)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    //上传图片
    private fun uploadImg(localPath: String) {
        // The key under user/ is named by the current millisecond, and the same key builds the URL
        // saved on success.
        val objectKey = "user/" + System.currentTimeMillis() + ".jpg"
        val ossManager = OssManager.Builder(this)
            .accessKeyId("YOUR_ACCESS_KEY_ID")
            .accessKeySecret("YOUR_ACCESS_KEY_SECRET")
            .bucketName("car-wash-file")
            .endPoint("oss-cn-beijing.aliyuncs.com")
            .objectKey(objectKey)
            .localFilePath(localPath)
            .build()
        ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                runOnUiThread {
                    // On success the URL joins imgs, and the grid is rebuilt as the uploads
                    // followed by the add tile; for example, two uploads give [url1, url2, "1"].
                    imgs.add(NetworkApi.BASEURL_OSS + objectKey)
                    imageAdapter.setNewData(imgs + "1")
                }
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientException: ClientException,
                serviceException: ServiceException
            ) {
                // OssManager passes an empty ClientException when the SDK reported a server error,
                // so this message can be empty.
                LogUtils.e("---upload clientException---", clientException.message)
                runOnUiThread { toast("上传失败") }
            }
        })
        // push() returns at once; the listener set above receives the outcome on the main thread.
        ossManager.push()
    }
}
