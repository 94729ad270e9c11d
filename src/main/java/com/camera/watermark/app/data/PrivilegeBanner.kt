/*
 * Holds an optional url and resIdName, both nullable, plus a required title.
 */
package com.camera.watermark.app.data

data class PrivilegeBanner(
    val url: String? = "",
    val resIdName: String?,
    val title: String
)
