// Part of the stand-in for the app's backend, which can't be had here: the member's messages. They
// are written by what happens (orders, payments, applications, withdrawals); here they are read, by
// category (system "10", order "20") for the identity the app shows (userType 10/20/30).
package stubserver

private val CATEGORIES = listOf("10" to "系统消息", "20" to "订单消息")

internal fun StubServer.messageRoutes() {
    route("GET", "message/getList") { req ->
        // One entry per category with its latest message.
        val userType = req.q("userType").ifEmpty { "10" }
        val mine = req.state.messages.filter { it.memberId == req.member.id && it.userType == userType }
        CATEGORIES.map { (type, title) ->
            val last = mine.lastOrNull { it.smsType == type }
            linkedMapOf("title" to title, "content" to (last?.content ?: "暂无消息"), "createTime" to (last?.let { time(it.createdAt) } ?: ""),
                "smsType" to type)
        }
    }
    route("GET", "message/getDetail") { req ->
        val userType = req.q("userType").ifEmpty { "10" }
        val smsType = req.q("smsType")
        val list = req.state.messages.filter { it.memberId == req.member.id && it.userType == userType && (smsType.isEmpty() || it.smsType == smsType) }
            .reversed()
        paged(req, list) {
            linkedMapOf("title" to it.title, "createTime" to time(it.createdAt), "linkId" to (it.order?.id ?: ""), "modelName" to it.modelName,
                "carNum" to it.carNum, "price" to (it.order?.let { o -> money(o.needPrice) } ?: ""), "content" to it.content,
                "skipLinkType" to (if (it.order != null) "order" else ""), "img" to it.img)
        }
    }
}
