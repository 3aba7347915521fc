/*
 * Shows a dialog that renders its message string as HTML. The cancel icon only dismisses the
 * dialog. The confirm button dismisses it and then calls the Click listener set by
 * setClickListener.
 */
package com.sysabex.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogPhoneMessageBinding
import com.zzhoujay.richtext.RichText

class DialogPhoneMessage(mContext: Context, private val message: String) :
    Dialog(mContext, R.style.TipsDialogStyle) {

    private lateinit var viewBinding: DialogPhoneMessageBinding
    /**
     * This must be set through setClickListener before the confirm button is tapped, or reading
     * this lateinit property throws.
     */
    private lateinit var click: Click

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogPhoneMessageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        // RichText parses the message as HTML and renders it into tvMsg.
        val build = RichText.fromHtml(message)
        build.into(viewBinding.tvMsg)
        viewBinding.ivCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvSure.setOnClickListener {
            dismiss()
            click.clickSure()
        }
    }

    fun setClickListener(click: Click) {
        this.click = click
    }

    interface Click {
        fun clickSure()
    }

}
