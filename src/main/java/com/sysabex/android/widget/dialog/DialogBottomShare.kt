/*
 * Shows a share sheet pinned to the bottom of the window, with three tappable options, each
 * forwarded to one method of the Click interface. onCreate inflates the binding, sets the width
 * from ScreenUtils.getScreenWidth and runs initView to wire the options. Unlike
 * DialogBottomSelectCarType, it sets no height, so the height comes from the window attributes and
 * style.
 */
package com.sysabex.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogShareBottomBinding
import com.chaopin.commoncore.utils.ScreenUtils

class DialogBottomShare(private val mContext: Context) : Dialog(mContext, R.style.BottomDialogStyle){
    private lateinit var viewBinding : DialogShareBottomBinding
    private lateinit var click: Click

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogShareBottomBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        //获取Dialog所在的窗体
        val dialogWindow = this.window
        //设置窗体的对齐方式
        dialogWindow?.setGravity(Gravity.BOTTOM)
        //获得窗体的属性
        val lp = dialogWindow?.attributes
        //窗口的宽度充满全屏
        lp?.width = ScreenUtils.getScreenWidth(context)
        lp?.y = 0//设置Dialog距离底部的距离
        //重新设置窗体的属性
        dialogWindow?.attributes = lp
        initView()
    }

    private fun initView() {
        // None of the three handlers dismisses the dialog, so closing it is up to the listener or
        // the user.
        viewBinding.tvShareWechat.setOnClickListener {
            click.shareWechat()
        }
        viewBinding.tvShareGetPoster.setOnClickListener {
            click.shareGetPoster()
        }
        viewBinding.tvShareLink.setOnClickListener {
            click.shareLink()
        }
    }

    /**
     * Call this before the dialog is shown; each option handler reads the lateinit click.
     */
    fun setClickListener(click: Click) {
        this.click = click
    }

    interface Click{
        fun shareWechat()

        fun shareGetPoster()

        fun shareLink()
    }
}
