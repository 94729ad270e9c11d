package com.camera.watermark.app.data

/**
 * Aspect option pairing a resource id with an integer type code.
 */
data class RatioData(
    val res: Int, // 资源 id
    val type: Int
)
