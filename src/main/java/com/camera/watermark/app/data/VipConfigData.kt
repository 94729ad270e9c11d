/*
 * Describes one VIP plan: an id, two integer type codes, a title and a total price; the other
 * prices and desc are nullable.
 */
package com.camera.watermark.app.data

data class VipConfigData(
    val id: Int,
    val paySignType: Int,
    val purchaseType: Int,
    val title: String,
    val totalPrice: String,
    val deletePrice: String?,
    val monthPrice: String?,
    val desc:String?
)
