/*
 * Shows the given CouponBean list in a dialog with a close icon and a confirm button. onCreate
 * inflates the binding and runs initView, which builds a HomeCouponAdapter, attaches it with a
 * vertical, non-reversed LinearLayoutManager and loads couponList once. The list is not refreshed
 * while the dialog is open.
 */
package com.sysabex.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sysabex.android.R
import com.sysabex.android.databinding.DialogCouponHomeBinding
import com.sysabex.android.module.home.Bean.CouponBean
import com.sysabex.android.module.home.adapter.HomeCouponAdapter

class DialogCouponHome(private val mContext: Context, private val couponList: List<CouponBean>) : Dialog(mContext, R.style.TipsDialogStyle){
    private lateinit var viewBinding : DialogCouponHomeBinding
    private lateinit var homeCouponAdapter : HomeCouponAdapter
    private lateinit var click: Click

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogCouponHomeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        homeCouponAdapter = HomeCouponAdapter(R.layout.item_home_coupon)
        viewBinding.rvCoupon.layoutManager = LinearLayoutManager(mContext, StaggeredGridLayoutManager.VERTICAL, false)
        viewBinding.rvCoupon.adapter = homeCouponAdapter
        homeCouponAdapter.setNewData(couponList)
        // The close icon only dismisses; the listener is not told.
        viewBinding.ivCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvGetCoupon.setOnClickListener {
            // Dismisses before calling clickSure, so the listener runs with the dialog already
            // closed. setClickListener must have been called first because click is lateinit.
            dismiss()
            click.clickSure()
        }
    }

    fun setClickListener(click: Click) {
        this.click = click
    }

    interface Click{
        fun clickSure()
    }
}
