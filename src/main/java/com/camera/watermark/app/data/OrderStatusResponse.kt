/*
 * Pairs an orderId with an Int status; every field is read-only.
 */
package com.camera.watermark.app.data

data class OrderStatusResponse(
    val orderId: String,
    val status: Int
)
