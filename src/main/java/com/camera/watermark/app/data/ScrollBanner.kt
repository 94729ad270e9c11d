/*
 * Holds one banner entry as a URL or a resource name; both default to an empty string.
 */
package com.camera.watermark.app.data

data class ScrollBanner(val url:String? ="" , val resIdName: String? = "")
