/*
 * Shows a screen for an extra charge on an order, in one of two modes chosen by the "type" extra.
 * In mode "1" the user enters an amount and a note, may pick and upload one image, and submits
 * them through the view model. In the other mode the screen is read-only: when type is "0" it
 * loads the recorded charge and offers a pay button that passes the price and payClass to
 * PayActivity. onCreate must read the extras before initView, initData and onClick run, because
 * all three branch on type and otherPay. An uploaded image's URL is kept in img until it is
 * submitted.
 */
package com.sysabex.android.module.history.activity

import android.Manifest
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
import com.sysabex.android.databinding.ActivityAdditionalCostsBinding
import com.sysabex.android.module.history.viewmodel.AdditionalCostsViewModel
import com.sysabex.android.module.home.activity.PayActivity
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
 * @Description: 额外费用
 */
class AdditionalCostsActivity:BaseActivity() {

    lateinit var viewBinding:ActivityAdditionalCostsBinding
    private val viewModel:AdditionalCostsViewModel by viewModels()
    /**
     * Holds the URL of the last uploaded image, set only in the upload success callback; it stays
     * empty if no upload finished, and that empty value is what addOtherPrice receives.
     */
    var img = ""
    /**
     * payClass and price are filled only from the loaded order detail, so in type "0" a pay tap
     * before the detail arrives forwards empty strings.
     */
    private var payClass = ""
    private var price = ""
    private var otherPay = ""
    private lateinit var type: String
    private lateinit var orderId:String

