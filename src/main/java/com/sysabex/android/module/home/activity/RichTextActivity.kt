/*
 * Shows one text page picked by a code from the launching intent. The code sets a fixed title and
 * goes to RichTextViewModel, whose LiveData sends HTML that RichText renders into tvRichText.
 * onCreate reads the code before initView, so both the title and the request use it.
 */
package com.sysabex.android.module.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityRichTextBinding
import com.sysabex.android.module.home.viewmodel.RichTextViewModel
import com.zzhoujay.richtext.RichText

class RichTextActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityRichTextBinding
    private val viewModel: RichTextViewModel by viewModels()
    private lateinit var code: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRichTextBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val extras = intent.extras
        // When the extra is absent, toString() on the null String gives the text "null", which
        // matches no title case and is still sent to richText.
        code = extras?.getString("code").toString()
        RichText.initCacheDir(this)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        // A code outside the listed values leaves the title as the layout sets it; the content
        // request below runs either way.
        when (code) {
            "10" -> viewBinding.layoutTitle.tvTitle.text = "用户协议"
            "11" -> viewBinding.layoutTitle.tvTitle.text = "个人隐私协议"
            "20" -> viewBinding.layoutTitle.tvTitle.text = "信用授权规则"
            "30" -> viewBinding.layoutTitle.tvTitle.text = "关于我们"
            "31" -> viewBinding.layoutTitle.tvTitle.text = "电话"
            "40" -> viewBinding.layoutTitle.tvTitle.text = "师傅入驻协议"
            "41" -> viewBinding.layoutTitle.tvTitle.text = "分享送积分规则"

        }
        // Each emitted HTML string replaces the shown text, and the observer is tied to this
        // activity's lifecycle.
        viewModel.richText(code).observe(this) {
            val build = RichText.fromHtml(it)
            build.into(viewBinding.tvRichText)
        }
    }

    override fun getPageName() = "richText"
}
