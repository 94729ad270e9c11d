/*
 * Combines payWay, a nullable orderId and a VipConfigData order into one immutable value.
 */
package com.camera.watermark.app.data

data class ReportOrderInfo(
    val payWay: String, // 支付方式
    val orderId: String?,
    val order: VipConfigData
)
