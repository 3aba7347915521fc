/*
 * Shows an order message with cancel and confirm buttons, and relabels confirm when the text
 * mentions unpaid extra fees. The constructor copies message into a public var, and initView reads
 * that var. Assigning message before the dialog is first created therefore changes what is shown.
 */
package com.sysabex.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogOrderMessageBinding

class DialogOrderMessage(mContext: Context, message: String) : Dialog(mContext, R.style.TipsDialogStyle){
    private lateinit var viewBinding : DialogOrderMessageBinding
    private lateinit var click: Click
    var message : String = ""

    init {
        this.message = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogOrderMessageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        viewBinding.tvMsg.text = message
        // Substring match, so the phrase may appear anywhere in the message. The tap still calls
        // only clickSure, so the listener cannot tell which label was shown.
        if (message.contains("额外费用未支付")){
            viewBinding.tvSure.text = "查看费用"
        }
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvSure.setOnClickListener {
            // Dismisses first, then calls clickSure; setClickListener must be called before the
            // tap because click is lateinit.
            dismiss()
            click.clickSure()
        }
    }

    fun setClickListener(click: Click) {
        this.click = click
    }

    interface Click{
        fun clickSure()
    }
}
