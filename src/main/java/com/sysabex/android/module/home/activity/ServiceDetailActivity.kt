/*
 * Shows the detail screen for one service, identified by the id in the launching intent. It asks
 * ServiceDetailViewModel for a status, the detail and the banner images, then fills in the name,
 * sales count, rich-text introduction, image banner and evaluation list. onCreate must call
 * initView first, because initData and initClick use id and the adapters that initView sets. Three
 * tabs either show the introduction or purchase instructions in one shared text view, or show the
 * evaluation list, reading serviceDetailBean once it has arrived. The share button offers a link
 * share, a saved poster image and copying shareUrl, which onResume fills from
 * InvitePeopleViewModel.
 */
package com.sysabex.android.module.home.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidkun.xtablayout.XTabLayout
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityServiceDetailBinding
import com.sysabex.android.databinding.ItemEvaluateFooterBinding
import com.sysabex.android.module.home.Bean.ServiceDetailBean
import com.sysabex.android.module.home.adapter.EvaluateAdapter
import com.sysabex.android.module.home.adapter.ServiceImgBannerAdapter
import com.sysabex.android.module.home.viewmodel.InvitePeopleViewModel
import com.sysabex.android.module.home.viewmodel.ServiceDetailViewModel
import com.sysabex.android.util.LoginCheckUtils
import com.sysabex.android.util.ShareUtils
import com.sysabex.android.widget.dialog.DialogBottomShare
import com.sysabex.android.widget.dialog.DialogSharePoster
import com.chaopin.commoncore.utils.BitmapUtils
import com.chaopin.commoncore.utils.ImageUtils
import com.chaopin.commoncore.utils.StringUtils
import com.chaopin.commoncore.utils.SystemDir
import com.chaopin.commoncore.utils.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.to.aboomy.pager2banner.IndicatorView
import com.zzhoujay.richtext.RichText

import java.io.File

class ServiceDetailActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityServiceDetailBinding
    private val viewModel: ServiceDetailViewModel by viewModels()
    private val shareViewModel: InvitePeopleViewModel by viewModels()
    private lateinit var homeBannerAdapter: ServiceImgBannerAdapter
    private lateinit var evaluateAdapter: EvaluateAdapter
    private lateinit var id:String
    /**
     * Assigned only when the detail observer fires; the order button and the tab listener check
     * isInitialized before reading it.
     */
    private lateinit var serviceDetailBean: ServiceDetailBean
    /**
     * Stays empty until the share-link observer delivers a value containing "http", so sharing
     * before then passes the empty string.
     */
    var shareUrl :String = ""
    /**
     * Once set, later poster saves reuse this path without drawing the poster again.
     */
    var mFilePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityServiceDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Order matters: initView sets id and evaluateAdapter, which initData reads straight away.
        initView()
        initData()
        initClick()
    }

    private fun initData() {
        // A status of "1" means the detail is ready; any other value is shown as a message and the
        // screen closes.
        viewModel.getServiceDetailMsg(id).observe(this) {
            if ("1" == it) {
                // The detail is read from a second LiveData, which is observed only after the
                // status reports success.
                viewModel.getServiceDetailLiveData().observe(this) { serviceDetailBean ->
                    viewBinding.tvServiceName.text = serviceDetailBean.name
                    // buyerNum is converted to Double so StringUtils.getWanStr can format it
                    // before it is placed in the sales text.
                    viewBinding.tvServiceSale.text = "已有${
                        StringUtils.getWanStr(serviceDetailBean.buyerNum.toDouble())}人购买"
                    RichText.fromHtml(serviceDetailBean.serviceIntroduction).into(viewBinding.tvServiceDetail)
                    // Storing the bean here is what enables the order button and the tab text
                    // switching.
                    this.serviceDetailBean = serviceDetailBean
                    evaluateAdapter.setNewData(serviceDetailBean.carServiceEvaluates)
                }
            } else {
                toast(it)
                finish()
            }
        }
        // Banner images are observed separately from the status, so they update even when the
        // status is not "1".
        viewModel.getImgArrayLiveData().observe(this) {
            homeBannerAdapter.setNewData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Observed again on every resume; a value without "http" leaves the previous shareUrl in
        // place.
        shareViewModel.getShareLink().observe(this){
            if (it.contains("http")){
                shareUrl = it
            }
        }
    }
    private fun initClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvPlaceAnOrder.setOnClickListener {
            // When check() returns true, the login screen is shown and the order is not started.
            if (LoginCheckUtils.check()) {
                LoginCheckUtils.showLogin(this)
                return@setOnClickListener
            }
            // The order screen needs the detail; taps before it has arrived are ignored.
            if (!::serviceDetailBean.isInitialized) return@setOnClickListener
            // The order screen gets the id plus the image, name and brief introduction, and this
            // screen then finishes, so going back does not return here.
            val bundle = Bundle()
            bundle.putString("id",id)
            bundle.putString("serviceImg",serviceDetailBean.img)
            bundle.putString("serviceName",serviceDetailBean.name)
            bundle.putString("serviceDes",serviceDetailBean.briefIntroduction)
            openActivity(bundle,SubmitOrderActivity())
            finish()
        }
        // Tab switching depends on each tab's text, which initView sets.
        viewBinding.tabService.setOnTabSelectedListener(TabSelectedListener(this, viewBinding))
        viewBinding.tvServiceShare.setOnClickListener {
            if (LoginCheckUtils.check()) {
                LoginCheckUtils.showLogin(this)
                return@setOnClickListener
            }
            // The dialog is shown first and its callbacks are attached after it is visible.
            val dialog = DialogBottomShare(this)
            dialog.show()
            dialog.setClickListener(object : DialogBottomShare.Click {
                override fun shareWechat() {
                    val utils = ShareUtils()
                    // Shares the current shareUrl with a fixed title, image and description; the
                    // value of shareUrl at tap time is used.
                    utils.share(
                        this@ServiceDetailActivity,
                        0,
                        shareUrl,
                        "优洁蒸汽上门洗车",
                        "https://car-wash-file.example/banner/invite_people_img.png",
                        "优洁洗车，洗车巨优惠"
                    )
                }

                override fun shareGetPoster() {
                    // The poster dialog is built from shareUrl as it stands when the poster option
                    // is chosen.
                    val posterDialog = DialogSharePoster(this@ServiceDetailActivity,shareUrl)
                    posterDialog.show()
                    posterDialog.setClickListener(object : DialogSharePoster.Click{
                        override fun clickSure(view: View) {
                            // Saving needs both storage permissions; if either is denied, only the
                            // message is shown.
                            PermissionX.init(this@ServiceDetailActivity)
                                .permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                                .request { allGranted, _, _ ->
                                    if (allGranted) {
                                        // Only the first save draws the view and writes the file;
                                        // later taps reuse mFilePath and repeat only the toast and
                                        // the media scan.
                                        if (TextUtils.isEmpty(mFilePath)) {
                                            mFilePath =
                                                SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png"
                                            // The name comes from the current time in
                                            // milliseconds, for example DIR_IMAGE +
                                            // "/1700000000000.png".
                                            BitmapUtils.saveBitmap2(loadBitmapFromView(view), mFilePath)
                                        }
                                        ToastUtils.show(this@ServiceDetailActivity, "保存成功")
                                        // Asks the media scanner to index the saved file so that
                                        // gallery apps can list it.
                                        sendBroadcast(
                                            Intent(
                                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(File(mFilePath))
                                            )
                                        )
                                    } else {
                                        toast("应用更新需要读取本地文件的权限，可在设置中重新开启！")
                                    }
                                }
                        }
                    })
                }

                override fun shareLink() {
                    // Copies shareUrl as plain text, so an empty value is copied if the link has
                    // not arrived yet.
                    val cm: ClipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                    val clipData = ClipData.newPlainText("simple text", shareUrl)
                    //把数据集设置（复制）到剪贴板
                    cm.setPrimaryClip(clipData)
                    toast("已复制到粘贴板！")
                }
            })
        }
    }

    /**
     * Draws the view's current content into a new bitmap of the view's width and height. A null
     * view gives null, and a width or height of zero makes Bitmap.createBitmap throw.
     */
    fun loadBitmapFromView(v: View?): Bitmap? {
        if (v == null) {
            return null
        }
        val bitmap: Bitmap =
            Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_4444)
        val c = Canvas(bitmap)
        // Shifting by the negative scroll offsets places the visible scrolled content at the
        // bitmap's origin.
        c.translate((-v.scrollX).toFloat(), (-v.scrollY).toFloat())
        v.draw(c)
        return bitmap
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "服务详情"
        // The RichText cache directory is set here, before any fromHtml call in initData.
        RichText.initCacheDir(this)
        val bundle = this.intent.extras
        // When there are no extras or no id, the null result becomes the string "null" through
        // toString(), so id is never left unset.
        id = bundle?.get("id").toString()

        // These labels must match the strings compared in TabSelectedListener, or selecting a tab
        // changes nothing.
        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("服务介绍"))
        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("购买须知"))
        viewBinding.tabService.addTab(viewBinding.tabService.newTab().setText("用户评价"))
        evaluateAdapter = EvaluateAdapter(R.layout.item_evaluate)
        viewBinding.rvEvaluate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvEvaluate.adapter = evaluateAdapter
        val footerBinding = ItemEvaluateFooterBinding.inflate(layoutInflater)
        // The footer sits under the evaluation list; its "see all" opens ServiceEvaluateActivity
        // with the same id and keeps this screen open.
        evaluateAdapter.setFooterView(footerBinding.root)
        footerBinding.tvSeeAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", id)
            openActivity(bundle, ServiceEvaluateActivity())
        }
        homeBannerAdapter = ServiceImgBannerAdapter(R.layout.item_banner)
        // The indicator is placed at the bottom centre of the banner, 3 dp above its lower edge.
        val param = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); //加入至底部
        param.addRule(RelativeLayout.CENTER_HORIZONTAL);
        param.bottomMargin = ImageUtils.dp2px(this, 3f); //距离底部的距离
        val indicatorView = IndicatorView(this)
            .setIndicatorRadius(1.2f)
            .setIndicatorRatio(5f)
            .setIndicatorSpacing(3f)
            .setParams(param)
            .setIndicatorColor(resources.getColor(R.color.color_60FFFFFF))
            .setIndicatorSelectorColor(resources.getColor(R.color.color_FFFFFF))
        // Pages turn automatically every 5000 ms.
        viewBinding.bannerServiceDetail.setIndicator(indicatorView).setAutoTurningTime(5000)
        viewBinding.bannerServiceDetail.adapter = homeBannerAdapter
    }

    override fun getPageName() = "serviceDetail"


    inner class TabSelectedListener(private val context: Context, private val binding: ActivityServiceDetailBinding) : XTabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: XTabLayout.Tab?) {
            // Tabs are matched by their display text, so these labels must stay identical to the
            // ones added in initView. Before the detail has arrived there is no text to show.
            val loaded = this@ServiceDetailActivity::serviceDetailBean.isInitialized
            // A null tab becomes the text "null", which matches no branch, so visibility stays
            // unchanged.
            when (tab?.text.toString()) {
                "服务介绍" -> {
                    // Both text tabs share tvServiceDetail and only swap its HTML; the evaluation
                    // tab hides it.
                    binding.rvEvaluate.visibility = View.GONE
                    binding.tvServiceDetail.visibility = View.VISIBLE
                    if (loaded) RichText.fromHtml(serviceDetailBean.serviceIntroduction).into(binding.tvServiceDetail)
                }
                "购买须知" -> {
                    binding.rvEvaluate.visibility = View.GONE
                    binding.tvServiceDetail.visibility = View.VISIBLE
                    if (loaded) RichText.fromHtml(serviceDetailBean.purchaseInstructions).into(binding.tvServiceDetail)
                }
                "用户评价" -> {
                    // The list shows the evaluations that initData gave the adapter, so it is
                    // empty before the detail arrives.
                    binding.rvEvaluate.visibility = View.VISIBLE
                    binding.tvServiceDetail.visibility = View.GONE
                }
            }
        }
        override fun onTabUnselected(tab: XTabLayout.Tab?) {}


        override fun onTabReselected(tab: XTabLayout.Tab?) {}

    }
}
