package unnamed

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * The app's key-value settings, kept in MMKV (initialised in AppApplication.onCreate). A missing key
 * reads as the default the caller gives, or 0 / null.
 */
object AppSettings {
    private const val KEY_VIP_COUNT = "key_vip_count"

    /**
     * Looked up on each access, not held, so MMKV is only touched when a value is read or written.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    fun getInt(key: String, def: Int): Int = kv.decodeInt(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = kv.decodeBool(key, def)

    fun getString(key: String): String? = kv.decodeString(key)

    fun getLong(key: String): Long = kv.decodeLong(key, 0L)

    /**
     * Stores a Boolean, Int, Long, String or Parcelable under key; null removes the key.
     */
    fun putValue(key: String, value: Any?) {
        // Values are stored by their exact type, so an Int must be read back with getInt, not
        // getLong. Null is checked first so it removes the key.
        when (value) {
            null -> kv.removeValueForKey(key)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is String -> kv.encode(key, value)
            is Parcelable -> kv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported value for $key: $value")
        }
    }

    /** Empties the store: settings, user, token and device id alike. */
    fun clear() {
        // LocationCache shares this default store, so its user, VIP, place, weather and favourites
        // go too.
        kv.clearAll()
    }

    /** The VIP count the server last reported; none counts as 0. */
    fun setVipCount(count: Int?) {
        kv.encode(KEY_VIP_COUNT, count ?: 0)
    }

    /**
     * Only a positive count is VIP; 0, a negative count or an unset count is not.
     */
    fun isVip(): Boolean = kv.decodeInt(KEY_VIP_COUNT, 0) > 0

    /** A user is logged in when the stored user has a phone number. */
    val isLogin: Boolean
        get() = !LocationCache.getUserInfo()?.mobile.isNullOrEmpty()
}
