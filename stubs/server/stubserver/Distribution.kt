// Part of the stand-in for the app's backend, which can't be had here: invitation and sharing (the
// share link with its sign-up page, points for sharing) and distribution: a member who signs up
// through another's link joins their team (first level, and the inviter's inviter's second level);
// commissions come from the paid orders of the team.
package stubserver

import java.math.BigDecimal

private fun sum(list: List<Commission>): BigDecimal = list.fold(BigDecimal.ZERO) { a, c -> a.add(c.amount) }

private fun Req.myCommissions(): List<Commission> {
    val day = normDay(q("startDate"))
    return state.commissions.filter { it.memberId == member.id && (day.isEmpty() || day(it.createdAt) == day) }
        .reversed()
}

internal fun teamOut(m: Member) = linkedMapOf<String, Any>("headImg" to m.headImg, "nickname" to m.nickname,
    "createTime" to time(m.createdAt), "id" to m.id, "secondTeamList" to emptyList<Any>())

internal fun StubServer.distributionRoutes() {
    route("GET", "share/getUrl", auth = false) { req ->
        val code = req.memberOrNull?.inviteCode
        req.state.baseUrl + "share/invite" + (code?.let { "?code=$it" } ?: "")
    }
    route("GET", "share/share") { req ->
        val st = req.state
        val m = req.member
        if (req.q("shareType") !in setOf("10", "20", "30")) fail("分享类型不正确")
        val today = day(System.currentTimeMillis())
        val done = st.shares[m.id]?.takeIf { it.first == today }?.second ?: 0
        if (done >= st.seed.rules.shareDailyLimit) return@route "分享成功，今日分享积分已达上限"
        st.shares[m.id] = today to done + 1
        st.addPoints(m, st.seed.rules.sharePoints, "分享获得积分")
        "分享成功，获得${st.seed.rules.sharePoints}积分"
    }
    route("GET", "coupon/getInviteCoupon") { req ->
        val st = req.state
        val m = req.member
        val money = st.coupons.filter { it.memberId == m.id && it.getType == "invite" && it.couponType == "0" }
            .fold(BigDecimal.ZERO) { a, c -> a.add(dec(c.money)) }
        linkedMapOf("money" to money(money), "allPer" to st.members.count { it.inviterId == m.id }.toString())
    }
    // The page the share link opens: sign up with a phone and an SMS code, joining the inviter's team.
    page("share/invite") { req ->
        val code = req.q("code")
        val inviter = req.state.members.firstOrNull { it.inviteCode == code }
        """<html><head><meta charset="utf-8"><title>邀请注册</title></head><body>
<p>${inviter?.let { "${it.nickname}邀请您注册上门洗车" } ?: "注册上门洗车"}</p>
<form action="join" method="get"><input type="hidden" name="code" value="$code">
手机号 <input name="phone" id="phone"> <button type="button" onclick="fetch('../api/v1/utilities/sms/sendCode?event=code&amp;userType=10&amp;phone='+document.getElementById('phone').value,{method:'POST'})">获取验证码</button><br>
验证码 <input name="captcha"> <button type="submit">注册</button></form></body></html>"""
    }
    page("share/join") { req ->
        val st = req.state
        val text = try {
            val inviter = st.members.firstOrNull { it.inviteCode == req.q("code") }
            val phone = req.q("phone")
            if (!phoneOk(phone)) fail("请输入正确的手机号")
            if (st.memberByPhone(phone) != null) fail("该手机号已注册")
            st.checkCode(phone, req.q("captcha"))
            st.memberFor(phone, inviter)
            "注册成功，请在App中用手机号登录"
        } catch (e: ApiError) {
            e.message
        }
        "<html><head><meta charset=\"utf-8\"></head><body><p>$text</p></body></html>"
    }

    route("GET", "commission/commissionDetail") { req ->
        // userType 20: the master's income from served orders; otherwise the distribution commissions.
        val st = req.state
        val m = req.member
        if (req.q("userType") == "20") {
            val mine = st.orders.filter { it.masterId == m.id }
            val wait = mine.filter { it.status == "20" || it.status == "30" }.fold(BigDecimal.ZERO) { a, o -> a.add(o.masterIncome) }
            val done = mine.filter { it.status == "40" || it.status == "50" }.fold(BigDecimal.ZERO) { a, o -> a.add(o.masterIncome) }
            linkedMapOf("allAmount" to money(done.add(wait)), "waitAmount" to money(wait), "canUseAmount" to money(m.masterBalance))
        } else {
            val mine = st.commissions.filter { it.memberId == m.id }
            linkedMapOf("allAmount" to money(sum(mine.filter { it.status != "0" })), "waitAmount" to money(sum(mine.filter { it.status == "10" })),
                "canUseAmount" to money(sum(mine.filter { it.status == "20" })))
        }
    }
    route("GET", "commission/statistics") { req ->
        val st = req.state
        val m = req.member
        val mine = st.commissions.filter { it.memberId == m.id }
        val first = st.members.filter { it.inviterId == m.id }
        val second = st.members.count { s -> first.any { it.id == s.inviterId } }
        linkedMapOf("headImg" to m.headImg, "nickname" to m.nickname, "allAmount" to money(sum(mine.filter { it.status != "0" })),
            "waitAmount" to money(sum(mine.filter { it.status == "10" })), "teamSize" to (first.size + second).toString(),
            "firstLevelSize" to first.size.toString(), "secondLevelSize" to second.toString())
    }
    route("GET", "commission/commissionList") { req ->
        val st = req.state
        val status = req.q("status")
        val list = req.myCommissions()
        linkedMapOf("earningsAmount" to money(sum(list.filter { it.status != "0" })),
            "page" to paged(req, list.filter { status.isEmpty() || it.status == status }) {
                linkedMapOf("buyMemberName" to (st.member(it.buyerId)?.nickname ?: ""), "amount" to money(it.amount),
                    "orderPrice" to money(it.orderPrice), "commissionStatus" to it.status)
            })
    }
    route("GET", "commission/commissionOrderList") { req ->
        // The team's orders behind my commissions: "20" counted, "0" cancelled.
        val st = req.state
        val status = req.q("status")
        val list = req.myCommissions()
        val records = list.filter { status.isEmpty() || (if (it.status == "0") "0" else "20") == status }.map {
            val s = st.order(it.orderId)?.let { o -> st.service(o.serviceId) }
            linkedMapOf("serviceName" to (s?.name ?: ""), "level" to it.level, "buyMemberName" to (st.member(it.buyerId)?.nickname ?: ""),
                "orderPrice" to money(it.orderPrice), "commissionOrderStatus" to (if (it.status == "0") "0" else "20"), "serviceImg" to (s?.img ?: ""))
        }
        linkedMapOf("earningsAmount" to money(sum(list.filter { it.status != "0" })), "page" to mapOf("records" to records))
    }
    route("GET", "commission/commissionOrderStatistics") { req ->
        val mine = req.state.commissions.filter { it.memberId == req.member.id && it.status != "0" }
        fun count(level: String?) = mine.count { level == null || it.level == level }.toString()
        fun amount(level: String?) = money(mine.filter { level == null || it.level == level }.fold(BigDecimal.ZERO) { a, c -> a.add(c.orderPrice) })
        linkedMapOf("teamOrderCount" to count(null), "firstLevelOrderCount" to count("1"), "secondLevelOrderCount" to count("2"),
            "teamOrderAmount" to amount(null), "firstLevelOrderAmount" to amount("1"), "secondLevelOrderAmount" to amount("2"))
    }
    route("GET", "commission/commissionRanking") { req ->
        val st = req.state
        val totals = st.commissions.filter { it.status != "0" }.groupBy { it.memberId }.mapValues { sum(it.value) }
        mapOf("records" to totals.entries.sortedByDescending { it.value }.take(100).mapNotNull { e ->
            st.member(e.key)?.let { linkedMapOf("headImg" to it.headImg, "nickname" to it.nickname, "allAmount" to money(e.value)) }
        })
    }
    route("GET", "commission/superPage") { req ->
        val m = req.member
        paged(req, req.state.members.filter { it.inviterId == m.id }.reversed(), ::teamOut)
    }
    route("GET", "commission/secondList") { req ->
        val st = req.state
        val first = st.member(req.q("superId"))?.takeIf { it.inviterId == req.member.id } ?: fail("该成员不在您的团队中")
        st.members.filter { it.inviterId == first.id }.reversed().map(::teamOut)
    }
}
