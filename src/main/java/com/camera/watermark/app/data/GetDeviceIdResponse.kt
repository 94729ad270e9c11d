/*
 * Pairs a uuid string with the JwtToken returned with it.
 */
package com.camera.watermark.app.data

data class GetDeviceIdResponse(
    val uuid: String,
    val jwtToken: JwtToken
)
