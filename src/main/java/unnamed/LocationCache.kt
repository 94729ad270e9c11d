package unnamed

import com.camera.watermark.app.data.ReportOrderInfo
import com.camera.watermark.app.data.UserInfo
import com.google.gson.Gson
import com.camera.watermark.app.data.VipInfo
import com.tencent.mmkv.MMKV

/**
 * Cached account and location state, kept in MMKV beside AppSettings.
 */
object LocationCache {
    private const val KEY_USER_INFO = "user_info_key"
    private const val KEY_VIP_INFO = "vip_info_key"
    private const val KEY_REPORT_ORDER = "report_order_key"

    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /** The logged-in user that LoginActivity stored, or null. */
    fun getUserInfo(): UserInfo? = kv.decodeParcelable(KEY_USER_INFO, UserInfo::class.java)

    /** Keeps the server's VIP info when it answered code 0; any other answer drops it. */
    fun saveVipInfo(code: Int, data: VipInfo?) {
        if (code == 0 && data != null) {
            kv.encode(KEY_VIP_INFO, data)
        } else {
            kv.removeValueForKey(KEY_VIP_INFO)
        }
    }

    fun getVipInfo(): VipInfo? = kv.decodeParcelable(KEY_VIP_INFO, VipInfo::class.java)

    /** Keeps the latest order the user started (pay way, order id, plan). */
    fun reportOrder(info: ReportOrderInfo) {
        kv.encode(KEY_REPORT_ORDER, Gson().toJson(info))
    }
}
