/*
 * Stand-in for the app's own server (sign-in and billing): a plain HTTP server on 127.0.0.1 that
 * answers the API in com.camera.watermark.app.net.ApiService with the same envelope and payloads.
 * It sends no SMS (the code is kept in memory and logged), takes no money, and answers unpaid: an
 * order becomes paid, and an account a member, only when a test calls /test/... itself.
 */
package appserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

object AppServer {
    private val gson = Gson()
    private var server: HttpServer? = null

    private class Session(val uuid: String, var mobile: String? = null)
    private class User(val id: Int, val mobile: String, val uuid: String)
    private class Order(val id: String, val account: String, val days: Int, var status: Int = 1)

    private val smsCodes = mutableMapOf<String, String>()
    private val sessions = mutableMapOf<String, Session>()
    private val users = mutableMapOf<String, User>()
    private val orders = mutableMapOf<String, Order>()
    private val members = mutableMapOf<String, Long>() // account (mobile or device uuid) -> paid until

    /** Starts listening on 127.0.0.1:port unless something already does (this server from another run). */
    @Synchronized
    fun start(port: Int) {
        if (server != null) return
        try {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { exchange -> synchronized(this@AppServer) { handle(exchange) } }
                start()
            }
            println("AppServer: listening on 127.0.0.1:$port")
        } catch (e: BindException) {
            println("AppServer: 127.0.0.1:$port is already served")
        }
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val session = token?.let { sessions[it] }
        val reply: Map<String, Any?> = when (exchange.requestURI.path) {
            "/api/device" -> newSession(null).let { (t, s) -> ok(mapOf("uuid" to s.uuid, "jwtToken" to jwt(t))) }
            "/api/user/sms-code" -> sendSms(json.str("mobile"))
            "/api/user/login" -> login(json.str("mobile"), json.str("smsCode"), session)
            "/api/user/info" -> session?.mobile?.let { ok(mapOf("userInfo" to userInfo(users[it]!!), "jwtToken" to jwt(token!!))) }
                ?: fail(401, "请先登录")
            "/api/user/logout" -> { sessions.remove(token); ok(null) }
            "/api/vip/info" -> vipInfo(session)
            "/api/vip/config" -> ok(vipConfig())
            "/api/order/create" -> createOrder(session, json.get("vipId")?.asInt, json.get("paymentType")?.asInt)
            "/api/order/status" -> orders[json.str("orderId")]?.let { ok(mapOf("orderId" to it.id, "status" to it.status)) }
                ?: fail(1, "订单不存在")
            // Calls only tests make:
            "/test/sms" -> ok(smsCodes[exchange.requestURI.query?.removePrefix("mobile=")])
            "/test/member" -> { members[json.str("account")!!] = Long.MAX_VALUE; ok(null) }
            "/test/order-status" -> orders[json.str("orderId")]?.let { setStatus(it, json.get("status").asInt); ok(null) }
                ?: fail(1, "订单不存在")
            else -> fail(404, "not found")
        }
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The plans, as vip_config.json gives them. */
    private fun vipConfig(): Map<*, *> = gson.fromJson(File("stubs/appserver/vip_config.json").readText(), Map::class.java)

    private fun ok(data: Any?) = mapOf("code" to 0, "msg" to "ok", "data" to data)

    private fun fail(code: Int, msg: String, data: Any? = null) = mapOf("code" to code, "msg" to msg, "data" to data)

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun jwt(token: String) = mapOf("accessToken" to token, "accessExpire" to 7 * 24 * 3600L, "refreshAfter" to 24 * 3600L)

    private fun newSession(mobile: String?, uuid: String = UUID.randomUUID().toString()): Pair<String, Session> {
        val token = UUID.randomUUID().toString().replace("-", "")
        val session = Session(uuid, mobile)
        sessions[token] = session
        return token to session
    }

    private fun userInfo(user: User) = mapOf("id" to user.id, "mobile" to user.mobile,
        "nickName" to "用户" + user.mobile.takeLast(4), "uuid" to user.uuid)

    private fun sendSms(mobile: String?): Map<String, Any?> {
        if (mobile == null || !Regex("^1[3-9]\\d{9}$").matches(mobile)) return fail(1, "手机号码格式错误")
        val code = "%06d".format(Random.nextInt(1_000_000))
        smsCodes[mobile] = code
        println("AppServer: SMS code for $mobile is $code")
        return ok(null)
    }

    private fun login(mobile: String?, code: String?, session: Session?): Map<String, Any?> {
        if (mobile == null || code == null || smsCodes[mobile] != code) return fail(1002, "验证码错误")
        smsCodes.remove(mobile)
        val user = users.getOrPut(mobile) { User(users.size + 1, mobile, session?.uuid ?: UUID.randomUUID().toString()) }
        val (token, _) = newSession(mobile, user.uuid)
        return ok(mapOf("userInfo" to userInfo(user), "jwtToken" to jwt(token)))
    }

    /** The account a session pays for: its phone number once logged in, else its device id. */
    private fun account(session: Session) = session.mobile ?: session.uuid

    private fun vipInfo(session: Session?): Map<String, Any?> {
        val until = session?.let { members[account(it)] }
        if (until == null || until < System.currentTimeMillis()) {
            return fail(1001, "暂未开通会员", mapOf("count" to 0, "paid" to 0))
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val stop = if (until == Long.MAX_VALUE) "2099-12-31" else format.format(Date(until))
        return ok(mapOf("count" to 1, "time" to format.format(Date()), "paid" to 1, "stopTime" to stop))
    }

    private fun createOrder(session: Session?, vipId: Int?, paymentType: Int?): Map<String, Any?> {
        if (session?.mobile == null) return fail(401, "请先登录")
        @Suppress("UNCHECKED_CAST")
        val plans = vipConfig()["list"] as List<Map<String, Any?>>
        val plan = plans.firstOrNull { (it["id"] as Double).toInt() == vipId } ?: return fail(1, "套餐不存在")
        if (paymentType != 1 && paymentType != 2) return fail(1, "不支持的支付方式")
        val order = Order("O" + System.currentTimeMillis() + Random.nextInt(1000), account(session), (plan["days"] as Double).toInt())
        orders[order.id] = order
        val nonce = UUID.randomUUID().toString().replace("-", "")
        return ok(mapOf(
            "paySignType" to (plan["paySignType"] as Double).toInt(),
            "orderId" to order.id,
            "form" to "out_trade_no=${order.id}&total_amount=${plan["totalPrice"]}&subject=${plan["title"]}",
            "wxForm" to mapOf("partnerid" to "standin", "prepayid" to "wx" + order.id, "noncestr" to nonce,
                "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to nonce.take(16))
        ))
    }

    private fun setStatus(order: Order, status: Int) {
        order.status = status
        if (status == 4) {
            members[order.account] = System.currentTimeMillis() + order.days * 24L * 3600 * 1000
        }
    }
}
