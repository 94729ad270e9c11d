/*
 * Holds one nullable mobile string; equality and hashing follow that single value.
 */
package com.camera.watermark.app.data

data class LogoutBody(
    val mobile: String?
)
