/*
 * Shows an invite-friends screen with the invited count, coupon amount and HTML rules, and lets
 * the user share an invite link. initView observes LiveData from two view models for the
 * activity's lifecycle, and stores the share link in shareUrl for the click handlers to read. The
 * Invite button opens a bottom share sheet. From it the user can hand the link to ShareUtils, copy
 * it to the clipboard, or open a poster dialog. Confirming the poster dialog asks for storage
 * permissions, saves a bitmap of the poster view to the image directory, then asks the media
 * scanner to index it.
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
import android.view.View
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityInvitePeopleBinding
import com.sysabex.android.module.home.viewmodel.InvitePeopleViewModel
import com.sysabex.android.module.home.viewmodel.RichTextViewModel
import com.sysabex.android.widget.dialog.DialogBottomShare
import com.sysabex.android.widget.dialog.DialogSharePoster
import com.chaopin.commoncore.utils.BitmapUtils
import com.chaopin.commoncore.utils.SystemDir
import com.chaopin.commoncore.utils.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.zzhoujay.richtext.RichText
import java.io.File

//邀请好友
class InvitePeopleActivity  : BaseActivity(){
    private lateinit var viewBinding: ActivityInvitePeopleBinding
    private val viewModel: InvitePeopleViewModel by viewModels()
    private val richTextViewModel: RichTextViewModel by viewModels()
    /**
     * Stays empty until the share-link LiveData emits a value containing "http", so sharing
     * earlier sends an empty link.
     */
    var shareUrl = ""
    /**
     * Empty means no poster saved yet; once set, later confirms reuse this file instead of
     * rendering again.
     */
    var mFilePath = ""
    override fun getPageName(): String {
       return "invitePeople"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and onClick, since both read viewBinding.
        viewBinding = ActivityInvitePeopleBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvInvite.setOnClickListener {
            val dialogBottomShare = DialogBottomShare(this)
            dialogBottomShare.show()
            dialogBottomShare.setClickListener(object :DialogBottomShare.Click{
                override fun shareWechat() {
                    val shareUtil = com.sysabex.android.util.ShareUtils()
                    shareUtil.share(this@InvitePeopleActivity,0,shareUrl,"优洁蒸汽上门洗车","https://files.example/banner/invite_people_img.png","优洁洗车，洗车巨优惠")
                }

                override fun shareLink() {
                    //获取剪贴板管理器：
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    val mClipData = ClipData.newPlainText("simple text", shareUrl)
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData)
                    toast("已复制到粘贴板！")
                }

                override fun shareGetPoster() {
                    val dialogSharePoster = DialogSharePoster(this@InvitePeopleActivity,shareUrl)
                    dialogSharePoster.show()
                    dialogSharePoster.setClickListener(object :DialogSharePoster.Click{
                             // view is the poster view that the dialog passes back, and it is the
                             // one captured as the image.
                             override fun clickSure(view: View) {
                                 // Permissions are requested on every confirm, and saving happens
                                 // only when all of them are granted.
                                 PermissionX.init(this@InvitePeopleActivity).permissions(
                                     Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                     Manifest.permission.READ_EXTERNAL_STORAGE
                                 )
                                     .request { allGranted, _, _ ->
                                         if (allGranted) {
                                             if(mFilePath.isEmpty()){
                                                 // A millisecond timestamp names the file, so each
                                                 // activity instance writes one new PNG into
                                                 // SystemDir.DIR_IMAGE.
                                                 mFilePath =SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png"
                                                 val bitmap = loadBitmapFromView(view)
                                                 BitmapUtils.saveBitmap2(bitmap, mFilePath)
                                             }
                                             // This shows success and rescans even when the file
                                             // was written on an earlier confirm.
                                             ToastUtils.show(this@InvitePeopleActivity,"保存成功")
                                             // The scan broadcast makes the media store index the
                                             // new file so it appears in the gallery.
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

            })

        }

    }

    /**
     * Returns null for a null view; otherwise draws the view into a bitmap of the view's current
     * width and height.
     */
    fun loadBitmapFromView(v: View?): Bitmap? {
        if (null == v) {
            return null
        }
        // ARGB_4444 uses 2 bytes per pixel, half the memory of ARGB_8888.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        // Shifting by the negative scroll offsets draws the visible scrolled content at the
        // bitmap's origin.
        canvas.translate(-v.scrollX.toFloat(), -v.scrollY.toFloat())
        v.draw(canvas)
        return bitmap
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "邀请好友"
        viewModel.getShareLink().observe(this){
            if (it.contains("http")) shareUrl = it
        }
        viewModel.getShareNum().observe(this){
            // A value of "1" means the count request succeeded; any other value is shown to the
            // user as the message.
            if (it=="1"){
                viewModel.getShareLiveData().observe(this){ shareNum ->
                    viewBinding.tvInvitePeopleNum.text = "已邀请："+ shareNum.allPer+"人"
                    viewBinding.tvCouponMoney.text = shareNum.money
                }
            }else{
                toast(it)
            }
        }
        richTextViewModel.richText("41").observe(this){
            // The HTML string from the rich-text view model is parsed and rendered straight into
            // the rules TextView.
            val build = RichText.fromHtml(it)
            build.into(viewBinding.tvInvitePeopleRule)
        }
    }
}
