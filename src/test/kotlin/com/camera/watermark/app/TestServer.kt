package com.camera.watermark.app

import android.os.Looper
import appserver.AppServer
import com.bs.shui.app.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

/** The stand-in server at api_base_url, with the calls only tests make, and a main-looper wait. */
object TestServer {
    private val base: URI
        get() = URI(RuntimeEnvironment.getApplication().getString(R.string.api_base_url))

    fun start() = AppServer.start(base.port)

    fun call(path: String, json: String? = null): String {
        val connection = URL("http://127.0.0.1:${base.port}$path").openConnection() as HttpURLConnection
        if (json != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    fun smsCode(mobile: String): String? =
        Regex("\"data\":\"(\\d+)\"").find(call("/test/sms?mobile=$mobile"))?.groupValues?.get(1)

    /** Makes an account (phone number or device id) a member. */
    fun makeMember(account: String) = call("/test/member", "{\"account\":\"$account\"}")

    fun setOrderStatus(orderId: String, status: Int) =
        call("/test/order-status", "{\"orderId\":\"$orderId\",\"status\":$status}")

    /** Runs the main looper until done() holds, for up to 10 s (network replies arrive on other threads). */
    fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
