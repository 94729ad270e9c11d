package unnamed

/**
 * Matches the prefix of every AgreementUrls page; a null url gives false.
 */
object UrlHelper {
    /** The app's own agreement pages are plain text pages, shown at the largest text size. */
    fun needsLargeText(url: String?): Boolean = url?.startsWith("file:///android_asset/") == true
}
