// Part of the stand-in for the app's backend, which can't be had here: the wash master. Applying to
// become one, the paid orders waiting nearby (sorted by distance), grabbing one (only once), starting
// and ending the service with photos, the extra cost and the service record.
package stubserver

private fun applyOut(a: Application?) = linkedMapOf(
    "id" to (a?.id ?: ""), "userName" to (a?.fields?.get("userName") ?: ""), "phone" to (a?.fields?.get("phone") ?: ""),
    "idCardNum" to (a?.fields?.get("idCardNum") ?: ""), "auditStatus" to (a?.auditStatus ?: ""),
    "useCarType" to (a?.fields?.get("useCarType") ?: ""), "memberId" to (a?.memberId ?: ""),
    "auditTime" to (a?.let { time(it.auditTime) } ?: ""), "reason" to (a?.reason ?: "")
)

private fun State.masterOrderOut(o: Order, dis: Long) = linkedMapOf<String, Any>(
    "orderId" to o.id, "serviceName" to (service(o.serviceId)?.name ?: ""), "img" to (service(o.serviceId)?.img ?: ""),
    "orderTimeType" to o.orderTimeType, "modelName" to o.modelName, "carNum" to o.carNum, "phone" to o.linkPhone,
    "actualPrice" to money(o.needPrice), "dis" to dis.toString(), "orderStatusEnum" to o.status, "orderMasterStatus" to o.masterStatus,
    "address" to o.address, "longitude" to o.longitude, "latitude" to o.latitude, "addressDetail" to o.addressDetail,
    "reversedDate" to o.reversedDate, "actualServicePrice" to money(o.servicePrice), "estimateIncome" to money(o.masterIncome)
)

private fun Req.master(): Member {
    val m = member
    if (!state.isMaster(m)) fail("您还不是洗车师傅，请先申请")
    state.expireOrders()
    return m
}

private fun Req.masterOrder(): Order {
    val m = master()
    return state.order(q("orderId"))?.takeIf { it.masterId == m.id } ?: fail("订单不存在")
}

private fun photos(req: Req, vararg names: String): List<String> =
    names.map { req.q(it) }.also { if (it.any(String::isEmpty)) fail("请上传车辆正面、侧面和内饰照片") }

