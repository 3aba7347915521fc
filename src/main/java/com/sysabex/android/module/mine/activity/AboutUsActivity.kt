/*
 * Shows the About Us screen by inflating the view binding, setting the title bar text and letting
 * the back icon close the activity.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityAboutUsBinding
import com.sysabex.android.module.mine.viewmodel.AboutUsViewModel

class AboutUsActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityAboutUsBinding

    private val viewModel: AboutUsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Both initView and onClick read viewBinding, so they must run after it is inflated above.
        initView()
        onClick()


    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            // finish() closes only this activity and returns to the screen that launched it.
            finish()
        }

    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "关于我们"
    }

    override fun getPageName(): String = "aboutUs"
}
