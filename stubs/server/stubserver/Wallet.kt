// Part of the stand-in for the app's backend, which can't be had here: the wallet and points (amounts
// and their ledger), the payout accounts, withdrawals, and the member's coupons with the new-member
// package.
package stubserver

import java.math.RoundingMode

internal fun State.couponOut(c: Coupon) = linkedMapOf(
    "couponTypeId" to c.templateId, "detailMessage" to c.detailMessage, "couponType" to c.couponType, "couponCode" to "C" + c.id,
    "orderId" to c.orderId, "atLeast" to c.atLeast, "money" to c.money, "memberId" to c.memberId, "fetchTime" to time(c.fetchedAt),
    "useTime" to time(c.useTime), "state" to couponState(c), "startTime" to time(c.startAt), "endTime" to time(c.endAt),
    "getType" to c.getType, "delFlag" to "0", "serialVersionUID" to "1", "id" to c.id, "createBy" to "admin",
    "createTime" to time(c.fetchedAt), "updateBy" to "", "updateTime" to time(c.useTime)
)

private fun accountsOut(m: Member) = linkedMapOf("wxOpenid" to m.payWxOpenid, "aliRealName" to m.aliRealName, "aliPhone" to m.aliPhone)

internal fun StubServer.walletRoutes() {
    route("GET", "balance/balanceInfo") { req ->
        val m = req.member
        if (req.q("type") == "10") m.points.toString() else money(m.balance)
    }
    route("GET", "balance/balanceLog") { req ->
        // The ledger grouped by day, newest first; a page holds up to pageSize days.
        val m = req.member
        val type = req.q("type")
        val way = req.q("way")
        val userType = req.q("userType")
        val logs = req.state.balanceLogs.filter {
            it.memberId == m.id && (type.isEmpty() || it.type == type) && (way.isEmpty() || it.way == way) &&
                (it.type == "10" || userType.isEmpty() || it.userType == userType)
        }.reversed()
        val days = logs.groupBy { day(it.createdAt) }.entries.toList()
        paged(req, days) { (date, list) ->
            linkedMapOf("belongDate" to date, "userBalanceLog" to list.map {
                linkedMapOf("changeBalance" to it.amount, "changeDesc" to it.desc, "tradeType" to it.tradeType, "createTime" to time(it.createdAt))
            })
        }
    }
    route("GET", "memberCenter/getAliWxTransferByMember") { req -> accountsOut(req.member) }
    route("GET", "memberCenter/setAliWxTransferByMember") { req ->
        // Each account is set by its own half; an empty half leaves the other account as it is.
        val m = req.member
        val openid = req.q("wxOpenId")
        val name = req.q("aliRealName")
        val phone = req.q("aliPhone")
        if (openid.isEmpty() && (name.isEmpty() || phone.isEmpty())) fail("请填写完整的账户信息")
        if (openid.isNotEmpty()) m.payWxOpenid = openid
        if (name.isNotEmpty() && phone.isNotEmpty()) {
            if (!phoneOk(phone)) fail("请输入正确的手机号")
            m.aliRealName = name
            m.aliPhone = phone
        }
        accountsOut(m)
    }
    route("POST", "withdrawal/launch") { req ->
        val st = req.state
        val m = req.member
        val amount = dec(req.q("money")).setScale(2, RoundingMode.DOWN)
        if (amount.signum() <= 0) fail("请输入正确的提现金额")
        val method = req.q("payMethod")
        when (method) {
            "1" -> if (m.payWxOpenid.isEmpty()) fail("请先绑定微信")
            "2" -> if (m.aliPhone.isEmpty()) fail("请先绑定支付宝")
            else -> fail("请选择提现方式")
        }
        val master = req.q("userType") == "20"
        if (amount > (if (master) m.masterBalance else m.balance)) fail("提现金额超出可提现余额")
        val fee = amount.multiply(dec(st.seed.rules.withdrawalFeeRate)).setScale(2, RoundingMode.HALF_UP)
        if (master) st.addMasterBalance(m, amount.negate(), "提现", "withdrawal") else st.addBalance(m, amount.negate(), "提现", "withdrawal")
        st.withdrawals.add(Withdrawal(st.nextId(), orderCode(), m.id, if (master) "20" else "10", amount, fee, method,
            if (master) m.masterBalance else m.balance))
        st.message(m, if (master) "20" else "10", "10", "提现申请已提交", "您申请提现¥${money(amount)}，正在审核中。")
        "提现申请已提交，请等待审核"
    }
    route("GET", "withdrawal/getPage") { req ->
        val m = req.member
        val userType = req.q("userType")
        val list = req.state.withdrawals.filter { it.memberId == m.id && (userType.isEmpty() || it.userType == userType) }
            .reversed()
        paged(req, list) {
            linkedMapOf("orderCode" to it.orderCode, "money" to money(it.money), "withdrawApplyStatus" to it.status,
                "reason" to it.reason, "payMethod" to it.payMethod, "arriveTime" to time(it.arriveTime), "auditTime" to time(it.auditTime),
                "createTime" to time(it.createdAt), "id" to it.id, "currentBalance" to money(it.currentBalance),
                "serviceMoney" to money(it.serviceMoney))
        }
    }
}

internal fun StubServer.couponRoutes() {
    route("GET", "coupon/getCouponList") { req ->
        val st = req.state
        val state = req.q("state")
        paged(req, st.coupons.filter { it.memberId == req.member.id && (state.isEmpty() || st.couponState(it) == state) }
            .reversed()) { st.couponOut(it) }
    }
    route("GET", "coupon/getCanUseList") { req ->
        val st = req.state
        st.usableCoupons(req.member, dec(req.q("price"))).map { st.couponOut(it) }
    }
    route("GET", "coupon/getIsNewCoupons", auth = false) { req ->
        // "1" while the new-member package can still be claimed (by a guest, or a member who hasn't), else "0".
        val any = req.state.seed.couponTemplates.any { it.getType == "new" }
        if (any && req.memberOrNull?.newCouponsClaimed != true) "1" else "0"
    }
    route("GET", "coupon/getNewCouponsList", auth = false) { req ->
        val now = System.currentTimeMillis()
        req.state.seed.couponTemplates.filter { it.getType == "new" }.map {
            linkedMapOf("couponTypeId" to it.id, "id" to it.id, "detailMessage" to it.detailMessage, "couponType" to it.couponType,
                "money" to it.money, "atLeast" to it.atLeast, "getType" to it.getType, "state" to "0",
                "startTime" to time(now), "endTime" to time(now + it.validDays * State.DAY))
        }
    }
    route("POST", "coupon/getNewCoupons") { req ->
        val st = req.state
        val m = req.member
        val templates = st.seed.couponTemplates.filter { it.getType == "new" }
        if (templates.isEmpty()) fail("暂无新人礼包")
        if (m.newCouponsClaimed) fail("您已领取过新人礼包")
        templates.forEach { st.giveCoupon(m, it) }
        m.newCouponsClaimed = true
        "领取成功"
    }
}
