/*
 * Immutable record of a type label, two Int prices and des text.
 */
package com.camera.watermark.app.data

data class MemberData(
    val type: String,
    val price: Int,
    val deletePrice: Int,
    val des: String
)
