/*
 * Callback that does nothing when invoked; PrivacyConfirmDialog uses it as its default.
 */
package com.camera.watermark.app.dialog

class NoOpCallback : () -> Unit {
    override fun invoke() {}
}
