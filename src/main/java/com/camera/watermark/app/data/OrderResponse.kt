/*
 * Groups paySignType, orderId, an optional form string and a non-null wxForm.
 */
package com.camera.watermark.app.data

data class OrderResponse(
    val paySignType: Int,
    val orderId: String,
    val form: String?,
    val wxForm: WXForm // 微信使用
)
