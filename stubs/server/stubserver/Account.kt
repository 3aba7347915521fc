// Part of the stand-in for the app's backend, which can't be had here: SMS codes, the logins
// (code, password, register / reset, WeChat), the member centre, membership, roles, texts, the
// update check and feedback.
package stubserver

private const val CODE_MINUTES = 5

internal fun userOut(m: Member, token: String) = linkedMapOf(
    "id" to m.id, "wxOpenid" to m.wxOpenid, "qqOpenid" to "", "phone" to m.phone, "nickname" to m.nickname,
    "headimgurl" to m.headImg, "token" to token, "havePassword" to (m.password.isNotEmpty()).toString()
)

/** Checks the SMS code issued to [phone] and uses it up. */
internal fun State.checkCode(phone: String, code: String) {
    val sms = smsCodes[phone]
    if (code.isEmpty()) fail("请输入验证码")
    if (sms == null || sms.code != code || sms.expiresAt < System.currentTimeMillis()) fail("验证码错误或已过期")
    smsCodes.remove(phone)
}

internal fun State.issueCode(phone: String): String {
    if (!phoneOk(phone)) fail("请输入正确的手机号")
    val code = (100000..999999).random().toString()
    smsCodes[phone] = SmsCode(phone, code, System.currentTimeMillis() + CODE_MINUTES * 60_000L)
    issuedCodes[phone] = code
    printSms(phone, code)
    return code
}

