// Part of the stand-in for the app's backend, which can't be had here: the customer's orders. The
// price preview and the order (price for the car's model, less a coupon and points), the list and
// detail, cancelling (with refund), confirming, the extra cost, the evaluation and after-sale requests.
package stubserver

import java.math.BigDecimal
import java.math.RoundingMode

const val PAY_ORDER = "orderServicePayServiceImpl"
const val PAY_OTHER = "orderOtherPayServiceImpl"
const val PAY_RECHARGE = "rechargePayServiceImpl"

/** The price of a service for a car model, less the chosen coupon and (when asked) points. */
class Quote(val price: BigDecimal?, val coupon: Coupon?, val couponPrice: BigDecimal, val points: Int,
            val pointsValue: BigDecimal, val usePoints: Boolean) {
    val hasSetPrice get() = price != null
    val need: BigDecimal get() = (price ?: BigDecimal.ZERO).subtract(couponPrice).subtract(if (usePoints) pointsValue else BigDecimal.ZERO).max(BigDecimal.ZERO)
}

internal fun State.quote(m: Member, s: ServiceItem, modelId: String?, couponId: String, usePoints: Boolean): Quote {
    // Without a car the lowest price of the service is shown.
    val price = if (modelId == null) s.prices.values.map(::dec).minOrNull() else s.prices[modelId]?.let(::dec)
    val coupon = if (couponId.isEmpty() || price == null) null
    else usableCoupons(m, price).firstOrNull { it.id == couponId } ?: fail("优惠券不可用")
    val couponPrice = coupon?.let { couponValue(it, price!!) } ?: BigDecimal.ZERO
    val rate = seed.rules.pointsPerYuanDeduction
    val left = (price ?: BigDecimal.ZERO).subtract(couponPrice)
    val yuan = if (!seed.rules.integralOpen || rate <= 0) 0 else minOf(m.points / rate, left.setScale(0, RoundingMode.DOWN).toInt())
    return Quote(price, coupon, couponPrice, yuan * rate, BigDecimal(yuan), usePoints && yuan > 0)
}

/** The car an order preview shows: the one of the member's latest order, else the latest saved. */
internal fun State.defaultCar(m: Member): Car? {
    val mine = cars.filter { it.memberId == m.id }
    val last = orders.lastOrNull { it.memberId == m.id }?.carId
    return mine.firstOrNull { it.id == last } ?: mine.lastOrNull()
}

/** Unpaid orders past their payment time are cancelled. */
internal fun State.expireOrders() {
    val limit = System.currentTimeMillis() - seed.rules.payMinutes * 60_000L
    for (o in orders.filter { it.status == "10" && it.createdAt < limit }) cancel(o, "订单超时未支付，已自动取消")
}

internal fun State.payDeadline(o: Order) = if (o.status == "10") time(o.createdAt + seed.rules.payMinutes * 60_000L) else ""

/** Cancels [o]: the coupon and points come back, a paid amount goes back to the wallet. */
internal fun State.cancel(o: Order, text: String) {
    val m = member(o.memberId)!!
    coupons.firstOrNull { it.id == o.couponId }?.let { it.used = false; it.useTime = 0; it.orderId = "" }
    addPoints(m, o.pointsUsed, "订单取消退回积分")
    if (o.payTime > 0) {
        addBalance(m, o.needPrice, "订单取消退款", "refund")
        addPoints(m, -o.pointsEarned, "订单取消扣回积分")
        m.spent = m.spent.subtract(o.needPrice).max(BigDecimal.ZERO)
        commissions.filter { it.orderId == o.id }.forEach { it.status = "0" }
    }
    o.status = "0"
    message(m, "10", "20", "订单已取消", text, o)
}

internal fun State.orderOut(o: Order): Map<String, String> {
    val s = service(o.serviceId)
    return linkedMapOf("id" to o.id, "img" to (s?.img ?: ""), "name" to (s?.name ?: ""), "modelName" to o.modelName,
        "carNum" to o.carNum, "orderStatus" to o.status, "createTime" to time(o.createdAt), "servicePrice" to money(o.needPrice),
        "otherPrice" to money(o.otherPrice), "otherPay" to o.otherPay, "orderOverTime" to payDeadline(o), "serviceId" to o.serviceId)
}

private fun State.detailOut(o: Order): Map<String, Any> {
    val s = service(o.serviceId)
    val master = member(o.masterId)
    return linkedMapOf("id" to o.id, "img" to (s?.img ?: ""), "name" to (s?.name ?: ""), "briefIntroduction" to (s?.briefIntroduction ?: ""),
        "modelName" to o.modelName, "carNum" to o.carNum, "address" to o.address, "addressDetail" to o.addressDetail,
        "linkPhone" to o.linkPhone, "orderCode" to o.orderCode, "serviceId" to o.serviceId,
        "integralDeduction" to money(o.integralDeduction), "orderStatus" to o.status, "otherPrice" to money(o.otherPrice),
        "overTime" to (payDeadline(o).ifEmpty { time(o.finishTime) }),
        "master" to linkedMapOf("nickname" to (master?.nickname ?: ""), "score" to (master?.let { masterScore(it.id) } ?: ""),
            "headImg" to (master?.headImg ?: "")),
        "createTime" to time(o.createdAt), "payTime" to time(o.payTime), "reversedDate" to o.reversedDate,
        "servicePrice" to money(o.servicePrice), "needPrice" to money(o.needPrice), "couponPrice" to money(o.couponPrice),
        "otherPay" to o.otherPay)
}