    override fun getPageName() = "additionalCosts"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAdditionalCostsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val bundle = intent.extras
        // Calling toString on a null result turns a missing extra into the text "null", so these
        // lateinit fields are always set, but a missing type falls through to the read-only
        // branches.
        orderId = bundle?.getString("orderId").toString()
        type = bundle?.getString("type").toString()
        otherPay = bundle?.getString("otherPay").toString()
        initView()
        initData()
        onClick()
    }

    private fun initData() {
       if (type == "0"){
           // Only type "0" loads data. The message LiveData gates the detail: the reply "1" means
           // a charge is available, and any other reply is shown to the user as a toast.
           viewModel.getOtherPriceMsg(orderId).observe(this){
               if (it == "1"){
                   viewModel.getOrderDetailLiveData().observe(this){
                       viewBinding.etPayMoney.setText(it.allPrice)
                       if (it.note.isNullOrEmpty()){
                           viewBinding.etEditAfterSale.setText("暂无说明")
                       }else{
                           viewBinding.etEditAfterSale.setText(it.note)
                       }
                       // These two values are kept for the pay button, which forwards them to
                       // PayActivity.
                       payClass = it.payClass
                       price = it.allPrice
                       // With no image the preview is hidden instead of loading an empty URL.
                       // Otherwise 5 is passed to getCircularPic1, with icon_car_bg as the
                       // fallback image.
                       if (it.imgs.isEmpty()){
                           viewBinding.ivUploadImg.visibility = View.GONE
                       }else{
                           ImageUtils.getCircularPic1(it.imgs,viewBinding.ivUploadImg,this@AdditionalCostsActivity,5,R.mipmap.icon_car_bg)
                       }
                   }
               }else{
                   toast(it)
               }
           }

       }
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvPay.setOnClickListener {
            // In add mode the amount is checked only for emptiness, after trimming; any other text
            // goes to the server unchanged.
            if (type == "1"){
                val money = viewBinding.etPayMoney.text.toString().trim().toString()
                if (money.isEmpty()){
                    toast("请输入额外费用！")
                    return@setOnClickListener
                }
                // The note and img go along with the amount. Every reply is toasted, and the
                // screen closes only when the reply contains the success text checked below.
                viewModel.addOtherPrice(orderId,money,viewBinding.etEditAfterSale.text.toString().trim().toString(),img).observe(this){
                    toast(it)
                    if (it.contains("成功")){
                        finish()
                    }
                }
            }else{
                // An already paid charge (otherPay "1") keeps the button visible but makes the tap
                // do nothing.
                if (otherPay == "1"){
                    return@setOnClickListener
                }
                // userType is always "10" for this flow. This screen finishes after launching
                // PayActivity, so going back from payment does not return here.
                val bundle = Bundle()
                bundle.putString("allPrice",price)
                bundle.putString("orderId",orderId)
                bundle.putString("payClass",payClass)
                bundle.putString("userType","10")
                openActivity(bundle,PayActivity())
                finish()
            }
        }
        viewBinding.ivUploadImg.setOnClickListener {
            // Image picking is only offered in add mode. The camera and storage permissions must
            // all be granted before the gallery opens; if any is denied, a toast is shown instead.
            if (type == "1"){
                PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).request { allGranted, _, deniedList ->
                    if (allGranted) {
                        showSelectImg()
                    } else {
                        toast("上传图片需要相应权限，可在设置中开启！" )
                    }
                }
            }
        }
    }

    /**
     * The title is set in every mode; the other settings depend on type, so this must run after
     * the extras have been read.
     */
    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "额外费用"
        if (type == "1"){
            viewBinding.etPayMoney.hint = "请输入费用"
            viewBinding.tvPay.text = "确认添加"
            viewBinding.tvPay.visibility = View.VISIBLE
        }else{
            // In read-only modes both fields are disabled so the loaded charge and note cannot be
            // edited.
            viewBinding.etPayMoney.isClickable = false
            viewBinding.etPayMoney.isEnabled = false
            viewBinding.etEditAfterSale.isClickable = false
            viewBinding.etEditAfterSale.isEnabled = false
            if (otherPay == "1"){
                viewBinding.tvPay.visibility = View.VISIBLE
                viewBinding.tvPay.background = resources.getDrawable(R.drawable.shape_radius5_cccccc,null)
                viewBinding.tvPay.text = "已支付"
            }else{
                viewBinding.tvPay.visibility = View.VISIBLE
                viewBinding.tvPay.background = resources.getDrawable(R.drawable.shape_radius5_theme,null)
                viewBinding.tvPay.text = "立即支付"
            }
        }
    }

    /**
     * The gallery allows one image, compressed at quality 50 and renamed to the current
     * millisecond count plus ".jpg".
     */
    private fun showSelectImg() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine()).isCompress(true).maxSelectNum(1).compressQuality(50)
            .renameCompressFile(System.currentTimeMillis().toString() + ".jpg").forResult(object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: kotlin.collections.MutableList<LocalMedia>?) {
                    // The result is serialized to JSON and parsed back into a LocalMedia list, so
                    // a null result becomes an empty or null list rather than being read directly.
                    val jsonString = JSON.toJSONString(result)
                    val list = JSONObject.parseArray(jsonString, LocalMedia::class.java)
                    for (i in list.indices){
                        val androidQToPath = list[i].androidQToPath
                        val realPath = list[i].realPath
                        val path = list[i].path
                        // The path to upload is chosen in order: androidQToPath, then realPath,
                        // then path, taking the first that is not blank.
                        if (!StringUtils.isBlank(androidQToPath)){
                            uploadImg(androidQToPath)
                        }else if (!StringUtils.isBlank(realPath)){
                            uploadImg(realPath)
                        }else{
                            uploadImg(path)
                        }
                    }
                }

                // A cancelled pick leaves img and the preview unchanged.
                override fun onCancel() {

                }

            })
    }

    private fun uploadImg(androidQToPath: String) {
        // The object key is the current time in milliseconds, for example "user/12345.jpg", so two
        // uploads in the same millisecond share one key.
        val objectPath = "user/"+System.currentTimeMillis()+".jpg"
        // The bucket, endpoint, key and local file are fixed in the builder before push is called;
        // listeners are attached afterwards.
        val ossManager = OssManager.Builder(this)
            .accessKeyId("YOUR_OSS_ACCESS_KEY_ID")
            .accessKeySecret("YOUR_OSS_ACCESS_KEY_SECRET")
            //设置存储桶名称
            .bucketName("car-wash-file")
            //设置节点
            .endPoint("oss-cn-beijing.aliyuncs.com")
            .objectKey(objectPath)
            .localFilePath(androidQToPath)
            .build()
        ossManager.push()
        ossManager.setPushProgressListener{request, currentSize, totalSize ->
            LogUtils.e("---upload progress totalSize---","${totalSize}---upload progress currentSize---${currentSize}")
        }
        ossManager.setPushStateListener(object : OssManager.OnPushStateListener {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // The public URL is BASEURL_OSS followed by the object key, for example
                // BASEURL_OSS + "user/12345.jpg".
                val imagepath = NetworkApi.BASEURL_OSS+objectPath
                // The field update and preview load are posted to the main thread through
                // runOnUiThread.
                runOnUiThread {
                    img = imagepath
                    ImageUtils.getPic(img,viewBinding.ivUploadImg,this@AdditionalCostsActivity)
                }
            }

            // A failed upload logs both exceptions and leaves img at its previous value, so a
            // later submit sends the old URL or an empty one.
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException,
                serviceException: ServiceException
            ) {
                LogUtils.e("---upload serviceException---",serviceException.toString())
                LogUtils.e("---upload clientException---",clientException.message)
                toast("上传失败")
            }

        })
    }

    /**
     * Handles a selection delivered through the activity result for CHOOSE_REQUEST. It reads only
     * the first item and picks a path in the same order as showSelectImg.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            if (requestCode == PictureConfig.CHOOSE_REQUEST){
                val selectList = PictureSelector.obtainMultipleResult(data)
                val androidQToPath = selectList[0].androidQToPath
                val realPath = selectList[0].realPath
                val path = selectList[0].path
                if (!StringUtils.isBlank(androidQToPath)){
                    uploadImg(androidQToPath)
                }else if (!StringUtils.isBlank(realPath)){
                    uploadImg(realPath)
                }else{
                    uploadImg(path)
                }
            }
        }
    }
}
