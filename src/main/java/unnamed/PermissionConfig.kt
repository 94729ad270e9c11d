package unnamed

/**
 * Which permissions must be explained before they are asked for: those are not requested on their
 * own when the camera screen opens, only when the user starts what needs them.
 */
object PermissionConfig {
    /**
     * All three are fixed true, so each permission is always explained first.
     */
    fun needStorage(): Boolean = true

    fun needCamera(): Boolean = true

    fun needLocation(): Boolean = true
}
