// Part of the stand-in for the app's backend, which can't be had here: the home pages' banners and
// quick entries, the service catalogue with its reviews, car models, the member's cars and saved
// addresses, and the province/city/district tree.
package stubserver

internal fun bannerOut(b: Banner) = linkedMapOf("imgUrl" to b.imgUrl, "type" to b.type, "name" to b.name, "sort" to b.sort, "link" to b.link)

internal fun State.buyerNum(s: ServiceItem) = s.buyerNum + orders.count { it.serviceId == s.id && it.payTime > 0 && it.status != "0" }

private fun State.serviceOut(s: ServiceItem) = linkedMapOf<String, Any>(
    "id" to s.id, "createBy" to "admin", "createTime" to s.createTime, "updateBy" to "admin", "updateTime" to s.createTime,
    "name" to s.name, "briefIntroduction" to s.briefIntroduction, "img" to s.img, "serviceIntroduction" to s.serviceIntroduction,
    "purchaseInstructions" to s.purchaseInstructions, "buyerNum" to buyerNum(s).toString(), "sort" to s.sort,
    "isShow" to "1", "delFlag" to "0"
)

internal fun State.evaluationOut(e: Evaluation): Map<String, String> {
    val m = member(e.memberId)
    return linkedMapOf("headImgUrl" to (m?.headImg ?: ""), "score" to e.score.toString(), "nickname" to (m?.nickname ?: ""),
        "createTime" to time(e.createdAt), "content" to e.content, "img" to e.img)
}

internal fun carOut(c: Car) = linkedMapOf<String, Any>(
    "id" to c.id, "createBy" to c.memberId, "createTime" to time(c.createdAt), "updateBy" to c.memberId,
    "updateTime" to time(c.updatedAt), "memberId" to c.memberId, "carModelId" to c.carModelId, "modelName" to c.modelName,
    "carNum" to c.carNum, "address" to c.address, "detailAddress" to c.detailAddress, "longitude" to c.longitude,
    "latitude" to c.latitude
)

internal fun StubServer.homeRoutes() {
    route("GET", "banner/getBanner", auth = false) { req ->
        val userType = req.q("userType").ifEmpty { "10" }
        req.state.seed.banners.filter { it.index == req.q("index").ifEmpty { "0" } && it.userType == userType }
            .sortedBy { it.sort.toIntOrNull() ?: 0 }.map(::bannerOut)
    }
    route("GET", "banner/getActivityBanner", auth = false) { req ->
        req.state.seed.activityBanners.filter { it.index == req.q("index").ifEmpty { "1" } }
            .sortedBy { it.sort.toIntOrNull() ?: 0 }.map(::bannerOut)
    }
    route("GET", "ServiceType/getList", auth = false) { req ->
        (req.state.seed.entries[req.q("userType").ifEmpty { "10" }] ?: emptyList())
            .map { linkedMapOf("id" to it.id, "title" to it.title, "cover" to it.cover, "type" to it.type) }
    }

    route("GET", "carService/getList", auth = false) { req ->
        val st = req.state
        val modelId = req.q("modelId")
        val list = st.seed.services.filter { modelId.isEmpty() || it.prices.containsKey(modelId) }
            .sortedBy { it.sort.toIntOrNull() ?: 0 }
        paged(req, list) { st.serviceOut(it) }
    }
    route("GET", "carService/getInfo", auth = false) { req ->
        val st = req.state
        val s = st.service(req.q("serviceId")) ?: fail("服务不存在")
        st.serviceOut(s).apply {
            put("imgArray", s.imgArray.ifEmpty { s.img })
            put("carServiceEvaluates", st.evaluations.filter { it.serviceId == s.id }.reversed()
                .take(3).map { st.evaluationOut(it) })
        }
    }
    route("GET", "carService/getEvaluateList", auth = false) { req ->
        val st = req.state
        paged(req, st.evaluations.filter { it.serviceId == req.q("serviceId") }.reversed()) { st.evaluationOut(it) }
    }

    route("GET", "memberCar/getModelList", auth = false) { req ->
        req.state.seed.carModels.map { linkedMapOf("id" to it.id, "name" to it.name) }
    }
    route("POST", "memberCar/saveMemberCar") { req ->
        val st = req.state
        val m = req.member
        val model = st.seed.carModels.firstOrNull { it.id == req.q("carModelId") } ?: fail("请选择车型")
        val carNum = need(req.q("carNum"), "请输入车牌号")
        val car = if (req.q("id").isEmpty()) Car(st.nextId(), m.id).also { st.cars.add(it) }
        else st.cars.firstOrNull { it.id == req.q("id") && it.memberId == m.id } ?: fail("车辆不存在")
        car.carModelId = model.id
        car.modelName = req.q("modelName").ifEmpty { model.name }
        car.carNum = carNum
        if (req.q("address").isNotEmpty() || req.q("id").isEmpty()) {
            car.address = req.q("address")
            car.longitude = req.q("longitude")
            car.latitude = req.q("latitude")
        }
        car.updatedAt = System.currentTimeMillis()
        "保存成功"
    }
    route("GET", "memberCar/getMemberCarList") { req ->
        req.state.cars.filter { it.memberId == req.member.id }.reversed().map(::carOut)
    }
    route("GET", "memberCar/deleteMemberCar") { req ->
        val m = req.member
        if (!req.state.cars.removeIf { it.id == req.q("carId") && it.memberId == m.id }) fail("车辆不存在")
        "删除成功"
    }
    route("GET", "memberCar/getCommonlyUsedAddressList") { req ->
        // The places of the member's past orders and of their cars, newest first, each once; the app
        // shows addressDetail as the row, so a place without one shows its address.
        val st = req.state
        val m = req.member
        val places = st.orders.filter { it.memberId == m.id }.map { listOf(it.address, it.addressDetail, it.longitude, it.latitude) to it.createdAt } +
            st.cars.filter { it.memberId == m.id }.map { listOf(it.address, it.detailAddress, it.longitude, it.latitude) to it.updatedAt }
        places.filter { it.first[0].isNotEmpty() && it.first[2].toDoubleOrNull() != null && it.first[3].toDoubleOrNull() != null }
            .sortedByDescending { it.second }.map { it.first }.distinctBy { it[0] + "|" + it[1] }
            .map { linkedMapOf("address" to it[0], "longitude" to it[2], "latitude" to it[3], "addressDetail" to it[1].ifEmpty { it[0] }) }
    }

    route("GET", "address/getThreeLevelAddress", auth = false) { req ->
        req.state.areas.filter { it.second == req.q("pid").ifEmpty { "0" } }.map { linkedMapOf("id" to it.first, "name" to it.third) }
    }
}
