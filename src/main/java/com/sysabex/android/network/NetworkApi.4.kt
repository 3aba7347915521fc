package com.sysabex.android.network

import com.sysabex.android.bean.User
import com.sysabex.android.module.home.Bean.ServiceListBean
import com.sysabex.android.module.mine.bean.CommissionDetailBean
import com.sysabex.android.module.mine.bean.CommissionDetailsBean
import com.sysabex.android.module.mine.bean.CommissionOrderListBean
import com.sysabex.android.module.mine.bean.CommissionOrderStatisticsBean
import com.sysabex.android.module.mine.bean.DistributionOrderBean
import com.sysabex.android.module.mine.bean.DistributionRankBean
import com.sysabex.android.module.mine.bean.MasterProfitBean
import com.sysabex.android.module.mine.bean.MyTeamBean
import com.sysabex.android.network.base.BaseNetworkApi

// Suspend calls that fetch wallet, commission, ranking, team and account data
// from the server, each passing its request to the shared result helper.
class NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    /**
     * The wallet value comes back as a String, so any numeric parsing is up to the caller.
     */
    suspend fun getWalletMoney(type: String): Result<String> = getResult {
        walletMoneyRequest(type)
    }

    //佣金详情和收益对比
    suspend fun getCommissionDetail(userType: String): Result<MasterProfitBean> = getResult {
        // This takes the same userType as commissionDetail but returns MasterProfitBean, not
        // CommissionDetailBean, so the two calls are not interchangeable.
        commissionDetailProfitRequest(userType)
    }

    suspend fun commissionRanking(): Result<ServiceListBean<DistributionRankBean>> = getResult {
        commissionRankingRequest()
    }

    //佣金订单数据统计
    suspend fun commissionOrderStatistics(): Result<CommissionOrderStatisticsBean> = getResult {
        commissionOrderStatisticsRequest()
    }

    //佣金订单数据列表
    suspend fun commissionOrderList(startDate: String, status: String): Result<CommissionOrderListBean<DistributionOrderBean>> = getResult {
        commissionOrderListRequest(startDate, status)
    }

    //我的佣金详情统计
    suspend fun commissionDetail(userType: String): Result<CommissionDetailBean> = getResult {
        commissionDetailRequest(userType)
    }

    //获取我的收益的各种收益
    suspend fun commissionList(pageNo: String, pageSize: String, startDate: String, status: String): Result<CommissionOrderListBean<CommissionDetailsBean>> =
        getResult {
            // Paging values are passed on as strings without range or blank checks, so a zero or
            // empty page goes out as given.
            commissionListRequest(pageNo, pageSize, startDate, status)
        }

    //获取上级总代列表
    suspend fun superPage(pageNo: String, pageSize: String): Result<ServiceListBean<MyTeamBean>> = getResult {
        superPageRequest(pageNo, pageSize)
    }

    //获取下级总代列表
    suspend fun secondList(superId: String): Result<List<MyTeamBean>> = getResult {
        // Unlike superPage, this result has no paging wrapper; it is a plain list for one superId.
        secondListRequest(superId)
    }

    suspend fun register(phone: String, password: String, captcha: String): Result<User> = getResult {
        registerRequest(phone, password, captcha)
    }

    suspend fun setPwd(password: String): Result<User> = getResult {
        setPwdRequest(password)
    }

    suspend fun wxLogin(
        nickname: String,
        openid: String,
        headimgurl: String,
        phone: String
    ): Result<User> = getResult {
        // Arguments are forwarded positionally, so this order must match the request's parameter
        // order.
        wxLoginRequest(nickname, openid, headimgurl, phone)
    }

}
