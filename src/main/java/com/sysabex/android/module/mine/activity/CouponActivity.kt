/*
 * Shows a screen of three tabbed coupon lists. A pager holds three CouponFragment pages, each told
 * its position through an "index" argument, and the tab strip is bound to that pager. The back
 * arrow closes the screen.
 */
package com.sysabex.android.module.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityCouponBinding
import com.sysabex.android.module.history.adapter.FragmentAdapter
import com.sysabex.android.module.mine.fragment.CouponFragment
import com.sysabex.android.module.mine.viewmodel.CouponViewModel

class CouponActivity : BaseActivity() {

    private val viewModel: CouponViewModel by viewModels()

    private lateinit var viewBinding: ActivityCouponBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCouponBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "优惠券"

        val titles = arrayListOf<String>()
        titles.add("可使用")
        titles.add("已使用")
        titles.add("已失效")
        val fragmentList = arrayListOf<CouponFragment>()
        // Builds pages 0 to 2 in the same order as the titles, so each fragment's "index" string
        // ("0", "1", "2") matches the tab title at that position.
        for (i in 0..2) {
            val bundle = Bundle()
            bundle.putString("index", i.toString())
            val fragment = CouponFragment()
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        viewBinding.vpCoupon.adapter = FragmentAdapter(supportFragmentManager, titles, fragmentList)
        // Runs after the adapter is set, so the tabs are built from the pages just assigned.
        viewBinding.tabCoupon.setupWithViewPager(viewBinding.vpCoupon)
    }

    override fun getPageName(): String {
        return "coupon"
    }
}
