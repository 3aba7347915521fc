/*
 * Renders an HTML string into a text view with the RichText library and offers a close icon that
 * dismisses the dialog. onCreate calls RichText.initCacheDir before initView, so the cache
 * directory is set before fromHtml renders richText.
 */
package com.sysabex.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogIntegralRuleBinding
import com.zzhoujay.richtext.RichText

class DialogIntegralRule(private val mContext: Context, private val richText: String) : Dialog(mContext, R.style.TipsDialogStyle){
    private lateinit var viewBinding : DialogIntegralRuleBinding
    private lateinit var click: Click

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogIntegralRuleBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        RichText.initCacheDir(mContext)
        initView()
    }

    private fun initView() {
        // Renders once, when the dialog is first created; richText is a val, so the shown text is
        // fixed by the constructor argument.
        RichText.fromHtml(richText).into(viewBinding.tvRichText)
        viewBinding.ivCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setClickListener(click: Click) {
        this.click = click
    }

    interface Click{
        fun clickSure()
    }
}
