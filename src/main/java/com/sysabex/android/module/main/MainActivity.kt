/*
 * Hosts a five-tab bottom navigation screen in a FragmentTabHost, each tab backed by a fragment
 * class. onCreate inflates the layout, styles the system bars, runs updateTitle for the starting
 * tab and then builds the tabs. The tab-change listener writes the new tag into currentTabId and
 * reruns updateTitle, which toggles ivHomeSelect and, for tabs other than home and serviceList,
 * sends a user with an empty stored token to LoginActivity and back to home.
 */
package com.sysabex.android.module.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.bean.Tab
import com.sysabex.android.databinding.ActivityMainBinding
import com.sysabex.android.module.history.fragment.HistoryFragment
import com.sysabex.android.module.home.fragment.HomeFragment
import com.sysabex.android.module.home.fragment.ServiceFragment
import com.sysabex.android.module.message.fragment.MessageFragment
import com.sysabex.android.module.mine.activity.LoginActivity
import com.sysabex.android.module.mine.fragment.MineFragment
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.widget.TabIndicatorView
import com.gyf.immersionbar.ImmersionBar

class MainActivity : BaseActivity() {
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
        // Runs while currentTabId still holds its initial "home" value, so ivHomeSelect starts
        // visible before any tab is added.
        updateTitle()
        initTabs()
        // Overwrites userIdentity with "0" on every creation of this screen.
        XKeyValue.put("userIdentity","0");
    }

    private fun initSystemBar() {
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.white)
        bar.navigationBarDarkIcon(true)
        bar.init()
    }

    private fun initTabs() {
        val tabs = listOf(
            Tab("home", getString(R.string.page_home), R.drawable.selector_btn_home, HomeFragment::class),
            Tab("history", getString(R.string.page_history), R.drawable.selector_btn_history, HistoryFragment::class),
            Tab("serviceList", "", R.color.transparent, ServiceFragment::class),
            Tab("message", getString(R.string.page_message), R.drawable.selector_btn_message, MessageFragment::class),
            Tab("mine", getString(R.string.page_mine), R.drawable.selector_btn_mine, MineFragment::class)
        )
        // setup must come before addTab, and each tab's fragment is shown inside
        // fragmentContainer.
        viewBinding.fragmentTabHost.setup(this, supportFragmentManager, viewBinding.fragmentContainer.id)
        tabs.forEach {
            val tabSpec = viewBinding.fragmentTabHost.newTabSpec(it.id)
            val indicatorView = TabIndicatorView(this)
            indicatorView.viewBinding.tabIcon.setImageResource(it.icon)
            indicatorView.viewBinding.tabTitle.text = it.title
            tabSpec.setIndicator(indicatorView)
            // The tab id doubles as the tag used by setCurrentTabByTag and passed to the change
            // listener.
            viewBinding.fragmentTabHost.addTab(tabSpec, it.fragmentClz.java, null)
        }
        // Receives the tag of the newly selected tab, such as "history", which becomes
        // currentTabId.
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
            "serviceList" ->{
                var mTitle = getString(R.string.page_mine)
            }
            else -> {
                viewBinding.ivHomeSelect.visibility = View.GONE
                // Tabs other than home and service require a logged-in user
                var userId = XKeyValue.get("token", "");
                // An empty token counts as logged out: the login page opens and the host switches
                // back to home, which fires the change listener again so currentTabId returns to
                // "home" and ivHomeSelect reappears.
                if (userId.length == 0) {
                    openActivity(LoginActivity());
                    setCurrentTab("home");
                }
            }
        }
    }

    private fun setCurrentTab(tabId: String) {
        viewBinding.fragmentTabHost.setCurrentTabByTag(tabId)
    }


}
