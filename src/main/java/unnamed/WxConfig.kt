package unnamed

/**
 * WeChat settings kept as compile-time constants, inlined wherever they are read.
 */
object WxConfig {
    /** The app's id at the WeChat open platform. */
    const val APP_ID = "YOUR_WECHAT_APP_ID"
}
