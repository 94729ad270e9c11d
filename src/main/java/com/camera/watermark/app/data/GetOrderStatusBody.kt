/*
 * Carries a single order id string as its only field.
 */
package com.camera.watermark.app.data

data class GetOrderStatusBody(
    val orderId: String
)
