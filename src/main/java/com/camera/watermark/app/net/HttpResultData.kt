package com.camera.watermark.app.net

/**
 * The server's envelope: code 0 means success, msg explains any other code, data is the payload
 * (null when the server sends none).
 */
data class HttpResultData<T>(
    val code: Int,
    val msg: String?,
    val data: T
)
