/*
 * Shows a page whose body is HTML fetched through RichTextViewModel and rendered into a text view,
 * with a back arrow that closes the screen.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityCreditBinding
import com.sysabex.android.module.home.viewmodel.RichTextViewModel
import com.sysabex.android.module.main.MainViewModel
import com.zzhoujay.richtext.RichText

class CreditActivity : BaseActivity() {
    private val viewModel: MainViewModel by viewModels()

    private val richTextViewModel: RichTextViewModel by viewModels()

    private lateinit var viewBinding: ActivityCreditBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCreditBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        // Observes with this activity as the lifecycle owner, so updates stop once it is
        // destroyed; each emitted HTML string is parsed by RichText and drawn into tvRichText.
        richTextViewModel.richText("20").observe(this) {
            val richText=RichText.fromHtml(it)
            richText.into(viewBinding.tvRichText)
        }
    }

    override fun getPageName(): String {
        return "credit"
    }
}
