/*
 * Immutable value holder for five strings: partner, prepay, nonce, timestamp and signature values.
 */
package com.camera.watermark.app.data

data class WXForm(
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