internal fun Req.myOrder(): Order {
    state.expireOrders()
    return state.order(q("orderId"))?.takeIf { it.memberId == member.id } ?: fail("订单不存在")
}

internal fun StubServer.orderRoutes() {
    route("GET", "orderBefore/confirmOrder") { req ->
        val st = req.state
        val m = req.member
        val s = st.service(req.q("serviceId")) ?: fail("服务不存在")
        val car = st.defaultCar(m)
        val quote = st.quote(m, s, car?.carModelId, req.q("couponId"), req.q("userIntegral") == "1")
        linkedMapOf(
            "carModal" to car?.let {
                linkedMapOf("id" to it.id, "modelName" to it.modelName, "carNum" to it.carNum, "address" to it.address,
                    "addressDetail" to it.detailAddress, "longitude" to it.longitude, "latitude" to it.latitude)
            },
            "carService" to linkedMapOf("name" to s.name, "briefIntroduction" to s.briefIntroduction, "img" to s.img, "serviceId" to s.id),
            "beforeCoupon" to linkedMapOf(
                "couponOpen" to st.seed.rules.couponOpen.toString(), "integralOpen" to st.seed.rules.integralOpen.toString(),
                "couponSize" to (quote.price?.let { st.usableCoupons(m, it).size } ?: 0).toString(),
                "integerSize" to m.points.toString(), "deductionAmount" to money(quote.pointsValue),
                "useInteger" to (quote.pointsValue.signum() > 0).toString()),
            "allPrice" to money(quote.need), "oldPrice" to money(quote.price ?: BigDecimal.ZERO), "linkPhone" to m.phone,
            "useInteger" to quote.usePoints, "couponDeductionAmount" to money(quote.couponPrice),
            "hasOrganization" to st.served(req.q("lng"), req.q("lat")), "hasSetPrice" to quote.hasSetPrice
        )
    }
    route("POST", "order/createOrder") { req ->
        val st = req.state
        val m = req.member
        val s = st.service(req.q("serviceId")) ?: fail("服务不存在")
        // memberCarId: one of the member's cars; the price is the one for its model.
        val carId = need(req.q("memberCarId"), "请选择车辆")
        val car = st.cars.firstOrNull { it.id == carId && it.memberId == m.id } ?: fail("请选择车辆")
        val model = st.seed.carModels.firstOrNull { it.id == car.carModelId } ?: fail("请选择车辆")
        val address = need(req.q("address"), "请选择服务地址")
        val timeType = req.q("orderTimeType").ifEmpty { "10" }
        if (timeType != "10" && timeType != "20") fail("下单方式不正确")
        if (timeType == "20") need(req.q("reversedDate"), "请选择预约时间")
        if (!st.served(req.q("longitude"), req.q("latitude"))) fail("当前位置未提供服务，请尝试更换位置重试")
        val quote = st.quote(m, s, model.id, req.q("couponId"), req.q("userIntegral") == "1")
        val price = quote.price ?: fail("该车型暂未设置价格")
        val o = Order(st.nextId(), orderCode(), m.id, s.id)
        o.carId = car.id
        o.carModelId = model.id
        o.modelName = car.modelName
        o.carNum = car.carNum
        o.orderTimeType = timeType
        o.reversedDate = if (timeType == "20") req.q("reversedDate") else ""
        o.address = address
        o.addressDetail = req.q("addressDetail")
        o.longitude = req.q("longitude")
        o.latitude = req.q("latitude")
        o.linkPhone = req.q("linkPhone").ifEmpty { m.phone }
        o.servicePrice = price
        quote.coupon?.let { it.used = true; it.useTime = System.currentTimeMillis(); it.orderId = o.id; o.couponId = it.id }
        o.couponPrice = quote.couponPrice
        if (quote.usePoints) {
            o.pointsUsed = quote.points
            o.integralDeduction = quote.pointsValue
            st.addPoints(m, -quote.points, "下单积分抵扣")
        }
        o.needPrice = quote.need
        st.orders.add(o)
        st.message(m, "10", "20", "订单已提交", "您的订单已提交，请在${st.seed.rules.payMinutes}分钟内完成支付。", o)
        linkedMapOf("allPrice" to money(o.needPrice), "payClass" to PAY_ORDER, "orderId" to o.id)
    }
    route("GET", "order/orderList") { req ->
        val st = req.state
        val m = req.member
        st.expireOrders()
        val status = req.q("orderStatus")
        paged(req, st.orders.filter { it.memberId == m.id && (status.isEmpty() || it.status == status) }.reversed()) {
            st.orderOut(it)
        }
    }
    route("GET", "order/getOrderDetail") { req -> req.state.detailOut(req.myOrder()) }
    route("GET", "order/cancelOrder") { req ->
        val o = req.myOrder()
        when {
            o.status == "10" -> req.state.cancel(o, "您已取消订单。")
            o.status == "20" && o.masterId.isEmpty() -> req.state.cancel(o, "您已取消订单，支付金额已退回钱包。")
            o.status == "20" -> fail("师傅已接单，订单不能取消")
            else -> fail("订单当前状态不能取消")
        }
        "取消成功"
    }
    route("GET", "order/finishOrder") { req ->
        val st = req.state
        val o = req.myOrder()
        if (o.status != "30") fail("订单当前状态不能确认完成")
        if (o.otherPrice.signum() > 0 && o.otherPay != "1") fail("请先支付额外费用")
        o.status = "40"
        o.finishTime = System.currentTimeMillis()
        val m = req.member
        st.member(o.masterId)?.let {
            st.addMasterBalance(it, o.masterIncome, "服务收入", "income")
            st.message(it, "20", "20", "订单已确认", "客户已确认完成，收入¥${money(o.masterIncome)}已入账。", o)
        }
        for (c in st.commissions.filter { it.orderId == o.id && it.status == "10" }) {
            c.status = "20"
            st.member(c.memberId)?.let { st.addBalance(it, c.amount, "分销佣金", "commission") }
        }
        st.message(m, "10", "20", "订单已完成", "感谢您的使用，请对本次服务作出评价。", o)
        "确认成功"
    }
    route("GET", "order/getOtherPrice") { req ->
        val st = req.state
        st.expireOrders()
        val m = req.member
        val o = st.order(req.q("orderId"))?.takeIf { it.memberId == m.id || it.masterId == m.id } ?: fail("订单不存在")
        if (o.otherPrice.signum() <= 0) fail("暂无额外费用")
        linkedMapOf("orderId" to o.id, "note" to o.otherExplain, "imgs" to o.otherImgs, "allPrice" to money(o.otherPrice), "payClass" to PAY_OTHER)
    }
    route("POST", "order/orderEvaluate") { req ->
        val st = req.state
        val o = req.myOrder()
        if (o.status != "40") fail("订单当前状态不能评价")
        val score = req.q("score").toDoubleOrNull()?.toInt()?.takeIf { it in 1..5 } ?: fail("请选择评分")
        st.evaluations.add(Evaluation(st.nextId(), o.id, o.serviceId, o.memberId, o.masterId, score, req.q("content"), req.q("img")))
        o.status = "50"
        st.member(o.masterId)?.let { st.message(it, "20", "20", "收到评价", "客户给出了${score}星评价。", o) }
        "评价成功"
    }
    route("GET", "order/seeOrderEvaluate") { req ->
        val st = req.state
        val m = req.member
        val o = st.order(req.q("orderId"))?.takeIf { it.memberId == m.id || it.masterId == m.id } ?: fail("订单不存在")
        st.evaluations.lastOrNull { it.orderId == o.id }?.let { st.evaluationOut(it) } ?: fail("暂无评价")
    }

    route("POST", "orderAfter/orderAfterSale") { req ->
        val st = req.state
        val o = req.myOrder()
        if (o.status != "30") fail("订单当前状态不能申请售后")
        if (st.afterSales.any { it.orderId == o.id && it.status == "10" }) fail("该订单的售后正在处理中")
        st.afterSales.add(AfterSale(st.nextId(), o.id, o.memberId, need(req.q("note"), "请填写售后原因"), req.q("imgs")))
        st.message(req.member, "10", "20", "售后申请已提交", "您的售后申请已提交，我们会尽快处理。", o)
        "提交成功"
    }
    route("GET", "orderAfter/afterSaleOrderList") { req ->
        // Withdrawn requests leave the list; the id the app reads is the order's.
        val st = req.state
        val list = st.afterSales.filter { it.memberId == req.member.id && it.status != "0" }.reversed()
        paged(req, list) { a ->
            val o = st.order(a.orderId)!!
            st.orderOut(o).toMutableMap().apply { put("id", o.id); put("afterSaleStatus", a.status); put("createTime", time(a.createdAt)) }
        }
    }
    route("GET", "orderAfter/afterOrderDetail") { req ->
        val o = req.myOrder()
        val a = req.state.afterSales.lastOrNull { it.orderId == o.id } ?: fail("暂无售后申请")
        linkedMapOf("note" to a.note, "imgs" to a.imgs, "orderId" to a.orderId)
    }
    route("POST", "orderAfter/cancelAfterSale") { req ->
        val o = req.myOrder()
        val a = req.state.afterSales.lastOrNull { it.orderId == o.id && it.status == "10" } ?: fail("没有可撤销的售后申请")
        a.status = "0"
        "撤销成功"
    }
}
