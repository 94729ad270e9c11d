/*
 * Single-field immutable wrapper around an appId string, compared by value.
 */
package com.camera.watermark.app.data

data class RefreshTokenBody(
    val appId: String
)
