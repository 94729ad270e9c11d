package unnamed

/** The agreements, shipped as pages in the app's assets. */
object AgreementUrls {
    const val USER_AGREEMENT = "file:///android_asset/user_agreement.html"
    const val PRIVACY_STATEMENT = "file:///android_asset/privacy_statement.html"
    const val AUTO_RENEW_AGREEMENT = "file:///android_asset/auto_renew_agreement.html"
}
