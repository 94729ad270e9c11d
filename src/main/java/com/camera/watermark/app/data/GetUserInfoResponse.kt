/*
 * Pairs a UserInfo with a JwtToken in one response object.
 */
package com.camera.watermark.app.data

data class GetUserInfoResponse (
    val userInfo: UserInfo,
    val jwtToken: JwtToken
)
