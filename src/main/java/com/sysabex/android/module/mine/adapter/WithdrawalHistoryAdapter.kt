/*
 * Shows one withdrawal record as text: the target wallet, the amount and the service charge with a
 * yuan sign, the balance, the order code, the time and the review status.
 */
package com.sysabex.android.module.mine.adapter

import com.sysabex.android.R
import com.sysabex.android.module.mine.bean.WithdrawalHistoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WithdrawalHistoryAdapter(layoutId: Int) :
    BaseQuickAdapter<WithdrawalHistoryBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, withdrawalHistoryBean: WithdrawalHistoryBean?) {
        // Only payMethod "1" gets the WeChat label; any other value, including empty, gets the
        // Alipay label.
        if (withdrawalHistoryBean!!.payMethod == "1") {
            helper.setText(R.id.tv_withdraw_name, "提现至微信零钱")
        } else {
            helper.setText(R.id.tv_withdraw_name, "提现至支付宝零钱")
        }
        // The value is prefixed as-is, so money "12.50" shows as "¥12.50".
        helper.setText(R.id.tv_withdraw_money, "¥${withdrawalHistoryBean.money}")
        helper.setText(R.id.tv_withdraw_account, withdrawalHistoryBean.currentBalance)
        helper.setText(R.id.tv_withdraw_code, withdrawalHistoryBean.orderCode)
        helper.setText(R.id.tv_time, withdrawalHistoryBean.createTime)
        helper.setText(R.id.tv_withdraw_service_charge, "¥${withdrawalHistoryBean.serviceMoney}")
        // The codes 0, 10, 20 and 30 map to in review, rejected, approved and credited; any other
        // code sets no status text.
        when (withdrawalHistoryBean.withdrawApplyStatus) {
            "0" -> helper.setText(R.id.tv_withdraw_status, "审核中")
            "10" -> helper.setText(R.id.tv_withdraw_status, "审核拒绝")
            "20" -> helper.setText(R.id.tv_withdraw_status, "审核通过")
            "30" -> helper.setText(R.id.tv_withdraw_status, "已到账")
        }
    }
}
