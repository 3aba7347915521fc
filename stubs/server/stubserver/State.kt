// Part of the stand-in for the app's backend, which can't be had here: the state it keeps in memory.
// The catalogue (what only an operator would create) comes from the seed file stubs/server/seed.json;
// everything else is made by the app's requests. Tests may read and change it directly, inside
// state.edit { } (the server holds the same lock while it answers).
package stubserver

import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

// ---- catalogue (seed) ----

class CarModel(val id: String = "", val name: String = "")
class Entry(val id: String = "", val title: String = "", val cover: String = "", val type: String = "")
class ServiceItem(
    val id: String = "", val name: String = "", val briefIntroduction: String = "", val img: String = "",
    val imgArray: String = "", val serviceIntroduction: String = "", val purchaseInstructions: String = "",
    val sort: String = "0", val buyerNum: Int = 0, val createTime: String = "",
    /** car model id -> price */
    val prices: Map<String, String> = emptyMap()
)
class Banner(val imgUrl: String = "", val type: String = "", val name: String = "", val sort: String = "", val link: String = "",
             val index: String = "0", val userType: String = "10")
class CouponTemplate(
    val id: String = "", val couponType: String = "0", val money: String = "", val atLeast: String = "0",
    val detailMessage: String = "", val validDays: Int = 30,
    /** "new": the new-member package; "invite": given to a member for each member they invited */
    val getType: String = ""
)
class Device(val id: String = "", val typeId: String = "", val name: String = "", val img: String = "", val imgArray: String = "",
             val briefIntroduction: String = "", val deviceIntroduction: String = "")
class Area(val id: String = "", val name: String = "", val children: List<Area> = emptyList())
class VipLevel(val leveName: String = "", val icon: String = "", val levelBackground: String = "", val maxMoney: String = "")
class ServiceArea(val name: String = "", val longitude: Double = 0.0, val latitude: Double = 0.0, val radiusKm: Double = 0.0)
class Rules(
    val payMinutes: Int = 30,
    val pointsPerYuanDeduction: Int = 100,
    val pointsPerYuanEarned: Int = 1,
    val sharePoints: Int = 10,
    val shareDailyLimit: Int = 3,
    val firstLevelRate: String = "0.10",
    val secondLevelRate: String = "0.05",
    val masterRate: String = "0.70",
    val withdrawalFeeRate: String = "0",
    val couponOpen: Boolean = true,
    val integralOpen: Boolean = true
)
class Seed(
    val carModels: List<CarModel> = emptyList(),
    /** userType -> quick entries ("10" customer home) or device categories ("30" partner home) */
    val entries: Map<String, List<Entry>> = emptyMap(),
    val services: List<ServiceItem> = emptyList(),
    val banners: List<Banner> = emptyList(),
    val activityBanners: List<Banner> = emptyList(),
    val couponTemplates: List<CouponTemplate> = emptyList(),
    val texts: Map<String, String> = emptyMap(),
    val version: Map<String, String> = emptyMap(),
    val devices: List<Device> = emptyList(),
    val areas: List<Area> = emptyList(),
    val vipLevels: List<VipLevel> = emptyList(),
    val serviceAreas: List<ServiceArea> = emptyList(),
    val rules: Rules = Rules()
)

// ---- what the app's requests make ----

class Member(val id: String, var phone: String) {
    var password = ""
    var nickname = ""
    var headImg = ""
    /** WeChat login openid */
    var wxOpenid = ""
    /** payout accounts for withdrawals */
    var payWxOpenid = ""
    var aliRealName = ""
    var aliPhone = ""
    /** the customer's wallet (userType 10) */
    var balance: BigDecimal = BigDecimal.ZERO
    /** the wash master's earnings that can be withdrawn (userType 20) */
    var masterBalance: BigDecimal = BigDecimal.ZERO
    var points = 0
    /** money paid for orders: the membership level's experience */
    var spent: BigDecimal = BigDecimal.ZERO
    var inviterId = ""
    var inviteCode = ""
    var newCouponsClaimed = false
    var createdAt = System.currentTimeMillis()
}

