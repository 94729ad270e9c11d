/*
 * Immutable holder pairing a mobile string with an smsCode string, compared field by field.
 */
package com.camera.watermark.app.data

data class LoginBody(
    val mobile: String,
    val smsCode: String
)
