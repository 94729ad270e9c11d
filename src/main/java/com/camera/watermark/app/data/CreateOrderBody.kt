/*
 * Pairs a VIP id with a payment type as two int fields.
 */
package com.camera.watermark.app.data

data class CreateOrderBody(
    val vipId: Int,
    val paymentType: Int,
)