class SmsCode(val phone: String, val code: String, val expiresAt: Long)

class Car(val id: String, val memberId: String) {
    var carModelId = ""
    var modelName = ""
    var carNum = ""
    var address = ""
    var detailAddress = ""
    var longitude = ""
    var latitude = ""
    val createdAt = System.currentTimeMillis()
    var updatedAt = createdAt
}

class Order(val id: String, val orderCode: String, val memberId: String, val serviceId: String) {
    var carId = ""
    var carModelId = ""
    var modelName = ""
    var carNum = ""
    var orderTimeType = "10"
    var reversedDate = ""
    var address = ""
    var addressDetail = ""
    var longitude = ""
    var latitude = ""
    var linkPhone = ""
    var servicePrice: BigDecimal = BigDecimal.ZERO
    var couponId = ""
    var couponPrice: BigDecimal = BigDecimal.ZERO
    var pointsUsed = 0
    var integralDeduction: BigDecimal = BigDecimal.ZERO
    /** what the customer pays for the service */
    var needPrice: BigDecimal = BigDecimal.ZERO
    /** 0 cancelled, 10 awaiting payment, 20 dispatching, 30 awaiting confirmation, 40 awaiting evaluation, 50 done */
    var status = "10"
    /** the master's side: 0 waiting for a grab, 10 to serve, 20 serving, 30 served */
    var masterStatus = "0"
    var masterId = ""
    var payMethod = ""
    var pointsEarned = 0
    val createdAt = System.currentTimeMillis()
    var payTime = 0L
    var grabTime = 0L
    var startTime = 0L
    var endTime = 0L
    var finishTime = 0L
    /** the extra cost the master added while serving; otherPay "1" once the customer paid it */
    var otherPrice: BigDecimal = BigDecimal.ZERO
    var otherExplain = ""
    var otherImgs = ""
    var otherPay = "0"
    var startFrontViewImg = ""
    var startSideViewImg = ""
    var startInteriorImg = ""
    var endFrontViewImg = ""
    var endSideViewImg = ""
    var endInteriorImg = ""
    /** the master's income from this order (credited when the customer confirms) */
    var masterIncome: BigDecimal = BigDecimal.ZERO
}

class Recharge(val id: String, val memberId: String, val amount: BigDecimal) {
    var paid = false
    val createdAt = System.currentTimeMillis()
}

/** A WeChat Pay / Alipay payment handed to the billing SDK; it never completes here. */
class Payment(val id: String, val memberId: String, val payClass: String, val orderId: String, val payMethod: String, val amount: BigDecimal) {
    var status = "pending"
    val createdAt = System.currentTimeMillis()
}

/** A line of the ledger: type "20" money, "10" points; way "1" income, "0" expense; userType "10" wallet, "20" master earnings. */
class BalanceLog(val memberId: String, val userType: String, val type: String, val way: String, val amount: String,
                 val desc: String, val tradeType: String) {
    var createdAt = System.currentTimeMillis()
}

class Withdrawal(val id: String, val orderCode: String, val memberId: String, val userType: String, val money: BigDecimal,
                 val serviceMoney: BigDecimal, val payMethod: String, val currentBalance: BigDecimal) {
    /** 0 reviewing, 10 rejected, 20 approved, 30 paid out */
    var status = "0"
    var reason = ""
    var auditTime = 0L
    var arriveTime = 0L
    val createdAt = System.currentTimeMillis()
}

class Coupon(val id: String, val templateId: String, val memberId: String, val couponType: String, val money: String,
             val atLeast: String, val detailMessage: String, val getType: String, val startAt: Long, val endAt: Long) {
    var used = false
    var useTime = 0L
    var orderId = ""
    val fetchedAt = System.currentTimeMillis()
}

class AfterSale(val id: String, val orderId: String, val memberId: String, val note: String, val imgs: String) {
    /** 0 withdrawn, 10 processing, 20 done, 30 rejected */
    var status = "10"
    val createdAt = System.currentTimeMillis()
}

