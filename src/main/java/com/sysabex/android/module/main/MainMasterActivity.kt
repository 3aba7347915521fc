/*
 * Builds the same bottom-tab screen as MainActivity, but with four tabs from the master fragment
 * classes, and an order title and icon on the history tab. onCreate inflates the layout, styles
 * the system bars, runs updateTitle for the initial home tab, then sets up the FragmentTabHost.
 * Each tab change stores the new tag in currentTabId and reruns updateTitle. There, the only
 * effect is showing ivHomeSelect on home and hiding it elsewhere, with no login check.
 */
package com.sysabex.android.module.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.bean.Tab
import com.sysabex.android.databinding.ActivityMainBinding
import com.sysabex.android.module.history.fragment.HistoryMasterFragment
import com.sysabex.android.module.home.fragment.HomeMasterFragment
import com.sysabex.android.module.message.fragment.MessageFragment
import com.sysabex.android.module.mine.fragment.MineMasterFragment
import com.sysabex.android.widget.TabIndicatorView
import com.gyf.immersionbar.ImmersionBar

class MainMasterActivity : BaseActivity() {
    override fun getPageName() = "main"
    override fun swipeBackEnable() = false
    private val viewModel: MainViewModel by viewModels()
    private lateinit var viewBinding: ActivityMainBinding

    private var currentTabId = "home"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initSystemBar()
        updateTitle()
        initTabs()
    }

    /**
     * Makes the status bar transparent with dark text and gives the navigation bar a white
     * background with dark icons; the settings apply once init runs.
     */
    private fun initSystemBar() {
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.white)
        bar.navigationBarDarkIcon(true)
        bar.init()
    }

    private fun initTabs() {
        // The tag stays "history" even though this tab shows the order title and icon, so anything
        // selecting by tag must use "history".
        val tabs = listOf(
            Tab("home", getString(R.string.page_home), R.drawable.selector_btn_home, HomeMasterFragment::class),
            Tab("history", getString(R.string.page_order), R.drawable.selector_btn_order, HistoryMasterFragment::class),
            Tab("message", getString(R.string.page_message), R.drawable.selector_btn_message, MessageFragment::class),
            Tab("mine", getString(R.string.page_mine), R.drawable.selector_btn_mine, MineMasterFragment::class)
        )
        viewBinding.fragmentTabHost.setup(this, supportFragmentManager, viewBinding.fragmentContainer.id)
        tabs.forEach {
            val tabSpec = viewBinding.fragmentTabHost.newTabSpec(it.id)
            val indicatorView = TabIndicatorView(this)
            indicatorView.viewBinding.tabIcon.setImageResource(it.icon)
            indicatorView.viewBinding.tabTitle.text = it.title
            tabSpec.setIndicator(indicatorView)
            viewBinding.fragmentTabHost.addTab(tabSpec, it.fragmentClz.java, null)
        }
        viewBinding.fragmentTabHost.setOnTabChangedListener {
            currentTabId = it
            updateTitle()
        }
    }

    private fun updateTitle() {
        when (currentTabId) {
            "home" -> {
                viewBinding.ivHomeSelect.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.ivHomeSelect.visibility = View.GONE
            }
        }
    }

    /**
     * Selects a tab by its id tag, which also fires the change listener when the selection
     * changes.
     */
    private fun setCurrentTab(tabId: String) {
        viewBinding.fragmentTabHost.setCurrentTabByTag(tabId)
    }


}
