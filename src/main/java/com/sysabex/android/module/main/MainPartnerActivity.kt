/*
 * Hosts a home and a mine tab in a fragment tab host, and shows ivHomeSelect only while home is
 * selected. onCreate inflates the binding, styles the system bars, applies the marker for the
 * default tag, and then builds the tabs. The tab host's change listener stores the new tag in
 * currentTabId and re-runs updateTitle, so the marker follows the tag string rather than a tab
 * index.
 */
package com.sysabex.android.module.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.bean.Tab
import com.sysabex.android.databinding.ActivityPartnerMainBinding
import com.sysabex.android.module.home.fragment.HomePartnerFragment
import com.sysabex.android.module.mine.fragment.MinePartnerFragment
import com.sysabex.android.widget.TabIndicatorView
import com.gyf.immersionbar.ImmersionBar

//首页
class MainPartnerActivity : BaseActivity() {
    /**
     * Starts as "home" so that the first updateTitle call, made before any tab change, shows the
     * marker.
     */
    private var currentTabId: String = "home"


    private val viewModel: MainViewModel by viewModels()
    private lateinit var viewBinding: ActivityPartnerMainBinding

    override fun getPageName(): String {
        return "main"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPartnerMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar()
        updateTitle()
        initTabs()
    }

    /**
     * 初始化沉浸式状态栏
     */
    private fun initSystemBar() {

        ImmersionBar.with(this).apply {
            transparentStatusBar() // 全透明状态栏
            statusBarDarkFont(true) // 设置状态栏深色字体
            navigationBarColor(R.color.white) // 修改导航栏颜色
            navigationBarDarkIcon(true) // 设置导航栏暗色字体
            init()
        }
    }

    override fun swipeBackEnable(): Boolean {
        return false
    }


    /**
     * 初始化主页Tab
     */
    private fun initTabs() {
        val tabs = listOf(
            Tab("home", getString(R.string.page_home), R.drawable.selector_btn_home, HomePartnerFragment::class),
            Tab("mine", getString(R.string.page_mine), R.drawable.selector_btn_mine, MinePartnerFragment::class),

            )
        with(viewBinding.fragmentTabHost) {
            // setup must come before addTab, and each tab's fragment is placed in the
            // fragmentContainer view.
            setup(this@MainPartnerActivity, supportFragmentManager, viewBinding.fragmentContainer.id)
            tabs.forEach { tab ->
                val spec = newTabSpec(tab.id).apply {
                    setIndicator(TabIndicatorView(this@MainPartnerActivity).apply {
                        viewBinding.tabIcon.setImageResource(tab.icon)
                        viewBinding.tabTitle.text = tab.title
                    })
                }
                // The fragment class is passed instead of an instance, with null arguments, so the
                // tab host creates the fragment from the class.
                addTab(spec, tab.fragmentClz.java, null)
            }
            // The listener is attached after all tabs are added, so adding the first tab does not
            // run it, and the initial state comes from the updateTitle call in onCreate.
            setOnTabChangedListener { tabId ->
                currentTabId = tabId
                updateTitle()
            }
        }
    }

    /**
     * 更新标题
     */
    private fun updateTitle() {
        // Any tag other than "home", including "mine", hides ivHomeSelect.
        if (currentTabId == "home") {
            viewBinding.ivHomeSelect.visibility = View.VISIBLE
        } else {
            viewBinding.ivHomeSelect.visibility= View.GONE
        }
    }

    private fun setCurrentTab(tabID: String) {
        this.viewBinding.fragmentTabHost.setCurrentTabByTag(tabID)
    }
}
