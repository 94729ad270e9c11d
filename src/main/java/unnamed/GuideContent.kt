/*
 * Constant ids and parameter maps handed to GuideRenderer: two ids, five image and text pairs, and
 * six page or click actions, each paired with its own map. Every map built here is empty, and each
 * call builds a new one.
 */
package unnamed

/**
 * Ids and parameters handed to GuideRenderer. The values are opaque tokens of the service they are
 * for.
 */
object GuideContent {
    fun first() = "g0a"
    fun second() = "g0b"

    fun firstImage() = "g11"
    fun firstText() = mapOf<String, Any>()
    fun secondImage() = "g12"
    fun secondText() = mapOf<String, Any>()
    fun thirdImage() = "g13"
    fun thirdText() = mapOf<String, Any>()
    fun fourthImage() = "g14"
    fun fourthText() = mapOf<String, Any>()
    fun fifthImage() = "g15"
    fun fifthText() = mapOf<String, Any>()

    /**
     * Page and click actions, each with its argument map.
     */
    fun enterPage() = "g21"
    fun enterPageArgs() = mapOf<String, Any>()
    fun pageShow() = "g22"
    fun pageShowParams() = mapOf<String, Any>()
    fun closeClick() = "g23"
    fun closeClickArgs() = mapOf<String, Any>()
    fun backClick() = "g24"
    fun backClickParams() = mapOf<String, Any>()
    fun chargeClick() = "g25"
    fun chargeClickArgs() = mapOf<String, Any>()
    fun paySuccess() = "g26"
    fun paySuccessArgs() = mapOf<String, Any>()
}