class Evaluation(val id: String, val orderId: String, val serviceId: String, val memberId: String, val masterId: String,
                 val score: Int, val content: String, val img: String) {
    val createdAt = System.currentTimeMillis()
}

/** smsType "10" system, "20" order; userType "10" customer, "20" master, "30" partner. */
class Message(val id: String, val memberId: String, val userType: String, val smsType: String, val title: String,
              val content: String, val order: Order? = null, val img: String = "", val modelName: String = "", val carNum: String = "") {
    val createdAt = System.currentTimeMillis()
}

/** A distribution commission: [memberId] earns it from [buyerId]'s order. status 10 pending, 20 credited, 0 cancelled. */
class Commission(val id: String, val memberId: String, val buyerId: String, val orderId: String, val level: String,
                 val amount: BigDecimal, val orderPrice: BigDecimal) {
    var status = "10"
    var createdAt = System.currentTimeMillis()
}

/** An application: kind "master", "operator" (city partner) or "device"; auditStatus 0 pending, 10 approved, 20 rejected. */
class Application(val id: String, val memberId: String, val kind: String, val fields: Map<String, String>) {
    var auditStatus = "0"
    var reason = ""
    var auditTime = 0L
    val createdAt = System.currentTimeMillis()
}

class Complaint(val id: String, val memberId: String, val type: String, val content: String, val imgs: String) {
    val createdAt = System.currentTimeMillis()
}

class State(val seed: Seed, val baseUrl: String, val ossUrl: String) {
    val areas = ArrayList<Triple<String, String, String>>() // id, pid, name
    val members = ArrayList<Member>()
    val tokens = HashMap<String, String>() // token -> member id
    val smsCodes = HashMap<String, SmsCode>()
    /** phone -> the last code issued to it (kept after use, for tests) */
    val issuedCodes = HashMap<String, String>()
    val cars = ArrayList<Car>()
    val orders = ArrayList<Order>()
    val recharges = ArrayList<Recharge>()
    val payments = ArrayList<Payment>()
    val balanceLogs = ArrayList<BalanceLog>()
    val withdrawals = ArrayList<Withdrawal>()
    val coupons = ArrayList<Coupon>()
    val afterSales = ArrayList<AfterSale>()
    val evaluations = ArrayList<Evaluation>()
    val messages = ArrayList<Message>()
    val commissions = ArrayList<Commission>()
    val applications = ArrayList<Application>()
    val complaints = ArrayList<Complaint>()
    /** member id -> (day, shares that earned points that day) */
    val shares = HashMap<String, Pair<String, Int>>()
    internal var printSms: (String, String) -> Unit = { _, _ -> }
    private var lastId = 1000L

    init {
        fun walk(list: List<Area>, pid: String) {
            for (a in list) { areas.add(Triple(a.id, pid, a.name)); walk(a.children, a.id) }
        }
        walk(seed.areas, "0")
    }

    /** Runs [block] holding the lock the server holds while it answers. */
    fun <T> edit(block: State.() -> T): T = synchronized(this) { block() }

    fun nextId(): String = (++lastId).toString()

    fun member(id: String): Member? = members.firstOrNull { it.id == id }
    fun memberByPhone(phone: String): Member? = members.firstOrNull { it.phone == phone }
    fun memberByToken(token: String): Member? = if (token.isEmpty()) null else tokens[token]?.let { member(it) }
    fun order(id: String): Order? = orders.firstOrNull { it.id == id }
    fun service(id: String): ServiceItem? = seed.services.firstOrNull { it.id == id }