internal fun StubServer.accountRoutes() {
    route("POST", "utilities/sms/sendCode", auth = false) { req ->
        req.state.issueCode(req.q("phone"))
        "验证码已发送"
    }
    route("POST", "login/phoneCaptchaLogin", auth = false) { req ->
        val phone = req.q("phone")
        if (!phoneOk(phone)) fail("请输入正确的手机号")
        req.state.checkCode(phone, req.q("captcha"))
        val m = req.state.memberFor(phone)
        Reply(userOut(m, req.state.login(m)), "登录成功")
    }
    route("POST", "login/phonePasswordLogin", auth = false) { req ->
        val m = req.state.memberByPhone(req.q("phone")) ?: fail("账号不存在，请先注册")
        if (m.password.isEmpty()) fail("该账号未设置密码，请使用验证码登录")
        if (m.password != req.q("password")) fail("账号或密码错误")
        Reply(userOut(m, req.state.login(m)), "登录成功")
    }
    route("POST", "login/register", auth = false) { req ->
        // A new phone becomes a member; for a known one this resets the password.
        val phone = req.q("phone")
        if (!phoneOk(phone)) fail("请输入正确的手机号")
        val password = need(req.q("password"), "请输入密码")
        req.state.checkCode(phone, req.q("captcha"))
        val m = req.state.memberFor(phone)
        m.password = password
        Reply(userOut(m, req.state.login(m)), "操作成功")
    }
    route("POST", "login/setPwd") { req ->
        val m = req.member
        m.password = need(req.q("password"), "请输入密码")
        userOut(m, req.token)
    }
    route("POST", "login/wxLogin", auth = false) { req ->
        val st = req.state
        val openid = need(req.q("openid"), "微信授权失败")
        val phone = req.q("phone")
        var m = st.members.firstOrNull { it.wxOpenid == openid }
        if (m == null) {
            if (phone.isEmpty()) fail("请先绑定手机号")
            if (!phoneOk(phone)) fail("请输入正确的手机号")
            st.checkCode(phone, req.q("captcha"))
            m = st.memberFor(phone)
            if (m.wxOpenid.isNotEmpty()) fail("该手机号已绑定其他微信")
            m.wxOpenid = openid
            if (req.q("nickname").isNotEmpty()) m.nickname = req.q("nickname")
            if (m.headImg.isEmpty()) m.headImg = req.q("headimgurl")
        }
        Reply(userOut(m, st.login(m)), "登录成功")
    }

    route("POST", "memberCenter/updateInfo") { req ->
        val m = req.member
        if (req.q("headImg").isNotEmpty()) m.headImg = req.q("headImg")
        m.nickname = need(req.q("nickname"), "请输入昵称")
        "修改成功"
    }
    route("POST", "memberCenter/updatePassword") { req ->
        val m = req.member
        if (m.password.isNotEmpty() && m.password != req.q("oldPwd")) fail("原密码错误")
        m.password = need(req.q("newPwd"), "请输入新密码")
        "操作成功"
    }
    route("POST", "memberCenter/updatePhone") { req ->
        val m = req.member
        val phone = req.q("phone")
        if (!phoneOk(phone)) fail("请输入正确的手机号")
        if (req.state.memberByPhone(phone)?.let { it.id != m.id } == true) fail("该手机号已被使用")
        req.state.checkCode(phone, req.q("checkCode"))
        m.phone = phone
        "操作成功"
    }
    route("GET", "memberCenter/getInfo") { req ->
        val st = req.state
        val m = req.member
        val level = st.level(m).first
        linkedMapOf(
            "nickname" to m.nickname, "levelName" to (level?.leveName ?: ""), "levelIcon" to (level?.icon ?: ""),
            "levelBackground" to (level?.levelBackground ?: ""), "balance" to money(m.balance),
            "couponNumber" to st.coupons.count { it.memberId == m.id && st.couponState(it) == "0" }.toString(),
            "integral" to m.points.toString(), "headImg" to m.headImg, "score" to st.masterScore(m.id)
        )
    }
    route("GET", "memberCenter/getUserType") { req ->
        // The roles the member holds: an approved master application ("20"), city partner ("30").
        val m = req.member
        req.state.applications.filter { it.memberId == m.id && it.auditStatus == "10" && it.kind != "device" }
            .distinctBy { it.kind }
            .map {
                linkedMapOf("memberId" to m.id, "applyId" to it.id, "auditStatus" to it.auditStatus,
                    "memberType" to (if (it.kind == "master") "20" else "30"), "serialVersionUID" to "1", "id" to it.id,
                    "createBy" to m.id, "createTime" to time(it.createdAt), "updateBy" to "", "updateTime" to time(it.auditTime))
            }
    }

    route("GET", "memberVip/getMemberVip") { req ->
        val m = req.member
        val (level, pct) = req.state.level(m)
        linkedMapOf("leveName" to (level?.leveName ?: ""), "integral" to m.points.toString(), "icon" to (level?.icon ?: ""),
            "levelBackground" to (level?.levelBackground ?: ""), "experience" to pct.toString())
    }
    route("GET", "memberVip/getVipRule", auth = false) { req ->
        req.state.seed.vipLevels.map { linkedMapOf("leveName" to it.leveName, "icon" to it.icon, "maxMoney" to it.maxMoney) }
    }

    route("GET", "aboutUs/getText", auth = false) { req ->
        mapOf("text" to (req.state.seed.texts[req.q("code")] ?: fail("暂无内容")))
    }
    route("GET", "aboutUs/getUrl", auth = false) { req ->
        val v = req.state.seed.version
        listOf("apkNote", "createBy", "createTime", "id", "enable", "name", "type", "updateBy", "updateTime", "apkUrl",
            "versionName", "apkVersion", "code").associateWith { v[it] ?: "" }
    }
    // A text as a web page, for banners that open a link in the app's web view.
    page("h5/text") { req ->
        val text = req.state.seed.texts[req.q("code")] ?: "暂无内容"
        "<html><head><meta charset=\"utf-8\"></head><body>$text</body></html>"
    }

    // The operator's side, for a person trying the app by hand (tests change the state directly):
    // decide on an application (kind master, operator or device), set a wallet balance.
    page("stub/approve") { req ->
        req.state.approve(req.q("phone"), req.q("kind").ifEmpty { "master" }, req.q("reject").isEmpty(), req.q("reason"))
        "ok"
    }
    page("stub/balance") { req ->
        val m = req.state.memberByPhone(req.q("phone")) ?: error("no member ${req.q("phone")}")
        req.state.addBalance(m, dec(req.q("amount")).subtract(m.balance), "余额调整", "adjust")
        "ok: ${money(m.balance)}"
    }

    route("POST", "suggestedComplaint/save") { req ->
        val content = need(req.q("content"), "请输入内容")
        req.state.complaints.add(Complaint(req.state.nextId(), req.member.id, req.q("type"), content, req.q("imgs")))
        "提交成功"
    }
}
