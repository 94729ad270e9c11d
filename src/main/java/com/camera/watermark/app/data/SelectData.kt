/*
 * Pairs an integer id with display text and a nullable VIP flag defaulting to false.
 */
package com.camera.watermark.app.data

data class SelectData(val id: Int, val text:String, val checkVip:Boolean? = false)
