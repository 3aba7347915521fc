/*
 * Shows a vertical list of coupons and a button to claim them, with results shown as toasts.
 * onCreate inflates the binding, then initView sets up the list and observes load status, then
 * onClick wires the buttons.
 */
package com.sysabex.android.module.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivityNewPeoplePackageBinding
import com.sysabex.android.module.home.adapter.HomeCouponAdapter
import com.sysabex.android.module.home.viewmodel.NewPeoplePackageViewModel

class NewPeoplePackageActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityNewPeoplePackageBinding
    private val viewModel: NewPeoplePackageViewModel by viewModels()
    private lateinit var homeCouponAdapter: HomeCouponAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNewPeoplePackageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        onClick()
    }

    private fun onClick() {
        viewBinding.apply {
            ivBack.setOnClickListener { finish() }
            tvGetCoupon.setOnClickListener {
                // The observer is tied to this activity's lifecycle, and each message it delivers
                // is shown as a toast.
                viewModel.getNewCouponsMsg().observe(this@NewPeoplePackageActivity) {
                    toast(it)
                }
            }
        }
    }

    override fun getPageName(): String {
        return "newPeoplePackage"
    }

    private fun initView() {
        homeCouponAdapter = HomeCouponAdapter(R.layout.item_new_people_coupon)
        viewBinding.rvCoupon.apply {
            layoutManager =
                LinearLayoutManager(this@NewPeoplePackageActivity, LinearLayoutManager.VERTICAL, false)
            adapter = homeCouponAdapter
        }

        viewModel.getNewCouponsListMsg().observe(this) {
            // A status of "1" means the load succeeded. Any other value is shown to the user as
            // the message, and the list falls back to the empty view.
            if (it == "1") {
                // The coupon list is observed only after a success status, so rows fill in once
                // that status arrives.
                viewModel.getCouponBeanLiveData().observe(this) { list ->
                    homeCouponAdapter.setNewData(list)
                    // An empty result still replaces the data, then shows the empty placeholder
                    // instead of a blank list.
                    if (list.isEmpty()) {
                        homeCouponAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
                    }
                }
            } else {
                toast(it)
                homeCouponAdapter.setEmptyView(layoutInflater.inflate(R.layout.item_empty_view, null))
            }
        }
    }
}
