package com.sysabex.android.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sysabex.android.databinding.ViewTabIndicatorBinding

/**
 * 底部Tab的指示器
 * The tab host marks the current tab's indicator selected; that reaches tabIcon and tabTitle, so
 * selector drawables and colours show the chosen tab.
 */
class TabIndicatorView(context: Context) : FrameLayout(context) {

    val viewBinding: ViewTabIndicatorBinding =
        ViewTabIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
}