    /** Finds or creates the member with [phone] (a new one gets a nickname and an invite code). */
    fun memberFor(phone: String, inviter: Member? = null): Member {
        memberByPhone(phone)?.let { return it }
        val m = Member(nextId(), phone)
        m.nickname = "用户" + phone.takeLast(4)
        m.inviteCode = "I" + m.id
        members.add(m)
        message(m, "10", "10", "欢迎加入", "欢迎使用上门洗车服务，新人礼包等你来领。")
        if (inviter != null && inviter.id != m.id) {
            m.inviterId = inviter.id
            for (t in seed.couponTemplates.filter { it.getType == "invite" }) giveCoupon(inviter, t)
            message(inviter, "10", "10", "邀请成功", "您邀请的用户${m.nickname}已注册。")
        }
        return m
    }

    /** Issues a fresh token for [m] (also what a test can use to act as a signed-in member). */
    fun login(m: Member): String {
        val token = java.util.UUID.randomUUID().toString().replace("-", "")
        tokens[token] = m.id
        return token
    }

    /** Test helper: the member with [phone] (created if new) and a token for it. */
    fun tokenFor(phone: String): String = login(memberFor(phone))

    /** Operator's decision on the latest pending application of [kind] ("master", "operator", "device"). */
    fun approve(phone: String, kind: String, approved: Boolean = true, reason: String = "") {
        val m = memberByPhone(phone) ?: error("no member $phone")
        val a = applications.lastOrNull { it.memberId == m.id && it.kind == kind } ?: error("no $kind application of $phone")
        a.auditStatus = if (approved) "10" else "20"
        a.reason = reason
        a.auditTime = System.currentTimeMillis()
        val what = when (kind) { "master" -> "洗车师傅"; "operator" -> "城市合伙人"; else -> "设备" }
        message(m, "10", "10", "申请结果", if (approved) "您的${what}申请已通过。" else "您的${what}申请未通过：$reason")
    }

    fun isMaster(m: Member) = applications.any { it.memberId == m.id && it.kind == "master" && it.auditStatus == "10" }

    fun message(m: Member, userType: String, smsType: String, title: String, content: String, order: Order? = null) {
        val s = order?.let { service(it.serviceId) }
        messages.add(Message(nextId(), m.id, userType, smsType, title, content, order, s?.img ?: "", order?.modelName ?: "", order?.carNum ?: ""))
    }

    fun log(m: Member, userType: String, type: String, way: String, amount: String, desc: String, tradeType: String) {
        balanceLogs.add(BalanceLog(m.id, userType, type, way, amount, desc, tradeType))
    }

    fun addPoints(m: Member, points: Int, desc: String) {
        if (points == 0) return
        val change = if (points > 0) points else -minOf(-points, m.points)
        m.points += change
        log(m, "10", "10", if (change > 0) "1" else "0", (if (change > 0) "+" else "") + change, desc, "points")
    }

    fun addBalance(m: Member, amount: BigDecimal, desc: String, tradeType: String) {
        m.balance = m.balance.add(amount)
        log(m, "10", "20", if (amount.signum() >= 0) "1" else "0", signed(amount), desc, tradeType)
    }

    fun addMasterBalance(m: Member, amount: BigDecimal, desc: String, tradeType: String) {
        m.masterBalance = m.masterBalance.add(amount)
        log(m, "20", "20", if (amount.signum() >= 0) "1" else "0", signed(amount), desc, tradeType)
    }

    fun giveCoupon(m: Member, t: CouponTemplate): Coupon {
        val now = System.currentTimeMillis()
        val c = Coupon(nextId(), t.id, m.id, t.couponType, t.money, t.atLeast, t.detailMessage, t.getType, now, now + t.validDays * DAY)
        coupons.add(c)
        return c
    }

    /** "0" usable, "1" used, "2" expired */
    fun couponState(c: Coupon): String = when {
        c.used -> "1"
        c.endAt < System.currentTimeMillis() -> "2"
        else -> "0"
    }

