/*
 * Shows a share-poster dialog built from the stored user avatar and name plus a QR code of
 * shareUrl. The save icon passes the llTop view to the Click listener without dismissing, and the
 * cancel icon dismisses.
 */
package com.sysabex.android.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogSharePosterBinding
import com.sysabex.android.persistence.XKeyValue
import com.chaopin.commoncore.utils.CommonUtil
import com.chaopin.commoncore.utils.ImageUtils

class DialogSharePoster(private val mContext: Activity, private val shareUrl: String) :
    Dialog(mContext, R.style.TipsDialogStyle) {

    private lateinit var viewBinding: DialogSharePosterBinding
    /**
     * This must be set via setClickListener before the save icon is tapped, or the lateinit read
     * throws.
     */
    private lateinit var click: Click

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogSharePosterBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        ImageUtils.getPic(XKeyValue.get("userHeader", ""), viewBinding.civUser, mContext, R.mipmap.icon_user_bg)
        viewBinding.tvUserName.text = XKeyValue.get("userName", "")
        // The QR code's side is 120dp converted to pixels for this activity's density.
        val bitmap = CommonUtil.createQRCode(shareUrl, ImageUtils.dp2px(mContext, 120f))
        viewBinding.ivInviteCode.setImageBitmap(bitmap)

        viewBinding.ivCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.ivPreservation.setOnClickListener {
            click.clickSure(viewBinding.llTop)
        }
    }

    fun setClickListener(click: Click) {
        this.click = click
    }

    interface Click {
        fun clickSure(view: View)
    }

}
