package com.camera.watermark.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appserver.AppServer
import com.bs.shui.app.R
import com.camera.watermark.app.data.GetUserInfoResponse
import com.camera.watermark.app.net.HttpResultData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration
import unnamed.ApiManager
import unnamed.AppSettings
import unnamed.LocationCache

/** The stand-in server at api_base_url, with the calls only tests make, and a main-looper wait. */
object TestServer {
    /**
     * Only the port of api_base_url is used; test calls always go to 127.0.0.1.
     */
    private val base: URI
        get() = URI(RuntimeEnvironment.getApplication().getString(R.string.api_base_url))

    fun start() = AppServer.start(base.port)

    /**
     * GET without a body, POST when json is given; HttpURLConnection throws on reading a 4xx or
     * 5xx reply.
     */
    fun call(path: String, json: String? = null): String {
        val connection = URL("http://127.0.0.1:${base.port}$path").openConnection() as HttpURLConnection
        if (json != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * The digits in "data":"…" of the reply, or null when the reply holds none.
     */
    fun smsCode(mobile: String): String? =
        Regex("\"data\":\"(\\d+)\"").find(call("/test/sms?mobile=$mobile"))?.groupValues?.get(1)

    /** Makes an account (phone number or device id) a member. */
    fun makeMember(account: String) = call("/test/member", "{\"account\":\"$account\"}")

    fun setOrderStatus(orderId: String, status: Int) =
        call("/test/order-status", "{\"orderId\":\"$orderId\",\"status\":$status}")

    /** Logs mobile in through the server and stores user and token as LoginActivity does. */
    fun login(mobile: String) {
        // The code has to be requested first, so the server has one to report at /test/sms.
        call("/api/user/sms-code", "{\"mobile\":\"$mobile\"}")
        val reply = call("/api/user/login", "{\"mobile\":\"$mobile\",\"smsCode\":\"${smsCode(mobile)}\"}")
        val type = object : TypeToken<HttpResultData<GetUserInfoResponse>>() {}.type
        val data = Gson().fromJson<HttpResultData<GetUserInfoResponse>>(reply, type).data
        AppSettings.putValue("user_info_key", data.userInfo)
        AppSettings.putValue("key_token", data.jwtToken.accessToken)
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    fun latestToast(): String? {
        // Depth-first: the first TextView found in the toast's view.
        fun text(view: View?): String? = when (view) {
            is TextView -> view.text.toString()
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it)) }
            else -> null
        }
        val toast = ShadowToast.getLatestToast() ?: return null
        // Plain toasts carry their text; a custom-view toast has none, so its view is searched.
        return ShadowToast.getTextOfLatestToast() ?: text(toast.view)
    }

    /** Logs mobile in, makes it a member and stores the VIP state the server then reports. */
    fun becomeMember(mobile: String) {
        login(mobile)
        // Must come before vipInfo, so the reply already reports membership.
        makeMember(mobile)
        // blockingFirst blocks this thread until the first reply.
        val info = ApiManager.getInstance().apiService.vipInfo().blockingFirst()
        LocationCache.saveVipInfo(info.code, info.data)
        AppSettings.setVipCount(info.data?.count)
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time, until done() holds; gives up after 10 s
     * of real time (network replies arrive on other threads).
     */
    fun waitFor(done: () -> Boolean) {
        // 10 s in nanoseconds.
        val end = System.nanoTime() + 10_000_000_000L
        while (true) {
            // Advances the main looper's clock by 100 ms and runs what falls due, so a 3 s delay
            // in the app passes after 30 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // Checked after done(), so a condition met in the last round still passes.
            check(System.nanoTime() < end) { "timed out" }
            // Real time for replies on other threads to arrive.
            Thread.sleep(20)
        }
    }
}
