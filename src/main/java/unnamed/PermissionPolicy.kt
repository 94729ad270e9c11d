package unnamed

/**
 * How permission requests are made: an explaining notice first, and the phone-state and location
 * request asked again at most once a day.
 */
object PermissionPolicy {
    /**
     * Both are fixed true: the notice and the once-a-day limit always apply.
     */
    fun shouldShowRationale(): Boolean = true

    fun isThrottled(): Boolean = true
}
