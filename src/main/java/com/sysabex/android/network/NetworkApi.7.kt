package com.sysabex.android.network

import com.sysabex.android.bean.PaySuccessBean
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.home.Bean.ShareNumBean
import com.sysabex.android.module.mine.bean.AliWxTransferByMemberBean
import com.sysabex.android.module.mine.bean.RechargeBean
import com.sysabex.android.module.mine.bean.RichTextBean
import com.sysabex.android.module.mine.bean.UserTypeBean
import com.sysabex.android.module.mine.bean.VersionBean
import com.sysabex.android.module.mine.bean.WithdrawalHistoryBean
import com.sysabex.android.network.base.BaseNetworkApi
import com.sysabex.android.widget.dialog.bean.AddressBean

/**
 * Every method is a suspend call that passes its arguments straight to service inside getResult,
 * unchanged and in the same order, so a change to a service signature needs only the matching call
 * here.
 */
class NetworkApi : BaseNetworkApi<INetworkService>() {

    //获取分享次数
    suspend fun getShareNum(): Result<ShareNumBean> = getResult {
        service.getShareNum()
    }

    //余额充值
    suspend fun balanceRecharge(amount: String): Result<RechargeBean> = getResult {
        // The amount stays a String, so no parsing, rounding or range check happens before it is
        // sent.
        service.balanceRecharge(amount)
    }

    //提现账号信息
    suspend fun getAliWxTransferByMember(): Result<AliWxTransferByMemberBean> = getResult {
        service.getAliWxTransferByMember()
    }

    //设置提现账号信息
    suspend fun setAliWxTransferByMember(wxOpenId: String, aliRealName: String, aliPhone: String): Result<AliWxTransferByMemberBean> =
        getResult {
            // All three account fields go in one call, in this order. Swapping the two Ali strings
            // would still compile.
            service.setAliWxTransferByMember(wxOpenId, aliRealName, aliPhone)
        }

    //提现
    suspend fun withdrawalLaunch(money: String, payMethod: String, userType: String): Result<String> = getResult {
        service.withdrawalLaunch(money, payMethod, userType)
    }

    //获取提现分页
    suspend fun withdrawalGetPage(pageNo: String, pageSize: String, userType: String): Result<ServiceListBean<WithdrawalHistoryBean>> = getResult {
        // Paging values are passed as strings exactly as given, with no default or lower bound
        // applied here.
        service.withdrawalGetPage(pageNo, pageSize, userType)
    }

    //获取富文本
    suspend fun getText(code: String): Result<RichTextBean> = getResult {
        service.getText(code)
    }

    //获取上传地址
    suspend fun getUploadUrl(): Result<VersionBean> = getResult {
        service.getUploadUrl()
    }

    //会员支付
    suspend fun memberPay(payClass: String, orderId: String, payMethod: String, userType: String): Result<PaySuccessBean> =
        getResult {
            service.memberPay(payClass, orderId, payMethod, userType)
        }

    //获取用户类型
    suspend fun getUserType(): Result<List<UserTypeBean>> = getResult {
        service.getUserType()
    }

    //获取三级联动地址
    suspend fun getThreeLevelAddress(pid:String): Result<List<AddressBean>> = getResult {
        service.getThreeLevelAddress(pid)
    }

}
