/*
 * Fills one balance log row with its description, time and balance change, each shown as given.
 */
package com.sysabex.android.module.mine.adapter

import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.WalletDetailListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WalletDetailListAdapter(layoutId: Int, private val way: Int) :
    BaseQuickAdapter<WalletDetailListBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, walletDetailListBean: WalletDetailListBean?) {
        // The !! throws if the list holds a null item.
        helper.setText(R.id.tv_wallet_type, walletDetailListBean!!.changeDesc)
        helper.setText(R.id.tv_wallet_time, walletDetailListBean.createTime)
        helper.setText(R.id.tv_money, walletDetailListBean.changeBalance)
    }

}
