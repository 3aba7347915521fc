// Part of the stand-in for the app's backend, which can't be had here: the partner's side. Device
// categories and devices from the seed, a device's detail, applying to buy or lease one, and applying
// to become a city partner.
package stubserver

private fun deviceOut(d: Device) = linkedMapOf("id" to d.id, "typeId" to d.typeId, "img" to d.img, "name" to d.name,
    "briefIntroduction" to d.briefIntroduction, "imgArray" to d.imgArray.ifEmpty { d.img }, "deviceIntroduction" to d.deviceIntroduction)

internal fun StubServer.partnerRoutes() {
    route("GET", "partner/getDeviceList", auth = false) { req ->
        val typeId = req.q("typeId")
        paged(req, req.state.seed.devices.filter { typeId.isEmpty() || it.typeId == typeId }, ::deviceOut)
    }
    route("GET", "partner/getDevice", auth = false) { req ->
        deviceOut(req.state.seed.devices.firstOrNull { it.id == req.q("id") } ?: fail("设备不存在"))
    }
    route("GET", "partner/deviceApply") { req ->
        val st = req.state
        val m = req.member
        val d = st.seed.devices.firstOrNull { it.id == req.q("deviceId") } ?: fail("设备不存在")
        val name = need(req.q("name"), "请输入姓名")
        val phone = req.q("phone")
        if (!phoneOk(phone)) fail("请输入正确的手机号")
        st.applications.add(Application(st.nextId(), m.id, "device", linkedMapOf("name" to name, "phone" to phone, "deviceId" to d.id)))
        st.message(m, "30", "10", "设备申请已提交", "您对「${d.name}」的申请已提交，我们会尽快与您联系。")
        "操作成功"
    }
    route("POST", "cityOperation/save") { req ->
        val st = req.state
        val m = req.member
        val last = st.applications.lastOrNull { it.memberId == m.id && it.kind == "operator" }
        if (last?.auditStatus == "0") fail("您的申请正在审核中")
        if (last?.auditStatus == "10") fail("您已经是城市合伙人了")
        val fields = linkedMapOf("userName" to need(req.q("userName"), "请输入姓名"), "phone" to req.q("phone"))
        if (!phoneOk(fields["phone"]!!)) fail("请输入正确的手机号")
        for (k in listOf("provinceName", "provinceId", "cityName", "cityId", "districtName", "districtId")) fields[k] = need(req.q(k), "请选择代理区域")
        st.applications.add(Application(st.nextId(), m.id, "operator", fields))
        st.message(m, "10", "10", "申请已提交", "您的城市合伙人申请已提交，请等待审核。")
        "提交成功"
    }
}
