package unnamed

/**
 * Stand-in for an analytics and attribution service: it keeps each call it gets, in order, and
 * sends nothing anywhere.
 */
object GuideRenderer {
    val calls = mutableListOf<List<Any?>>()

    fun onLogin() {
        calls.add(listOf("onLogin"))
    }
}
