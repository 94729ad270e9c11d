package unnamed

/**
 * Always reports the agreement as required.
 */
object PrivacyConfig {
    /** The membership agreement must be ticked before paying. */
    fun isAgreementRequired(): Boolean = true
}
