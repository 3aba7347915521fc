/*
 * Shows either a URL or a passed text string in webViMessageDetails, chosen by intent extras, with
 * a back control that closes the screen.
 */
package com.sysabex.android.module.main

import android.os.Bundle
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityNormalWebviewBinding
import com.chaopin.commoncore.utils.LogUtils

class NormalWebViewActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityNormalWebviewBinding

    private var strUrl: String? = null
    private var strTitle: String? = null
    private var isHtmlText = false

    override fun getPageName(): String {
        return ""
    }



    /**
     * Must run after the binding is inflated in onCreate. When isHtmlText is false, which is the
     * default if the extra is absent, the "url" extra is loaded as a URL; when it is true, the
     * same extra is passed as text content instead.
     */
    fun initData() {
        strUrl = intent.getStringExtra("url")
        strTitle = intent.getStringExtra("title")
        isHtmlText = intent.getBooleanExtra("isHtmlText", false)
        LogUtils.e("webUrl", strUrl)
        if (!isHtmlText) {
            viewBinding.webViMessageDetails.loadUrl(strUrl)
        } else {
            viewBinding.webViMessageDetails.loadTextContent(strUrl)
        }
        viewBinding.rlBack.setOnClickListener {

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNormalWebviewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initData()
    }

}
