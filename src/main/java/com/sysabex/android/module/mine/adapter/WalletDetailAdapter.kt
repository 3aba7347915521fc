/*
 * Shows one row per date group in a wallet history: the date as a header, with a nested vertical
 * list of that group's balance log entries below it. The nested list is hidden on every bind, and
 * the arrow image toggles it. The current way value goes to each nested WalletDetailListAdapter.
 */
package com.sysabex.android.module.mine.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.WalletDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WalletDetailAdapter(layoutId: Int, private var way: Int) :
    BaseQuickAdapter<WalletDetailBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, walletDetailBean: WalletDetailBean?) {
        val rvWalletDetailList = helper.getView<RecyclerView>(R.id.rv_wallet_detail_list)
        val ivWalletDown = helper.getView<ImageView>(R.id.iv_wallet_down)
        // This flag is local to each bind and captured by the click listener, so a reused row
        // always starts collapsed.
        var isShowDetail = false
        rvWalletDetailList.visibility = View.GONE
        helper.setText(R.id.tv_time, walletDetailBean!!.belongDate)
        ivWalletDown.setOnClickListener {
            if (isShowDetail) {
                isShowDetail = false
                rvWalletDetailList.visibility = View.GONE
            } else {
                isShowDetail = true
                rvWalletDetailList.visibility = View.VISIBLE
            }
        }
        // A new child adapter is built on every bind, so it gets the way value current at that
        // moment.
        val walletDetailListAdapter = WalletDetailListAdapter(R.layout.item_wallet_detail_list, way)
        rvWalletDetailList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rvWalletDetailList.adapter = walletDetailListAdapter
        walletDetailListAdapter.setNewData(walletDetailBean.userBalanceLog)
    }

    fun refresh(list: List<WalletDetailBean>, way: Int) {
        // The way value must be set before setNewData, because the rows that rebind afterwards
        // read it when they build their child adapters.
        this.way = way
        setNewData(list)
    }
}
