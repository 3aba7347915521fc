/*
 * Lets the user pick at most one coupon from the list loaded for a given price, then returns its
 * id and display name to the caller. The price arrives as an intent extra and feeds
 * getCanUseListMsg, and a "1" status subscribes to the usable-coupon list that fills
 * SubmitCouponAdapter. Item clicks rewrite the shared selection marker on every bean and update
 * couponId and couponName, which the confirm button puts into the result.
 */
package com.sysabex.android.module.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.base.BaseActivity
import com.sysabex.android.databinding.ActivitySelectCouponBinding
import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.module.home.adapter.SubmitCouponAdapter
import com.sysabex.android.module.home.viewmodel.SelectCouponViewModel

class SelectCouponActivity : BaseActivity() {

    private lateinit var viewBinding: ActivitySelectCouponBinding
    private val viewModel: SelectCouponViewModel by viewModels()
    private var submitCouponAdapter: SubmitCouponAdapter? = null
    /**
     * Empty when no coupon is chosen; the confirm button sends the value as it is.
     */
    private var couponId = ""
    private var couponName = ""
    private var price = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySelectCouponBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val extras = intent.extras
        // A missing extra becomes the text "null" here, and that text is what getCanUseListMsg
        // receives.
        price = extras?.getString("price").toString()
        initView()
        initClick()
    }

    private fun initClick() {
        viewBinding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.layoutTitle.root.background = resources.getDrawable(R.color.color_fc343b, null)
        viewBinding.tvSure.setOnClickListener {
            val intent = Intent()
            intent.putExtra("couponId", couponId)
            intent.putExtra("couponName", couponName)
            // Result code 101 carries couponId and couponName; both are empty if the user confirms
            // without choosing or after deselecting.
            setResult(101, intent)
            finish()
        }
    }

    private fun initView() {
        viewBinding.layoutTitle.tvTitle.text = "优惠券"
        val adapter = SubmitCouponAdapter(R.layout.item_submit_coupon)
        viewBinding.rvCoupon.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.rvCoupon.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val data = baseQuickAdapter.data as List<CouponBean>
            // Every bean stores the same selectPosition: the clicked index, or -1 if that index
            // was already selected. Clicking 2 sets all to 2, and clicking 2 again sets all to -1
            // and drops the chosen coupon.
            data.forEachIndexed { index, bean ->
                if (bean.selectPosition == i) {
                    bean.selectPosition = -1
                    couponId = ""; couponName = ""
                } else {
                    bean.selectPosition = i

                    // only the clicked coupon is taken as the chosen one
                    if (index == i) {
                        couponId = bean.id
                        // For money "5", couponType "0" gives "5" plus the voucher suffix, and any
                        // other type gives "5" plus the discount suffix.
                        couponName = if (bean.couponType == "0") {
                            bean.money + "元代金券"
                        } else {
                            bean.money + "折"
                        }
                    }

                }
            }
            // The same list, now with updated selectPosition values, is set again so the rows
            // redraw their selected state.
            adapter.setNewData(data)
        }
        viewModel.getCanUseListMsg(price).observe(this) {
            // Any message other than "1" is shown as a toast and no list is loaded.
            if (it == "1") {
                viewModel.getCanUseLiveData().observe(this) {
                    adapter.setNewData(it)

                }
            } else {
                toast(it)
            }
        }

    }

    override fun getPageName() = "selectCoupon"
}
