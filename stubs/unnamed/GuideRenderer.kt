package unnamed

import com.camera.watermark.app.data.VipConfigData

/**
 * Stand-in for an analytics and attribution service: it keeps each call it gets, in order, and
 * sends nothing anywhere.
 */
object GuideRenderer {
    val calls = mutableListOf<List<Any?>>()

    fun init(first: String, second: String) {
        calls.add(listOf("init", first, second))
    }

    fun onLogin() {
        calls.add(listOf("onLogin"))
    }

    fun trackEvent(id: String, args: Map<String, Any>) {
        calls.add(listOf("trackEvent", id, args))
    }

    fun trackOrder(payWay: String, orderId: String, plan: VipConfigData) {
        calls.add(listOf("trackOrder", payWay, orderId, plan.id))
    }

    fun trackPayResult(payWay: String, orderId: String, plan: VipConfigData) {
        calls.add(listOf("trackPayResult", payWay, orderId, plan.id))
    }
}
