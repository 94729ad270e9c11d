/*
 * Carries one mobile number string as the only field of this body.
 */
package com.camera.watermark.app.data

data class SmsCodeBody(
    val mobile:String,
)
