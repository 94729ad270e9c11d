package unnamed

/**
 * The distribution channel reported to Umeng.
 */
object ChannelHelper {
    /**
     * A fixed value, so every build reports the same channel.
     */
    fun channel(): String = "official"
}