internal fun StubServer.masterRoutes() {
    route("GET", "masterApply/get") { req ->
        applyOut(req.state.applications.lastOrNull { it.memberId == req.member.id && it.kind == "master" })
    }
    route("POST", "masterApply/save") { req ->
        val st = req.state
        val m = req.member
        val last = st.applications.lastOrNull { it.memberId == m.id && it.kind == "master" }
        if (last?.auditStatus == "0") fail("您的申请正在审核中")
        if (last?.auditStatus == "10") fail("您已经是师傅了")
        val fields = linkedMapOf("userName" to need(req.q("userName"), "请输入姓名"), "phone" to need(req.q("phone"), "请输入手机号"),
            "idCardNum" to need(req.q("idCardNum"), "请输入身份证号"), "useCarType" to need(req.q("useCarType"), "请选择用车类型"))
        if (!phoneOk(fields["phone"]!!)) fail("请输入正确的手机号")
        val a = Application(st.nextId(), m.id, "master", fields)
        st.applications.add(a)
        st.message(m, "10", "10", "申请已提交", "您的洗车师傅申请已提交，请等待审核。")
        applyOut(a)
    }

    route("GET", "master/getGrabOrderList") { req ->
        // Paid orders no master has taken, nearest first (orders without a position last).
        val st = req.state
        req.master()
        val lng = req.q("longitude").toDoubleOrNull()
        val lat = req.q("latitude").toDoubleOrNull()
        val list = st.orders.filter { it.status == "20" && it.masterId.isEmpty() }.map { o ->
            val x = o.longitude.toDoubleOrNull()
            val y = o.latitude.toDoubleOrNull()
            o to (if (lng != null && lat != null && x != null && y != null) distance(lng, lat, x, y).toLong() else null)
        }.sortedWith(compareBy<Pair<Order, Long?>> { it.second ?: Long.MAX_VALUE }.thenBy { it.first.payTime })
        paged(req, list) { st.masterOrderOut(it.first, it.second ?: 0) }
    }
    route("GET", "master/grabOrder") { req ->
        val st = req.state
        val m = req.master()
        val o = st.order(req.q("orderId")) ?: fail("订单不存在")
        if (o.masterId.isNotEmpty()) fail("手慢了，该订单已被抢")
        if (o.status != "20") fail("该订单当前不可抢")
        o.masterId = m.id
        o.masterStatus = "10"
        o.grabTime = System.currentTimeMillis()
        st.member(o.memberId)?.let { st.message(it, "10", "20", "师傅已接单", "师傅${m.nickname}已接单，请保持电话畅通。", o) }
        st.message(m, "20", "20", "抢单成功", "您已抢到订单，请按时上门服务。", o)
        "抢单成功"
    }
    route("GET", "master/getOrderList") { req ->
        val st = req.state
        val m = req.master()
        val status = req.q("orderStatus")
        paged(req, st.orders.filter { it.masterId == m.id && (status.isEmpty() || it.masterStatus == status) }
            .sortedByDescending { it.grabTime }) { st.masterOrderOut(it, 0) }
    }
    route("POST", "master/serviceStart") { req ->
        val st = req.state
        val o = req.masterOrder()
        if (o.masterStatus != "10" || o.status != "20") fail("订单当前状态不能开始服务")
        val (front, side, inside) = photos(req, "startFrontViewImg", "startSideViewImg", "startInteriorImg")
        o.startFrontViewImg = front; o.startSideViewImg = side; o.startInteriorImg = inside
        o.masterStatus = "20"
        o.startTime = System.currentTimeMillis()
        st.member(o.memberId)?.let { st.message(it, "10", "20", "服务已开始", "师傅已开始为您的爱车服务。", o) }
        "开始服务成功"
    }
    route("POST", "master/serviceEnd") { req ->
        val st = req.state
        val o = req.masterOrder()
        if (o.masterStatus != "20") fail("订单当前状态不能完成服务")
        val (front, side, inside) = photos(req, "endFrontViewImg", "endSideViewImg", "endInteriorImg")
        o.endFrontViewImg = front; o.endSideViewImg = side; o.endInteriorImg = inside
        o.masterStatus = "30"
        o.status = "30"
        o.endTime = System.currentTimeMillis()
        st.member(o.memberId)?.let { st.message(it, "10", "20", "服务已完成", "师傅已完成服务，请确认。", o) }
        "完成服务成功"
    }
    route("POST", "master/serviceOtherPrice") { req ->
        val st = req.state
        val o = req.masterOrder()
        if (o.masterStatus != "20") fail("只能在服务中添加额外费用")
        if (o.otherPay == "1") fail("额外费用已支付，不能修改")
        val price = dec(req.q("otherPrice"))
        if (price.signum() <= 0) fail("请输入正确的额外费用")
        o.otherPrice = price.setScale(2, java.math.RoundingMode.HALF_UP)
        o.otherExplain = req.q("otherExplain")
        o.otherImgs = req.q("otherImgs")
        o.otherPay = "0"
        st.member(o.memberId)?.let { st.message(it, "10", "20", "额外费用", "师傅添加了额外费用¥${money(o.otherPrice)}，请查看。", o) }
        "提交成功"
    }
    route("POST", "master/getServiceInfo") { req ->
        val m = req.member
        val o = req.state.order(req.q("orderId"))?.takeIf { it.masterId == m.id || it.memberId == m.id } ?: fail("订单不存在")
        linkedMapOf("id" to o.id, "orderId" to o.id, "startFrontViewImg" to o.startFrontViewImg, "startSideViewImg" to o.startSideViewImg,
            "startInteriorImg" to o.startInteriorImg, "endFrontViewImg" to o.endFrontViewImg, "endSideViewImg" to o.endSideViewImg,
            "endInteriorImg" to o.endInteriorImg, "otherPrice" to money(o.otherPrice), "otherExplain" to o.otherExplain, "otherImgs" to o.otherImgs)
    }
}