    /** How much [c] takes off [price] (a cash voucher its money, a discount "8.5" 15 % of the price). */
    fun couponValue(c: Coupon, price: BigDecimal): BigDecimal {
        val off = if (c.couponType == "0") dec(c.money)
        else price.multiply(BigDecimal.TEN.subtract(dec(c.money))).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)
        return off.min(price).max(BigDecimal.ZERO)
    }

    fun usableCoupons(m: Member, price: BigDecimal): List<Coupon> =
        coupons.filter { it.memberId == m.id && couponState(it) == "0" && dec(it.atLeast) <= price }

    /**
     * The membership level for [m], by the rules the app shows: spending a level's maxMoney makes it
     * (none below the first); the progress runs from there to the next level's maxMoney.
     */
    fun level(m: Member): Pair<VipLevel?, Int> {
        val levels = seed.vipLevels
        val i = levels.indexOfLast { m.spent >= dec(it.maxMoney) }
        val level = levels.getOrNull(i)
        val next = levels.getOrNull(i + 1) ?: return level to 100
        val floor = level?.let { dec(it.maxMoney) } ?: BigDecimal.ZERO
        val pct = m.spent.subtract(floor).multiply(BigDecimal(100)).divide(dec(next.maxMoney).subtract(floor), 0, RoundingMode.DOWN)
        return level to pct.toInt()
    }

    /** The master's average evaluation score, "5" before any. */
    fun masterScore(masterId: String): String {
        val scores = evaluations.filter { it.masterId == masterId }.map { it.score }
        return if (scores.isEmpty()) "5" else BigDecimal(scores.average()).setScale(1, RoundingMode.HALF_UP).toPlainString()
    }

    /** Whether ([lng], [lat]) is inside a service area; an unknown position counts as inside. */
    fun served(lng: String, lat: String): Boolean {
        val x = lng.toDoubleOrNull() ?: return true
        val y = lat.toDoubleOrNull() ?: return true
        return seed.serviceAreas.isEmpty() || seed.serviceAreas.any { distance(x, y, it.longitude, it.latitude) <= it.radiusKm * 1000 }
    }

    companion object {
        const val DAY = 24 * 3600 * 1000L

        fun load(json: String, baseUrl: String, ossUrl: String): State {
            val text = json.replace("{oss}", ossUrl).replace("{base}", baseUrl)
            return State(Gson().fromJson(text, Seed::class.java), baseUrl, ossUrl)
        }
    }
}

// ---- small helpers shared by the areas ----

fun dec(s: String): BigDecimal = s.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
fun money(b: BigDecimal): String = b.setScale(2, RoundingMode.HALF_UP).toPlainString()
fun signed(b: BigDecimal): String = (if (b.signum() >= 0) "+" else "") + money(b)
fun time(ms: Long): String = if (ms == 0L) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))
fun day(ms: Long): String = SimpleDateFormat("yyyy-MM-dd").format(Date(ms))

/** "2024-3-5" or "2024-03-05" as "2024-03-05"; "" stays "". */
fun normDay(s: String): String {
    val p = s.trim().split("-")
    if (p.size != 3 || p.any { it.toIntOrNull() == null }) return s.trim()
    return "%04d-%02d-%02d".format(p[0].toInt(), p[1].toInt(), p[2].toInt())
}

/** Metres between two points given as longitude/latitude degrees. */
fun distance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double {
    val r = 6371000.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = Math.sin(dLat / 2).let { it * it } +
        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
    return 2 * r * Math.asin(Math.sqrt(a))
}

/** One page of [list] in the paged wrapper the app reads (records, plus the usual page fields). */
fun <T> paged(req: Req, list: List<T>, map: (T) -> Any): Map<String, Any> {
    val size = req.q("pageSize").toIntOrNull()?.takeIf { it > 0 } ?: 10
    val no = req.q("pageNo").toIntOrNull()?.takeIf { it > 0 } ?: 1
    val records = list.drop((no - 1) * size).take(size).map(map)
    return linkedMapOf("records" to records, "total" to list.size.toString(), "size" to size.toString(),
        "current" to no.toString(), "pages" to ((list.size + size - 1) / size).toString())
}

fun orderCode(): String = SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + (1000..9999).random()

fun need(value: String, message: String): String = value.ifEmpty { fail(message) }

fun phoneOk(phone: String) = Regex("1\\d{10}").matches(phone)
