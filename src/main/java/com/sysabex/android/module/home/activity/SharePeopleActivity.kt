/*
 * Shows a share-for-points screen: two view models supply a share link and an HTML block, and a
 * bottom sheet offers three ways to share. Each route calls viewModel.setShareAddScore with its
 * own score string ("10", "20" or "30") and the current shareUrl. shareUrl is filled only by the
 * getShareLink observer, so it stays empty until that arrives. The poster route draws the dialog's
 * view into a bitmap, saves it once under mFilePath, and asks the media scanner to index the file.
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
import androidx.lifecycle.Observer

import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivitySharePeopleBinding
import com.sysabex.android.module.home.viewmodel.InvitePeopleViewModel
import com.sysabex.android.module.home.viewmodel.RichTextViewModel
import com.sysabex.android.util.ShareUtils
import com.sysabex.android.widget.dialog.DialogBottomShare
import com.sysabex.android.widget.dialog.DialogSharePoster
import com.chaopin.commoncore.utils.BitmapUtils
import com.chaopin.commoncore.utils.SystemDir
import com.chaopin.commoncore.utils.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.zzhoujay.richtext.RichText

import java.io.File

class SharePeopleActivity : BaseActivity() {

    private lateinit var viewBinding: ActivitySharePeopleBinding
    val viewModel: InvitePeopleViewModel by viewModels()
    private val richTextViewModel: RichTextViewModel by viewModels()
    /**
     * Changes only when a share-link value containing "http" arrives; any other value keeps the
     * previous link, or the empty string.
     */
    var shareUrl = ""
    /**
     * Empty means no poster has been saved yet; once set, later poster taps reuse this path and
     * skip drawing again.
     */
    var mFilePath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivitySharePeopleBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The RichText cache directory is set up before initView starts rendering HTML into
        // tvRichText.
        RichText.initCacheDir(this)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.tvShare.setOnClickListener {
            // Each tap on tvShare builds a new bottom sheet; its listener is attached after
            // show().
            var bottomShare = DialogBottomShare(this)
            bottomShare.show()
            bottomShare.setClickListener(object : DialogBottomShare.Click {
                override fun shareWechat() {
                    val shareUtils = ShareUtils()
                    shareUtils.share(
                        this@SharePeopleActivity,
                        0,
                        shareUrl,
                        "优洁蒸汽上门洗车",
                        "https://files.example/banner/share_get_score.png",
                        "优洁洗车，洗车巨优惠"
                    )
                    // Called right after handing off the share, without waiting for any result
                    // from it.
                    viewModel.setShareAddScore("10", shareUrl)
                }

                override fun shareGetPoster() {
                    val dialog = DialogSharePoster(this@SharePeopleActivity ,shareUrl)
                    dialog.show()
                    dialog.setClickListener(object : DialogSharePoster.Click {
                        override fun clickSure(view: View) {
                            PermissionX.init(this@SharePeopleActivity)
                                .permissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                                .request { allGranted, _, _ ->
                                    if (allGranted) {
                                        // For example, the first confirmed tap writes
                                        // DIR_IMAGE/<millis>.png; a later tap only shows the toast
                                        // and rescans that same file.
                                        if (mFilePath.isEmpty()) {
                                            mFilePath =
                                                SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png"

                                            BitmapUtils.saveBitmap2(
                                                loadBitmapFromView(view),
                                                mFilePath
                                            )
                                        }
                                        ToastUtils.show(this@SharePeopleActivity, "保存成功")
                                        // The broadcast asks the media scanner to index the saved
                                        // file so that it shows up in the gallery.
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

                            // Runs outside the permission callback, so the score call is made on
                            // every confirm tap, whether or not the permission is granted.
                            viewModel.setShareAddScore("20", shareUrl)
                        }
                    })
                }

                override fun shareLink() {
                    //获取剪贴板管理器：
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 创建普通字符型ClipData
                    val mClipData1 =
                        ClipData.newPlainText("simple text", shareUrl)
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData1)
                    viewModel.setShareAddScore("30", shareUrl)
                    toast("已复制到粘贴板！")
                }
            })
        }
    }

    /*******************************
     * 把View 对象转成Bitmap
     */
    fun loadBitmapFromView(v: View?): Bitmap? {
        // A null view gives a null bitmap, and that null is what gets passed to saveBitmap2.
        if (v == null) {
            return null
        }
        // Uses the view's current size, so the view must already be laid out; createBitmap rejects
        // a width or height of zero.
        val bitmap = Bitmap.createBitmap(
            v.width, v.height, Bitmap.Config.ARGB_4444
        )
        val c = Canvas(bitmap)
        // Shifting by the negative scroll offsets places the currently scrolled-to content at the
        // bitmap's origin.
        c.translate(-v.scrollX.toFloat(), -v.scrollY.toFloat())
        v.draw(c)
        return bitmap
    }


    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "分享送积分"
        // Observes the share link for the lifetime of this activity and updates shareUrl on each
        // emission that passes the check.
        viewModel.getShareLink().observe(this, Observer {
            if (it.contains("http")) {
                shareUrl = it
            }
        })
        richTextViewModel.richText("41")
            .observe(this, Observer {
                // Each emitted HTML string is rendered into tvRichText, replacing whatever was
                // shown before.
                RichText.fromHtml(it).into(viewBinding.tvRichText)
            })
    }


    /**
     * Returns a fixed name for this screen.
     */
    override fun getPageName(): String {
        return "sharePeople"
    }
}
