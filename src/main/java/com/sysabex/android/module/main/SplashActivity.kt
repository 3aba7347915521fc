/*
 * Gates entry to MainActivity behind a one-time privacy consent dialog whose content comes from
 * RichTextViewModel. Navigation waits until the observed rich text arrives, and then the persisted
 * "isFirst" flag decides between showing the dialog and going straight on.
 */
package com.sysabex.android.module.main

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivitySplashBinding
import com.sysabex.android.module.home.viewmodel.RichTextViewModel
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.widget.dialog.DialogPrivacy

class SplashActivity : BaseActivity() {
    private lateinit var viewBinding: ActivitySplashBinding

    private val viewModel: RichTextViewModel by viewModels()

    override fun getPageName(): String {
        return ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewModel.richText("11").observe(this) {
            val first = XKeyValue.get("isFirst", "")
            // A missing or empty flag means consent was never given.
            if (first.isNullOrEmpty()) {
                DialogPrivacy(this, it).apply {
                    setOnClickListener(object : DialogPrivacy.OnClick {
                        override fun setOnClick() {
                            openActivity(MainActivity())
                            // The flag is stored only when the user accepts, while dismissing
                            // finishes without it, so the dialog comes back on the next launch.
                            XKeyValue.put("isFirst", "1")
                            finish()
                        }

                        override fun setDismiss() {
                            finish()
                        }


                    })
                    show()
                }
            } else {
                openActivity(MainActivity())
                finish()
            }
        }
    }
}
