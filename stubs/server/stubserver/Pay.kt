// Part of the stand-in for the app's backend, which can't be had here: payments. Paying by balance
// settles at once (order paid, extra cost paid); WeChat Pay and Alipay answer with the parameters the
// app hands to their SDKs, and those payments never complete here. Also the recharge order.
package stubserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64

private const val WX_APP_ID = "wx-stub-app"
private const val WX_MCH_ID = "1900000000"
private const val ALI_APP_ID = "2021000000000000"
private const val SIGN_KEY = "stub-server-sign-key"

private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02X".format(it) }

/** The order is paid: it goes to dispatching, the member earns points and experience, inviters a pending commission. */
internal fun State.orderPaid(o: Order, method: String) {
    val m = member(o.memberId)!!
    val rules = seed.rules
    o.status = "20"
    o.payTime = System.currentTimeMillis()
    o.payMethod = method
    o.masterIncome = o.servicePrice.multiply(dec(rules.masterRate)).setScale(2, RoundingMode.HALF_UP)
    m.spent = m.spent.add(o.needPrice)
    o.pointsEarned = o.needPrice.multiply(BigDecimal(rules.pointsPerYuanEarned)).setScale(0, RoundingMode.DOWN).toInt()
    addPoints(m, o.pointsEarned, "消费赠送积分")
    val first = member(m.inviterId)
    val second = first?.let { member(it.inviterId) }
    for ((who, level, rate) in listOf(Triple(first, "1", rules.firstLevelRate), Triple(second, "2", rules.secondLevelRate))) {
        if (who == null) continue
        val amount = o.needPrice.multiply(dec(rate)).setScale(2, RoundingMode.HALF_UP)
        if (amount.signum() > 0) commissions.add(Commission(nextId(), who.id, m.id, o.id, level, amount, o.needPrice))
    }
    message(m, "10", "20", "支付成功", "订单支付成功，正在为您派单。", o)
}

internal fun State.otherPaid(o: Order) {
    o.otherPay = "1"
    o.masterIncome = o.masterIncome.add(o.otherPrice)
    member(o.memberId)?.let { message(it, "10", "20", "额外费用已支付", "您已支付额外费用¥${money(o.otherPrice)}。", o) }
    member(o.masterId)?.let { message(it, "20", "20", "额外费用已支付", "客户已支付额外费用¥${money(o.otherPrice)}。", o) }
}

internal fun StubServer.payRoutes() {
    route("POST", "pay/memberPay") { req ->
        val st = req.state
        val m = req.member
        st.expireOrders()
        val payClass = req.q("payClass")
        val method = req.q("payMethod")
        val id = req.q("orderId")
        val amount: BigDecimal
        val what: String
        when (payClass) {
            PAY_ORDER -> {
                val o = req.myOrder()
                if (o.status != "10") fail(if (o.status == "0") "订单已取消，无法支付" else "订单已支付")
                amount = o.needPrice; what = "订单支付"
            }
            PAY_OTHER -> {
                val o = req.myOrder()
                if (o.otherPrice.signum() <= 0) fail("暂无额外费用")
                if (o.otherPay == "1") fail("额外费用已支付")
                amount = o.otherPrice; what = "额外费用支付"
            }
            PAY_RECHARGE -> {
                val r = st.recharges.firstOrNull { it.id == id && it.memberId == m.id } ?: fail("充值订单不存在")
                if (r.paid) fail("该充值订单已支付")
                if (method == "3") fail("充值不能使用余额支付")
                amount = r.amount; what = "充值"
            }
            else -> fail("支付类型不正确")
        }
        when (method) {
            "3" -> {
                if (m.balance < amount) fail("余额不足，请充值或选择其他支付方式")
                st.addBalance(m, amount.negate(), what, "pay")
                val o = st.order(id)!!
                if (payClass == PAY_ORDER) st.orderPaid(o, method) else st.otherPaid(o)
                // PayActivity handles a result only for WeChat and Alipay; a balance payment succeeds on its
                // message path (code 0 with no result reaches it as the message), when that says 成功.
                Reply(null, "支付成功")
            }
            "1", "2" -> {
                val p = Payment(st.nextId(), m.id, payClass, id, method, amount)
                st.payments.add(p)
                val nonce = md5(p.id + p.createdAt).take(16)
                val stamp = (p.createdAt / 1000).toString()
                if (method == "1") {
                    // Real WeChat Pay issues the prepayid from its unified-order API; here it is
                    // built locally from the payment id and the timestamp, so WeChat has no order
                    // behind it.
                    val prepay = "wx" + p.id + stamp
                    val signed = "appid=$WX_APP_ID&noncestr=$nonce&package=Sign=WXPay&partnerid=$WX_MCH_ID&prepayid=$prepay&timestamp=$stamp"
                    linkedMapOf("appid" to WX_APP_ID, "partnerid" to WX_MCH_ID, "prepayid" to prepay, "noncestr" to nonce,
                        "timestamp" to stamp, "sign" to md5("$signed&key=$SIGN_KEY"), "body" to "")
                } else {
                    val biz = "{\"out_trade_no\":\"${p.id}\",\"total_amount\":\"${money(amount)}\",\"subject\":\"$what\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
                    val params = sortedMapOf("app_id" to ALI_APP_ID, "biz_content" to biz, "charset" to "utf-8",
                        "method" to "alipay.trade.app.pay", "sign_type" to "RSA2", "timestamp" to time(p.createdAt), "version" to "1.0")
                    val content = params.entries.joinToString("&") { "${it.key}=${it.value}" }
                    // Alipay's RSA2 sign type stands for an RSA signature over SHA-256 made with
                    // the merchant's private key; here the sign is only a Base64 SHA-256 digest of
                    // the sorted parameters followed by a shared key, which Alipay would not
                    // verify.
                    val sign = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest((content + SIGN_KEY).toByteArray()))
                    val body = (params + ("sign" to sign)).entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
                    linkedMapOf("appid" to "", "partnerid" to "", "prepayid" to "", "noncestr" to "", "timestamp" to "", "sign" to "", "body" to body)
                }
            }
            else -> fail("请选择支付方式")
        }
    }
    route("POST", "balance/recharge") { req ->
        val st = req.state
        val amount = dec(req.q("amount")).setScale(2, RoundingMode.DOWN)
        if (amount.signum() <= 0) fail("请输入正确的充值金额")
        val r = Recharge(st.nextId(), req.member.id, amount)
        st.recharges.add(r)
        linkedMapOf("allPrice" to money(amount), "payClass" to PAY_RECHARGE, "orderId" to r.id)
    }
}
